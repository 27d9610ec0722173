/*
 * Brackets Game's two-second splash timer on the engine clock: the splash is still showing at 1.5
 * seconds and the menu is showing by 2.5 seconds.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games;

import static org.junit.Assert.assertTrue;

import com.obradex.frozen.yogurt.cooking.fun.free.games.scene.MenuScene;
import com.obradex.frozen.yogurt.cooking.fun.free.games.scene.SplashScene;

import org.junit.Test;

public class GameTest extends PlayerTest {
	@Test
	public void startShowsTheSplashThenTheMenu() {
		start();
		assertTrue(scene() instanceof SplashScene);
		idle(1.5);
		assertTrue(scene() instanceof SplashScene);
		idle(1);
		assertTrue(scene() instanceof MenuScene);
	}
}
