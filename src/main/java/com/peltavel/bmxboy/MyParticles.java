/*
 * Creates and tracks short-lived AndEngine sprite particle bursts that share the texture regions
 * loaded in the constructor, chosen by particle type. setEffect builds a MyParticle, centres its
 * point emitter and adds it to myParticles. update advances each tracked particle and removes it
 * once its delay has passed or its emitter is more than 300 units behind roleX. The new-score and
 * all-diamonds bursts live in their own two fields instead: the caller attaches them to a given
 * scene and advances them with overDialogUpdate until their delay ends.
 */
package com.peltavel.bmxboy;

import java.util.ArrayList;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

import android.opengl.GLES20;

public class MyParticles {

	MyParticle myParticle1;
	MyParticle myParticle2;
	ArrayList<MyParticle> myParticles;
	Scene scene;
	BaseGameActivity activity;
	// ===========================================================
	// Fields
	// ===========================================================
	VertexBufferObjectManager vbo;
	MyParticle slideEffectParticle;

	private ITextureRegion[] mParticleTextureRegions;

	public MyParticles(Scene scene, BaseGameActivity activity) {

		this.scene = scene;
		this.activity = activity;
		vbo = activity.getVertexBufferObjectManager();
		myParticles = new ArrayList<MyParticle>();
		// type indexes this array: the slide region is at 0 and the diamond region at 1, and these
		// are the only two slots filled here.
		mParticleTextureRegions = new ITextureRegion[5];
		mParticleTextureRegions[0] = MyGame.getTextureRegion(ui.SLIDEPARTICLE_ID);
		mParticleTextureRegions[1] = MyGame.getTextureRegion(ui.DIAMOND2PARTICLE_ID);
	}

	public MyParticle setEffect(int type, float x, float y, int min, int max,
			float delay, int num, float scale, float alpha, float vol) {
		// min and max are the spawn rates per second passed to SpriteParticleSystem, num is the
		// maximum number of live particles, and vol bounds the random speed on each axis. The
		// system is not attached here, yet remove() later detaches it from the field scene.
		MyParticle mp = new MyParticle(type, delay, min, max, num, scale,
				alpha, vol);
		mp.setEffect(x, y);
		myParticles.add(mp);
		return mp;
	}

	public void update(float pSecondsElapsed, float roleX) {
		// From the end, since a particle that goes removes itself from myParticles.
		for (int i = myParticles.size() - 1; i >= 0; i--) {
			myParticles.get(i).update(pSecondsElapsed, roleX);
		}
	}

	/**
	 * Each remove() takes its particle out of myParticles, so reading index 0 again and again
	 * empties the list.
	 */
	public void clear() {
		while (myParticles.size() > 0) {
			myParticles.get(0).remove();
		}
	}


	/**
	 * Each field adds the elapsed seconds to its time; on the first call after time reaches delay,
	 * the burst is torn down and the field is nulled, so later calls skip it. With delay 0.6 and
	 * 0.25 s frames, time goes 0.25, 0.5, 0.75, and the teardown happens on the fourth call.
	 * Neither burst is in myParticles, so update and clear never touch them.
	 */
	public void overDialogUpdate(float pSecondsElapsed, Scene scene) {
		if (myParticle1 != null) {
			if (myParticle1.time < myParticle1.delay) {
				myParticle1.time += pSecondsElapsed;
			}else {
				myParticle1.removeEffect(scene);
				myParticle1 = null;
			}
		}
		if (myParticle2 != null) {
			if (myParticle2.time < myParticle2.delay) {
				myParticle2.time += pSecondsElapsed;
			}else {
				myParticle2.removeEffect(scene);
				myParticle2 = null;
			}
		}
	}

	public void initNewScoreEffect(float x, float y, Scene scene) {
		// Uses type 1 (the diamond region), 100 to 200 spawns per second, at most 45 particles, a
		// 0.6 s lifetime, growth to scale 0.2, and speeds between -340 and 340 on each axis.
		myParticle1 = new MyParticle(1, 0.6f, 100, 200, 45, 0.2f, 1.0f, 340);
		myParticle1.setEffect(x, y);
		scene.attachChild(myParticle1.getParticleSystem());
	}

