/*
 * Toggles sound from the menu and checks the preference, the button's tile, and whether the cup
 * scene's set button plays the next sound. The second startToMenu opens a new activity, which
 * shows that the stored preference survives a restart.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obradex.frozen.yogurt.cooking.fun.free.games.PlayerTest;
import com.obradex.frozen.yogurt.cooking.fun.free.games.manager.SceneManager;
import com.obradex.frozen.yogurt.cooking.fun.free.games.manager.SceneManager.SceneType;

import org.junit.Test;

public class MenuSceneTest extends PlayerTest {
	@Test
	public void soundButtonSwitchesTheButtonsSoundsOffAndOnAndPlayOpensTheCups() {
		startToMenu();
		assertEquals(SceneType.SCENE_MENU, SceneManager.getInstance().getCurSceneType());
		tap(SOUND_X, SOUND_Y);
		assertEquals(1, game.getSharedPreferences().getInt("soundInfo", 0));
		assertEquals(1, ((MenuScene) scene()).soundButton.getCurrentTileIndex());
		tap(PLAY_X, PLAY_Y);
		assertTrue(scene() instanceof CupSelectionScene);
		assertEquals(SceneType.cupSelection, SceneManager.getInstance().getCurSceneType());
		tap(SET_2_X, SET_Y);
		// With soundInfo at 1, the set button leaves the next sound silent.
		assertFalse(SoundClass.getInstance().next.isPlaying());

		startToMenu();
		assertEquals(1, ((MenuScene) scene()).soundButton.getCurrentTileIndex());
		tap(SOUND_X, SOUND_Y);
		assertEquals(0, game.getSharedPreferences().getInt("soundInfo", 0));
		assertEquals(0, ((MenuScene) scene()).soundButton.getCurrentTileIndex());
		tap(PLAY_X, PLAY_Y);
		// The play tap alone does not start the next sound; the set tap below does.
		assertFalse(SoundClass.getInstance().next.isPlaying());
		tap(SET_2_X, SET_Y);
		assertTrue(SoundClass.getInstance().next.isPlaying());
	}
}
