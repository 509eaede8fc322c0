/*
 * Integer IDs, one per name; Role passes BLACK_ID to MyGame.getTextureRegion to get its texture
 * region. The 40 constants take the values 0 to 39 once each. They are listed in name order rather
 * than value order. As interface fields they are implicitly public, static and final.
 */
package com.peltavel.bmxboy;

public interface ui {
	public static final int AHEAD_ID = 0;
	public static final int AHEAD_ON_ID = 1;
	public static final int BG1_ID = 2;
	public static final int BLACK_ID = 3;
	/**
	 * Out of value order: BUTTONPRESSED_ID is 5 and BUTTON_ID 4, CUPGREY_ID 7 before CUP_ID 6, and
	 * DIAMOND2_ID 9 after 10 and 11, so refer to them only by name.
	 */
	public static final int BUTTONPRESSED_ID = 5;
	public static final int BUTTON_ID = 4;
	public static final int CUPGREY_ID = 7;
	public static final int CUP_ID = 6;
	public static final int DIAMOND1ICON_ID = 8;
	public static final int DIAMOND2GREY_ID = 10;
	public static final int DIAMOND2PARTICLE_ID = 11;
	public static final int DIAMOND2_ID = 9;
	public static final int DUANDIAN_ID = 12;
	public static final int GO_ID = 13;
	public static final int HEADICON_ID = 14;
	public static final int HELP_ID = 15;
	public static final int HELPICON_ID = 16;
	public static final int HELPICONPRESSED_ID = 17;
	public static final int JUMP_ID = 18;
	public static final int JUMP_ON_ID = 19;
	public static final int LEVELBUTTON_ID = 20;
	public static final int LEVELBUTTONPRESSED_ID = 21;
	public static final int LOCK_ID = 22;
	public static final int MUSICON_ID = 23;
	public static final int NEW_ID = 24;
	public static final int NO_ID = 25;
	public static final int NULL_ID = 26;
	public static final int PACKICON1_ID = 27;
	public static final int PACKICON2_ID = 28;
	public static final int PACKICON3_ID = 29;
	public static final int PACKSBG_ID = 30;
	public static final int PAUSEICON_ID = 31;
	public static final int POS_ID = 32;
	public static final int PROGRESSBG_ID = 33;
	public static final int SHARE_ID = 34;
	public static final int SHAREPRESSED_ID = 35;
	public static final int SLIDEPARTICLE_ID = 36;
	public static final int SOUNDON_ID = 37;
	public static final int STAGEICONSMALL_ID = 38;
	public static final int WELCOME1_ID = 39;
}
