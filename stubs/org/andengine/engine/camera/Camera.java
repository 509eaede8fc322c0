// Stand-in for AndEngine's Camera: the part of the scene that the screen shows, known by its x.
package org.andengine.engine.camera;

public class Camera {
	private float mXMin;
	private final float mWidth;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mXMin = pX;
		mWidth = pWidth;
	}

	public float getXMin() {
		return mXMin;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getCenterX() {
		return mXMin + mWidth / 2;
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		mXMin = pCenterX - mWidth / 2;
	}
}
