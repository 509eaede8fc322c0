/*
 * Loads two fixed TMX maps from assets, pack1 and pack2, when constructed, and calls createRegions
 * on every tileset in each. getTextureRegions then finds a tileset by pack number and image source
 * and returns its list of regions, so callers can take tile graphics without loading the maps
 * themselves.
 */
package com.peltavel.bmxboy;

import java.util.ArrayList;

import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXTileSet;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

public class MyTmxTextureRegions {

	BaseGameActivity activity;
	ArrayList<TMXTileSet> tmxTileSets1;
	ArrayList<TMXTileSet> tmxTileSets2;
	
	public MyTmxTextureRegions(BaseGameActivity activity) {
		this.activity = activity;
		
		// If readTMX returned null because the load failed, this getTMXTileSets call throws and
		// construction fails.
		tmxTileSets1 = readTMX("tmx/pack1/model.tmx").getTMXTileSets();
		for (int i = 0; i < tmxTileSets1.size(); i++) {
			tmxTileSets1.get(i).createRegions();
		}
		
		tmxTileSets2 = readTMX("tmx/pack2/model.tmx").getTMXTileSets();
		for (int i = 0; i < tmxTileSets2.size(); i++) {
			tmxTileSets2.get(i).createRegions();
		}
	}

	/**
	 * Returns the regions of the first tileset whose image source equals the string exactly. A
	 * packIndex other than 1 or 2, or no match, yields null.
	 */
	public ArrayList<ITextureRegion> getTextureRegions(int packIndex, String imageSource){
		if (packIndex == 1) {
			for (int i = 0; i < tmxTileSets1.size(); i++) {
				if (tmxTileSets1.get(i).getImageSource().equals(imageSource)) {
					return tmxTileSets1.get(i).getTextureRegions();
				}
			}
		}else if (packIndex == 2) {
			for (int i = 0; i < tmxTileSets2.size(); i++) {
				if (tmxTileSets2.get(i).getImageSource().equals(imageSource)) {
					return tmxTileSets2.get(i).getTextureRegions();
				}
			}
		}
		return null;
	}
	
	/**
	 * A TMXLoadException is logged rather than thrown, so callers get null on failure.
	 */
	private TMXTiledMap readTMX(String path) {
		TMXTiledMap mTMXTiledMap = null;
		try {	
			mTMXTiledMap =new TMXLoader(activity.getAssets(), activity.getTextureManager(), activity.getVertexBufferObjectManager()).loadFromAsset(path, false);
		} catch (TMXLoadException e) {
			Debug.e(e);
		}
		if (mTMXTiledMap == null){
			F.d("nullllllllllllllllll", "------------------------------");
		}
		return mTMXTiledMap;
	}

}
