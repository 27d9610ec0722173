/*
 * Opens both button sounds under mfx/ into the one shared instance, using the engine and activity
 * that ResourceManager holds. The engine must have music enabled in its options, or its music
 * manager cannot be obtained. The asset base path is static in MusicFactory, so setting it here
 * also applies to any later music load.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games.scene;

import com.obradex.frozen.yogurt.cooking.fun.free.games.manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;

/**
 * Singleton that holds the buttons' sounds; loadSounds runs after ResourceManager.prepareManager.
 */
public class SoundClass {
	private static final SoundClass INSTANCE = new SoundClass();

	public Music next, click_option_sound;

	public static SoundClass getInstance() {
		return INSTANCE;
	}

	public void loadSounds() throws IOException {
		ResourceManager resourceManager = ResourceManager.getInstance();
		MusicFactory.setAssetBasePath("mfx/");
		next = MusicFactory.createMusicFromAsset(resourceManager.engine.getMusicManager(), resourceManager.activity,
				"next.wav");
		click_option_sound = MusicFactory.createMusicFromAsset(resourceManager.engine.getMusicManager(),
				resourceManager.activity, "click_option.wav");
	}
}
