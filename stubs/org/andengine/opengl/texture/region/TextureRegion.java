// Stand-in for AndEngine: a rectangle of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

/**
 * Unlike AndEngine's, this region has no rotation, scale or UV coordinates.
 */
public class TextureRegion {
	private final Texture mTexture;
	private final float mTextureX, mTextureY, mWidth, mHeight;

	public TextureRegion(Texture pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight) {
		mTexture = pTexture;
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public Texture getTexture() {
		return mTexture;
	}

	public float getTextureX() {
		return mTextureX;
	}

	public float getTextureY() {
		return mTextureY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
