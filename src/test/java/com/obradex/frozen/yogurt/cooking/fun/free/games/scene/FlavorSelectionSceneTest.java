/*
 * Checks the pour. Holding the handle does nothing until a flavour is chosen. After that, holding
 * grows the flavour's scale and shows drops, and releasing stops both. The arrow appears only when
 * the scale reaches 1, and it then leads to the decorating scene.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.obradex.frozen.yogurt.cooking.fun.free.games.PlayerTest;

import org.junit.Test;

public class FlavorSelectionSceneTest extends PlayerTest {
	@Test
	public void holdingTheHandleFillsTheCupThenTheArrowOpensTheDecorating() {
		playToFlavors(SET_2_X, MIDDLE_CUP_X);
		FlavorSelectionScene flavors = (FlavorSelectionScene) scene();
		holdHandle(1);
		// No flavour has been chosen yet, so the hold has created no flavour sprite.
		assertNull(flavors.selectedFlavor);
		assertEquals(1, flavors.SelectFlavorText.getScaleX(), 0);

		tap(232, FLAVOR_Y);
		// The tap at x 232 picks tile 5 and swaps the select prompt for the pour prompt.
		assertEquals(5, flavors.counter);
		assertEquals(0, flavors.SelectFlavorText.getScaleX(), 0);
		assertTrue(flavors.ClickToPourText.isVisible());
		touch(MotionEvent.ACTION_DOWN, HANDLE_X, HANDLE_Y);
		idle(1.5);
		assertEquals(1, flavors.selectedFlavorDrops.getScaleX(), 0);
		float poured = flavors.selectedFlavor.getScaleX();
		assertTrue(poured > 0.1 && poured < 0.9);
		touch(MotionEvent.ACTION_UP, HANDLE_X, HANDLE_Y);
		idle(1);
		// The scale is unchanged one second after the release, so pouring happens only while the
		// handle is held.
		assertEquals(poured, flavors.selectedFlavor.getScaleX(), 0);
		assertEquals(0, flavors.selectedFlavorDrops.getScaleX(), 0);
		assertEquals(0, flavors.next_arrow.getScaleX(), 0);

		// a release just short of full, between 0.96 and 0.97, and a hold goes on from there
		touch(MotionEvent.ACTION_DOWN, HANDLE_X, HANDLE_Y);
		// Steps of 16 ms, capped at 400 steps or 6.4 seconds, stop as soon as the scale passes
		// 0.96.
		for (int tick = 0; tick < 400 && flavors.selectedFlavor.getScaleX() < 0.96f; tick++) {
			idle(0.016);
		}
		touch(MotionEvent.ACTION_UP, HANDLE_X, HANDLE_Y);
		float nearlyFull = flavors.selectedFlavor.getScaleX();
		assertTrue(nearlyFull >= 0.96f && nearlyFull <= 0.97f);
		// A further two-second hold takes the nearly full cup to exactly 1, so the fill stops at 1
		// rather than overshooting.
		holdHandle(2);
		assertEquals(1, flavors.selectedFlavor.getScaleX(), 0);
		assertEquals(1, flavors.next_arrow.getScaleX(), 0);
		tap(NEXT_X, NEXT_Y);
		assertTrue(scene() instanceof DecoratingScene);
	}
}
