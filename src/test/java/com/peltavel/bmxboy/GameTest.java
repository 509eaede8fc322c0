/*
 * Starts the real MyGame and drives it by the main Looper's clock. The tests check the ride, both
 * halves of the screen, ground scrolling, lives and restarts, diamond pickup, the finish and the
 * saved next level, and the ui regions. Each reads its state straight from GameScene, Role and
 * LevelModel after idling.
 */
package com.peltavel.bmxboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;

import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;

/** MyGame started as Android starts it, its engine driven by the main Looper's clock. */
public class GameTest extends GameFixture {

	@Test
	public void startsAndRidesPackOneLevelOneFromItsFirstStage() {
		assertEquals(1, gameScene.levelModel.packIndex);
		assertEquals(100, role.getX(), 0.01);
		assertEquals(CONSTANTS.DEFAULT_LIFE_NUM, role.getLifesNum());
		idle(1);
		// At 60 frames a second, one second should take the rider about 60 times MINSPEED past x
		// 100, within 6 either way.
		assertEquals(100 + 60 * role.MINSPEED, role.getX(), 6);
		assertTrue(role.go);
	}

	@Test
	public void leftHalfAcceleratesAndRightHalfJumps() {
		idle(0.5);
		press(true);
		assertEquals(role.MINSPEED + 9, role.speedX, 0.01);
		press(false);
		assertTrue(role.jump);
		assertTrue(role.speedY < 0);
		idle(0.3);
		float speedY = role.speedY;
		// A right-half press while airborne must leave speedY as it was.
		press(false);
		assertEquals(speedY, role.speedY, 0);
	}

	@Test
	public void scrollingAttachesAheadOfTheCameraAndDisposesBehind() {
		idle(6);
		float cameraX = game.camera.getXMin();
		for (org.andengine.entity.sprite.Sprite ground : gameScene.levelModel.groundSprites.groundSprites) {
			if (ground.getX() < cameraX - 300) {
				assertTrue(ground.isDisposed());
			} else if (ground.getX() >= cameraX - 100 && ground.getX() < cameraX + 1700) {
				assertTrue(ground.hasParent());
				assertFalse(ground.isDisposed());
			}
		}
		assertTrue(gameScene.levelModel.groundSprites.getLeftestShowIndex() > 0);
	}

	@Test
	public void aFallCostsALifeAndRestartsAtTheCurrentStageUntilNoneAreLeft() {
		// One call moves the stage index to the second stage, at 2400, so the restart after the
		// fall happens there, because Stages.clear keeps the index.
		gameScene.levelModel.stages.updateCurrentStageIndex(2500);
		// Putting the rider 50 below its path makes the next frame's Role.go return 4, which costs
		// a life.
		role.setXY(role.getX(), role.getY() + 50);
		idle(0.1);
		assertEquals(CONSTANTS.DEFAULT_LIFE_NUM - 1, role.getLifesNum());
		assertTrue(role.go);
		assertEquals(2400, role.getX(), 20);
		role.setLifesNum(1);
		role.setXY(role.getX(), role.getY() + 50);
		idle(0.1);
		assertEquals(0, role.getLifesNum());
		assertFalse(role.go);
		float x = role.getX();
		idle(1);
		assertEquals(x, role.getX(), 0);
		// A press after game over runs startSavedLevel, so the rider is back at stage 0 with full
		// lives at x 100.
		press(true);
		assertTrue(role.go);
		assertEquals(CONSTANTS.DEFAULT_LIFE_NUM, role.getLifesNum());
		assertEquals(0, gameScene.levelModel.stages.getCurrentStageIndex());
		assertEquals(100, role.getX(), 0.01);
	}

	@Test
	public void touchedDiamondsAreTakenAndAllTypeTwoPlayTheEffect() {
		Diamonds diamonds = gameScene.levelModel.diamonds;
		// Polls for up to 15 seconds, 0.1 at a time, until initAllDiamondsEffect has set
		// myParticle2.
		for (int i = 0; i < 150 && GameScene.myParticles.myParticle2 == null; i++) {
			idle(0.1);
		}
		assertNotNull(GameScene.myParticles.myParticle2);
		int type2 = 0;
		for (Diamonds.Diamond diamond : diamonds.diamonds) {
			// Every diamond more than 64 to the left of the rider is expected to have been taken.
			if (diamond.getAnimatedSprite().getX() + 64 < role.getX()) {
				assertTrue(diamond.passed);
			}
			if (diamond.passed) {
				assertFalse(diamond.getAnimatedSprite().hasParent());
				type2 += diamond.type == 2 ? 1 : 0;
			}
		}
		assertEquals(diamonds.getDiamond2Num(), type2);
	}

	@Test
	public void theFinishSavesTheNextLevelWhichIsPlayedNext() {
		gameScene.levelModel.stages.updateCurrentStageIndex(2500);
		gameScene.startLevel(1, 1);
		for (int i = 0; i < 100 && role.go; i++) {
			idle(0.1);
		}
		assertFalse(role.go);
		assertNotNull(GameScene.myParticles.myParticle1);
		// Pack 1 has no level 2, so saveNextLevel moves on to pack 2 level 1.
		assertEquals(2, F.getValue(GameScene.PACK_KEY, 0));
		assertEquals(1, F.getValue(GameScene.LEVEL_KEY, 0));
		idle(1);
		assertNull(GameScene.myParticles.myParticle1);
		press(false);
		assertEquals(2, gameScene.levelModel.packIndex);
		assertTrue(role.go);
		// A fresh activity reads the saved pack back, so pack 2 is the one it loads.
		startGame();
		assertEquals(2, gameScene.levelModel.packIndex);
		gameScene.levelModel.stages.updateCurrentStageIndex(2500);
		gameScene.startLevel(2, 1);
		idle(5);
		assertFalse(role.go);
		// After pack 2 level 1, neither its level 2 nor pack 3 exists, so the save wraps round to
		// pack 1 level 1.
		assertEquals(1, F.getValue(GameScene.PACK_KEY, 0));
		assertEquals(1, F.getValue(GameScene.LEVEL_KEY, 0));
	}

	@Test
	public void eachUiIdHasItsOwnRegion() throws Exception {
		HashSet<String> offsets = new HashSet<String>();
		for (java.lang.reflect.Field id : ui.class.getFields()) {
			TextureRegion region = MyGame.getTextureRegion(id.getInt(null));
			offsets.add(region.getTextureX() + "," + region.getTextureY());
		}
		// One texture offset is collected for each ui id field, and exactly 40 distinct offsets
		// are expected.
		assertEquals(40, offsets.size());
	}
}
