/*
 * Tracks which game scene is on screen and switches the engine between the splash, menu, cup
 * selection, flavor selection and decorating scenes. Each create method builds a new scene, stores
 * it in its field, shows it through setScene(SceneType) and returns it. A scene type therefore
 * holds a scene only after its create method has run. Showing goes through setScene(Scene), which
 * takes the engine from ResourceManager, so ResourceManager.prepareManager must run first.
 */
package com.obradex.frozen.yogurt.cooking.fun.free.games.manager;

import com.obradex.frozen.yogurt.cooking.fun.free.games.Game;
import com.obradex.frozen.yogurt.cooking.fun.free.games.scene.CupSelectionScene;
import com.obradex.frozen.yogurt.cooking.fun.free.games.scene.DecoratingScene;
import com.obradex.frozen.yogurt.cooking.fun.free.games.scene.FlavorSelectionScene;
import com.obradex.frozen.yogurt.cooking.fun.free.games.scene.MenuScene;
import com.obradex.frozen.yogurt.cooking.fun.free.games.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

public class SceneManager {
	public static enum SceneType{
		SCENE_SPLASH,
		SCENE_MENU,
		cupSelection,
		flacorSelection,
		CakeBaking,
		SCENE_DECORATION,
	}

	/**
	 * Changed only by setScene(SceneType) for a handled type, so it can differ from currentScene
	 * when setScene(Scene) is called directly.
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;   // default scene
	private Scene currentScene;            // scene handling

	private CupSelectionScene cupSelectionScene; 
	private FlavorSelectionScene flavorSelectionScene; 
	private DecoratingScene decorating; 
	
	private Engine engine;                 // engine handling
	private SplashScene splashScene;       // splash scene object
	private MenuScene menuScene;           // menu scene object
	private Game activity;                 // activity handling

	// instance of SceneManager
	private static SceneManager INSTANCE;

	public static SceneManager getInstance() { 
		// Built lazily on the first call, and every later call returns that same instance.
		if (INSTANCE == null)
		{
			INSTANCE = new SceneManager();

		}
		return INSTANCE;
	}

	public Scene getCurrentScene() { return currentScene; } 

	public SceneType getCurSceneType() {
		return currentSceneType; 
	} 

	// show the given scene on the engine
	public void setScene(Scene scene) { 
		// Read on each call rather than kept, so it uses whatever engine was last passed to
		// ResourceManager.prepareManager.
		engine = ResourceManager.getInstance().engine;
		engine.setScene(scene); 
		currentScene = scene; 
	} 

	public void setScene(SceneType sceneType) { 
		// CakeBaking has no case and falls to default, which returns without showing a scene or
		// changing currentSceneType.
		switch (sceneType) { 
		case SCENE_SPLASH:  
			setScene(splashScene);  
			
			break; 
		case SCENE_MENU:  
			setScene(menuScene); 
			break;
		case cupSelection:  
			setScene(cupSelectionScene); 
			break; 
		case flacorSelection:  
			setScene(flavorSelectionScene); 
			break;
		case SCENE_DECORATION:  
			setScene(decorating);
			break;
		default: 
			return; 
		} 
		currentSceneType = sceneType;
	}

	// create splashscene
	public void createSplashScene(IGameInterface.OnCreateSceneCallback onCreateResourcesCallback) 
	{ 
		splashScene = new SplashScene(); 
		splashScene.createScene();
		setScene(SceneType.SCENE_SPLASH); 
		// The callback receives the splash scene only after it has been set on the engine.
		onCreateResourcesCallback.onCreateSceneFinished(splashScene);
	}

	// create menuscene
	public Scene createMenuScene(){
		// Each call replaces the previous menu scene, and getMenuSceneInstance then returns the
		// new one.
		menuScene = new MenuScene();
		menuScene.createMenuScene();
		setScene(SceneType.SCENE_MENU);
		return menuScene;
	}

	public MenuScene getMenuSceneInstance(){
		return menuScene; 
	}
	
	public Scene createCupSelectionScene()
	{
		cupSelectionScene = new CupSelectionScene();
		cupSelectionScene.createCupSelectionScene();
		setScene(SceneType.cupSelection);
        return cupSelectionScene;
	}
	
	public CupSelectionScene getCupSelectionSceneInstance(){
		return cupSelectionScene; 
	}

	public Scene createFlavorSelectionScene()
	{
		flavorSelectionScene = new FlavorSelectionScene();
		flavorSelectionScene.createFlavorSelectionScene();
		setScene(SceneType.flacorSelection);
        return flavorSelectionScene;
	}
	
	public FlavorSelectionScene getFlavorSelectionSceneInstance(){
		return flavorSelectionScene; 
	}
	/**
	 * Follows the same create, show and return order, and the new DecoratingScene replaces any
	 * earlier one held in decorating.
	 */
	public Scene creatDecorating(){
		decorating = new DecoratingScene();
		decorating.createDecorating();
		setScene(SceneType.SCENE_DECORATION);
        return decorating;
	}
	
	public DecoratingScene getDecotratingInstance(){
		return decorating; 
	}
}
