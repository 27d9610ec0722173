/*
 * Builds a cup-picking screen on an AndEngine scene. Two wobbling buttons each reveal their own
 * set of three cup sprites and hide the other set. Tapping a shown cup moves a tick mark onto it,
 * stores a number from 3 to 8 in `count`, shows the next arrow and disables the two set buttons.
 * The arrow asks SceneManager to build the flavor scene. A separate rotating yes/no dialog sits on
 * the activity's HUD and is opened by `appearDialog`.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games.scene;

import android.content.SharedPreferences;

import com.obradex.frozen.yogurt.cooking.fun.free.games.manager.ResourceManager;
import com.obradex.frozen.yogurt.cooking.fun.free.games.manager.SceneManager;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class CupSelectionScene extends Scene {
	ArrayList<Sprite> cakeArrayList = new ArrayList<Sprite>();
	/**
	 * Static handle to the scene. It stays null until `createCupSelectionScene` runs, so
	 * `getInstance` returns null before then.
	 */
	public static CupSelectionScene instance = null;
	AnimatedSprite Bg, dialog, transImg, noButton, yesButton, next_arrow;
	AnimatedSprite cup_1,cup_2,cup_3,cup_4,cup_5,cup_6;
	AnimatedSprite btn_cup_1;
	AnimatedSprite btn_cup_2;
	AnimatedSprite tick;
	AnimatedSprite[] transPerantImgs;
	TiledTextureRegion cupSelectionRegion;
	TiledTextureRegion dialogueRegion;
	
	
	
	/**
	 * Set by the cup handlers: cup_1 to cup_6 store 3 to 8 in order. It keeps the value of
	 * whichever cup was tapped last.
	 */
	int count;
	/**
	 * Must run once before the scene is shown. The two texture regions are loaded first because
	 * `Bg`, `cupBtns` and `dialog` build every sprite from them. Building `Bg` before `cupBtns`
	 * matters because children attached later draw on top of the background.
	 */
	public void createCupSelectionScene() {
		
		ResMgr().activity.admobInterstial();
		// Touch areas are tested from the front-most one backward. Because every handler here
		// returns true, the first area hit consumes the touch.
		setOnAreaTouchTraversalFrontToBack();
		dialogueRegion = ResourceManager
				.getInstance()
				.getAnimatedRegion("gfx/dialogue/", "dialog.xml",
						new int[] { 0 }, 5);
		cupSelectionRegion = ResourceManager
				.getInstance()
				.getAnimatedRegion("gfx/scene_CupSelection/",
						"CupSelection_tps.xml", new int[] { 0 }, 11);
		// The instance is published only after both regions are loaded, but before any sprite
		// exists.
		instance = this;
		Bg();
		cupBtns();
		dialog();

	}
	public static CupSelectionScene getInstance() {
		return instance;
	}
	private void Bg() {
		Bg = new AnimatedSprite(0, 0, 480, 800,
				cupSelectionRegion, ResMgr().vbom);
		attachChild(Bg);
		Bg.animate(new long[] {10}, new int[] { 0 });
		
		// The arrow starts at scale 0 and stays invisible until a cup handler sets its scale to 1.
		// Its touch area is registered right away.
		next_arrow = new AnimatedSprite(380, 680, 101, 112,
				cupSelectionRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					SceneManager.getInstance().createFlavorSelectionScene();
					SharedPreferences pref = ResourceManager.getInstance().activity
							.getSharedPreferences();
					// Sound plays unless "soundInfo" is exactly 1. A missing key reads as 0, so
					// sound is on by default.
					if (pref.getInt("soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
								
					}

				}

				return true;
			}

		};
		attachChild(next_arrow);
		next_arrow.setScale(0);
		registerTouchArea(next_arrow);
		next_arrow.animate(new long[]{10}, new int[]{9});
		// The loop slides x from 350 to 370 in 0.2 s and back in 0.4 s, a 0.6 s cycle. The x of
		// 380 given at construction is therefore replaced on the first update.
		next_arrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(0.2f, 350, 370),
						new MoveXModifier(0.4f, 370, 350))));
	
		

	}
	

	/**
	 * Creates the two set buttons, the six cups and the tick. All six cups start at scale 0 and
	 * become visible only through the set buttons' ScaleModifiers.
	 */
	private void cupBtns() {
		
		btn_cup_1 = new AnimatedSprite(27, 127, 162, 152,
				cupSelectionRegion , ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Shows cups 1–3 with frames 3, 4 and 5, each bouncing from scale 0 to 1 over 0.3
				// s. Cups 4–6 are then zeroed at once, so only one set is visible. Cups 4–6 share
				// x positions 37, 167 and 297 with cups 1–3.
				if (pSceneTouchEvent.isActionDown()) {
					cup_1.animate(new long[] { 10 }, new int[] { 3 });
					cup_1.registerEntityModifier( new ScaleModifier(0.3f, 0, 1, EaseBounceOut.getInstance()
							));
					
					cup_2.animate(new long[] { 10 }, new int[] { 4 });
					cup_2.registerEntityModifier( new ScaleModifier(0.3f, 0, 1, EaseBounceOut.getInstance()
							));
					
					cup_3.animate(new long[] { 10 }, new int[] { 5 });
					cup_3.registerEntityModifier( new ScaleModifier(0.3f, 0, 1, EaseBounceOut.getInstance()
							));
					
					cup_4.setScale(0);
					cup_5.setScale(0);
					cup_6.setScale(0);
			
					SharedPreferences pref = ResourceManager.getInstance().activity
							.getSharedPreferences();
					if (pref.getInt("soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
						
									
					}

					
				}

				return true;
			}

		};
		attachChild(btn_cup_1);
		registerTouchArea(btn_cup_1);
		btn_cup_1.animate(new long[] { 10 }, new int[] { 1 });

		// Rotates between −10° and +10°: 0.9 s one way and 0.5 s back, looping every 1.4 s.
		btn_cup_1.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new RotationModifier(0.9f, -10.0f,
						10.0f), new RotationModifier(0.5f, 10f, -10.0f))));

		btn_cup_2 = new AnimatedSprite(288, 134, 162, 152,
				cupSelectionRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Mirror of btn_cup_1: reveals cups 4–6 with frames 6 to 8 and collapses cups 1–3.
				if (pSceneTouchEvent.isActionDown()) {
					cup_4.animate(new long[] { 10 }, new int[] { 6 });
					cup_4.registerEntityModifier( new ScaleModifier(0.3f, 0, 1, EaseBounceOut.getInstance()
							));
					
					cup_5.animate(new long[] { 10 }, new int[] { 7 });
					cup_5.registerEntityModifier( new ScaleModifier(0.3f, 0, 1, EaseBounceOut.getInstance()
							));
					
					cup_6.animate(new long[] { 10 }, new int[] { 8 });
					cup_6.registerEntityModifier( new ScaleModifier(0.3f, 0, 1, EaseBounceOut.getInstance()
							));
					
					cup_1.setScale(0);
					cup_2.setScale(0);
					cup_3.setScale(0);
			
					
					SharedPreferences pref = ResourceManager.getInstance().activity
							.getSharedPreferences();
					if (pref.getInt("soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
						
									
					}

					
					
				}

				return true;
			}

		};
		attachChild(btn_cup_2);
		registerTouchArea(btn_cup_2);
		btn_cup_2.animate(new long[] { 10 }, new int[] { 2 });

		btn_cup_2.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new RotationModifier(0.9f, -10.0f,
						10.0f), new RotationModifier(0.5f, 10f, -10.0f))));
		
		cup_1= new AnimatedSprite(37, 527, 140, 80,
				cupSelectionRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Places the tick over this cup and makes the next arrow visible at scale 1.
				if (pSceneTouchEvent.isActionDown()) {
					tick.setPosition(47, 527);
					next_arrow.setScale(1);
					
					count=3;
					// Removing both set buttons' touch areas locks in the current set. The cup
					// touch areas stay registered, so another cup can still be chosen and will
					// overwrite `count` and the tick position.
					unregisterTouchArea(btn_cup_1);
					unregisterTouchArea(btn_cup_2);
					SharedPreferences pref = ResourceManager.getInstance().activity
							.getSharedPreferences();
					if (pref.getInt("soundInfo", 0) != 1) {
						SoundClass.getInstance().click_option_sound.seekTo(0);
						SoundClass.getInstance().click_option_sound.play();
								
													
					}
					
				}
				return true;
			}

		};
		attachChild(cup_1);
		cup_1.setScale(0);
		registerTouchArea(cup_1);
		
		
		cup_2= new AnimatedSprite(167, 527, 140, 80,
				cupSelectionRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					tick.setPosition(187, 527);
					next_arrow.setScale(1);
					count=4;
					unregisterTouchArea(btn_cup_1);
					unregisterTouchArea(btn_cup_2);
					SharedPreferences pref = ResourceManager.getInstance().activity
							.getSharedPreferences();
					if (pref.getInt("soundInfo", 0) != 1) {
						SoundClass.getInstance().click_option_sound.seekTo(0);
						SoundClass.getInstance().click_option_sound.play();
								
													
					}
									}
				return true;
			}

		};
		attachChild(cup_2);
		cup_2.setScale(0);
		registerTouchArea(cup_2);
		
		cup_3= new AnimatedSprite(297, 527, 140, 80,
				cupSelectionRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					tick.setPosition(317, 527);
					next_arrow.setScale(1);
					count=5;
					unregisterTouchArea(btn_cup_1);
					unregisterTouchArea(btn_cup_2);
					SharedPreferences pref = ResourceManager.getInstance().activity
							.getSharedPreferences();
					if (pref.getInt("soundInfo", 0) != 1) {
						SoundClass.getInstance().click_option_sound.seekTo(0);
						SoundClass.getInstance().click_option_sound.play();
								
													
					}
									}
				return true;
			}

		};
		attachChild(cup_3);
		cup_3.setScale(0);
		registerTouchArea(cup_3);
		
		// Cups 4–6 reuse the same positions as cups 1–3. The set buttons keep only one of each
		// pair at a non-zero scale.
		cup_4= new AnimatedSprite(37, 527, 140, 80,
				cupSelectionRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					tick.setPosition(57, 527);
					next_arrow.setScale(1);
					count=6;
					unregisterTouchArea(btn_cup_1);
					unregisterTouchArea(btn_cup_2);
					SharedPreferences pref = ResourceManager.getInstance().activity
							.getSharedPreferences();
					if (pref.getInt("soundInfo", 0) != 1) {
						SoundClass.getInstance().click_option_sound.seekTo(0);
						SoundClass.getInstance().click_option_sound.play();
								
													
					}
									}
				return true;
			}

		};
		attachChild(cup_4);
		cup_4.setScale(0);
		registerTouchArea(cup_4);
		
		cup_5= new AnimatedSprite(167, 527, 140, 80,
				cupSelectionRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					tick.setPosition(187, 527);
					next_arrow.setScale(1);
					count=7;
					unregisterTouchArea(btn_cup_1);
					unregisterTouchArea(btn_cup_2);
					SharedPreferences pref = ResourceManager.getInstance().activity
							.getSharedPreferences();
					if (pref.getInt("soundInfo", 0) != 1) {
						SoundClass.getInstance().click_option_sound.seekTo(0);
						SoundClass.getInstance().click_option_sound.play();
								
													
					}
									}
				return true;
			}

		};
		attachChild(cup_5);
		cup_5.setScale(0);
		registerTouchArea(cup_5);
		
		cup_6= new AnimatedSprite(297, 527, 140, 80,
				cupSelectionRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					tick.setPosition(317, 527);
					next_arrow.setScale(1);
					count=8;
					unregisterTouchArea(btn_cup_1);
					unregisterTouchArea(btn_cup_2);
					SharedPreferences pref = ResourceManager.getInstance().activity
							.getSharedPreferences();
					if (pref.getInt("soundInfo", 0) != 1) {
						SoundClass.getInstance().click_option_sound.seekTo(0);
						SoundClass.getInstance().click_option_sound.play();
								
													
					}
									}
				return true;
			}

		};
		attachChild(cup_6);
		cup_6.setScale(0);
		registerTouchArea(cup_6);
		
		// Created last so it draws above the cups. At y −490 it sits outside the 0–800 span
		// covered by the background until a cup tap moves it to y 527.
		tick = new AnimatedSprite(270, -490, 62, 62,
				cupSelectionRegion, ResMgr().vbom);
		
		attachChild(tick);
		tick.animate(new long[]{10},new int[]{10});
		
	}

	

	/**
	 * Opens the dialog. The overlay is shown at scale 1 at once, while the dialog grows from scale
	 * 0 to 1 and spins 720° (two turns) over 0.4 s. Clearing the dialog's modifiers first stops a
	 * closing animation still in progress, so it cannot shrink the dialog again.
	 */
	public void appearDialog() {

		transImg.setScale(1);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f, 0.0f,
						720.0f)));
		// The overlay and both buttons become touchable only here. None of the three is registered
		// when `dialog` builds them.
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);

	}

	

	private void dialog() {
		// A full-screen overlay using frame 4 of the dialogue region. Because its handler always
		// returns true, touches on it never reach whatever lies behind.
		transImg = new AnimatedSprite(0, 0, 480, 800, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Swallows touches so nothing behind the dialog reacts
				return true;
			}
		};
		// Attached to the activity's HUD, not to this scene, so it draws above the scene. Scale 0
		// keeps it hidden until `appearDialog` runs.
		ResMgr().activity.hud.attachChild(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 4 });
		transImg.setScale(0);

		dialog = new AnimatedSprite(10, 300, 460, 317, dialogueRegion,
				ResMgr().vbom);
		// The dialog is a child of the overlay, and the buttons are children of the dialog.
		// Scaling or rotating a parent therefore carries the children with it, and overlay scale 0
		// hides all of them.
		transImg.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0);

		yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					// Ends the whole process on a yes tap. No scene change or cleanup runs first.
					System.exit(0);
				}

				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Plays the opening animation in reverse: shrinks to 0 while turning back from
					// 720 to 0 degrees; the overlay is hidden once it ends.
					dialog.registerEntityModifier(new ParallelEntityModifier(
							new IEntityModifierListener() {
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								}

								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									// Runs only when the 0.4 s close finishes. Hiding the overlay
									// here instead of at tap time keeps the shrinking dialog
									// visible while it animates.
									transImg.setScale(0);
								}
							},
							new ScaleModifier(0.4f, 1, 0),
							new RotationModifier(0.4f, 720.0f, 0.0f)));

				}

				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });

	}

	/**
	 * Shorthand for the ResourceManager singleton. It supplies the `activity` and `vbom` used by
	 * every sprite and handler here.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
}
