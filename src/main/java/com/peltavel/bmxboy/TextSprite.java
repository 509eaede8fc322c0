/*
 * Sprite that shows a copy of its texture region with a text label at 1.6 times its font size
 * centred over it. When the scaled text is wider or taller than the region, the outer sprite grows
 * by the larger of the two ratios so the text fits. The inner copy is then scaled 0.1 past that
 * ratio. setColor tints only the text.
 */
package com.peltavel.bmxboy;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class TextSprite extends Sprite{

    // ===========================================================
    // Constants
    // ===========================================================

    private static final String TAG = "TextSprite";

    // ===========================================================
    // Fields
    // ===========================================================
    Sprite mSprite;
    private final Text mText;
    float scale;
    // ===========================================================
    // Constructors
    // ===========================================================

	public TextSprite(float pX, float pY, TextureRegion textureRegion,Font pFont, String pText,VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, textureRegion, pVertexBufferObjectManager);
		mSprite=new Sprite(0,0, textureRegion, pVertexBufferObjectManager);
		mText = new Text(0, 0, pFont, pText, pVertexBufferObjectManager);
		mText.setScale(1.6f);
        float TextureRegionWidth=textureRegion.getWidth();
        float TextureRegionHeight=textureRegion.getHeight();
        float textWidth=mText.getWidth()*mText.getScaleX();
        float textHeight=mText.getHeight()*mText.getScaleY();
        // grow the sprite when the text, as scaled, does not fit the texture region
        if(textWidth>TextureRegionWidth||textHeight>TextureRegionHeight){
        	float wtimes=textWidth/TextureRegionWidth;
        	float htimes=textHeight/TextureRegionHeight;
        	if(wtimes>htimes){
        		setWidth(TextureRegionWidth*wtimes);
        		setHeight(TextureRegionHeight*wtimes);
        		mSprite.setScale(0.1f+wtimes);
        	}else {
        		setWidth(TextureRegionWidth*htimes);
        		setHeight(TextureRegionHeight*htimes);
        		mSprite.setScale(0.1f+htimes);
			}
        }
 
        // Centring uses the unscaled text and region sizes against the sprite's size, which may
        // have grown.
        float textx=(getWidth() - mText.getWidth()) / 2;
        float texty=(getHeight() - mText.getHeight()) / 2;
        mSprite.setPosition((getWidth()-TextureRegionWidth) / 2, (getHeight()-TextureRegionHeight) / 2);
        mText.setPosition(textx, texty);
        attachChild(mSprite);
        attachChild(mText);
        scale=1;

	}


    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void setColor(Color pColor) {
        mText.setColor(pColor);
    }
    public void mySetscale(float pScale){
    	scale=pScale;
    	setScale(pScale);
    }
    /**
     * Sets the x and y scale apart and leaves the scale field as it is.
     */
    public void setsize(float scaleX, float scaleY){
    	setScale(scaleX, scaleY);
    }

}
