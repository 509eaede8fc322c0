// Stand-in for AndEngine's Text: an entity sized by its font; not drawn.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		setSize(pText.length() * pFont.getLineHeight() / 2, pFont.getLineHeight());
	}
}
