/*
 * Static helpers over one private SharedPreferences file named "setting", plus Log.i output gated
 * by a flag. The constructor must run before any static read or write, because it is what assigns
 * the preferences field every savePre and getValue uses.
 */
package com.peltavel.bmxboy;

import java.util.Arrays;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class F {

	public static Intent intent;
	public static boolean debug = true;
	public static SharedPreferences preferences;

	public F(Context context) {
		preferences = context.getSharedPreferences("setting",
				Context.MODE_PRIVATE);
	}

	public static void clear() {
		// commit writes synchronously; its success flag is ignored here and in every savePre.
		preferences.edit().clear().commit();
	}

	public static void savePre(String tag, int value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(tag, value);
		editor.commit();
	}

	public static void savePre(String tag, String tag_value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(tag, tag_value);
		editor.commit();
	}

	public static void savePre(String tag, float value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putFloat(tag, value);
		editor.commit();
	}

	/**
	 * Returns defValue when the key is absent; a value stored under the key with another type
	 * makes the platform throw ClassCastException.
	 */
	public static float getValue(String key, float defValue) {
		return preferences.getFloat(key, defValue);
	}

	public static void savePre(String tag, Boolean bool) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(tag, bool);
		editor.commit();
	}

	public static int getValue(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	public static String getValue(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public static Boolean getValue(String key, Boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	/*
	 * show the log info
	 */
	public static void d(String tag, String msg) {
		// Logs at info level, and only while debug is true; debug starts true.
		if (debug) {
			Log.i(tag, msg);
		}
	}

	public static void d(String tag, String[] msg) {
		if (debug) {
			Log.i(tag, Arrays.toString(msg));
		}
	}

	public static void d(String tag, float msg) {
		if (debug) {
			Log.i(tag, msg + "");
		}
	}

	
	public static void d(String tag, Boolean msg) {
		if (debug) {
			Log.i(tag, msg + "");
		}
	}

	/**
	 * Dialog click listener that does nothing.
	 */
	static DialogInterface.OnClickListener aListener = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {

		}
	};

}
