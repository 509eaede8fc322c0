// Stand-in for AndEngine's Entity: a real entity tree (parent, children, position, size, scale,
// rotation, colour, dispose) with the engine's rules; nothing is drawn, modifiers are not run.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
	private float mX, mY, mWidth, mHeight, mScaleX = 1, mScaleY = 1, mRotation;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private Color mColor = new Color(1, 1, 1);
	private boolean mDisposed;

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setWidth(final float pWidth) {
		mWidth = pWidth;
	}

	public void setHeight(final float pHeight) {
		mHeight = pHeight;
	}

	public void setSize(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public float getScaleY() {
		return mScaleY;
	}

	public void setScale(final float pScale) {
		setScale(pScale, pScale);
	}

	public void setScale(final float pScaleX, final float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	/**
	 * The rotation center is ignored here, unlike AndEngine, which rotates the entity about the
	 * given point.
	 */
	public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
	}

	public Color getColor() {
		return mColor;
	}

	public void setColor(final Color pColor) {
		mColor = pColor;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mColor = new Color(pRed, pGreen, pBlue);
	}

	public boolean hasParent() {
		return mParent != null;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getLastChild() {
		return mChildren.isEmpty() ? null : mChildren.get(mChildren.size() - 1);
	}

	public void attachChild(final Entity pEntity) {
		if (pEntity.hasParent()) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public boolean detachChild(final Entity pEntity) {
		if (!mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.mParent = null;
		return true;
	}

	/**
	 * Nothing is stored here, unlike AndEngine, which keeps the modifier and runs it on each
	 * update, so a modifier's listener is never called.
	 */
	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
	}

	public void clearEntityModifiers() {
	}

	public boolean isDisposed() {
		return mDisposed;
	}

	public void dispose() {
		if (mDisposed) {
			throw new IllegalStateException("already disposed");
		}
		mDisposed = true;
	}
}
