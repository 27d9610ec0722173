/*
 * Plays through the cup selection. Tapping a cup or the arrow before a set is chosen changes
 * nothing. Set 2 shows its cups on tiles from 7 upward, and choosing the middle one moves the tick
 * and shows the arrow.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.obradex.frozen.yogurt.cooking.fun.free.games.PlayerTest;

import org.junit.Test;

public class CupSelectionSceneTest extends PlayerTest {
	@Test
	public void setButtonCupAndArrowOpenTheFlavorsWithThatCup() {
		startToMenu();
		tap(PLAY_X, PLAY_Y);
		CupSelectionScene cups = (CupSelectionScene) scene();
		tap(NEXT_X, NEXT_Y);
		tap(MIDDLE_CUP_X, CUP_Y);
		assertSame(cups, scene());
		assertEquals(0, cups.count);
		assertEquals(0, cups.next_arrow.getScaleX(), 0);

		tap(SET_2_X, SET_Y);
		assertEquals(1, cups.cup_5.getScaleX(), 1e-3);
		assertEquals(7, cups.cup_5.getCurrentTileIndex());
		assertEquals(0, cups.cup_2.getScaleX(), 0);
		tap(MIDDLE_CUP_X, CUP_Y);
		assertEquals(7, cups.count);
		assertEquals(187, cups.tick.getX(), 0);
		assertEquals(527, cups.tick.getY(), 0);
		assertEquals(1, cups.next_arrow.getScaleX(), 0);
		// Once a cup is chosen, set 1 no longer switches sets, and the arrow hands the chosen
		// tile, 7, to the flavour scene.
		tap(SET_1_X, SET_Y);
		assertEquals(0, cups.cup_2.getScaleX(), 0);
		assertEquals(1, cups.cup_5.getScaleX(), 1e-3);

		tap(NEXT_X, NEXT_Y);
		assertEquals(7, ((FlavorSelectionScene) scene()).selectedCup.getCurrentTileIndex());
	}
}
