// Stand-in for AndEngine's VelocityParticleInitializer: not run.
package org.andengine.entity.particle.initializer;

public class VelocityParticleInitializer<T> implements IParticleInitializer<T> {
	/**
	 * Both velocity ranges are ignored here; AndEngine gives each particle a velocity within them.
	 */
	public VelocityParticleInitializer(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY,
			final float pMaxVelocityY) {
	}
}
