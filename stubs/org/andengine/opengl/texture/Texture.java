// Stand-in for AndEngine: a texture of a given size.
package org.andengine.opengl.texture;

public class Texture {
	private final TextureManager mTextureManager;
	private final int mWidth, mHeight;

	public Texture(TextureManager pTextureManager, int pWidth, int pHeight) {
		mTextureManager = pTextureManager;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public void load() {
		mTextureManager.loadTexture(this);
	}
}
