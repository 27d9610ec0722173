// Stand-in for AndEngine: the tiles of a texture that an animated sprite shows, in order.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

public class TiledTextureRegion extends TextureRegion {
	private final TextureRegion[] mTextureRegions;

	/** Its own rectangle is that of its first tile. */
	public TiledTextureRegion(Texture pTexture, TextureRegion... pTextureRegions) {
		super(pTexture, pTextureRegions[0].getTextureX(), pTextureRegions[0].getTextureY(),
				pTextureRegions[0].getWidth(), pTextureRegions[0].getHeight());
		mTextureRegions = pTextureRegions;
	}

	public int getTileCount() {
		return mTextureRegions.length;
	}

	public TextureRegion getTextureRegion(int pTileIndex) {
		return mTextureRegions[pTileIndex];
	}
}
