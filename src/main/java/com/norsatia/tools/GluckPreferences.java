/*
 * Gives access to the "gluck" preferences file, which ADCountdown and the gift codes also use
 * through prefs().
 */
package com.norsatia.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Small saved flags of the tools.
 */
public class GluckPreferences {

	/**
	 * Package-private; the preferences are fetched on every call.
	 */
	static Preferences prefs() {
		return Gdx.app.getPreferences("gluck");
	}

	/** 0 until the first cancel of a gift showed the refusal dialog. */
	public static Integer getIsFirstCancleGif() {
		return prefs().getInteger("isFirstCancleGif", 0);
	}

	public static void saveIsFirstCancleGif(int value) {
		prefs().putInteger("isFirstCancleGif", value).flush();
	}
}
