// Stand-in for AndEngine's BitmapTextureAtlas: the type that atlas builders name.
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
}
