// Stand-in for AndEngine: the screen orientations a game may ask for.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
