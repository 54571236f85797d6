/*
 * Static shortcuts that each play one fixed UI sound through GSound, so callers need not name the
 * asset constants.
 */
package com.norsatia.gameLogic.constant;

import com.norsatia.core.util.GSound;
import com.norsatia.pak.PAK_ASSETS;

/** UI sound shortcuts. */
public class MS {
	public static void playButton() {
		GSound.playSound(PAK_ASSETS.SOUND_ANNIUDIANJI);
	}

	public static void playBlack() {
		GSound.playSound(PAK_ASSETS.SOUND_BACKBUTTON);
	}

	public static void playBuyButton() {
		GSound.playSound(PAK_ASSETS.SOUND_GOUMAIQIAN);
	}

	public static void playMoneyBuzhu() {
		GSound.playSound(PAK_ASSETS.SOUND_BUZU);
	}
}
