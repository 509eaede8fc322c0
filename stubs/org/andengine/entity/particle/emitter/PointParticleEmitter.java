// Stand-in for AndEngine's PointParticleEmitter: the point that particles start from.
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter {
	private float mCenterX;

	public PointParticleEmitter(final float pCenterX, final float pCenterY) {
		setCenter(pCenterX, pCenterY);
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		mCenterX = pCenterX;
	}

	public float getCenterX() {
		return mCenterX;
	}

	public void reset() {
	}
}
