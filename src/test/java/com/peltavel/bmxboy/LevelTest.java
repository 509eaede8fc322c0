/*
 * Checks what LevelModel fills from the level files of packs 1 and 2, where LevelPaths.init places
 * an x, how tile-set regions are looked up by pack and image, and how Stages advances. Each test
 * starts with the game already riding its first level.
 */
package com.peltavel.bmxboy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.TreeSet;

import org.junit.Test;

/** LevelModel and what it fills, on the levels that MyGame loads. */
public class LevelTest extends GameFixture {

	@Test
	public void bothPacksFillEveryCollectionFromTheirLevelFiles() {
		assertLevel(23, 12, new int[] { 1600, 600 }, 2400);
		gameScene.startLevel(2, 1);
		assertLevel(21, 10, new int[] { 900, 300 }, 2100);
	}

	/**
	 * Both levels are expected to have four paths, ground first and slide-top second, plus three
	 * obstacles, diamonds of types 1 and 2 with two of type 2, and two stages. The sprite counts,
	 * the slide's second point and the last stage's x differ between them.
	 */
	private void assertLevel(int grounds, int groundTops, int[] slideEnd, int lastStageX) {
		LevelModel level = gameScene.levelModel;
		LevelPaths paths = LevelModel.levelPaths;
		assertEquals(4, paths.levelPaths.size());
		assertEquals(CONSTANTS.GROUND, paths.levelPaths.get(0).type);
		assertEquals(CONSTANTS.SLIDETOP, paths.levelPaths.get(1).type);
		assertArrayEquals(slideEnd, paths.levelPaths.get(1).path[1]);
		assertEquals(grounds, level.groundSprites.groundSprites.size());
		// The first ground sprite sits at the y of the ground path's first point.
		assertEquals(paths.levelPaths.get(0).path[0][1], level.groundSprites.groundSprites.get(0).getY(), 0);
		assertEquals(groundTops, level.groundTopSprites.groundTopSprites.size());
		assertEquals(3, level.obstacleSprites.sprites.size());
		TreeSet<Integer> types = new TreeSet<Integer>();
		for (Diamonds.Diamond diamond : level.diamonds.diamonds) {
			types.add(diamond.type);
		}
		assertEquals("[1, 2]", types.toString());
		assertEquals(2, level.diamonds.getDiamond2Num());
		assertEquals(2, level.stages.getStages().size());
		assertEquals(lastStageX, level.stages.getStages().get(1).getX(), 0);
	}

	@Test
	public void pathsInitPicksTheEarlierSegmentOnASharedEndpointAndKeepsItsIndexesOutsideEveryPath() {
		LevelPaths paths = LevelModel.levelPaths;
		// At 1200, an endpoint shared by two segments, init returns 1 and keeps path 0 at index 2;
		// at 2100, inside the gap, it returns 0.
		assertEquals(1, paths.init(1200));
		assertEquals(0, paths.getPathIndex());
		assertEquals(2, paths.getValueOfIndex());
		assertEquals(1, paths.init(1300));
		assertEquals(0, paths.init(2100));
		assertEquals(1, paths.getPathIndex());
		assertEquals(0, paths.getValueOfIndex());
	}

	@Test
	public void tileSetRegionsComeByPackAndImageSource() {
		MyTmxTextureRegions regions = new MyTmxTextureRegions(game);
		// Pack 1's ground.png gives 4 regions and pack 2's gives 8; an unknown pack or image gives
		// null.
		assertEquals(4, regions.getTextureRegions(1, "ground.png").size());
		assertEquals(8, regions.getTextureRegions(2, "ground.png").size());
		assertNull(regions.getTextureRegions(3, "ground.png"));
		assertNull(regions.getTextureRegions(1, "none.png"));
	}

	@Test
	public void stagesAdvanceOneACallNeverPastTheLastAndClearKeepsTheIndex() {
		Stages stages = gameScene.levelModel.stages;
		// A third stage at 2600 lets the index reach 2.
		stages.addStage(2600, 600, MyGame.getTextureRegion(ui.STAGEICONSMALL_ID));
		// Each call advances at most one stage and returns whether it moved. x 2400, the second
		// stage's own x, does not move it.
		assertFalse(stages.updateCurrentStageIndex(2400));
		assertTrue(stages.updateCurrentStageIndex(5000));
		assertEquals(1, stages.getCurrentStageIndex());
		assertTrue(stages.updateCurrentStageIndex(5000));
		assertFalse(stages.updateCurrentStageIndex(5000));
		assertEquals(2, stages.getCurrentStageIndex());
		// clear empties the list but keeps the index, which GameScene relies on to restart a level
		// at its current stage.
		stages.clear();
		assertTrue(stages.getStages().isEmpty());
		assertEquals(2, stages.getCurrentStageIndex());
	}
}
