// Stand-in for AndEngine: keeps the textures that are loaded.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {
	private final Set<Texture> mTexturesLoaded = new HashSet<Texture>();

	/** False when the texture was loaded already. */
	public boolean loadTexture(Texture pTexture) {
		return mTexturesLoaded.add(pTexture);
	}
}
