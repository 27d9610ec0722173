// Stand-in for AndEngine: changes an entity over time.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {
	/** Moves the modifier on by pSecondsElapsed; true once it is done. */
	boolean onUpdate(float pSecondsElapsed, Entity pEntity);

	void reset();
}
