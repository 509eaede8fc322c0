/*
 * Keeps ground sprites sorted by x and attaches or disposes them as a moving x passes, with the
 * same two-index windowing as Diamonds. updateGround, called with the current x, moves
 * leftestShowIndex past discarded sprites and indexTurn over sprites within 1700 of x, calling
 * GameScene.role.setAhead after each attach. clear empties the list and resets both indices.
 */
package com.peltavel.bmxboy;

import java.util.ArrayList;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GroundSprites {

	VertexBufferObjectManager vbo;
	ArrayList<Sprite> groundSprites;
	int leftestShowIndex;
	Scene scene;
	int indexTurn;
	public GroundSprites(VertexBufferObjectManager mVertexBufferObjectManager, Scene mScene) {
		vbo=mVertexBufferObjectManager;
		scene=mScene;
		groundSprites=new ArrayList<Sprite>();
	}

	
	public void add(ITextureRegion mRegion, int x, int y) {
		addGroundByX(new Sprite(x, y, mRegion, vbo));
	}
	
	
	/**
	 * Inserts after the last sprite whose x is at or below the new one, keeping the list ascending
	 * with ties in add order.
	 */
	private void addGroundByX(Sprite sprite) {
		if(groundSprites.size()>0)
		{
			int index;
			for(index=groundSprites.size()-1;index>=0;index--)
			{
				float x1=sprite.getX();
				float x2=groundSprites.get(index).getX();
				if(x1>=x2)
				{
					break;
				}
			}
			if(index<groundSprites.size()-1)
			{
				groundSprites.add(index+1, sprite);
			}
			else
			{
				groundSprites.add(sprite);
			}
		}
		else
		{
			groundSprites.add(sprite);
		}
	}

	/**
	 * Example: at x=2000 the leftmost sprite goes once its x is below 1900, one per call, and
	 * sprites below 3700 are visited. Returns true when visiting stops at a sprite beyond the
	 * window, false otherwise.
	 */
	public boolean updateGround(float x)
	{
		boolean result=false;
		if(groundSprites.size()>leftestShowIndex)
		{
			// Detaches and disposes the sprite once it is 100 left of x.
			if(groundSprites.get(leftestShowIndex).getX()<(x-100))
			{
				scene.detachChild(groundSprites.get(leftestShowIndex));
				if(!groundSprites.get(leftestShowIndex).isDisposed())
				{
					groundSprites.get(leftestShowIndex).dispose();
				}
				if(groundSprites.size()>(leftestShowIndex+1))
				{
					leftestShowIndex++;
				}
			}
			
			if(groundSprites.size()>indexTurn)
			{
				Sprite sprite = groundSprites.get(indexTurn);
				// Unlike Diamonds, this does not stop at disposed sprites; it passes over them.
				// Reaching the last entry returns false.
				while((sprite.getX()<(x+1700)))
				{
					if(!groundSprites.get(indexTurn).hasParent()&&!groundSprites.get(indexTurn).isDisposed())
					{
						scene.attachChild(groundSprites.get(indexTurn));
						GameScene.role.setAhead();
					}
					if(groundSprites.size()>(indexTurn+1))
					{
						indexTurn++;
						sprite = groundSprites.get(indexTurn);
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


	/**
	 * Only sprites with a parent are detached and disposed; unattached ones are just dropped from
	 * the list.
	 */
	public void clear() {
		while(groundSprites.size()>0)
		{
			Sprite sprite = groundSprites.get(0);
			if(sprite.hasParent())
			{
				scene.detachChild(sprite);
				if(!sprite.isDisposed())
				{
					sprite.dispose();
				}
			}

			groundSprites.remove(0);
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
