// Stand-in for AndEngine's TMXTileSet: an image cut into tiles.
package org.andengine.extension.tmx;

import java.util.ArrayList;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

public class TMXTileSet {
	private final String mImageSource;
	private final int mImageWidth, mImageHeight, mTileWidth, mTileHeight;
	private final ArrayList<ITextureRegion> mTextureRegions = new ArrayList<ITextureRegion>();

	TMXTileSet(final String pImageSource, final int pImageWidth, final int pImageHeight, final int pTileWidth,
			final int pTileHeight) {
		mImageSource = pImageSource;
		mImageWidth = pImageWidth;
		mImageHeight = pImageHeight;
		mTileWidth = pTileWidth;
		mTileHeight = pTileHeight;
	}

	public String getImageSource() {
		return mImageSource;
	}

	/** One region a tile, row by row, which is the tiles' GID order. */
	public void createRegions() {
		// Margin and spacing are not taken into account here, while AndEngine's tile sets offset
		// their tiles by them.
		for (int y = 0; y + mTileHeight <= mImageHeight; y += mTileHeight) {
			for (int x = 0; x + mTileWidth <= mImageWidth; x += mTileWidth) {
				mTextureRegions.add(new TextureRegion(x, y, mTileWidth, mTileHeight));
			}
		}
	}

	public ArrayList<ITextureRegion> getTextureRegions() {
		return mTextureRegions;
	}
}
