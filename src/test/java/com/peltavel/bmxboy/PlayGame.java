package com.peltavel.bmxboy;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The start command: mvn -q test -Dtest=PlayGame -Dseconds=30 -Dtaps=2.5:right,4:left starts
 * MyGame as Android would, presses the left or right half of the screen at the given seconds and
 * prints what the game shows after each second.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
	long now;

	@Test
	public void play() {
		MyGame game = Robolectric.buildActivity(MyGame.class).setup().get();
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		String[] taps = System.getProperty("taps", "").split(",");
		Arrays.sort(taps, (a, b) -> Double.compare(tapTime(a), tapTime(b)));
		int tap = 0;
		int lives = GameScene.role.getLifesNum();
		for (int second = 1; second <= Integer.getInteger("seconds", 30); second++) {
			for (; tap < taps.length && tapTime(taps[tap]) <= second; tap++) {
				advanceTo((long) (tapTime(taps[tap]) * 1000));
				float x = taps[tap].endsWith("left") ? view.getWidth() / 4f : view.getWidth() * 3 / 4f;
				view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
			}
			advanceTo(second * 1000L);
			Role role = GameScene.role;
			String state = role.go ? (role.getLifesNum() < lives ? "fell" : "riding")
					: role.getLifesNum() == 0 ? "game over" : "finished";
			lives = role.getLifesNum();
			long taken = game.gameScene.levelModel.diamonds.diamonds.stream().filter(d -> d.passed).count();
			System.out.printf("%3ds  x %6.0f  y %4.0f  lives %d  stage %d  diamonds %d  sprites %3d  %s%n", second,
					role.getX(), role.getY(), lives, game.gameScene.levelModel.stages.getCurrentStageIndex(), taken,
					game.gameScene.scene.getChildCount(), state);
		}
	}

	private static double tapTime(String tap) {
		return tap.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(tap.split(":")[0]);
	}

	private void advanceTo(long millis) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis - now));
		now = millis;
	}
}
