/*
 * Runs GroundSprites, GroundTopSprites, ObstacleSprites and Diamonds, each built fresh on the
 * started game's scene, through one shared window check. It then checks Diamonds' start from an x
 * and its reset, and how long MyParticles' effects last. Each collection is expected to keep its
 * sprites in x order and to attach them up to an ahead distance past the x it is given. It should
 * also dispose of them one per call once they lie more than a behind distance back.
 */
package com.peltavel.bmxboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;

/** The scrolling sprite collections and the particles, on the scene of a started game. */
public class SpritesTest extends GameFixture {

	/**
	 * Adds sprites at x 0, 10 (y 1), 10 (y 2) and ahead+50, then checks the order, the attach
	 * window up to ahead past x and the disposal of one sprite a call once behind past x.
	 */
	private void assertWindow(IntConsumer addAtXWithTag, Consumer<Float> update, Supplier<List<? extends Sprite>> sprites,
			int ahead, int behind, boolean riderInFront) {
		// Tag 0 goes at x 0, tags 1 and 2 both at x 10, and tag 3 at ahead + 50. The y is the tag
		// mod 3, which tells the two sprites at x 10 apart.
		for (int tag : new int[] { 0, 1, 2, 3 }) {
			addAtXWithTag.accept(tag);
		}
		List<? extends Sprite> list = sprites.get();
		// The list is sorted by x, with the two sprites at x 10 kept in the order they were added.
		assertEquals(0, list.get(0).getX(), 0);
		assertEquals(1, list.get(1).getY(), 0);
		assertEquals(2, list.get(2).getY(), 0);
		assertEquals(ahead + 50, list.get(3).getX(), 0);
		update.accept(0f);
		assertTrue(list.get(2).hasParent());
		assertFalse(list.get(3).hasParent());
		if (riderInFront) {
			// The rider's sprite stays the last child, drawn over what was attached.
			assertSame(role.getAS(), gameScene.scene.getLastChild());
		}
		// At 100 + behind, the sprites at 0 and at 10 both lie more than behind back, yet only the
		// one at 0 is disposed. The sprite at ahead + 50 is now in reach.
		update.accept(100f + behind);
		assertTrue(list.get(0).isDisposed());
		assertFalse(list.get(1).isDisposed());
		assertTrue(list.get(3).hasParent());
		// A second call disposes the tag 1 sprite and leaves tag 2.
		update.accept(100f + behind);
		assertTrue(list.get(1).isDisposed());
		assertFalse(list.get(2).isDisposed());
	}

	private int x(int tag, int ahead) {
		return tag == 0 ? 0 : tag == 3 ? ahead + 50 : 10;
	}

	@Test
	public void groundSpritesSortAttachAheadAndDisposeBehind() {
		ITextureRegion region = MyGame.getTextureRegion(ui.BG1_ID);
		GroundSprites ground = new GroundSprites(game.getVertexBufferObjectManager(), gameScene.scene);
		GroundTopSprites tops = new GroundTopSprites(game.getVertexBufferObjectManager(), gameScene.scene);
		ObstacleSprites obstacles = new ObstacleSprites(game.getVertexBufferObjectManager(), gameScene.scene);
		Diamonds diamonds = new Diamonds(game, gameScene.scene);
		// The expected windows are: ground 1700 ahead and 100 behind, tops 1100 and 100, obstacles
		// 1000 and 200, diamonds 1200 and 300. Only the diamonds skip the rider-in-front check.
		assertWindow(tag -> ground.add(region, x(tag, 1700), tag % 3), ground::updateGround, () -> ground.groundSprites,
				1700, 100, true);
		assertWindow(tag -> tops.add(region, x(tag, 1100), tag % 3), tops::updateGroundTop, () -> tops.groundTopSprites,
				1100, 100, true);
		assertWindow(tag -> obstacles.add(region, x(tag, 1000), tag % 3), obstacles::updateObstacles,
				() -> obstacles.sprites, 1000, 200, true);
		assertWindow(tag -> diamonds.add(x(tag, 1200), tag % 3, 1), diamonds::updateDiamonds,
				() -> diamonds.diamonds.stream().map(Diamonds.Diamond::getAnimatedSprite).collect(Collectors.toList()),
				1200, 300, false);
		// clear empties the list and puts indexTurn back to 0.
		ground.clear();
		assertTrue(ground.groundSprites.isEmpty());
		assertEquals(0, ground.getIndexTurn());
	}

