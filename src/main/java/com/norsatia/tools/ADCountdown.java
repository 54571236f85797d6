/*
 * Keeps the ad cooldown as an end time in milliseconds, saved under "adEnd" and read lazily on
 * first use. getCurSec derives the seconds left from that end time, and setCurSec starts a new
 * cooldown. showADCountdown shows the seconds left each frame and runs finish when they reach
 * zero.
 */
package com.norsatia.tools;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.core.exSprite.GTextActor;
import com.selrelio.AssetManger.GAssetsManager;

/**
 * The store's ad cooldown. Its end time is saved, so it keeps running across restarts.
 */
public class ADCountdown {
	/**
	 * -1 means the end time has not yet been read from the preferences.
	 */
	private static long end = -1;

	public static int getCurSec() {
		if (end < 0) {
			end = GluckPreferences.prefs().getLong("adEnd", 0);
		}
		// Rounds up, so 1500 ms left gives 2 s; a passed end time, or a missing key (0), gives 0.
		return (int) Math.max(0, (end - System.currentTimeMillis() + 999) / 1000);
	}

	public static void setCurSec(int sec) {
		// The long multiply keeps large second counts from overflowing an int.
		end = System.currentTimeMillis() + sec * 1000L;
		GluckPreferences.prefs().putLong("adEnd", end).flush();
	}

	/** Shows the time left as mm:ss at (x, y) in parent; at 0 it goes away and runs finish. */
	public static void showADCountdown(Group parent, float x, float y, final Runnable finish) {
		GTextActor text = new GTextActor(GAssetsManager.getBitmapFont("font/font1.fnt")) {
			@Override
			public void act(float delta) {
				super.act(delta);
				// Polled every frame; once removed, the actor no longer acts, so finish runs once.
				int sec = getCurSec();
				setText(String.format("%02d:%02d", sec / 60, sec % 60));
				// If the cooldown is already over when the actor is shown, it goes away and finish
				// runs on its first frame.
				if (sec == 0) {
					remove();
					finish.run();
				}
			}
		};
		text.setPosition(x, y);
		parent.addActor(text);
	}
}
