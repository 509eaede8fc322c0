/*
 * Loads a TexturePacker sprite sheet, described by an XML asset under gfx/, into a texture and
 * hands out its regions by numeric ID. The constructor must finish loading before getTextureRegion
 * can return anything.
 */
package com.peltavel.bmxboy;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

public class MyTexturePack {

	BaseGameActivity activity;
	private TexturePackTextureRegionLibrary mSpritesheetTexturePackTextureRegionLibrary;


	public MyTexturePack(BaseGameActivity activity, String xml) {
		this.activity = activity;

		
		// A parse error is only logged. The region library then stays null, so any later
		// getTextureRegion call throws NullPointerException.
		try {
			final TexturePackLoader spritesheetTexturePackLoader = new TexturePackLoader(activity.getTextureManager(), "gfx/");
			final TexturePack spritesheetTexturePack = spritesheetTexturePackLoader.loadFromAsset(activity.getAssets(), xml);

			// The texture has to be loaded before the regions from the library can be drawn.
			spritesheetTexturePack.loadTexture();
			this.mSpritesheetTexturePackTextureRegionLibrary = spritesheetTexturePack.getTexturePackTextureRegionLibrary();

		} catch (final TexturePackParseException e) {
			Debug.e(e);
		}

	}

	/**
	 * pID is the region's ID as numbered in the pack's XML.
	 */
	public TextureRegion getTextureRegion(final int pID) {
		return this.mSpritesheetTexturePackTextureRegionLibrary.get(pID);
	}

	
}
