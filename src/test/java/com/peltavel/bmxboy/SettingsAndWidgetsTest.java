/*
 * Checks F's stored settings and debug logging, then the TextSprite and TextButtonSprite layout
 * against region and text sizes. The widgets are built directly under Robolectric, without a game.
 */
package com.peltavel.bmxboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** F, TextSprite and TextButtonSprite; fonts here are monospaced, glyphs half their line height wide. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndWidgetsTest {
	VertexBufferObjectManager vbo = new VertexBufferObjectManager();

	@Test
	public void settingsOfEachTypeSurviveANewStoreUntilCleared() {
		new F(RuntimeEnvironment.getApplication());
		F.savePre("int", 7);
		F.savePre("string", "seven");
		F.savePre("float", 7.5f);
		F.savePre("boolean", true);
		// A second F over the same application still reads all four values saved through the
		// first.
		new F(RuntimeEnvironment.getApplication());
		assertEquals(7, F.getValue("int", 0));
		assertEquals("seven", F.getValue("string", ""));
		assertEquals(7.5f, F.getValue("float", 0f), 0);
		assertEquals(true, F.getValue("boolean", false));
		// clear drops every setting, so the defaults come back.
		F.clear();
		assertEquals(0, F.getValue("int", 0));
		assertEquals(false, F.getValue("boolean", false));
	}

	@Test
	public void logsOnlyWhileDebugIsOn() {
		try {
			// With debug off, none of the four d overloads logs anything.
			F.debug = false;
			F.d("F", "text");
			F.d("F", new String[] { "texts" });
			F.d("F", 1f);
			F.d("F", true);
			assertTrue(ShadowLog.getLogsForTag("F").isEmpty());
			F.debug = true;
			F.d("F", "text");
			assertEquals(1, ShadowLog.getLogsForTag("F").size());
		} finally {
			// debug is static, so it is set back on for the tests that follow.
			F.debug = true;
		}
	}

	@Test
	public void textSpriteGrowsByTheWiderRatioAndCentresItsText() {
		TextureRegion region = new TextureRegion(0, 0, 100, 50);
		// Sixteen 12.5-wide glyphs give text 200 wide against a 100 by 50 region. The sprite is
		// expected at 320 by 160, with the region centred at x (320 - 100) / 2 = 110 and the text
		// at y (160 - 25) / 2 = 67.5.
		TextSprite wide = new TextSprite(0, 0, region, new Font(25), "ABCDEFGHIJKLMNOP", vbo);
		assertEquals(320, wide.getWidth(), 1e-3);
		assertEquals(160, wide.getHeight(), 1e-3);
		assertEquals(3.3f, wide.mSprite.getScaleX(), 1e-5);
		assertEquals(110, wide.mSprite.getX(), 1e-3);
		assertEquals(67.5f, wide.getLastChild().getY(), 1e-3);
		// One 75-wide glyph of a 150 font gives 480 by 240, with the text at x (480 - 75) / 2 =
		// 202.5.
		TextSprite tall = new TextSprite(0, 0, region, new Font(150), "A", vbo);
		assertEquals(480, tall.getWidth(), 1e-3);
		assertEquals(240, tall.getHeight(), 1e-3);
		assertEquals(202.5f, tall.getLastChild().getX(), 1e-3);
		// Text 20 wide fits, so the width stays 100 and the text sits at (100 - 20) / 2 = 40.
		TextSprite fits = new TextSprite(0, 0, region, new Font(20), "AB", vbo);
		assertEquals(100, fits.getWidth(), 0);
		assertEquals(40, fits.getLastChild().getX(), 1e-3);
	}

	@Test
	public void textButtonCentresItsLabelAfterEachScaleAndTintsOnlyTheLabel() {
		TextButtonSprite button = new TextButtonSprite(0, 0, new TextureRegion(0, 0, 200, 80),
				new TextureRegion(0, 80, 200, 80), new Font(40), "ABCDEF", vbo);
		Entity label = button.mButtonSprite.getLastChild();
		// Six 20-wide glyphs on a 200 by 80 button put the label at (200 - 120) / 2 = 40 and (80 -
		// 40) / 2 = 20.
		assertEquals(40, label.getX(), 0);
		assertEquals(20, label.getY(), 0);
		// Moving the label away shows that mySetscale puts it back at the centre.
		label.setPosition(0, 0);
		button.mySetscale(2);
		assertEquals(2, button.scale, 0);
		assertEquals(2, button.getScaleX(), 0);
		assertEquals(40, label.getX(), 0);
		assertEquals(20, label.getY(), 0);
		Color red = new Color(1, 0, 0);
		button.setColor(red);
		// setColor hands the Color object to the label and leaves the button's own colour apart.
		assertSame(red, label.getColor());
		assertNotSame(red, button.getColor());
	}
}
