// Stand-in for AndEngine: once a pointer that went down has stayed down for a short while, calls
// onHoldStarted, then onHold at each tick of the clock, and onHoldFinished when the pointer goes up.
package org.andengine.input.touch.detector;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.input.touch.TouchEvent;

public class ContinuousHoldDetector extends HoldDetector implements IUpdateHandler {
	private static final long TRIGGER_HOLD_MINIMUM_MILLISECONDS = 200;

	private final IHoldDetectorListener mHoldDetectorListener;
	private int mPointerID = -1;
	private float mHoldX, mHoldY, mHoldSeconds;
	private boolean mHoldTriggered;

	public ContinuousHoldDetector(IHoldDetectorListener pHoldDetectorListener) {
		mHoldDetectorListener = pHoldDetectorListener;
	}

	public boolean onTouchEvent(TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {
			mPointerID = pSceneTouchEvent.getPointerID();
			mHoldSeconds = 0;
			mHoldTriggered = false;
		} else if (pSceneTouchEvent.getPointerID() != mPointerID) {
			return false;
		}
		// AndEngine checks how far a held pointer moves, but this stub ignores movement.
		mHoldX = pSceneTouchEvent.getX();
		mHoldY = pSceneTouchEvent.getY();
		int action = pSceneTouchEvent.getAction();
		if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
			if (mHoldTriggered) {
				mHoldDetectorListener.onHoldFinished(this, getHoldMilliseconds(), mPointerID, mHoldX, mHoldY);
			}
			reset();
		}
		return true;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mPointerID < 0) {
			return;
		}
		mHoldSeconds += pSecondsElapsed;
		if (getHoldMilliseconds() < TRIGGER_HOLD_MINIMUM_MILLISECONDS) {
			return;
		}
		if (!mHoldTriggered) {
			mHoldTriggered = true;
			mHoldDetectorListener.onHoldStarted(this, mPointerID, mHoldX, mHoldY);
		}
		// onHold fires on every tick here, while AndEngine's fires at a fixed interval.
		mHoldDetectorListener.onHold(this, getHoldMilliseconds(), mPointerID, mHoldX, mHoldY);
	}

	@Override
	public void reset() {
		mPointerID = -1;
		mHoldTriggered = false;
	}

	private long getHoldMilliseconds() {
		return (long) (mHoldSeconds * 1000);
	}
}
