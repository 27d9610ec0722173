// Stand-in for AndEngine: how far along a modifier's values are, from its time.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	IEaseFunction LINEAR = (pSecondsElapsed, pDuration) -> pSecondsElapsed / pDuration;

	float getPercentage(float pSecondsElapsed, float pDuration);
}
