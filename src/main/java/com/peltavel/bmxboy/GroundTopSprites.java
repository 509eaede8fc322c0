/*
 * Streams the ground-top layer the same way GroundSprites streams ground, with a look-ahead of
 * 1100 instead of 1700. add inserts by x, updateGroundTop discards sprites behind x and attaches
 * those ahead of it, and clear empties the list and zeroes both indices.
 */
package com.peltavel.bmxboy;

import java.util.ArrayList;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GroundTopSprites {
	VertexBufferObjectManager vbo;
	ArrayList<Sprite> groundTopSprites;
	int leftestShowIndex;
	Scene scene;
	int indexTurn;
	public GroundTopSprites(VertexBufferObjectManager mVertexBufferObjectManager, Scene mScene) {
		vbo=mVertexBufferObjectManager;
		scene=mScene;
		groundTopSprites=new ArrayList<Sprite>();
		
	}

	
	public void add(ITextureRegion region, int x, int y) {
		addGroundTopByX(new Sprite(x, y, region, vbo));
	}

	/**
	 * Sorted insert as in GroundSprites: ties go after existing sprites with equal x.
	 */
	private void addGroundTopByX(Sprite sprite) {
		if(groundTopSprites.size()>0)
		{
			int index;
			for(index=groundTopSprites.size()-1;index>=0;index--)
			{
				float x1=sprite.getX();
				float x2=groundTopSprites.get(index).getX();
				if(x1>=x2)
				{
					break;
				}
			}
			if(index<groundTopSprites.size()-1)
			{
				groundTopSprites.add(index+1, sprite);
			}
			else
			{
				groundTopSprites.add(sprite);
			}
		}
		else
		{
			groundTopSprites.add(sprite);
		}
	}
	
	/**
	 * Example: at x=500 the leftmost sprite is disposed once its x is below 400, at most one per
	 * call, and sprites below 1600 are visited.
	 */
	public boolean updateGroundTop(float x)
	{
		boolean result=false;
		if(groundTopSprites.size()>leftestShowIndex)
		{
			Sprite sprite = groundTopSprites.get(leftestShowIndex);
			// Detaches and disposes the sprite once it is 100 left of x.
			if(sprite.getX()<(x-100))
			{
				scene.detachChild(sprite);
				if(!sprite.isDisposed())
				{
					groundTopSprites.get(leftestShowIndex).dispose();
				}
				if(groundTopSprites.size()>(leftestShowIndex+1))
				{
					leftestShowIndex++;
				}
			}
			if(groundTopSprites.size()>indexTurn)
			{
				sprite=groundTopSprites.get(indexTurn);
				while((sprite.getX()<(x+1100)))
				{	
					if(!sprite.hasParent()&&!sprite.isDisposed())
					{
						scene.attachChild(sprite);
						
					}
					// Unlike GroundSprites, this runs for every visited sprite, even one already
					// attached or disposed.
					GameScene.role.setAhead();
					if(groundTopSprites.size()>(indexTurn+1))
					{
						indexTurn++;
						sprite = groundTopSprites.get(indexTurn);
					}
					else
					{
						// The last sprite has already been attached, if it qualified, before this
						// returns false.
						return false;
					}
				}
				result=true;
			}
		}
		return result;
	}

	public void clear() {
		while(groundTopSprites.size()>0)
		{
			Sprite sprite = groundTopSprites.get(0);
			if(sprite.hasParent())
			{
				scene.detachChild(sprite);
				if(!sprite.isDisposed())
				{
					sprite.dispose();
				}
			}
			groundTopSprites.remove(0);
		}
		leftestShowIndex=0;
		indexTurn=0;
	}

	
	public int getLeftestShowIndex()
	{
		return leftestShowIndex;
	}
	
	public int getIndexTurn()
	{
		return indexTurn;
	}

}
