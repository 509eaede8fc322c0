package com.peltavel.bmxboy;

import java.util.Arrays;

import org.junit.Test;

/**
 * The start command: mvn -q test -Dtest=PlayGame -Dseconds=30 -Dtaps=2.5:right,4:left starts
 * MyGame as Android would, presses the left or right half of the screen at the given seconds and
 * prints what the game shows after each second.
 */
public class PlayGame extends GameFixture {

	@Test
	public void play() {
		String[] taps = System.getProperty("taps", "").split(",");
		Arrays.sort(taps, (a, b) -> Double.compare(tapTime(a), tapTime(b)));
		int tap = 0;
		double now = 0;
		int lives = role.getLifesNum();
		for (int second = 1; second <= Integer.getInteger("seconds", 30); second++) {
			for (; tap < taps.length && tapTime(taps[tap]) <= second; tap++) {
				idle(tapTime(taps[tap]) - now);
				now = tapTime(taps[tap]);
				press(taps[tap].endsWith("left"));
			}
			idle(second - now);
			now = second;
			String state = role.go ? (role.getLifesNum() < lives ? "fell" : "riding")
					: role.getLifesNum() == 0 ? "game over" : "finished";
			lives = role.getLifesNum();
			long taken = gameScene.levelModel.diamonds.diamonds.stream().filter(d -> d.passed).count();
			System.out.printf("%3ds  x %6.0f  y %4.0f  lives %d  stage %d  diamonds %d  sprites %3d  %s%n", second,
					role.getX(), role.getY(), lives, gameScene.levelModel.stages.getCurrentStageIndex(), taken,
					gameScene.scene.getChildCount(), state);
		}
	}

	private static double tapTime(String tap) {
		return tap.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(tap.split(":")[0]);
	}
}
