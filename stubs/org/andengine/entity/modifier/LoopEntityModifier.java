// Stand-in for AndEngine: runs its modifier again each time it is done, forever.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifier = pEntityModifier;
	}

	@Override
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		if (mEntityModifier.onUpdate(pSecondsElapsed, pEntity)) {
			mEntityModifier.reset();
		}
		return false;
	}

	@Override
	public void reset() {
		mEntityModifier.reset();
	}
}
