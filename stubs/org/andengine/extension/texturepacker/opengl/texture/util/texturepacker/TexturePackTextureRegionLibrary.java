// Stand-in for the TexturePacker extension of AndEngine: the regions of a pack by their ids.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;
import java.util.Map;

public class TexturePackTextureRegionLibrary {
	private final Map<Integer, TexturePackerTextureRegion> mIDMapping = new HashMap<Integer, TexturePackerTextureRegion>();

	public void put(int pID, TexturePackerTextureRegion pTextureRegion) {
		mIDMapping.put(pID, pTextureRegion);
	}

	public TexturePackerTextureRegion get(int pID) {
		return mIDMapping.get(pID);
	}
}
