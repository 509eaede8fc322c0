// Stand-in for AndEngine's TiledTextureRegion: the size of one tile of its image.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {

	public TiledTextureRegion(final float pTileWidth, final float pTileHeight) {
		super(0, 0, pTileWidth, pTileHeight);
	}
}
