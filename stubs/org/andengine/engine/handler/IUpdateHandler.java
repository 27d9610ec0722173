// Stand-in for AndEngine: something the engine or an entity moves on at each tick.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