	public void initAllDiamondsEffect(float x, float y, Scene scene) {
		myParticle2 = new MyParticle(1, 0.6f, 100, 200, 45, 0.2f, 1.0f, 340);
		myParticle2.setEffect(x, y);
		scene.attachChild(myParticle2.getParticleSystem());
	}

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
	class MyParticle {
		int type;
		float time = 0;
		float delay;
		final PointParticleEmitter particleEmitter;

		Sprite sprite;

		SpriteParticleSystem particleSystem;

		/**
		 * Each particle starts opaque with additive blending (GL_SRC_ALPHA, GL_ONE), a random
		 * velocity and a random rotation from 0 to 360. It expires after delay seconds, and over
		 * that time it scales from 0.1 to scale and its alpha goes from 1 to alpha. The sprite is
		 * only created and disposed in this class.
		 */
		public MyParticle(int type, float delay, int min, int max, int num,
				float scale, float alpha, float vol) {
			this.type = type;
			this.delay = delay;
			sprite = new Sprite(0, 0, MyGame.getTextureRegion(ui.NULL_ID), vbo);

			this.particleEmitter = new PointParticleEmitter(0, 0);
			this.particleSystem = new SpriteParticleSystem(particleEmitter,
					min, max, num, mParticleTextureRegions[type], vbo);

			this.particleSystem
					.addParticleInitializer(new AlphaParticleInitializer<Sprite>(
							1.0f));
			this.particleSystem
					.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(
							GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
			this.particleSystem
					.addParticleInitializer(new VelocityParticleInitializer<Sprite>(
							-vol, vol, -vol, vol));
			this.particleSystem
					.addParticleInitializer(new RotationParticleInitializer<Sprite>(
							0.0f, 360.0f));
			this.particleSystem
					.addParticleInitializer(new ExpireParticleInitializer<Sprite>(
							delay));

			this.particleSystem
					.addParticleModifier(new ScaleParticleModifier<Sprite>(
							0.0f, delay, 0.1f, scale));
			this.particleSystem
					.addParticleModifier(new AlphaParticleModifier<Sprite>(
							0.0f, delay, 1.0f, alpha));
		}

		private void setEffect(float x, float y) {
			particleEmitter.setCenter(x, y);
		}

		public SpriteParticleSystem getParticleSystem() {
			return particleSystem;
		}

		public void update(float pSecondsElapsed, float roleX) {
			time += pSecondsElapsed;
			// Both branches call remove(), which deletes this particle from myParticles; that is
			// why MyParticles.update walks the list from the end.
			if (particleEmitter.getCenterX() < roleX - 300) {
				remove();
			} else if (time >= delay) {
				remove();
			}
		}

		public void setParticleEmitter(float x, float y) {
			particleEmitter.setCenter(x, y);
			particleEmitter.reset();
		}

		/**
		 * Spawning is stopped and the system is detached from the field scene before dispose.
		 * Removing itself from myParticles is what lets the loop in clear finish.
		 */
		public void remove() {
			particleSystem.reset();
			scene.detachChild(particleSystem);
			particleSystem.clearEntityModifiers();
			particleSystem.setParticlesSpawnEnabled(false);

			particleSystem.dispose();
			myParticles.remove(this);
			sprite.dispose();
		}

		/**
		 * Same teardown as remove(), but it detaches from the scene that is passed in and leaves
		 * myParticles alone, since the dialog bursts are kept in myParticle1 and myParticle2
		 * instead.
		 */
		private void removeEffect(Scene scene) {
			particleSystem.reset();
			scene.detachChild(particleSystem);
			particleSystem.clearEntityModifiers();
			particleSystem.setParticlesSpawnEnabled(false);

			particleSystem.dispose();
			sprite.dispose();
		}
	}

}
