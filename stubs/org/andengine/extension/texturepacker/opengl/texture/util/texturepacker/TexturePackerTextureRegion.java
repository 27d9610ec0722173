// Stand-in for the TexturePacker extension of AndEngine: a region of a pack's texture.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion {
	public TexturePackerTextureRegion(Texture pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight) {
		super(pTexture, pTextureX, pTextureY, pWidth, pHeight);
	}
}
