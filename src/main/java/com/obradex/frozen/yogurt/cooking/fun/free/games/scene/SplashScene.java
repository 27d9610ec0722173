/*
 * Builds the splash as a single full-screen 480 x 800 sprite cut from a 512 x 1024 texture; Game
 * replaces it with the menu on a two-second timer.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games.scene;

import com.obradex.frozen.yogurt.cooking.fun.free.games.manager.ResourceManager;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class SplashScene extends Scene {
	Sprite splash;

	public void createScene() {
		splash = new Sprite(0, 0, 480, 800,
				ResMgr().getSimpleRegion(512, 1024, "gfx/splash.png"), ResMgr().vbom);
		attachChild(splash);
	}

	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
}
