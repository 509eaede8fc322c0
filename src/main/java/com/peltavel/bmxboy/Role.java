/*
 * Moves a BMX rider along the ground paths held in LevelModel.levelPaths and switches among eleven
 * sprite-sheet animations. ride is the per-frame step. It eases the tilt, applies gravity or the
 * ground speed rules, and moves x by speedX. It then advances the shared segment index and path
 * index while x passes the next point. It returns 0 to go on, 4 when the rider is too far under
 * the ground and 6 once the last path is passed. Positions are a foot point: the sprite's middle
 * x, 8 under its bottom. setAnimateSprite swaps the attached sprite while keeping that point, and
 * init must run before ride so slope and preGroundY come from the current path.
 */
package com.peltavel.bmxboy;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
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
import org.andengine.util.modifier.IModifier;

public class Role {
	/**
	 * Floor for speedX on non-slide ground; accelerate lifts it to at most 13.
	 */
	final int MINSPEED=3;
	/**
	 * Added to speedY each falling frame; y grows downward here, so a jump starts with a negative
	 * speedY such as -14.
	 */
	final float GRAVITY=0.55f;
	/**
	 * Slope limit in radians (30 degrees): steeper segments leave targetAngle at 0 instead of
	 * tilting the rider.
	 */
	float maxAngle;
	float speedY;
	float speedX;
	float angle;
	float targetAngle;
	float groundAngle;
	/**
	 * Slope of the current segment, used by getGroundY to place the ground line under x.
	 */
	float tanValue;
	/**
	 * Ground height from the previous ride call, used by the landing test.
	 */
	float preGroundY;
	private int index;
	AnimatedSprite rideAnimatedSprite;
	boolean jump;
	float particleTime=0;
	boolean slideEffect;
	boolean go;
	boolean rideBegin;//go completely
	Scene scene;
	VertexBufferObjectManager vbo;
	ArrayList<BmxAnimate> bmxAnimates;
	int lifesNum;
	Sprite roleSprite;
	int interval;
	int intervalValue;
	public Role(VertexBufferObjectManager vbo,
			final BaseGameActivity activity, Scene scene) {
		this.vbo=vbo;
		this.scene=scene;
		bmxAnimates=new ArrayList<Role.BmxAnimate>();
		// Sized 60 by 140 with its rotation centre in the middle, so it turns in place with the
		// same angle as the animation.
		roleSprite=new Sprite(0, 0, MyGame.getTextureRegion(ui.BLACK_ID),vbo);
		roleSprite.setSize(60, 140);
		roleSprite.setRotationCenter(30, 70);
		go=false;
		jump=false;
		maxAngle=(float) (Math.PI/6d);
		//(activity, atlas width, atlas height, PNG file name, columns, rows, frame duration)
		bmxAnimates.add(new BmxAnimate(activity,1024, 1024, "pedal.png", 5, 5, 14));
		bmxAnimates.add(new BmxAnimate(activity,512, 512, "leanback.png", 3, 3, 30));
		bmxAnimates.add(new BmxAnimate(activity,512, 512, "leanforward.png", 3, 3, 30));
		bmxAnimates.add(new BmxAnimate(activity,2048, 1024, "superman.png", 11, 4, 15));
		bmxAnimates.add(new BmxAnimate(activity,1024, 1024, "barspin.png", 5, 5, 15));
		bmxAnimates.add(new BmxAnimate(activity,2048, 256, "table.png", 13, 1, 30));
		bmxAnimates.add(new BmxAnimate(activity,1024, 512, "tbogs.png", 6, 3, 20));
		bmxAnimates.add(new BmxAnimate(activity,1024, 512, "turndown.png", 5, 3, 30));
		bmxAnimates.add(new BmxAnimate(activity, 2048, 2048, "threesixty.png", 8, 7, 9));
		bmxAnimates.add(new BmxAnimate(activity,2048, 1024, "tailwhip.png", 7, 4, 15));
		bmxAnimates.add(new BmxAnimate(activity,512, 256, "v.png", 2, 1, 15));
		// Each animation is drawn at 1.5 times its tile size and rotates about its middle.
		for (int i = 0; i < bmxAnimates.size(); i++) {
			AnimatedSprite animatedSprite=bmxAnimates.get(i).getAnimatedSprite();
			animatedSprite.setScale(1.5f);
			animatedSprite.setRotationCenter(animatedSprite.getWidth()/2, animatedSprite.getHeight()/2);
		}
		interval=1;
		intervalValue=0;
		index=0;
	}
	public int go(float pScecondsElapsed){
		return ride(pScecondsElapsed);
	}
	public int ride(float pScecondsElapsed) {
		
		float groundY = getGroundY();
		// setrolexy and angles
		if(Math.abs(targetAngle-angle)>0.05f){
			angle+=(targetAngle-angle)/4;}
		else {
			angle=targetAngle;
		}
		// Multiplying by 56 turns radians into about degrees (one radian is about 57.3) for
		// setRotation.
		getAS().setRotation(angle*56); 
		float roleX=0,roleY=groundY;
		if (jump) {
			speedY+=GRAVITY;
			roleY=getY()+speedY;
		// Starts a random trick on the way up: a jump from -14 reaches -9.05 after nine steps of
		// 0.55, inside this window, and -8.5 after ten, outside it.
		if(speedY>=-9.1f&&speedY<=-8.55f){
			setAnimate();
		}
			// Lands only when falling, under the ground line, no further below the previous ground
			// than speedY plus 1, and unless the ground rose by 50 or more since the last frame.
			if(roleY>groundY&&roleY<=preGroundY+1+speedY&&speedY>=0f&&preGroundY-groundY<50){
				roleY=groundY;
				speedY=0;
				jump=false;
				targetAngle=groundAngle;
			}else if(roleY>groundY+1+Math.abs(speedY)){
				return 4;
			}
		} else {
			// More than 10 above the ground without a jump, the rider falls and is clamped onto
			// the ground on reaching it.
			if (groundY - getY() > 10f) {
				speedY+=GRAVITY;
				roleY=getY()+speedY;
				if (roleY>groundY) {
					roleY=groundY;
					speedY=0;
					targetAngle=groundAngle;
				}
			} else if(getY()-10f>groundY){
				return 4;
			}
			else {
				speedY=0;
				roleY=groundY;
				// Slide paths: on near-flat ground the rider tilts to 60 degrees and throws
				// particles, and speedX is left unchanged.
				if(LevelModel.levelPaths.getType()==CONSTANTS.SLIDETOP){
					if(Math.abs(groundAngle)<0.1f){
					targetAngle=(float) (Math.PI/3d);}
					setParticleEffect(pScecondsElapsed);
				}else{
					slideEffect=false;
					// A positive angle means the path goes down as x grows: speedX gains 0.2% per
					// frame there and otherwise loses 0.7% per frame down to MINSPEED, e.g. 13
					// becomes 12.909.
					if(groundAngle>0.3f){
						speedX=speedX*1.002f;
					}else{
						if(speedX>MINSPEED){
							speedX=speedX*0.993f;
						}else{
							speedX=MINSPEED;
						}
					}
				}
			}
		}
		
		roleX= getX()+speedX;
		setXY(roleX, roleY);
		
		// modify value of index and ground
		// y=ax+b;
		float aX;
		// aX is the x of the next point; at a path's last point it is the first point of the next
		// path.
		if(getValueOfIndex()==getPath().length-1){
			aX=LevelModel.levelPaths.levelPaths.get(LevelModel.levelPaths.pathIndex+1).path[0][0];
		}else{
			aX=getPath()[getValueOfIndex()+1][0];
		}
		// A fast frame can pass several points, so the loop keeps stepping the shared segment
		// index until x is behind the next point.
		while(roleX>=aX&&getValueOfIndex()<=getPath().length-1){
			float preGroundAngle=groundAngle;
			float preRoleGroundY=getGroundY();
			if (getValueOfIndex()==getPath().length-1) {
				// pathIndex above size-2 means this is the last path: show animation 10 and report
				// the end with 6.
				if(LevelModel.levelPaths.getPathIndex()>LevelModel.levelPaths.levelPaths.size()-2){
					setAnimateSprite(10);
					return 6;
				}else{
					setValueOfIndex(0);
					LevelModel.levelPaths.pathIndex++;
					setGroundAngleAndTargetAngle();
				}
				
			}else {
				setValueOfIndex(getValueOfIndex()+1);
				// A path's last point has no next segment, so the ground there is flat; getGroundY
				// also puts it 300 lower.
				if(getValueOfIndex()==getPath().length-1){
					groundAngle=0;
					tanValue=0;
				}else{
					setGroundAngleAndTargetAngle();
				}
			}
				
			// Leaving a rising segment (angle below -0.3) onto ground more than 100 lower launches
			// the rider: angle -0.5 and speedX 10 give speedY of about -4.79.
			if(getGroundY()-preRoleGroundY>100f&&preGroundAngle<-0.3f){
				if(!jump){
				speedY=(float) (Math.sin(preGroundAngle)*speedX);}
			}
			if (getValueOfIndex()==getPath().length-1) {
				// On the last path aX keeps the x just passed, so the next pass of the loop
				// returns 6.
				if(LevelModel.levelPaths.getPathIndex()<LevelModel.levelPaths.levelPaths.size()-1){
					aX=LevelModel.levelPaths.levelPaths.get(LevelModel.levelPaths.pathIndex+1).path[0][0];
				}
			}else{
				aX=getPath()[getValueOfIndex()+1][0];
			}
		}
		preGroundY=groundY;
		
		
		// Follows the animation sprite 50 to its right and shares its tilt.
		roleSprite.setPosition(getAS().getX()+50, getAS().getY());
		roleSprite.setRotation(angle*56);
		return 0;
	}
	private int getValueOfIndex() {
		return LevelModel.levelPaths.getValueOfIndex();
	}
	private void setValueOfIndex(int index) {
		LevelModel.levelPaths.setValueOfIndex(index);
	}
	private void setVTexture() {
		setAnimateSprite(10);
		
	}
	private void setAnimate() {
		// Picks 1 to 10; 1 to 9 play that trick, while 10 puts animation 0 back and spins it a
		// full turn backward in half a second about its middle.
		int i=(int)(Math.random()*10+1);
		if(i!=0&&i!=10){
		setAnimateSprite(i);}else if(i==10){
			scene.detachChild(getAS());
			float x=getX(),y=getY();
			index=0;
			setXY(x,y);
			scene.attachChild(getAS());
			getAS().registerEntityModifier(new RotationAtModifier(0.5f, 0, -360, getAS().getWidth()/2, getAS().getHeight()/2, new IEntityModifier.IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				}
			}));
		}
		
	}
	private void setAnimateSprite(int i) {
		// The foot point is read before index changes and written to the new sprite, so the rider
		// stays in place on screen.
		if(i!=index){
			scene.detachChild(getAS());
			float x=getX(),y=getY();
			index=i;
			setXY(x,y);
			scene.attachChild(getAS());
		}
		BmxAnimate bmxAnimate=bmxAnimates.get(i);
		// These five play once forward; the rest play forward then backward, e.g. 9 tiles give 18
		// steps showing tiles 0 to 8 then 8 to 0.
		if(i==10||i==0||i==3||i==8||i==9){
			getAS().animate((long) bmxAnimate.getDruration(), false);
		}else{
		// play the frames forward and then backward
		long pFrames[]=new long[bmxAnimate.getFrames()*2];
		int pFrameIndex[]=new int[pFrames.length];
		String indexStr="";
		for (int j = 0; j < pFrames.length; j++) {
			pFrames[j]=(int) (bmxAnimate.getDruration());
			if(j>bmxAnimate.getFrames()-1){
				pFrameIndex[j]=bmxAnimate.getFrames()-(j-bmxAnimate.getFrames())-1;
			}else{
				pFrameIndex[j]=j;
			}
			indexStr+=pFrameIndex[j]+",";
		}
		F.d("frame............", indexStr);
		getAS().animate(pFrames, pFrameIndex, false);
		}
	}
	private void stopRideAnim() {
		getAS().stopAnimation();
	}
	/**
	 * Every 0.1 s of summed time plays the slide sound and, when tilted past 0.2 or nearly flat,
	 * attaches a particle system offset from the foot point.
	 */
	private void setParticleEffect(float pScecondsElapsed) {
		particleTime+=pScecondsElapsed;
		if(particleTime>=0.1f){
			MyGame.mySound.playSlide();
			particleTime=0;
			if(angle>0.2f){
				scene.attachChild(GameScene.myParticles.setEffect(0,getX()+15,getY()-30,100,200,0.15f,45,0.05f,1f,250f).getParticleSystem());
			}else if(Math.abs(angle)<0.1f){
				scene.attachChild(GameScene.myParticles.setEffect(0,getX()-50,getY()-80,100,200,0.1f,45,0.05f,1f,200f).getParticleSystem());
			}
		}
		}
	/**
	 * Works only within 10 of the ground: adds 9 and caps at 13, so 3 becomes 12 and 12 becomes
	 * 13.
	 */
	public void accelerate() {
		if(getGroundY()-getY()<10){
			speedX+=9.0f;
			if(speedX>13.0f){
				speedX=13.0f;
			}
			if(LevelModel.levelPaths.getType()!=CONSTANTS.SLIDETOP){
				setAnimateSprite(0);
			}
		}
		
	}
	public AnimatedSprite getAS() {
		return bmxAnimates.get(index).getAnimatedSprite();
	}
	/**
	 * Refused while jump is set or more than 20 above the ground; on a rising segment the slope
	 * adds to the launch, e.g. speedX 10 at -0.3 gives about -16.96. Returns whether a jump began.
	 */
	public boolean jump() {
		if(!jump&&getGroundY()-getY()<20){
			stopRideAnim();
			if(groundAngle>0){
				speedY=-14;
			}
			else{speedY=(float) (-14+speedX*Math.sin(groundAngle));}
			jump=true;
			return true;
		}return false;
	}
	public void stopGoing() {
		rideBegin=false;
		go=false;
	}
	/**
	 * The path and segment index must already be set, since the slope is read from the current and
	 * next points and preGroundY from the ground line.
	 */
	public void init(int pathIndex,int dificultType) {
		getAS().clearEntityModifiers();
		index=0;
		speedY=0;
		speedX=0;
		groundAngle=0;
		targetAngle=0;
		angle=0;
		rideBegin=false;
		jump=false;
		slideEffect=false;
		go=true;
		setGroundAngleAndTargetAngle();
		scene.attachChild(bmxAnimates.get(0).getAnimatedSprite());
		getAS().setRotation(0);
		preGroundY=getGroundY();
	}
	/**
	 * Detaching then attaching moves the sprite to the end of the child list, so it is drawn over
	 * the others.
	 */
	public void addRoleSprite(){
		scene.detachChild(roleSprite);
		scene.attachChild(roleSprite);
	}
	/**
	 * Slope from the current point to the next via atan2(dy, dx), so a next point must exist; the
	 * rider tilts with it only within 100 of the ground and inside plus or minus maxAngle.
	 */
	public void setGroundAngleAndTargetAngle() {
		
		groundAngle=(float) Math.atan2(getPath()[getValueOfIndex()+1][1]-getPath()[getValueOfIndex()][1],getPath()[getValueOfIndex()+1][0]-getPath()[getValueOfIndex()][0]);
		tanValue=(float) Math.tan(groundAngle);
		if(jump){targetAngle=0;}
		if(getGroundY()-getY()>100f){
			targetAngle=0;
		}else if(groundAngle<(maxAngle)&&groundAngle>-(maxAngle)){
			targetAngle=groundAngle;
		}else{
			targetAngle=0;
		}
	}

	/**
	 * Line through the current point: point (100,400), tanValue 0.5 and x 140 give 420; at a
	 * path's last point the result is 300 lower.
	 */
	private float getGroundY() {
		float value=tanValue*(getX()-getPath()[getValueOfIndex()][0]);
		if(getValueOfIndex()==getPath().length-1){
			return getPath()[getValueOfIndex()][1]+value+300f;
		}
		return getPath()[getValueOfIndex()][1]+value;
	}
	private float getGroundX(){
		return getX();
	}
	public int[][] getPath(){
		return LevelModel.levelPaths.getPath();
	}
	/**
	 * The foot point is the sprite's middle x and 8 below its bottom edge; getX and getY undo
	 * this.
	 */
	public void setXY(float x,float y){
		getAS().setPosition(x-getAS().getWidth()/2, y-getAS().getHeight()-8);
	}
	public float getY() {
		return getAS().getY()+getAS().getHeight()+8;
	}
	public float getX() {
		return getAS().getX()+getAS().getWidth()/2;
	}
	public void clear() {
		scene.detachChild(bmxAnimates.get(index).getAnimatedSprite());
	}
	public Sprite getRole() {
		return roleSprite;
	}
	/**
	 * One sprite sheet in its own atlas of the given size, cut into hCol by vCol tiles, so
	 * threesixty.png gives 56 frames; druration is the time per frame given to animate, and a
	 * failed build is only logged.
	 */
	class BmxAnimate{
		float druration;
		int frames;
		AnimatedSprite animatedSprite;
		public BmxAnimate(BaseGameActivity activity,int width,int height,String pngFileName,int hCol,int vCol,int druration ){
			this.druration=druration;
			frames=hCol*vCol;
			BuildableBitmapTextureAtlas buildableBitmapTextureAtlas=new BuildableBitmapTextureAtlas(activity.getTextureManager(), width, height, TextureOptions.NEAREST);
			TiledTextureRegion tiledTextureRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(buildableBitmapTextureAtlas, activity, pngFileName, hCol, vCol);
			try {
				
				buildableBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
				buildableBitmapTextureAtlas.load();
			} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}
			
			animatedSprite=new AnimatedSprite(0, 0, tiledTextureRegion, vbo);
		}
		public float getDruration() {
			return druration;
		}
		public int getFrames() {
			return frames;
		}
		public AnimatedSprite getAnimatedSprite() {
			return animatedSprite;
		}
		
	}
	public float getRoleX() {
		// Middle x of the 60-wide roleSprite.
		return roleSprite.getX()+30;
	}
	public void setAhead() {
		scene.detachChild(getAS());
		scene.attachChild(getAS());
	}
	public void setLifesNum(int lifesNum) {
		this.lifesNum = lifesNum;
	}
	public int getLifesNum() {
		return lifesNum;
	}


}
