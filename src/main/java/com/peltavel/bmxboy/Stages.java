/*
 * Keeps a level's stage sprites in the order added and tracks which stage the rider is on. Each
 * Stage attaches its sprite to the scene as soon as it is made. updateCurrentStageIndex moves the
 * index forward as the rider's x passes the next stage's x.
 */
package com.peltavel.bmxboy;

import java.util.ArrayList;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Stages {
	VertexBufferObjectManager vbo;
	Scene scene;
	ArrayList<Stage> stages;
	int currentStageIndex;//displayStages of current index
	public Stages(VertexBufferObjectManager vbo, Scene scene) {
		this.vbo=vbo;
		this.scene=scene;
		stages=new ArrayList<Stages.Stage>();
	}
	public void addStage(int x,int y,ITextureRegion texture){
		stages.add(new Stage(x, y, texture));
	}
	class Stage{
		Sprite sprite;
		public Stage(int x, int y,ITextureRegion texture) {
			sprite=new Sprite(x, y, texture, vbo);
			scene.attachChild(sprite);
		}
		public float getX() {
			return sprite.getX();
		}
		public float getY() {
			return sprite.getY();
		}
	}
	public ArrayList<Stage> getStages() {
		return stages;
	}
	public void clear() {
		// Detaches and disposes each sprite once and empties the list. currentStageIndex is left as is.
		while(stages.size()>0){scene.detachChild(stages.get(0).sprite);if(!stages.get(0).sprite.isDisposed()){
		stages.get(0).sprite.dispose();}
		stages.remove(0);}
	}
	public int getCurrentStageIndex(){		
		return this.currentStageIndex;		
	}
	/**
	 * currentStageIndex must be below the list size; after clear the list is empty.
	 */
	public float getCurrentStageX(){		
		return this.stages.get(currentStageIndex).sprite.getX();		
	}
	/**
	 * Moves forward by at most one stage per call and returns true only then: stages at x 0 and
	 * 800 with roleX 850 go from 0 to 1; on the last stage it returns false.
	 */
	public boolean updateCurrentStageIndex(float roleX){
		if(currentStageIndex<stages.size()){
			if(currentStageIndex<=stages.size()-2&&roleX>stages.get(currentStageIndex+1).getX()){
				currentStageIndex++;
				return true;
			}
		}
		return false;
	}
	public void setStageIndex(int stageIndex) {
		currentStageIndex=stageIndex;
	}
}
