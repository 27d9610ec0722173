// Stand-in for the TexturePacker extension of AndEngine: reads a pack's XML and the image it names from assets.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(TextureManager pTextureManager, String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	/** Reads &lt;texture file width height&gt; and its &lt;textureregion id x y width height&gt; elements. */
	public TexturePack loadFromAsset(AssetManager pAssetManager, String pAssetPath) throws Exception {
		Element texture;
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		}
		// This stub fixes the texture options and reads only the image's size, while AndEngine
		// takes the options from the XML and loads the pixels.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(mTextureManager, number(texture, "width"),
				number(texture, "height"), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlasTextureRegionFactory.readImageSize(pAssetManager, mAssetBasePath + texture.getAttribute("file"),
				atlas, 0, 0);
		TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		NodeList regions = texture.getElementsByTagName("textureregion");
		for (int i = 0; i < regions.getLength(); i++) {
			Element region = (Element) regions.item(i);
			// Rotation and trimming are ignored here.
			library.put(number(region, "id"), new TexturePackerTextureRegion(atlas, number(region, "x"),
					number(region, "y"), number(region, "width"), number(region, "height")));
		}
		return new TexturePack(atlas, library);
	}

	private static int number(Element pElement, String pAttribute) {
		return Integer.parseInt(pElement.getAttribute(pAttribute));
	}
}
