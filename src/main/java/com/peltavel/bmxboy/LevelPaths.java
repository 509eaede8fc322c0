/*
 * Holds a list of level polylines, each an array of [x, y] points shifted by an offset when added,
 * and tracks a current path index and segment index. init searches for the segment whose x-range
 * contains a given x and records both indices, after which getPath and getType read the path at
 * pathIndex.
 */
package com.peltavel.bmxboy;

import java.util.ArrayList;

public class LevelPaths {

	ArrayList<LevelPath> levelPaths;
	float length;
	int valueOfIndex;
	int pathIndex;

	public LevelPaths() {
		levelPaths = new ArrayList<LevelPath>();
	}

	/**
	 * Paths are searched in insertion order and the first match wins, returning 1 after setting
	 * valueOfIndex to the segment's start point; both ends are inclusive, so points at x 0, 100,
	 * 250 with x = 100 match segment 0. With no match it returns 0 and both indices keep their old
	 * values.
	 */
	public int init(float x) {
		for (int i = 0; i < levelPaths.size(); i++) {
			for (int j = 0; j < levelPaths.get(i).path.length - 1; j++) {
				if (levelPaths.get(i).path[j][0] <= x
						&& x <= levelPaths.get(i).path[j + 1][0]) {
					valueOfIndex = j;
					pathIndex = i;
					return 1;
				}
			}
		}
		return 0;
	}

	public void clear() {
		while (levelPaths.size() > 0) {
			levelPaths.remove(0);
		}
	}

	public void setPathIndex(int pIndex) {
		pathIndex = pIndex;
	}

	public int getValueOfIndex() {
		return valueOfIndex;
	}

	public int getPathIndex() {
		return pathIndex;
	}

	public int[][] getPath() {
		return levelPaths.get(pathIndex).path;
	}

	public int getType() {
		return levelPaths.get(pathIndex).type;
	}

	/**
	 * Takes the x of the last point of the last added path, so the list must not be empty.
	 */
	public float getLength() {
		return levelPaths.get(levelPaths.size() - 1).path[levelPaths
				.get(levelPaths.size() - 1).path.length - 1][0];
	}

	public void addPath(int[][] path, int plusX, int plusY, int type) {
		levelPaths.add(new LevelPath(path, plusX, plusY,type));
	}

	public void setValueOfIndex(int i) {
		valueOfIndex = i;
	}

	class LevelPath {
		int[][] path;
		int type;

		/**
		 * Copies only the first two columns of each point into a new n×2 array.
		 */
		public LevelPath(int[][] p, int plusX, int plusY,int type) {
			this.type = type;
			path = new int[p.length][2];
			for (int i = 0; i < p.length; i++) {
				path[i][0] = p[i][0] + plusX;
				path[i][1] = p[i][1] + plusY;
			}
		}
	}

}
