// Stand-in for AndEngine: runs its modifiers together; done when all are.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ParallelEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		boolean finished = true;
		for (IEntityModifier modifier : mEntityModifiers) {
			finished &= modifier.onUpdate(pSecondsElapsed, pEntity);
		}
		return finished;
	}

	@Override
	public void reset() {
		for (IEntityModifier modifier : mEntityModifiers) {
			modifier.reset();
		}
	}
}
