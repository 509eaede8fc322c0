/*
 * Reads one level from a TMX asset and hands its objects to the holders that stream them into the
 * scene: ground, ground top, obstacles, diamonds and stage icons. Walkable polylines go to the
 * static levelPaths. load stores the pack index, then loadSprites reads the map, rebuilds the
 * GID-to-region table from its tile sets and dispatches each object group by name. All holders
 * share the scene and vertex buffer manager given to the constructor.
 */
package com.peltavel.bmxboy;

import java.util.ArrayList;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectGroup;
import org.andengine.extension.tmx.TMXTileSet;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

public class LevelModel {
	
	/**
	 * Static, so it is reachable without an instance; replaced by each new LevelModel.
	 */
	public static LevelPaths levelPaths;
	
	BaseGameActivity activity;
	/**
	 * Regions of all the map's tile sets, flattened in tile-set order; index GID-1 gives an
	 * object's region.
	 */
	private ArrayList<ITextureRegion> tmxRegions;
	Scene scene;
	VertexBufferObjectManager vbo;
	/**
	 * Group names that map, by position, to type codes 0 to 3 in loadSprites.
	 */
	String[] layerNameStrings;
	ObstacleSprites obstacleSprites;
	GroundSprites groundSprites;
	GroundTopSprites groundTopSprites;
	Diamonds diamonds;
	Stages stages;
	/**
	 * Set by load before loadSprites, because setTmxRegions reads this field rather than a
	 * parameter.
	 */
	int packIndex;
	private MyTmxTextureRegions myTmxTextureRegions;

	public LevelModel(BaseGameActivity mActivity, Scene scene) {
		activity=mActivity;
		this.scene=scene;
		vbo=mActivity.getVertexBufferObjectManager();
		
		levelPaths=new LevelPaths();
		layerNameStrings=new String[]{
				"ground","groundtop","diamond","obstacle"
		};
		obstacleSprites=new ObstacleSprites(mActivity.getVertexBufferObjectManager(), scene);
		groundSprites=new GroundSprites(mActivity.getVertexBufferObjectManager(),scene);
		groundTopSprites=new GroundTopSprites(mActivity.getVertexBufferObjectManager(),scene);
		diamonds=new Diamonds(mActivity, scene);
		stages=new Stages(vbo,scene);
		myTmxTextureRegions=new MyTmxTextureRegions(mActivity);
		tmxRegions=new ArrayList<ITextureRegion>();
	}
	
	
	private void loadSprites(int packIndex, int levelIndex)
	{
		
		TMXTiledMap mTMXTiledMap=readTMX(packIndex,levelIndex);
		ArrayList<TMXTileSet> mTMXTileSets=mTMXTiledMap.getTMXTileSets();
		setTmxRegions(mTMXTileSets);
		mTMXTiledMap.getTMXLayers();
		ArrayList<TMXObjectGroup> mTmxObjectGroups=mTMXTiledMap.getTMXObjectGroups();
		
		for(int i=0;i<mTmxObjectGroups.size();i++)
		{
			TMXObjectGroup mTmxObjectGroup=mTmxObjectGroups.get(i);
			// type stays -1 for "path" and for unknown groups, so none of the sprite loops below
			// runs for them.
			int type=-1;
			if(mTmxObjectGroup.getName().equals(layerNameStrings[0]))
			{
				type=0;
			}
			else if(mTmxObjectGroup.getName().equals(layerNameStrings[1]))
			{
				type=1;
			}
			else if(mTmxObjectGroup.getName().equals(layerNameStrings[2]))
			{
				type=2;
			}
			else if(mTmxObjectGroup.getName().equals(layerNameStrings[3]))
			{
				type=3;
			}
			else if(mTmxObjectGroup.getName().equals("path"))
			{
				for(int j=0;j<mTmxObjectGroup.getTMXObjects().size();j++)
				{
					org.andengine.extension.tmx.TMXObject mTmxObject=mTmxObjectGroup.getTMXObjects().get(j);
					int x = mTmxObject.getX();
					int y = mTmxObject.getY();
					// Paths with any other name add nothing.
					String pathType=mTmxObject.getName();
					// unnamed paths are plain ground, "slidetop" paths are slide tops
					if(pathType==null||pathType.isEmpty())
					{
						levelPaths.addPath(mTmxObject.getPolylinePoints(),x,y,CONSTANTS.GROUND);
					}
					else if(pathType.equals("slidetop"))
					{
						levelPaths.addPath(mTmxObject.getPolylinePoints(),x,y,CONSTANTS.SLIDETOP);
					}
				}
			}
			else if(mTmxObjectGroup.getName().equals("stageicon"))
			{	
				type=8;
			}
			ArrayList<org.andengine.extension.tmx.TMXObject> tmxObjects=mTmxObjectGroup.getTMXObjects();
			if(type==0)
			{
				for(int j=0;j<tmxObjects.size();j++)
				{
					TMXObject mTmxObject=tmxObjects.get(j);
					ITextureRegion region=getTextureRegionByTmxObject(mTmxObject);
					// The object's y is treated as its bottom edge, so the region height is
					// subtracted to get the sprite's top; y=480 with a 64-high region gives 416.
					groundSprites.add(region,mTmxObject.getX(),(int) (mTmxObject.getY()-region.getHeight()));
				}
			}
			else if(type==1)
			{
				for(int j=0;j<tmxObjects.size();j++)
				{
					TMXObject mTmxObject=tmxObjects.get(j);
					ITextureRegion region=getTextureRegionByTmxObject(mTmxObject);
					groundTopSprites.add(region,mTmxObject.getX(),(int) (mTmxObject.getY()-region.getHeight()));
				}
			}
			else if(type==3)
			{
				for(int j=0;j<tmxObjects.size();j++)
				{
					org.andengine.extension.tmx.TMXObject mTmxObject=tmxObjects.get(j);
					ITextureRegion region=getTextureRegionByTmxObject(mTmxObject);
					obstacleSprites.add(region,mTmxObject.getX(),(int) (mTmxObject.getY()-region.getHeight()));
				}
			}
			else if(type==2)
			{
				for(int j=0;j<tmxObjects.size();j++)
				{
					TMXObject mTmxObject=tmxObjects.get(j);
					ITextureRegion region=getTextureRegionByTmxObject(mTmxObject);					
					// Diamond type is the GID minus a per-pack offset, 12 for pack 1 and 32 for
					// pack 2; GID 13 in pack 1 gives type 1. Other packs add no diamonds.
					if(packIndex==1)
					{
						diamonds.add(mTmxObject.getX(),(int)(mTmxObject.getY()-region.getHeight()),mTmxObject.getGID()-12);
					}
					else if(packIndex==2)
					{
						diamonds.add(mTmxObject.getX(),(int)(mTmxObject.getY()-region.getHeight()),mTmxObject.getGID()-32);
					}
				}
			}
			else if(type==8)
			{
				for(int j=0;j<tmxObjects.size();j++)
				{
					TMXObject mTmxObject=tmxObjects.get(j);
					ITextureRegion region=getTextureRegionByTmxObject(mTmxObject);
					stages.addStage(mTmxObject.getX(),(int)(mTmxObject.getY()-region.getHeight()),region);
				}
			}
		}
	}
	
