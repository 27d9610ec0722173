// Stand-in for AndEngine: keeps the camera's ratio; the stand-in's view fills the window instead.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
