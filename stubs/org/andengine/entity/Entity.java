// Stand-in for AndEngine: an entity keeps position, size, scale, rotation, visibility and children,
// runs its update handlers and entity modifiers at each tick, and is hit by touches; it renders nothing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;

public class Entity implements IEntity {
	private float mX, mY, mScaleX = 1, mScaleY = 1, mScaleCenterX, mScaleCenterY, mRotation;
	private final float mWidth, mHeight;
	private boolean mVisible = true;
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
		this(0, 0, 0, 0);
	}

	/** The scale centre starts at the middle. */
	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
		mScaleCenterX = pWidth / 2;
		mScaleCenterY = pHeight / 2;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setX(float pX) {
		mX = pX;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public void setScale(float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public void setScaleCenterY(float pScaleCenterY) {
		mScaleCenterY = pScaleCenterY;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	/** One tick: update handlers, entity modifiers (dropped when done), own work, then the children. */
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			if (modifier.onUpdate(pSecondsElapsed, this)) {
				mEntityModifiers.remove(modifier);
			}
		}
		onManagedUpdate(pSecondsElapsed);
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
	}

	/**
	 * Maps a point of the scene into this entity through its parents' positions and scales
	 * (rotation is not taken into account); null when this entity or a parent is at scale 0.
	 */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] point = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		if (point == null || mScaleX == 0 || mScaleY == 0) {
			return null;
		}
		return new float[] { (point[0] - mX - mScaleCenterX) / mScaleX + mScaleCenterX,
				(point[1] - mY - mScaleCenterY) / mScaleY + mScaleCenterY };
	}

	public boolean contains(float pX, float pY) {
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local != null && local[0] >= 0 && local[1] >= 0 && local[0] < mWidth && local[1] < mHeight;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
