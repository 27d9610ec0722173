// Stand-in for AndEngine: moves one value of an entity from one number to another over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier implements IEntityModifier {
	private final float mDuration, mFromValue, mToValue;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;

	/**
	 * This stub takes no modifier listener, unlike AndEngine's modifiers, whose constructors can
	 * take one.
	 */
	protected SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue,
			IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
		mEaseFunction = pEaseFunction;
	}

	@Override
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		float percentage = mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		onSetValue(pEntity, mFromValue + (mToValue - mFromValue) * percentage);
		return mSecondsElapsed >= mDuration;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
	}

	protected abstract void onSetValue(Entity pEntity, float pValue);
}
