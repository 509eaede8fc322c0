// Stand-in for AndEngine's BuildableBitmapTextureAtlas: checks that each image fits the atlas;
// nothing is loaded to a GPU.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

public class BuildableBitmapTextureAtlas {
	private final int mWidth, mHeight;
	final ArrayList<int[]> mSourceSizes = new ArrayList<int[]>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void build(final ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pTextureAtlasBuilder)
			throws TextureAtlasBuilderException {
		// Each image is checked on its own, unlike AndEngine's builder, which throws when the
		// images cannot all be packed together.
		for (final int[] size : mSourceSizes) {
			if (size[0] > mWidth || size[1] > mHeight) {
				throw new TextureAtlasBuilderException("An image does not fit the atlas.");
			}
		}
	}

	public void load() {
	}
}
