// Stand-in for AndEngine's IBitmapTextureAtlasSource: the type that atlas builders name.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
