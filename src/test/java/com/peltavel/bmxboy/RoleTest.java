/*
 * Uses GameFixture.place to put the rider at a chosen x and speed on pack 1 level 1, then steps
 * Role.go at 60 frames a second. The tests check speed and height, jumps, the gap, the finish, the
 * slide's tilt with its sparks and sound, and the air tricks.
 */
package com.peltavel.bmxboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.List;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

/** Role.go on pack 1 level 1: flat to 600, downhill to 1000, slide 1200-1600, ramp up to 2000, gap, flat 2200-3000. */
public class RoleTest extends GameFixture {

	@Test
	public void followsTheGroundAndGainsSpeedOnlyDownhill() {
		place(200, 5);
		assertEquals(0, ride(1));
		// On flat ground one frame multiplies speedX by 0.993, so 5 becomes 4.965, while y stays
		// 400.
		assertEquals(5 * 0.993f, role.speedX, 1e-4);
		assertEquals(400, role.getY(), 0.01);
		place(200, 2);
		ride(1);
		// Starting at 2, one frame leaves speedX at exactly MINSPEED.
		assertEquals(role.MINSPEED, role.speedX, 0);
		place(700, 5);
		ride(1);
		// Downhill, one frame multiplies speedX by 1.002 instead.
		assertEquals(5 * 1.002f, role.speedX, 1e-4);
		assertEquals(450, role.getY(), 0.01);
	}

	@Test
	public void jumpsAndAcceleratesOnlyNearTheGround() {
		place(200, 5);
		assertTrue(role.jump());
		assertEquals(-14, role.speedY, 0);
		assertFalse(role.jump());
		ride(10);
		role.accelerate();
		// Ten frames into the jump, accelerate leaves speedX at 5.
		assertEquals(5, role.speedX, 0);
		assertEquals(0, ride(60));
		assertFalse(role.jump);
		assertEquals(400, role.getY(), 0.01);
		role.speedX = 2;
		role.accelerate();
		// On the ground, accelerate takes 2 to 11 and then 11 to 13.
		assertEquals(11, role.speedX, 0);
		role.accelerate();
		assertEquals(13, role.speedX, 0);
		place(1900, 10);
		role.jump();
		// The ramp rises 100 over 200, so at speed 10 the jump gives -14 + 10 × sin(atan2(-100,
		// 200)), about -18.47. Downhill at 700 it stays -14.
		assertEquals(-14 + 10 * Math.sin(Math.atan2(-100, 200)), role.speedY, 1e-4);
		place(700, 10);
		role.jump();
		assertEquals(-14, role.speedY, 0);
	}

	@Test
	public void fallsIntoTheGapAndFinishesAfterTheLastPoint() {
		place(1990, 3);
		// At speed 3 from 1990 the rider drops into the gap, with or without a jump.
		assertEquals(4, ride(600));
		place(1990, 3);
		role.jump();
		assertEquals(4, ride(600));
		place(2990, 5);
		assertEquals(6, ride(10));
		// Past the last point at 3000, Role.go returns 6 within ten frames, and the sprite becomes
		// the one held by bmxAnimates entry 10.
		assertSame(role.bmxAnimates.get(10).getAnimatedSprite(), role.getAS());
		// v.png's frames are larger than the pedal's: the foot point stays where it was.
		assertEquals(600, role.getY(), 0.01);
		assertEquals(3002.5, role.getX(), 2.5);
	}

	@Test
	public void steepUphillEdgeLaunchesTheRiderOverTheGap() {
		place(1850, 13);
		// At speed 13 the rider leaves the ramp's edge still rising, and lands on the far flat at
		// y 600 without a 4.
		while (role.getX() < 2000) {
			assertEquals(0, ride(1));
		}
		assertTrue(role.speedY < 0);
		while (role.getX() < 2500) {
			assertEquals(0, ride(1));
		}
		assertEquals(600, role.getY(), 0.01);
	}

	@Test
	public void slidePathTiltsTheRiderAndThrowsSparksWithTheSound() throws Exception {
		Field playedSounds = ShadowSoundPool.class.getDeclaredField("playedSounds");
		playedSounds.setAccessible(true);
		List<?> played = (List<?>) playedSounds.get(shadowOf(MyGame.mySound.soundPool));
		place(1250, 5);
		ride(30);
		assertEquals(5, role.speedX, 0);
		assertEquals(Math.PI / 3 * 56, role.getAS().getRotation(), 1e-3);
		// Thirty frames on the slide are expected to play the slide sound five times and to leave
		// sparks in MyParticles.
		assertEquals(5, played.size());
		assertFalse(GameScene.myParticles.myParticles.isEmpty());
	}

	@Test
	public void picksATrickInTheAir() {
		AnimatedSprite pedal = role.getAS();
		// Up to six jumps are tried until the air sprite differs from the pedal one.
		for (int i = 0; i < 6 && role.getAS() == pedal; i++) {
			place(200, 3);
			role.jump();
			ride(12);
		}
		assertNotSame(pedal, role.getAS());
	}
}
