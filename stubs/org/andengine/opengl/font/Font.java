// Stand-in for AndEngine's Font: a monospaced font whose glyphs are half as wide as its line height.
package org.andengine.opengl.font;

public class Font {
	private final float mLineHeight;

	public Font(final float pLineHeight) {
		mLineHeight = pLineHeight;
	}

	public float getLineHeight() {
		return mLineHeight;
	}
}
