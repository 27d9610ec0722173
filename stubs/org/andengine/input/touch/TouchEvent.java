// Stand-in for AndEngine: a touch in camera coordinates.
package org.andengine.input.touch;

import android.view.MotionEvent;

/**
 * Unlike AndEngine's TouchEvent, this has no ACTION_MOVE constant and no motion event.
 */
public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;

	private final float mX, mY;
	private final int mAction, mPointerID;

	public TouchEvent(float pX, float pY, int pAction, int pPointerID) {
		mX = pX;
		mY = pY;
		mAction = pAction;
		mPointerID = pPointerID;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public int getAction() {
		return mAction;
	}

	public int getPointerID() {
		return mPointerID;
	}

	public boolean isActionDown() {
		return mAction == ACTION_DOWN;
	}
}
