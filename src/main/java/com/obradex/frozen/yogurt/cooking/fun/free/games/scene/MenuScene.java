/*
 * Builds the menu: a background, a play button that opens the cup selection, and a sound button
 * that flips the "soundInfo" preference. Both buttons act on the press only and consume every
 * touch they receive. Each press clicks unless sound is off. The sound button's tile is read from
 * the stored preference when the scene is built, so the last choice still shows after a restart.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games.scene;

import android.content.SharedPreferences;

import com.obradex.frozen.yogurt.cooking.fun.free.games.manager.ResourceManager;
import com.obradex.frozen.yogurt.cooking.fun.free.games.manager.SceneManager;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {
	Sprite Bg, playButton;
	AnimatedSprite soundButton;

	public void createMenuScene() {
		Bg = new Sprite(0, 0, 480, 800,
				ResMgr().getSimpleRegion(512, 1024, "gfx/menu/bg.png"), ResMgr().vbom);
		attachChild(Bg);

		playButton = new Sprite(140, 350, 200, 100,
				ResMgr().getSimpleRegion(256, 128, "gfx/menu/play.png"), ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					// The cup scene is created before the click, so the press reaches the next
					// screen even when the sound is silent.
					SceneManager.getInstance().createCupSelectionScene();
					playSound();
				}
				return true;
			}
		};
		attachChild(playButton);
		registerTouchArea(playButton);

		// tile 0 shows sound on, tile 1 sound off
		soundButton = new AnimatedSprite(340, 20, 120, 60,
				ResMgr().getTiledRegion(256, 64, "gfx/menu/sound.png", 2, 1), ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					// "soundInfo" flips between 0 (sound on) and 1 (sound off)
					SharedPreferences pref = ResMgr().activity.getSharedPreferences();
					int soundInf = pref.getInt("soundInfo", 0) == 1 ? 0 : 1;
					pref.edit().putInt("soundInfo", soundInf).commit();
					// Shows the new state at once by pinning the sprite on tile soundInf with a
					// single-frame animation.
					animate(new long[] { 10 }, new int[] { soundInf });
					// Runs after the write, so turning sound off is silent and turning it back on
					// clicks.
					playSound();
				}
				return true;
			}
		};
		attachChild(soundButton);
		registerTouchArea(soundButton);
		// Any stored value other than 1, including a missing key, shows tile 0.
		soundButton.animate(new long[] { 10 }, new int[] {
				ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0) == 1 ? 1 : 0 });
	}

	private void playSound() {
		// A missing key reads as 0, so sound counts as on until the player turns it off.
		if (ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0) != 1) {
			// Rewinds before playing, so a second tap restarts the click from its beginning.
			SoundClass.getInstance().click_option_sound.seekTo(0);
			SoundClass.getInstance().click_option_sound.play();
		}
	}

	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
}
