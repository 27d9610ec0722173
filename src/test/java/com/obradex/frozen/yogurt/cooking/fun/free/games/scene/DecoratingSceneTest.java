/*
 * Plays the whole game once for each set and cup. It then checks that the decorating scene uses
 * the same cup and flavour regions, on the chosen tiles, with the flavour at full scale.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.obradex.frozen.yogurt.cooking.fun.free.games.PlayerTest;

import org.junit.Test;

public class DecoratingSceneTest extends PlayerTest {
	@Test
	public void showsTheCupAndFlavorThePlayerChose() {
		// Set 1's left cup is tile 3 and set 2's right cup is tile 8; the flavours tapped at x 66
		// and x 398 are tiles 1 and 9.
		assertYogurt(SET_1_X, LEFT_CUP_X, 3, 66, 1);
		assertYogurt(SET_2_X, RIGHT_CUP_X, 8, 398, 9);
	}

	private void assertYogurt(float setX, float cupX, int cupFrame, float flavorX, int flavorFrame) {
		playToFlavors(setX, cupX);
		tap(flavorX, FLAVOR_Y);
		// Six seconds of holding fill the cup completely, which the arrow needs before it leads
		// on.
		holdHandle(6);
		tap(NEXT_X, NEXT_Y);
		DecoratingScene decorating = (DecoratingScene) scene();
		assertSame(CupSelectionScene.getInstance().cupSelectionRegion, decorating.selectedCup.getTextureRegion());
		assertEquals(cupFrame, decorating.selectedCup.getCurrentTileIndex());
		assertSame(FlavorSelectionScene.getInstance().flavorSelectionRegion, decorating.selectedFlavor.getTextureRegion());
		assertEquals(flavorFrame, decorating.selectedFlavor.getCurrentTileIndex());
		assertEquals(1, decorating.selectedFlavor.getScaleX(), 0);
	}
}
