/*
 * Checks how ResourceManager cuts texture regions by reading each tile back as a texture x, y,
 * width and height.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games.manager;

import static org.junit.Assert.assertEquals;

import com.obradex.frozen.yogurt.cooking.fun.free.games.PlayerTest;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;

public class ResourceManagerTest extends PlayerTest {
	@Test
	public void animatedRegionTakesTheListedFramesInOrderWithRepeats() {
		start();
		// The list 0, 2, 2, 1 gives one tile per entry, duplicates kept. Tile 3, taken from pack
		// frame 1, lies at x 480, left of tile 2 at x 642, so the tiles follow the list rather
		// than the pack order.
		TiledTextureRegion region = ResourceManager.getInstance().getAnimatedRegion("gfx/scene_CupSelection/",
				"CupSelection_tps.xml", new int[] { 0, 2, 2, 1 }, 0);
		assertEquals(4, region.getTileCount());
		assertRegion(region.getTextureRegion(2), 642, 0, 162, 152);
		assertRegion(region.getTextureRegion(3), 480, 0, 162, 152);
	}

	@Test
	public void animatedRegionOfASizeTakesThePacksFirstFrames() {
		start();
		// With a count of 15 the listed frame 3 is not used. The region holds the pack's first 15
		// frames, from the full-screen frame 0 to frame 14 at 480, 800.
		TiledTextureRegion region = ResourceManager.getInstance().getAnimatedRegion("gfx/scene_FlavorSelection/",
				"flavorSelection_tps.xml", new int[] { 3 }, 15);
		assertEquals(15, region.getTileCount());
		assertRegion(region.getTextureRegion(0), 0, 0, 480, 800);
		assertRegion(region.getTextureRegion(14), 480, 800, 332, 52);
	}

	@Test
	public void tiledRegionCutsTheImageIntoEqualTiles() {
		start();
		// Two tiles across one row. The second tile starts at x 120 and is 120 x 60, the same size
		// as the menu's sound button.
		TiledTextureRegion region = ResourceManager.getInstance().getTiledRegion(256, 64, "gfx/menu/sound.png", 2, 1);
		assertEquals(2, region.getTileCount());
		assertRegion(region.getTextureRegion(1), 120, 0, 120, 60);
	}

	/**
	 * Uses a delta of 0, so any rounding in a region's bounds fails the test.
	 */
	private static void assertRegion(TextureRegion region, float x, float y, float width, float height) {
		assertEquals(x, region.getTextureX(), 0);
		assertEquals(y, region.getTextureY(), 0);
		assertEquals(width, region.getWidth(), 0);
		assertEquals(height, region.getHeight(), 0);
	}
}
