// Stand-in for AndEngine's RatioResolutionPolicy: nothing is drawn, so no view is sized by it.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pCameraWidth, final float pCameraHeight) {
	}
}
