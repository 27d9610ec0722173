/*
 * Back opens the exit dialog in both selection scenes. While the dialog is open it blocks the
 * scene beneath, No hides it, and Yes in the cup scene exits the process with status 0. On the
 * menu, back is left to the activity, which finishes.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.MotionEvent;

import com.obradex.frozen.yogurt.cooking.fun.free.games.PlayerTest;

import java.security.Permission;

import org.junit.Test;

public class ExitDialogTest extends PlayerTest {
	private static final float YES_X = 152, NO_X = 332, DIALOG_BUTTON_Y = 495;

	@Test
	public void backOpensTheDialogNoClosesItYesEndsTheGame() {
		startToMenu();
		tap(PLAY_X, PLAY_Y);
		CupSelectionScene cups = (CupSelectionScene) scene();
		back();
		assertEquals(1, cups.transImg.getScaleX(), 0);
		assertEquals(1, cups.dialog.getScaleX(), 1e-3);
		// With the dialog open, the set button tap does not reach the scene, so cup_5 stays
		// hidden.
		tap(SET_2_X, SET_Y);
		assertEquals(0, cups.cup_5.getScaleX(), 0);
		tap(NO_X, DIALOG_BUTTON_Y);
		assertEquals(0, cups.transImg.getScaleX(), 0);
		tap(SET_2_X, SET_Y);
		assertEquals(1, cups.cup_5.getScaleX(), 1e-3);

		back();
		SecurityManager previous = System.getSecurityManager();
		// Allows everything but turns System.exit into a SecurityException, so the test can read
		// the exit status without the JVM stopping.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// Only the press is sent, so the exit has to happen on action down.
			touch(MotionEvent.ACTION_DOWN, YES_X, DIALOG_BUTTON_Y);
			fail("Yes did not end the game");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Restored in finally, so later tests run without the exit trap.
			System.setSecurityManager(previous);
		}
	}

	@Test
	public void backOpensTheFlavorsDialogAndLeavesTheMenuAsAnActivityDoes() {
		playToFlavors(SET_1_X, LEFT_CUP_X);
		FlavorSelectionScene flavors = (FlavorSelectionScene) scene();
		back();
		assertEquals(1, flavors.dialog.getScaleX(), 1e-3);
		tap(NO_X, DIALOG_BUTTON_Y);
		assertEquals(0, flavors.transImg.getScaleX(), 0);
		assertFalse(game.isFinishing());

		startToMenu();
		back();
		assertTrue(game.isFinishing());
	}
}
