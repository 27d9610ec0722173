// Stand-in for AndEngine: reads an image from assets onto an atlas and gives its region or its tiles.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
			String pAssetPath, int pTextureX, int pTextureY) {
		return createTiledFromAsset(pBitmapTextureAtlas, pContext, pAssetPath, pTextureX, pTextureY, 1, 1)
				.getTextureRegion(0);
	}

	/** Cuts the image into pTileColumns by pTileRows equal tiles, row by row. */
	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
			String pAssetPath, int pTextureX, int pTextureY, int pTileColumns, int pTileRows) {
		int[] size = readImageSize(pContext.getAssets(), pAssetPath, pBitmapTextureAtlas, pTextureX, pTextureY);
		int tileWidth = size[0] / pTileColumns, tileHeight = size[1] / pTileRows;
		TextureRegion[] tiles = new TextureRegion[pTileColumns * pTileRows];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = new TextureRegion(pBitmapTextureAtlas, pTextureX + i % pTileColumns * tileWidth,
					pTextureY + i / pTileColumns * tileHeight, tileWidth, tileHeight);
		}
		return new TiledTextureRegion(pBitmapTextureAtlas, tiles);
	}

	/** The width and height of an image in assets that must fit on the texture at the given place. */
	public static int[] readImageSize(AssetManager pAssetManager, String pAssetPath, Texture pTexture, int pTextureX,
			int pTextureY) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read the image " + pAssetPath, e);
		}
		if (options.outWidth <= 0 || pTextureX + options.outWidth > pTexture.getWidth()
				|| pTextureY + options.outHeight > pTexture.getHeight()) {
			throw new IllegalArgumentException("The image " + pAssetPath + " is not an image that fits its texture");
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
