package com.peltavel.bmxboy;

public class CONSTANTS {
	
	/**
	 * Path kinds passed to LevelPaths.addPath; SLIDETOP marks paths named "slidetop".
	 */
	public static final int GROUND=0;
	public static final int SLIDETOP=1;
	
	public static final int DEFAULT_LIFE_NUM=5;
}
