// Stand-in for AndEngine's Sprite: an entity the size of its texture region; not drawn.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		setSize(pTextureRegion.getWidth(), pTextureRegion.getHeight());
	}

	/** Two sprites collide where their boxes overlap. */
	public boolean collidesWith(final Sprite pOther) {
		return getX() < pOther.getX() + pOther.getWidth() && pOther.getX() < getX() + getWidth()
				&& getY() < pOther.getY() + pOther.getHeight() && pOther.getY() < getY() + getHeight();
	}
}
