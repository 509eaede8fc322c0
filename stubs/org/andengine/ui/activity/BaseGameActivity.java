// Stand-in for AndEngine's BaseGameActivity and its engine: runs the game's start steps when the
// activity is created, calls the scene's update handlers 60 times a second on the main Looper
// while it is resumed, and hands touches on its view to the scene in scene coordinates. Nothing
// is drawn.
package org.andengine.ui.activity;

import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseGameActivity extends Activity implements IGameInterface, View.OnTouchListener {
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private EngineOptions mEngineOptions;
	private Scene mScene;
	private long mStartTime, mLastTime, mFrames;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			mScene.onUpdate((now - mLastTime) / 1000f);
			mLastTime = now;
			mHandler.postAtTime(this, mStartTime + ++mFrames * 1000 / 60);
		}
	};

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Only the options' camera is used later, for touches; orientation and resolution policy
		// have no effect here, unlike AndEngine.
		mEngineOptions = onCreateEngineOptions();
		final View view = new View(this);
		view.setOnTouchListener(this);
		setContentView(view);
		// The steps run in turn whether or not each callback is called, while AndEngine starts the
		// next step only from the previous step's callback.
		try {
			onCreateResources(() -> { });
			onCreateScene(pScene -> mScene = pScene);
			onPopulateScene(mScene, () -> { });
		} catch (final IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mStartTime = mLastTime = SystemClock.uptimeMillis();
		mFrames = 1;
		mHandler.postAtTime(mFrame, mStartTime + 1000 / 60);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHandler.removeCallbacks(mFrame);
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final Camera camera = mEngineOptions.getCamera();
		return mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(),
				camera.getXMin() + pMotionEvent.getX() * camera.getWidth() / pView.getWidth()));
	}
}
