/*
 * Builds the decorating screen from the player's two earlier choices: a background, then the cup
 * and the flavour, drawn with the regions owned by the CupSelectionScene and FlavorSelectionScene
 * singletons. Each sprite is pinned on one tile by a one-frame animation. The cup's tile comes
 * from the cup scene's count and the flavour's tile from the flavour scene's counter, so both
 * scenes must be built before this runs.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games.scene;

import com.obradex.frozen.yogurt.cooking.fun.free.games.manager.ResourceManager;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * Shows the yogurt the player made: the cup chosen in CupSelectionScene filled with the flavour
 * chosen in FlavorSelectionScene, at full size.
 */
public class DecoratingScene extends Scene {
	Sprite Bg;
	AnimatedSprite selectedCup, selectedFlavor;

	public void createDecorating() {
		Bg = new Sprite(0, 0, 480, 800,
				ResMgr().getSimpleRegion(512, 1024, "gfx/decorating/bg.png"), ResMgr().vbom);
		attachChild(Bg);

		CupSelectionScene cupSelectionScene = CupSelectionScene.getInstance();
		selectedCup = new AnimatedSprite(142, 491, 201, 122,
				cupSelectionScene.cupSelectionRegion, ResMgr().vbom);
		attachChild(selectedCup);
		selectedCup.animate(new long[] { 100 }, new int[] { cupSelectionScene.count });

		FlavorSelectionScene flavorSelectionScene = FlavorSelectionScene.getInstance();
		selectedFlavor = new AnimatedSprite(152, 395, 172, 138,
				flavorSelectionScene.flavorSelectionRegion, ResMgr().vbom);
		// Attached after the cup, so the flavour is drawn over the cup where the two overlap.
		attachChild(selectedFlavor);
		selectedFlavor.animate(new long[] { 100 }, new int[] { flavorSelectionScene.counter });
	}

	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
}