	private ITextureRegion getTextureRegionByTmxObject(
			org.andengine.extension.tmx.TMXObject mTmxObject) {
		// GIDs start at 1, so GID 1 maps to index 0 of the flattened table.
		return tmxRegions.get(mTmxObject.getGID()-1);
	}


	/**
	 * Empties the table first so a second load does not append to the previous map's regions.
	 */
	private void setTmxRegions(ArrayList<TMXTileSet> mTMXTileSets) {
		while(tmxRegions.size()>0)
		{
			tmxRegions.remove(0);
		}
		for(int i=0;i<mTMXTileSets.size();i++)
		{
			// Looks regions up by the tile set's image source within the pack stored in the field.
			ArrayList<ITextureRegion> temp=myTmxTextureRegions.getTextureRegions(packIndex,mTMXTileSets.get(i).getImageSource());
			for(int j=0;j<temp.size();j++)
			{
				tmxRegions.add(temp.get(j));
			}
		}
	}


	private TMXTiledMap readTMX(int packIndex, int levelIndex)
	{
		TMXTiledMap mTMXTiledMap=null;
		// Example: pack 2, level 5 reads tmx/pack2/2_5.tmx.
		String levelString="tmx/pack"+packIndex+"/";
		levelString+=packIndex+"_"+levelIndex+".tmx";		
		try {
			
			final TMXLoader tmxLoader = new TMXLoader(activity.getAssets(), activity.getTextureManager(), activity.getVertexBufferObjectManager());
			mTMXTiledMap = tmxLoader.loadFromAsset(levelString,true);
		} catch (TMXLoadException tmxle) {
			// Load errors are only logged; the method then returns null.
			Debug.e(tmxle);
		}	
		return mTMXTiledMap;
	}


	/**
	 * packIndex must be stored before loadSprites runs, since setTmxRegions reads the field.
	 */
	public void load(int indexPack,int indexLevel) {
		packIndex=indexPack;
		loadSprites(indexPack,indexLevel);
	}
	
	
	
}
