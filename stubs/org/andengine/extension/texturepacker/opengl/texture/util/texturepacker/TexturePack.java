// Stand-in for AndEngine's TexturePack: a sheet's regions; its image is not loaded to a GPU.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

public class TexturePack {
	private final TexturePackTextureRegionLibrary mTexturePackTextureRegionLibrary;

	TexturePack(final TexturePackTextureRegionLibrary pTexturePackTextureRegionLibrary) {
		mTexturePackTextureRegionLibrary = pTexturePackTextureRegionLibrary;
	}

	public void loadTexture() {
	}

	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() {
		return mTexturePackTextureRegionLibrary;
	}
}
