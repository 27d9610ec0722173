// Stand-in for AndEngine: a sprite that shows the tiles of a tiled region in turn, on the clock.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private long[] mFrameDurations;
	private int[] mFrames;
	private float mAnimationMilliseconds;
	private int mCurrentTileIndex;

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	/** Shows pFrames[i] for pFrameDurations[i] milliseconds each, looping. */
	public void animate(long[] pFrameDurations, int[] pFrames) {
		// Arrays of different lengths are not checked here, while AndEngine throws.
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mAnimationMilliseconds = 0;
		mCurrentTileIndex = pFrames[0];
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (mFrames == null) {
			return;
		}
		long loop = 0;
		for (long duration : mFrameDurations) {
			loop += duration;
		}
		mAnimationMilliseconds = (mAnimationMilliseconds + pSecondsElapsed * 1000) % loop;
		float time = mAnimationMilliseconds;
		int frame = 0;
		while (time >= mFrameDurations[frame]) {
			time -= mFrameDurations[frame++];
		}
		mCurrentTileIndex = mFrames[frame];
	}
}
