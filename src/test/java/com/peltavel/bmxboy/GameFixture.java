package com.peltavel.bmxboy;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** Starts MyGame as Android would; its engine runs while the main Looper's clock advances. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameFixture {
	MyGame game;
	GameScene gameScene;
	Role role;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(MyGame.class).setup().get();
		gameScene = game.gameScene;
		role = GameScene.role;
	}

	static void idle(double seconds) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	/** Presses the left or the right half of the game's view. */
	void press(boolean left) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				view.getWidth() * (left ? 0.25f : 0.75f), view.getHeight() / 2f, 0));
	}

	/** Puts the rider on the ground of the current level at x, riding at speedX. */
	void place(float x, float speedX) {
		LevelModel.levelPaths.init(x);
		role.setGroundAngleAndTargetAngle();
		int[] point = role.getPath()[LevelModel.levelPaths.getValueOfIndex()];
		role.setXY(x, point[1] + role.tanValue * (x - point[0]));
		role.speedX = speedX;
		role.speedY = 0;
		role.jump = false;
	}

	/** Runs Role.go frame by frame, 60 a second, until it returns non-zero or the frames run out. */
	int ride(int frames) {
		for (int i = 0; i < frames; i++) {
			int result = role.go(1 / 60f);
			if (result != 0) {
				return result;
			}
		}
		return 0;
	}
}
