// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: a tiled region sized from the
// PNG asset's header, split into the given columns and rows.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.DataInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.region.TiledTextureRegion;

import android.content.Context;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		try (DataInputStream in = new DataInputStream(pContext.getAssets().open(sAssetBasePath + pAssetPath))) {
			in.skipBytes(16); // the PNG signature and the IHDR chunk's length and type
			final int width = in.readInt();
			final int height = in.readInt();
			pBuildableBitmapTextureAtlas.mSourceSizes.add(new int[] { width, height });
			return new TiledTextureRegion(width / pTileColumns, height / pTileRows);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + sAssetBasePath + pAssetPath, e);
		}
	}
}
