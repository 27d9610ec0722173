// Stand-in for AndEngine: runs its modifiers together; done when all are. Its listener, if any, hears
// when it starts and when it is done.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ParallelEntityModifier implements IEntityModifier {
	private final IEntityModifierListener mEntityModifierListener;
	private final IEntityModifier[] mEntityModifiers;
	private boolean mStarted;

	public ParallelEntityModifier(IEntityModifier... pEntityModifiers) {
		this(null, pEntityModifiers);
	}

	/**
	 * An empty array counts as finished at once here, while AndEngine's constructor throws.
	 */
	public ParallelEntityModifier(IEntityModifierListener pEntityModifierListener, IEntityModifier... pEntityModifiers) {
		mEntityModifierListener = pEntityModifierListener;
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		if (!mStarted && mEntityModifierListener != null) {
			mEntityModifierListener.onModifierStarted(this, pEntity);
		}
		mStarted = true;
		boolean finished = true;
		for (IEntityModifier modifier : mEntityModifiers) {
			finished &= modifier.onUpdate(pSecondsElapsed, pEntity);
		}
		// This can fire again on later updates, while AndEngine's fires once.
		if (finished && mEntityModifierListener != null) {
			mEntityModifierListener.onModifierFinished(this, pEntity);
		}
		return finished;
	}

	@Override
	public void reset() {
		mStarted = false;
		for (IEntityModifier modifier : mEntityModifiers) {
			modifier.reset();
		}
	}
}
