/*
 * Keeps a level's collectible diamonds in a list sorted by x and streams their animated sprites
 * into the scene as a moving x advances. add inserts each diamond by x. InitDiamondsShow, then
 * repeated updateDiamonds calls, attach sprites ahead of x and dispose those behind it, using two
 * indices into the same list. Disposed entries stay in the list so both indices stay valid, until
 * destroyAll empties it and resets the counters.
 */
package com.peltavel.bmxboy;

import java.util.ArrayList;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

public class Diamonds {

	Scene scene;
	VertexBufferObjectManager vbo;
	ArrayList<Diamond> diamonds;
	int diamond2Num;
	/**
	 * Leftmost entry not yet discarded by updateDiamonds.
	 */
	int leftestShowIndex;
	/**
	 * Next entry updateDiamonds tries to attach; raised to leftestShowIndex whenever it falls
	 * behind.
	 */
	int indexTurn;
	private BuildableBitmapTextureAtlas mBitmapTextureAtlas;   
	public TiledTextureRegion diamondTextureRegion1;
	public TiledTextureRegion diamondTextureRegion2;

	public Diamonds(BaseGameActivity mActivity, Scene scene) {
		this.scene=scene;
		vbo=mActivity.getVertexBufferObjectManager();
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		// Both sheets share one 1024x256 atlas with nearest-texel sampling; build errors are only
		// logged.
		this.mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(mActivity.getTextureManager(),1024,256, TextureOptions.NEAREST);
		// diamond1.png is cut into 8 by 2 frames, diamond2.png into 2 by 1.
		this.diamondTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlas, mActivity, "diamond1.png", 8, 2); 
		this.diamondTextureRegion2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlas, mActivity, "diamond2.png", 2, 1); 
		try {
			// The atlas must be built before it is loaded; each source gets 1 pixel of padding.
			this.mBitmapTextureAtlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1) );
			this.mBitmapTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		diamonds=new ArrayList<Diamond>();
	}
	
	
	
	public void add(float x, float y, int type) {
		addDiamondByX(new Diamond(x,y,type));
	}
	
	
	/**
	 * Inserts after the last diamond whose x is at or below the new one, so ties keep add order.
	 * Example: xs 10,30,50 with a new 20 stop at index 0, so 20 goes in at index 1; a new 5 runs
	 * index to -1 and goes in at 0.
	 */
	private void addDiamondByX(Diamonds.Diamond diamond) {
		if(diamonds.size()>0)
		{
			int index;
			for(index=diamonds.size()-1;index>=0;index--)
			{
				float x1=diamond.getAnimatedSprite().getX();
				float x2=diamonds.get(index).getAnimatedSprite().getX();
				if(x1>=x2)
				{
					break;
				}
			}
			if(index<diamonds.size()-1)
			{
				diamonds.add(index+1, diamond);
			}
			else
			{
				diamonds.add(diamond);
			}
		}
		else
		{
			diamonds.add(diamond);
		}
	}



	class Diamond
	{
		boolean passed=false;
		AnimatedSprite animatedSprite;
		int type;
		
		
		/**
		 * Type 2 uses the second sheet, pulses its scale between 0.85 and 1.2 every half second,
		 * and is counted in diamond2Num.
		 */
		public Diamond(float x, float y, int type) {
			this.type = type;
			if(type==1)
			{
				this.animatedSprite=new AnimatedSprite(x, y, diamondTextureRegion1, vbo);				
			}
			else if(type==2)
			{
				this.animatedSprite=new AnimatedSprite(x, y, diamondTextureRegion2, vbo);
				
				animatedSprite.setScale(1.35f);
				animatedSprite.registerEntityModifier
				(new LoopEntityModifier
						(new SequenceEntityModifier
								(
										new ScaleAtModifier(0.5f, 0.85f, 1.2f, animatedSprite.getWidth()/2, animatedSprite.getWidth()/2)
										,
										new ScaleAtModifier(0.5f, 1.2f, 0.85f, animatedSprite.getWidth()/2, animatedSprite.getWidth()/2)
								)
						)
				);

				diamond2Num++;
			}
			this.animatedSprite.animate(70);
		}
		
		public AnimatedSprite getAnimatedSprite()
		{
			return animatedSprite;
		}
	}
		


	public int getDiamond2Num() {
		return diamond2Num;
	}



	/**
	 * Disposes diamonds from the start until the first one right of x, which becomes
	 * leftestShowIndex; if none lies right of x, the index keeps its old value.
	 */
	public void InitDiamondsShow(float x) {
		for(int i=0;i<diamonds.size();i++)
		{
			if(diamonds.get(i).getAnimatedSprite().getX()>x)
			{
				leftestShowIndex=i;
				break;
			}
			else
			{
				destroy(i);
			}
		}
		updateDiamonds(x);
	}

	
	/**
	 * Example: at x=1000 the leftmost kept diamond is disposed once its x is below 700, at most
	 * one per call, and diamonds below 2200 are attached in order. Returns false when nothing is
	 * left to visit or the last diamond is reached.
	 */
	public boolean updateDiamonds(float x)
	{
		boolean result=false;
		if(diamonds.size()>leftestShowIndex)
		{
			if(diamonds.get(leftestShowIndex).animatedSprite.getX()<(x-300))
			{
				destroy(leftestShowIndex);
				if(leftestShowIndex+1<diamonds.size())
				{
					leftestShowIndex++;
				}
			}
			if(indexTurn<leftestShowIndex)
			{
				indexTurn=leftestShowIndex;
			}
			if(indexTurn<diamonds.size())
			{
				AnimatedSprite diamond = diamonds.get(indexTurn).getAnimatedSprite();
				// Halts at an already attached or disposed diamond until leftestShowIndex pushes
				// indexTurn past it.
				while(!diamond.hasParent()&&!diamond.isDisposed()&&diamond.getX()<(x+1200))
				{	
					scene.attachChild(diamond);
					if(indexTurn+1<diamonds.size())
					{
						indexTurn++;
						diamond = diamonds.get(indexTurn).getAnimatedSprite();
					}
					else
					{
						return false;
					}
				}
				result=true;
			}
		}
		return result;
	}
	
	public int getLeftestShowIndex()
	{
		return leftestShowIndex;
	}
	
	public int getIndexTurn()
	{
		return indexTurn;
	}
	
	/**
	 * Leaves the entry in the list so the stored indices stay valid.
	 */
	public void destroy(int i)
	{
		scene.detachChild(diamonds.get(i).animatedSprite);
		if(!diamonds.get(i).animatedSprite.isDisposed())
		{
			diamonds.get(i).animatedSprite.dispose();
		}
	}
			


	/**
	 * Unlike destroy, also removes entries, then zeroes both indices and the type 2 count.
	 */
	public void destroyAll() {
		while(diamonds.size()>0)
		{	
			destroy(0);
			diamonds.remove(0);		
		}
		indexTurn=0;
		leftestShowIndex=0;
		diamond2Num=0;
	}
	
}
