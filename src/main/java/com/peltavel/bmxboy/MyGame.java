package com.peltavel.bmxboy;

import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The launcher activity: loads the UI sheet and the sound, builds the game scene and rides the
 * level that F has saved as the next one.
 */
public class MyGame extends BaseGameActivity {

	public static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;
	public static MySound mySound;
	static MyTexturePack myTexturePack;
	Camera camera;
	GameScene gameScene;

	/**
	 * id is one of the ui ids.
	 */
	public static TextureRegion getTextureRegion(int id) {
		return myTexturePack.getTextureRegion(id);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// F's constructor must run before anything saves or reads a setting.
		new F(this);
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException {
		myTexturePack = new MyTexturePack(this, "ui.xml");
		mySound = new MySound(this);
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		gameScene = new GameScene(this, camera);
		pOnCreateSceneCallback.onCreateSceneFinished(gameScene.scene);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		gameScene.startSavedLevel();
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
}
