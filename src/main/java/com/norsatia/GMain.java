/*
 * Builds the shared stage before anything else, then starts the menu through GScreen.loadScreen,
 * with a LoadingGroup showing its progress. Every later screen change also goes through
 * loadScreen, which reaches Game.setScreen through the instance kept in gMain.
 */
package com.norsatia;

import com.badlogic.gdx.Game;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.transitions.GTransitionFade;
import com.norsatia.core.util.GScreen;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.group.LoadingGroup;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.scene.MainScreen;

/** The game: one stage, the menu screen first. */
public class GMain extends Game {
	/** No pay SDK: true until FeePay.getMultiPag() answers. */
	public static boolean isNosdk = true;
	public static boolean isHuaWei;
	public static boolean isSouGou;

	private static GMain gMain;

	public GMain(String version) {
		gMain = this;
	}

	public static GMain getGMain() {
		return gMain;
	}

	@Override
	public void create() {
		GameStage.getStage();
		GameAssist.initColos();
		// the SDK's answer clears isNosdk before the menu builds its store button
		GMessage.getMultiPag();
		GScreen.loadScreen(new MainScreen(), null, new LoadingGroup());
	}

	public void setScreen(GScreen screen, GTransitionFade fade) {
		// This calls the static loadScreen, which in turn calls the one-argument Game.setScreen.
		// That is a different overload, so the two never recurse.
		GScreen.loadScreen(screen, fade, null);
	}
}
