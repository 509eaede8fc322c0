// Stand-in for AndEngine's ScaleAtModifier: kept on its entity, not run.
package org.andengine.entity.modifier;

public class ScaleAtModifier implements IEntityModifier {
	public ScaleAtModifier(final float pDuration, final float pFromScale, final float pToScale, final float pScaleCenterX, final float pScaleCenterY) {
	}
}
