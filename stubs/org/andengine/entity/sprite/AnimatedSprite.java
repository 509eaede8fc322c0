// Stand-in for AndEngine's AnimatedSprite: a sprite the size of one tile; animations are not run.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(final long pFrameDurationEach) {
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop) {
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop) {
	}

	public void stopAnimation() {
	}
}
