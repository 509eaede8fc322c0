// Stand-in for AndEngine's IUpdateHandler: called by the engine once a frame.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(float pSecondsElapsed);
}
