/*
 * Holds the engine, activity, camera and vertex buffer manager in one shared instance and builds
 * texture regions from asset images and texture packs. prepareManager must run before any region
 * method, because each of them reads engine or activity from the shared fields. getSimpleRegion
 * and getTiledRegion each create and load a new atlas per call with the image at its top-left
 * corner. getAnimatedRegion loads a texture pack through getTexturePack and picks frames from its
 * region library.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games.manager;

import com.obradex.frozen.yogurt.cooking.fun.free.games.Game;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager {
	/**
	 * These four fields are set only through prepareManager and stay null until it runs.
	 */
	public Engine engine;
	public Game activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;

	/**
	 * Prepares the resource manager for later use
	 */
	public static void prepareManager(Engine engine, Game activity,
			Camera camera, VertexBufferObjectManager vbom) {
		// Writes onto the eagerly built shared instance, so later getInstance callers see these
		// values, and a second call replaces them.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	// Instance of ResourceManager
	private final static ResourceManager INSTANCE = new ResourceManager();

	// Get the instance of ResourceManager
	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	/**
	 * The atlas is exactly textureWidth by textureHeight and the image is placed at 0,0, so the
	 * size must be at least that of the image at spritePath.
	 */
	public TextureRegion getSimpleRegion(int textureWidth, int textureHeight,
			String spritePath) {
		BitmapTextureAtlas texture = new BitmapTextureAtlas(
				engine.getTextureManager(), textureWidth, textureHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(texture);
		return BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture, activity, spritePath, 0, 0);
	}

	public TiledTextureRegion getTiledRegion(int textureWidth,
			int textureHeight, String spritePath, int col, int row) {
		BitmapTextureAtlas tiledTexture = new BitmapTextureAtlas(
				engine.getTextureManager(), textureWidth, textureHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A fresh atlas is loaded on every call, so asking twice for the same path loads two
		// separate textures.
		engine.getTextureManager().loadTexture(tiledTexture);
		// The image is cut into col by row equal tiles, for example col 4 and row 2 give 8 frames
		// read left to right, top to bottom.
		return BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(tiledTexture, activity, spritePath, 0, 0,
						col, row);
	}

	// size == 0 takes the frames listed in normalOrRandom, otherwise the first size frames
	public TiledTextureRegion getAnimatedRegion(String upath, String fileName, int[] normalOrRandom, int size){
		TexturePack texturePackForAnimatedSprite = getTexturePack(upath, fileName);
		final TexturePackTextureRegionLibrary regionLibrary = texturePackForAnimatedSprite.getTexturePackTextureRegionLibrary();
		// For example, size 0 with normalOrRandom {2,0,2} gives frames 2, 0, 2, so indices may
		// repeat or be reordered, while size 3 ignores the array and gives frames 0, 1, 2.
		if (size == 0) {
			TexturePackerTextureRegion[] animationTiles = new TexturePackerTextureRegion[normalOrRandom.length];
			for (int i = 0; i < animationTiles.length; i++) { 
				animationTiles[i] = regionLibrary.get(normalOrRandom[i]); 
			}
			return new TiledTextureRegion(texturePackForAnimatedSprite.getTexture(), animationTiles);
		} else {
			TexturePackerTextureRegion[] animationTiles = new TexturePackerTextureRegion[size];
			for (int i = 0; i < animationTiles.length; i++) { 
				animationTiles[i] = regionLibrary.get(i); 
			}

			return new TiledTextureRegion(texturePackForAnimatedSprite.getTexture(), animationTiles);
		}
	}

	/**
	 * get TexturePack
	 */
	private TexturePack getTexturePack(String upath, String name) {
		TexturePack texturepack = null;
		// Any exception from loading the pack or its texture is printed, and null is returned to
		// the caller.
		try {
			texturepack = new TexturePackLoader(activity.getTextureManager(), upath).loadFromAsset(activity.getAssets(), name);
			texturepack.loadTexture();
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return texturepack;
	}
}
