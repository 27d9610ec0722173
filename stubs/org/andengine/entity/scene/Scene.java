// Stand-in for AndEngine: the root of what is shown; hands touches to its registered touch areas.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<Entity> mTouchAreas = new ArrayList<Entity>();
	private boolean mOnAreaTouchTraversalFrontToBack;

	public void registerTouchArea(Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(Entity pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	/** The last registered touch area is tried first. */
	public void setOnAreaTouchTraversalFrontToBack() {
		mOnAreaTouchTraversalFrontToBack = true;
	}

	/** Tries the touch areas that the point hits until one's onAreaTouched returns true. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		List<Entity> touchAreas = new ArrayList<Entity>(mTouchAreas);
		if (mOnAreaTouchTraversalFrontToBack) {
			Collections.reverse(touchAreas);
		}
		float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		for (Entity area : touchAreas) {
			if (area.contains(x, y)) {
				float[] local = area.convertSceneToLocalCoordinates(x, y);
				if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}
}
