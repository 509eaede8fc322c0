// Stand-in for AndEngine's TMXObject: an object's name, position, tile GID and polyline points,
// the points relative to the object.
package org.andengine.extension.tmx;

public class TMXObject {
	private final String mName;
	private final int mX, mY, mGID;
	private final int[][] mPolylinePoints;

	TMXObject(final String pName, final int pX, final int pY, final int pGID, final int[][] pPolylinePoints) {
		mName = pName;
		mX = pX;
		mY = pY;
		mGID = pGID;
		mPolylinePoints = pPolylinePoints;
	}

	public String getName() {
		return mName;
	}

	public int getX() {
		return mX;
	}

	public int getY() {
		return mY;
	}

	public int getGID() {
		return mGID;
	}

	public int[][] getPolylinePoints() {
		return mPolylinePoints;
	}
}