	@Test
	public void diamondsShowFromXAndDestroyAllResetsTheCounters() {
		Diamonds diamonds = new Diamonds(game, gameScene.scene);
		diamonds.add(100, 0, 1);
		diamonds.add(200, 0, 2);
		diamonds.add(300, 0, 2);
		// Starting from 200 disposes the diamond at 200, shows from index 2 and attaches the one
		// at 300.
		diamonds.InitDiamondsShow(200);
		assertTrue(diamonds.diamonds.get(1).getAnimatedSprite().isDisposed());
		assertEquals(2, diamonds.getLeftestShowIndex());
		assertTrue(diamonds.diamonds.get(2).getAnimatedSprite().hasParent());
		// destroyAll empties the list and zeroes the type-2 count, the show index and indexTurn.
		diamonds.destroyAll();
		assertTrue(diamonds.diamonds.isEmpty());
		assertEquals(0, diamonds.getDiamond2Num());
		assertEquals(0, diamonds.getLeftestShowIndex());
		assertEquals(0, diamonds.getIndexTurn());
	}

	@Test
	public void particlesGoBehindTheRiderOrAfterTheirTimeAndOnClear() {
		MyParticles particles = GameScene.myParticles;
		particles.clear();
		MyParticles.MyParticle behind = particles.setEffect(0, 100, 0, 100, 200, 0.15f, 45, 0.05f, 1f, 250f);
		MyParticles.MyParticle timed = particles.setEffect(0, 1000, 0, 100, 200, 0.15f, 45, 0.05f, 1f, 250f);
		gameScene.scene.attachChild(behind.getParticleSystem());
		// With the rider at 401, the effect at 100 is taken out, detached and disposed, while the
		// one at 1000 stays.
		particles.update(0.1f, 401);
		assertFalse(particles.myParticles.contains(behind));
		assertFalse(behind.getParticleSystem().hasParent());
		assertTrue(behind.getParticleSystem().isDisposed());
		assertTrue(particles.myParticles.contains(timed));
		// After 0.06 more seconds, 0.16 in all, the effect at 1000 is gone too.
		particles.update(0.06f, 401);
		assertTrue(particles.myParticles.isEmpty());
		particles.setEffect(0, 1000, 0, 100, 200, 0.15f, 45, 0.05f, 1f, 250f);
		// clear also removes effects that are still running.
		particles.clear();
		assertTrue(particles.myParticles.isEmpty());
	}

	@Test
	public void newScoreAndAllDiamondsBurstsLastTheirTime() {
		MyParticles particles = GameScene.myParticles;
		particles.initNewScoreEffect(0, 0, gameScene.scene);
		particles.initAllDiamondsEffect(0, 0, gameScene.scene);
		SpriteParticleSystem newScore = particles.myParticle1.getParticleSystem();
		// After 0.5 seconds the new-score burst is still there. After 0.8 both bursts are null,
		// and the new-score system is detached and disposed.
		particles.overDialogUpdate(0.5f, gameScene.scene);
		assertNotNull(particles.myParticle1);
		particles.overDialogUpdate(0.2f, gameScene.scene);
		particles.overDialogUpdate(0.1f, gameScene.scene);
		assertNull(particles.myParticle1);
		assertNull(particles.myParticle2);
		assertFalse(newScore.hasParent());
		assertTrue(newScore.isDisposed());
	}
}
