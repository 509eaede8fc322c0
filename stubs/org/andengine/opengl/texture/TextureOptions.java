// Stand-in for AndEngine's TextureOptions: no filtering, as nothing is drawn.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions NEAREST = new TextureOptions();
}
