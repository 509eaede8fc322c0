// Stand-in for AndEngine's TouchEvent: a touch's action and its x in scene coordinates.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	private final int mAction;
	private final float mX;

	public TouchEvent(final int pAction, final float pX) {
		mAction = pAction;
		mX = pX;
	}

	public boolean isActionDown() {
		return mAction == MotionEvent.ACTION_DOWN;
	}

	public float getX() {
		return mX;
	}
}
