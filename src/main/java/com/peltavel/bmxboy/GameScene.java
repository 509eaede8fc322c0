package com.peltavel.bmxboy;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Joins the level, the rider and the particles in one scene: starts levels, rides them frame by
 * frame and takes the touches.
 */
public class GameScene implements IUpdateHandler, IOnSceneTouchListener {

	public static final String PACK_KEY = "pack";
	public static final String LEVEL_KEY = "level";
	public static Role role;
	public static MyParticles myParticles;
	BaseGameActivity activity;
	Camera camera;
	Scene scene;
	LevelModel levelModel;
	int levelIndex;
	int diamond2Taken;

	public GameScene(BaseGameActivity activity, Camera camera) {
		this.activity = activity;
		this.camera = camera;
		scene = new Scene();
		// LevelModel first: its Diamonds set the "gfx/" asset path that Role's sheets are read from.
		levelModel = new LevelModel(activity, scene);
		role = new Role(activity.getVertexBufferObjectManager(), activity, scene);
		myParticles = new MyParticles(scene, activity);
		scene.registerUpdateHandler(this);
		scene.setOnSceneTouchListener(this);
	}

	/**
	 * Starts the level that F has saved, from its first stage with full lives.
	 */
	public void startSavedLevel() {
		levelModel.stages.setStageIndex(0);
		role.setLifesNum(CONSTANTS.DEFAULT_LIFE_NUM);
		startLevel(F.getValue(PACK_KEY, 1), F.getValue(LEVEL_KEY, 1));
	}

	/**
	 * Clears what the last level left and places the rider at the current stage.
	 */
	void startLevel(int pack, int level) {
		levelIndex = level;
		levelModel.groundSprites.clear();
		levelModel.groundTopSprites.clear();
		levelModel.obstacleSprites.clear();
		levelModel.diamonds.destroyAll();
		levelModel.stages.clear();
		LevelModel.levelPaths.clear();
		role.clear();
		myParticles.clear();
		diamond2Taken = 0;
		levelModel.load(pack, level);
		float x = levelModel.stages.getCurrentStageX();
		LevelModel.levelPaths.init(x);
		role.init(LevelModel.levelPaths.getPathIndex(), 0);
		int[] point = role.getPath()[LevelModel.levelPaths.getValueOfIndex()];
		role.setXY(x, point[1] + role.tanValue * (x - point[0]));
		role.addRoleSprite();
		levelModel.diamonds.InitDiamondsShow(x);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (role.go) {
			ride(pSecondsElapsed);
		}
		myParticles.update(pSecondsElapsed, role.getX());
		myParticles.overDialogUpdate(pSecondsElapsed, scene);
	}

	private void ride(float pSecondsElapsed) {
		int result = role.go(pSecondsElapsed);
		if (result == 4) {
			role.setLifesNum(role.getLifesNum() - 1);
			if (role.getLifesNum() > 0) {
				// Stages.clear keeps the stage index, so the level starts again at that stage.
				startLevel(levelModel.packIndex, levelIndex);
			} else {
				role.stopGoing();
			}
			return;
		}
		if (result == 6) {
			role.stopGoing();
			myParticles.initNewScoreEffect(role.getX(), role.getY(), scene);
			saveNextLevel();
			return;
		}
		float roleX = role.getX();
		camera.setCenter(roleX + 200, role.getY() - 80);
		levelModel.groundSprites.updateGround(camera.getXMin());
		levelModel.groundTopSprites.updateGroundTop(camera.getXMin());
		levelModel.diamonds.updateDiamonds(camera.getXMin());
		levelModel.obstacleSprites.updateObstacles(roleX);
		levelModel.stages.updateCurrentStageIndex(roleX);
		takeDiamonds();
	}

	private void takeDiamonds() {
		ArrayList<Diamonds.Diamond> diamonds = levelModel.diamonds.diamonds;
		for (int i = 0; i < diamonds.size(); i++) {
			Diamonds.Diamond diamond = diamonds.get(i);
			if (diamond.animatedSprite.hasParent() && role.getRole().collidesWith(diamond.animatedSprite)) {
				diamond.passed = true;
				levelModel.diamonds.destroy(i);
				if (diamond.type == 2 && ++diamond2Taken == levelModel.diamonds.getDiamond2Num()) {
					myParticles.initAllDiamondsEffect(role.getX(), role.getY(), scene);
				}
			}
		}
	}

	/**
	 * The next level of the pack, else level 1 of the next pack, else pack 1 level 1.
	 */
	private void saveNextLevel() {
		int pack = levelModel.packIndex;
		int level = levelIndex + 1;
		if (!levelExists(pack, level)) {
			pack++;
			level = 1;
			if (!levelExists(pack, level)) {
				pack = 1;
			}
		}
		F.savePre(PACK_KEY, pack);
		F.savePre(LEVEL_KEY, level);
	}

	private boolean levelExists(int pack, int level) {
		try {
			activity.getAssets().open("tmx/pack" + pack + "/" + pack + "_" + level + ".tmx").close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * A press on the left half accelerates, on the right half jumps; once the ride has stopped a
	 * press starts the saved level again.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (!pSceneTouchEvent.isActionDown()) {
			return false;
		}
		if (!role.go) {
			startSavedLevel();
		} else if (pSceneTouchEvent.getX() < camera.getCenterX()) {
			role.accelerate();
		} else {
			role.jump();
		}
		return true;
	}
}
