package com.obradex.frozen.yogurt.cooking.fun.free.games;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Plays the game as a player does: starts Game, touches its view in camera coordinates, lets the clock run. */
@RunWith(RobolectricTestRunner.class)
public abstract class PlayerTest {
	// centres of what the player taps, in camera coordinates
	protected static final float PLAY_X = 240, PLAY_Y = 400, SOUND_X = 400, SOUND_Y = 50;
	protected static final float SET_1_X = 108, SET_2_X = 369, SET_Y = 205, CUP_Y = 567;
	protected static final float LEFT_CUP_X = 107, MIDDLE_CUP_X = 237, RIGHT_CUP_X = 367;
	protected static final float NEXT_X = 410, NEXT_Y = 736, FLAVOR_Y = 688, HANDLE_X = 227, HANDLE_Y = 146;

	protected Game game;
	private ActivityController<Game> controller;

	/** Starts Game as the launcher does, after the previous start, if any, has been closed. */
	protected void start() {
		if (controller != null) {
			controller.pause().stop().destroy();
		}
		controller = Robolectric.buildActivity(Game.class).setup();
		game = controller.get();
	}

	protected void startToMenu() {
		start();
		idle(2.5);
	}

	protected void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected Scene scene() {
		return game.getEngine().getScene();
	}

	protected void touch(int action, float x, float y) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth() / 480, y * view.getHeight() / 800, 0));
	}

	/** Down and up at one point, then half a second of play. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		idle(0.5);
	}

	/** From a new start through the menu, a set button and a cup to the flavour selection. */
	protected void playToFlavors(float setX, float cupX) {
		startToMenu();
		tap(PLAY_X, PLAY_Y);
		tap(setX, SET_Y);
		tap(cupX, CUP_Y);
		tap(NEXT_X, NEXT_Y);
	}

	/** Holds the handle down for the given time on the clock, then lets go. */
	protected void holdHandle(double seconds) {
		touch(MotionEvent.ACTION_DOWN, HANDLE_X, HANDLE_Y);
		idle(seconds);
		touch(MotionEvent.ACTION_UP, HANDLE_X, HANDLE_Y);
	}

	protected void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(0.5);
	}
}
