// Stand-in for AndEngine's TextureManager: no textures, as nothing is drawn.
package org.andengine.opengl.texture;

public class TextureManager {
}
