/*
 * Runs the screen where the player picks a yogurt flavor and holds a handle to fill the cup chosen
 * on the cup screen, then moves on to decorating. createFlavorSelectionScene builds everything in
 * a fixed order: the hold detector, the background and hidden next arrow, the cup, the flavor
 * banner with its buttons and the handle, and a quit dialog on the HUD. Tapping a flavor hides the
 * banner, creates the fill sprites and enables the handle. Holding the handle drives onHold, which
 * grows the fill until it is full, then locks the handle and reveals the next arrow. The static
 * instance is shared with other screens through getInstance.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games.scene;

import com.obradex.frozen.yogurt.cooking.fun.free.games.manager.ResourceManager;
import com.obradex.frozen.yogurt.cooking.fun.free.games.manager.SceneManager;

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
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ContinuousHoldDetector;
import org.andengine.input.touch.detector.HoldDetector;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;

public class FlavorSelectionScene extends Scene implements HoldDetector.IHoldDetectorListener{
	/**
	 * Stays null until createFlavorSelectionScene runs, so getInstance returns null before then.
	 */
	public static FlavorSelectionScene instance;
	/**
	 * Sprites created once in createFlavorSelectionScene, except selectedFlavorDrops and
	 * selectedFlavor, which SelectedFlavor creates anew on each flavor tap.
	 */
	AnimatedSprite Bg,next_arrow,handle,ClickToPourText,flavor_1,flavor_2,flavor_3,flavor_4,flavor_5,flavor_6,selectedFlavorDrops,selectedFlavor,SelectFlavorText,selectedCup,
	transImg,dialog,yesButton,noButton;
	TiledTextureRegion flavorSelectionRegion,dialogueRegion;
	ContinuousHoldDetector cont;
	/**
	 * counter holds the frame of the last flavor tapped (1, 3, 5, 7 or 9); count is reset to 0 on
	 * each build.
	 */
	int counter,count;
	CupSelectionScene cupSelectionScene;
	
	public void createFlavorSelectionScene(){
		// Touch areas are tested from the front entity back, so a sprite on top receives a touch
		// before what lies under it.
		ResMgr().activity.admobInterstial();
		setOnAreaTouchTraversalFrontToBack();
		
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1],5);
		flavorSelectionRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/scene_FlavorSelection/", "flavorSelection_tps.xml", new int[1],15);
		
		instance = this;
		// Must be read before SlectedCup, which takes the cup's region and frame index from this
		// scene.
		cupSelectionScene = CupSelectionScene.getInstance();
		count = 0;
		// init must come before otherSprites, because the handle's touch handler forwards events
		// to cont.
		init();
		Bg();
		
		SlectedCup();
		
		otherSprites();
		
		dialog();
		
	}
	
	
	public static  FlavorSelectionScene getInstance() {
		return instance;
	}
	
	private void init() {
		// It is also registered as an update handler so it can keep calling onHold while the
		// finger stays down, not only when touch events arrive.
		cont = new ContinuousHoldDetector(this);
		registerUpdateHandler(cont);
	}



	private void Bg(){
		Bg = new AnimatedSprite(0,0,480,800,flavorSelectionRegion, ResMgr().vbom);
    	attachChild(Bg);
    	Bg.animate(new long[] { 10 },new int[]{0});
    	
    	next_arrow  = new AnimatedSprite(380,680,101,112,flavorSelectionRegion, ResMgr().vbom){
    		@Override
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX, float pTouchAreaLocalY) {

    			if (e.isActionDown()) {		
    				SceneManager.getInstance().creatDecorating();	
    				
    				if (ResourceManager.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0) != 1) {
    					SoundClass.getInstance().next.seekTo(0);
    					SoundClass.getInstance().next.play();
					}
				}
				return true;
			} 	
       };  
    	attachChild(next_arrow);
    	// Kept at scale 0 until onHold finds the cup full. It is still registered as a touch area
    	// while it is hidden.
    	next_arrow.setScale(0);
    	registerTouchArea(next_arrow);
    	next_arrow.animate(new long[] { 10 },new int[]{12});
    	
    	// The loop overrides the x of 380 given at construction, sliding the arrow between 350 and
    	// 370: 0.2 s forward, 0.4 s back.
    	next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.2f,350,370),new MoveXModifier(0.4f,370,350))));
	}
	
	private void SlectedCup(){
		// Frame cupSelectionScene.count of the cup screen's atlas shows the same cup the player
		// picked there.
		selectedCup = new AnimatedSprite(142,491,201,122,cupSelectionScene.cupSelectionRegion ,ResMgr().vbom);
		attachChild(selectedCup);
		selectedCup.animate(new long[] { 100 },new int[]{cupSelectionScene.count});
	}
	
	private void otherSprites(){
		handle = new AnimatedSprite(190,63,75,167,flavorSelectionRegion, ResMgr().vbom){
    		@Override
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    			// Every touch event, not only a press, goes to the hold detector, so it can see
    			// the finger lift and end the hold.
    			cont.onTouchEvent(e);
    			if (e.isActionDown()) {
						ClickToPourText.setVisible(false);
						
						if (ResourceManager.getInstance().activity
								.getSharedPreferences().getInt("soundInfo", 0) != 1) {
							SoundClass.getInstance().next.seekTo(0);
							SoundClass.getInstance().next.play();
						}
				}
				return true;
			}
       };  
    	attachChild(handle);
    	handle.animate(new long[] { 100 },new int[]{11});
    	
    	ClickToPourText  = new AnimatedSprite(76,61,332,52,flavorSelectionRegion, ResMgr().vbom);
    	attachChild(ClickToPourText);
    	ClickToPourText.animate(new long[] { 100 },new int[]{14});
    	// Shown only after a flavor is tapped, and hidden again as soon as the handle is pressed.
    	ClickToPourText.setVisible(false);
    	ClickToPourText.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new RotationModifier(0.5f, -10,10), new RotationModifier(0.5f, 10,-10))));
    	
        SelectFlavorText = new AnimatedSprite(0,595,480,152,flavorSelectionRegion, ResMgr().vbom);
    	attachChild(SelectFlavorText);
    	SelectFlavorText.animate(new long[] { 100 },new int[]{13});
    	
    	flavor_1  = new AnimatedSprite(25,63,82,60,flavorSelectionRegion, ResMgr().vbom){
    		@Override
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    			if (e.isActionDown()) {
					// The flavor buttons are children of SelectFlavorText, so scaling it to 0
					// hides the banner and all five buttons together.
					SelectFlavorText.setScale(0);
					ClickToPourText.setVisible(true);
					// The handle accepts touches only after a flavor is chosen, so onHold never
					// runs before selectedFlavor and selectedFlavorDrops exist.
					registerTouchArea(handle);
					// Flavor buttons pass odd frames 1, 3, 5, 7 and 9. SelectedFlavor uses that
					// frame for the fill and the next frame for the drops; flavor 2, for example,
					// gives fill frame 3 and drops frame 4.
					SelectedFlavor(1);
					
					if (ResourceManager.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0) != 1) {
						SoundClass.getInstance().next.seekTo(0);
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			} 	
       };  
       SelectFlavorText.attachChild(flavor_1);
    	registerTouchArea(flavor_1);
    	flavor_1.animate(new long[] { 100 },new int[]{1});
    	
    	flavor_2  = new AnimatedSprite(108,63,82,60,flavorSelectionRegion, ResMgr().vbom){
    		@Override
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    			if (e.isActionDown()) {
    				SelectFlavorText.setScale(0);
    				ClickToPourText.setVisible(true);
    				registerTouchArea(handle);
    				
    				SelectedFlavor(3);
    				
    				if (ResourceManager.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0) != 1) {
    					SoundClass.getInstance().next.seekTo(0);
    					SoundClass.getInstance().next.play();
					}
				}
				return true;
			} 	
       };  
       SelectFlavorText.attachChild(flavor_2);
    	registerTouchArea(flavor_2);
    	flavor_2.animate(new long[] { 100 },new int[]{3});
    	
    	flavor_3  = new AnimatedSprite(191,63,82,60,flavorSelectionRegion, ResMgr().vbom){
    		@Override
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    			if (e.isActionDown()) {
    				SelectFlavorText.setScale(0);
    				ClickToPourText.setVisible(true);
    				registerTouchArea(handle);
    				
    				SelectedFlavor(5);
    				
    				if (ResourceManager.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0) != 1) {
    					SoundClass.getInstance().next.seekTo(0);
    					SoundClass.getInstance().next.play();
					}
				}
				return true;
			} 	
       };  
       SelectFlavorText.attachChild(flavor_3);
    	registerTouchArea(flavor_3);
    	flavor_3.animate(new long[] { 100 },new int[]{5});
    	
    	flavor_4  = new AnimatedSprite(274,63,82,60,flavorSelectionRegion, ResMgr().vbom){
    		@Override
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    			if (e.isActionDown()) {
    				SelectFlavorText.setScale(0);
    				ClickToPourText.setVisible(true);
    				registerTouchArea(handle);
    				
    				SelectedFlavor(7);
    				
    				if (ResourceManager.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0) != 1) {
    					SoundClass.getInstance().next.seekTo(0);
    					SoundClass.getInstance().next.play();
					}
				}
				return true;
			} 	
       };  
       SelectFlavorText.attachChild(flavor_4);
    	registerTouchArea(flavor_4);
    	flavor_4.animate(new long[] { 100 },new int[]{7});
    	
    	flavor_5  = new AnimatedSprite(357,63,82,60,flavorSelectionRegion, ResMgr().vbom){
    		@Override
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    			if (e.isActionDown()) {
    				SelectFlavorText.setScale(0);
    				ClickToPourText.setVisible(true);
    				registerTouchArea(handle);
    				
    				SelectedFlavor(9);
    				
    				if (ResourceManager.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0) != 1) {
    					SoundClass.getInstance().next.seekTo(0);
    					SoundClass.getInstance().next.play();
					}
				}
				return true;
			} 	
       };  
       SelectFlavorText.attachChild(flavor_5);
    	registerTouchArea(flavor_5);
    	flavor_5.animate(new long[] { 100 },new int[]{9});
    	
	}


	/**
	 * Both sprites start at scale 0: the drops appear only while the handle is held, and the fill
	 * grows in onHold.
	 */
	private void SelectedFlavor(int val) {
		 counter = val;
		selectedFlavorDrops = new AnimatedSprite(220, 387, 48, 140, flavorSelectionRegion, ResMgr().vbom);
		attachChild(selectedFlavorDrops);
		selectedFlavorDrops.animate(new long[] { 100 },new int[]{val+1});
		selectedFlavorDrops.setScale(0);
		
		selectedFlavor = new AnimatedSprite(152, 395, 172, 138, flavorSelectionRegion, ResMgr().vbom);
		attachChild(selectedFlavor);
		selectedFlavor.animate(new long[] { 100 },new int[]{val});
		selectedFlavor.setScale(0);
		
	}
	
	
	
	
	/**
	 * Shows the overlay at once, then spins the dialog in: it scales from 0 to 1 while turning 720
	 * degrees over 0.4 s. Clearing old modifiers first stops a closing animation still in flight
	 * from fighting the opening one.
	 */
	public void appearDialog(){
		transImg.setScale(1);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f, 0, 720)));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}
	
	
	
	private void dialog(){
		transImg = new AnimatedSprite(0, 0, 480, 800, dialogueRegion ,ResMgr().vbom){
    		@Override
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    			// The overlay has no action on touch, but returning true consumes every touch so
    			// nothing beneath it reacts while the dialog is up.
    			if (e.isActionDown()) {
    				
				}
				return true;
			} 	
       };
        // Attached to the activity's HUD rather than to this scene, so the overlay draws above the
        // scene's sprites.
        ResMgr().activity.hud.attachChild(transImg);
       transImg.animate(new long[] { 1 },new int[]{4});
       // The overlay and dialog stay at scale 0 until appearDialog is called.
       transImg.setScale(0);
       
       dialog = new AnimatedSprite(10, 300, 460, 317, dialogueRegion, ResMgr().vbom);
       transImg.attachChild(dialog);
       dialog.animate(new long[] { 1 },new int[]{2});
       dialog.setScale(0);
       
       yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion, ResMgr().vbom){
    		@Override
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    			
    			if (e.isActionDown()) {
    				// Ends the whole process at once, not only this screen.
    				System.exit(0);
				}
				return true;
			} 	
       };
       dialog.attachChild(yesButton);
       yesButton.animate(new long[] { 1 },new int[]{3});
       
      noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion, ResMgr().vbom){
    		@Override
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    			
    			if (e.isActionDown()) {
    				// the overlay is hidden once the dialog has shrunk away
    				dialog.registerEntityModifier(new ParallelEntityModifier(new IEntityModifierListener() {
    					@Override
    					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
    					}

    					@Override
    					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
    						// Runs only after the 0.4 s shrink ends, so the full-screen overlay
    						// keeps blocking touches until the dialog is gone.
    						transImg.setScale(0);
    					}
    				}, new ScaleModifier(0.4f, 1, 0), new RotationModifier(0.4f, 720, 0)));
				}
				return true;
			} 	
       };
       dialog.attachChild(noButton);
       noButton.animate(new long[] { 1 },new int[]{0});
       
	}

	
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}




	@Override
	public void onHoldStarted(HoldDetector pHoldDetector, int pPointerID,
			float pHoldX, float pHoldY) {
		
	}




	@Override
	public void onHold(HoldDetector pHoldDetector, long pHoldTimeMilliseconds,
			int pPointerID, float pHoldX, float pHoldY) {
		// Drops show on every hold tick while the handle is held; onHoldFinished hides them again.
		selectedFlavorDrops.setScale(1);
		// Scale pivot at y 138, the bottom edge of the 138-pixel fill, so the fill grows upward
		// from the cup.
		selectedFlavor.setScaleCenterY(138);
		
		// keep filling the cup while held; once full, lock the handle and show the next arrow
		if(selectedFlavor.getScaleX() <= 0.97f){
			// Each hold tick starts a new 0.5 s scale from the current size to 0.1 more, so the
			// fill grows from the scale of 0 set in SelectedFlavor until it passes 0.97.
			selectedFlavor.registerEntityModifier(new ScaleModifier(0.5f,selectedFlavor.getScaleX(),selectedFlavor.getScaleX()+0.1f));
		}
		
		else if(selectedFlavor.getScaleX() > 0.97f){
			// Once full, the handle stops taking touches, the drops hide, and the fill snaps to
			// exactly 1. For example, a tick at 0.95 targets 1.05, and the next tick sees more
			// than 0.97 and lands here.
			unregisterTouchArea(handle);
			next_arrow.setScale(1);
			selectedFlavorDrops.setScale(0);
			selectedFlavor.setScale(1);
			
		}
	
	}




	@Override
	public void onHoldFinished(HoldDetector pHoldDetector,
			long pHoldTimeMilliseconds, int pPointerID, float pHoldX,
			float pHoldY) {
		// Stops any scale animation still running, so the fill stays at the size it had when the
		// finger lifted, and the next hold continues from there.
		selectedFlavor.clearEntityModifiers();
		selectedFlavorDrops.setScale(0);
		
	}
	
}
