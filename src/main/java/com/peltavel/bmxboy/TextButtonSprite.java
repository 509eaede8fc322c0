/*
 * Button with a centred text label. The outer ButtonSprite holds an inner ButtonSprite with the
 * same images at its origin, and the Text hangs on that inner button. setScale recentres the text
 * on each change, and setColor tints the text only, not the button images.
 */
package com.peltavel.bmxboy;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class TextButtonSprite extends ButtonSprite{

    // ===========================================================
    // Constants
    // ===========================================================

    private static final String TAG = "TextButtonSprite";

    // ===========================================================
    // Fields
    // ===========================================================
    ButtonSprite mButtonSprite;
    private final Text mText;
    float scale;
    // ===========================================================
    // Constructors
    // ===========================================================

	public TextButtonSprite(float pX, float pY, TextureRegion textureRegion,
			TextureRegion textureRegionPressed, Font pFont, String pText,VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, textureRegion,textureRegionPressed, pVertexBufferObjectManager);
		mButtonSprite=new ButtonSprite(0,0, textureRegion,textureRegionPressed, pVertexBufferObjectManager);
		mText = new Text(0, 0, pFont, pText,
				pVertexBufferObjectManager);
		// Text at scale 1, so its measured width is what setScale centres.
		mText.setScale(1f);
        
        mButtonSprite.attachChild(mText);
        attachChild(mButtonSprite);
        // Called only once mText exists, because the override positions it.
        setScale(1);
        scale=1;
	}


    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================


    @Override
    public void setScale(float pScale) {
        super.setScale(pScale);
        float textWidth=mText.getWidth();
        float textHeight=mText.getHeight();
        // Centres on unscaled sizes: a 200-wide button with 120-wide text puts the text at x 40.
        mText.setPosition((getWidth() - textWidth) / 2, (getHeight() - textHeight) / 2);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void setColor(Color pColor) {
        mText.setColor(pColor);
    }
    /**
     * Records the scale in the scale field as well as applying it.
     */
    public void mySetscale(float pScale){
    	scale=pScale;
    	setScale(pScale);
    }
    public void setTextColor(float red,float green,float blue){
    	mText.setColor(red, green, blue);
    }

}
