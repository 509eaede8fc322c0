// Stand-in for AndEngine's RotationAtModifier: kept on its entity, not run.
package org.andengine.entity.modifier;

public class RotationAtModifier implements IEntityModifier {
	public RotationAtModifier(final float pDuration, final float pFromRotation, final float pToRotation,
			final float pRotationCenterX, final float pRotationCenterY, final IEntityModifierListener pListener) {
	}
}
