// Stand-in for AndEngine: changes an entity over time.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

public interface IEntityModifier extends IModifier<IEntity> {
	interface IEntityModifierListener extends IModifierListener<IEntity> {
	}

	/** Moves the modifier on by pSecondsElapsed; true once it is done. */
	boolean onUpdate(float pSecondsElapsed, Entity pEntity);

	void reset();
}
