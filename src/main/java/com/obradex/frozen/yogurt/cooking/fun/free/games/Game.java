package com.obradex.frozen.yogurt.cooking.fun.free.games;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obradex.frozen.yogurt.cooking.fun.free.games.manager.ResourceManager;
import com.obradex.frozen.yogurt.cooking.fun.free.games.manager.SceneManager;
import com.obradex.frozen.yogurt.cooking.fun.free.games.scene.CupSelectionScene;
import com.obradex.frozen.yogurt.cooking.fun.free.games.scene.FlavorSelectionScene;
import com.obradex.frozen.yogurt.cooking.fun.free.games.scene.SoundClass;

import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The game's activity: starts the engine on a 480 x 800 camera, shows the splash and then the menu.
 */
public class Game extends BaseGameActivity {
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	// seconds the splash stays on the engine's clock
	private static final float SPLASH_SECONDS = 2f;

	// overlay in front of every scene; the selection scenes put their exit dialog on it
	public HUD hud;
	private Camera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException {
		ResourceManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		SoundClass.getInstance().loadSounds();
		hud = new HUD();
		camera.setHUD(hud);
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		mEngine.registerUpdateHandler(new TimerHandler(SPLASH_SECONDS, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	// the game's preferences; "soundInfo" is 1 while sound is off
	public SharedPreferences getSharedPreferences() {
		return getPreferences(MODE_PRIVATE);
	}

	// shows an interstitial when the ad service has one
	public void admobInterstial() {
		InterstitialAd interstitial = new InterstitialAd(this);
		interstitial.loadAd(new AdRequest.Builder().build());
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	// the back key opens the exit dialog of the cup and flavour scenes
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Scene scene = SceneManager.getInstance().getCurrentScene();
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (scene instanceof CupSelectionScene) {
				((CupSelectionScene) scene).appearDialog();
				return true;
			}
			if (scene instanceof FlavorSelectionScene) {
				((FlavorSelectionScene) scene).appearDialog();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
