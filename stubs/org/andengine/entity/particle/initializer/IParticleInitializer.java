// Stand-in for AndEngine's IParticleInitializer: not run.
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
