/*
 * Keeps obstacle and item sprites in a list sorted by x and shows only the ones near the role's x.
 * add inserts each sprite in x order. updateObstacles attaches sprites up to 1000 units ahead,
 * using the indexTurn cursor, and on each call detaches and disposes at most one sprite that is
 * more than 200 units behind, using leftestShowIndex. Both cursors only move forward until clear
 * resets them to 0.
 */
package com.peltavel.bmxboy;

import java.util.ArrayList;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/*
 * 用于灌入并生成障碍物或物品，并控制显示
 */
public class ObstacleSprites {

	VertexBufferObjectManager vbo;
	ArrayList<Sprite> sprites;
	Scene scene;
	int leftestShowIndex;
	int indexTurn;

	public ObstacleSprites(VertexBufferObjectManager vbo, Scene scene) {
		this.vbo = vbo;
		this.scene = scene;
		sprites = new ArrayList<Sprite>();
	}

	public void add(ITextureRegion tr, int pX, int pY) {
		addObstacleByX(new Sprite(pX, pY, tr, vbo));
	}

	/** keeps the list sorted by x */
	private void addObstacleByX(Sprite sprite) {
		if (sprites.size() > 0) {
			int i;
			// Walks back from the end to the last sprite whose x is not greater than the new x,
			// then inserts after it, so sprites with equal x keep their insertion order. With x
			// values 10, 30, 50, a new 30 stops at index 1 and goes in at index 2; if every x is
			// greater, i ends at -1 and the sprite goes in at index 0.
			for (i = sprites.size() - 1; i >= 0; i--) {
				if (sprite.getX() >= sprites.get(i).getX()) {
					break;
				}
			}
			if (i < sprites.size() - 1) {
				sprites.add(i + 1, sprite);
			} else {
				sprites.add(sprite);
			}
		} else {
			sprites.add(sprite);
		}

	}

	/** returns false when there are no sprites or the last one has been reached */
	public boolean updateObstacles(float roleX) {

		if (sprites.size() > leftestShowIndex) {
			//detach and dispose
			if (sprites.get(leftestShowIndex).getX() < roleX - 200) {
				scene.detachChild(sprites.get(leftestShowIndex));
				if(!sprites.get(leftestShowIndex).isDisposed()){
					sprites.get(leftestShowIndex).dispose();
				}
				// At the last sprite the cursor stops moving, so that sprite is checked again on
				// later calls; the isDisposed test keeps it from being disposed twice.
				if(sprites.size()>leftestShowIndex + 1){
					leftestShowIndex += 1;
				}
			}
			//add to parent scene
			if (sprites.size() > indexTurn) {
				Sprite sprite = sprites.get(indexTurn);
				// Attaches each sprite whose x is below roleX + 1000, skipping any that is already
				// attached or disposed, and leaves indexTurn on the first sprite still out of
				// range so the next call resumes there. With roleX 0 and x values 200, 900, 1500,
				// the first two are attached, indexTurn ends at 2, and the call returns true.
				while (sprite.getX() < roleX + 1000) {
					//add
					if (!sprite.hasParent() && !sprite.isDisposed()) {
						this.scene.attachChild(sprite);
						GameScene.role.setAhead();
					}
					if (sprites.size() > indexTurn + 1) {
						indexTurn += 1;
						sprite = sprites.get(indexTurn);
					} else {
						return false;
					}
				}
				return true;
			}
		}		
		return false;
	}

	public int getLeftestShowIndex() {
		return leftestShowIndex;
	}

	public int getIndexTurn() {
		return indexTurn;
	}
	

	/**
	 * Only sprites that are attached get detached and disposed. The list is emptied and both
	 * cursors go back to 0, so add and updateObstacles start over.
	 */
	public void clear() {
		while (sprites.size() > 0) {
			Sprite sprite = sprites.get(0);
			if (sprite.hasParent()) {
				scene.detachChild(sprite);
				if(!sprite.isDisposed()){
					sprite.dispose();
				}
			}
			sprites.remove(0);
		}
		leftestShowIndex = 0;
		indexTurn = 0;
	}
	
	public Sprite get(int i){
		return sprites.get(i);
	}

	class MySprite {
		int type;
		int x;
		int y;
		Sprite sprite;

		/**
		 * Unlike add, this attaches its sprite to the scene at once and does not put it into
		 * sprites.
		 */
		public MySprite(int type, ITextureRegion tr, int pX, int pY) {
			this.type = type;
			sprite = new Sprite(pX, pY, tr, vbo);
			scene.attachChild(sprite);
		}
	}

}
