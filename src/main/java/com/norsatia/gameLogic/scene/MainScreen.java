/*
 * Shows the menus: loadAssets queues the menu packs and registers a custom load step that calls
 * GameData.initGameData. init links the MainUI and SelectRankUI singletons to each other and puts
 * them on the sprite layer. It then places the gift side groups and the wealth bar, chooses the
 * visible page from the static main and pop values set before loading, and starts the menu music.
 */
package com.norsatia.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.norsatia.core.util.GScreen;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.ui.MainUI;
import com.norsatia.gameLogic.ui.SelectRankUI;
import com.norsatia.gameLogic.ui.components.GifBottom;
import com.norsatia.gameLogic.ui.components.GifLeft;
import com.norsatia.gameLogic.ui.components.GifTop;
import com.norsatia.gameLogic.ui.components.WealthGroup;
import com.norsatia.pak.PAK_ASSETS;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.tools.Tools;

/** The menus: the hero menu (MainUI) and level select (SelectRankUI) with their side groups. */
public class MainScreen extends GScreen {
	public static GifLeft gifLeft;
	/** Set by the debug shortcut that loads this screen. */
	public static boolean tiaoguo;
	/**
	 * main persists between entries; pop applies once and is reset in init.
	 */
	private static int main;
	private static int pop;

	/** The page shown on entry: 0 the hero menu, 1 level select. */
	public static void setMain(int page) {
		main = page;
	}

	/** 1 opens the hero menu's upgrade tab on entry. */
	public static void setPop(int page) {
		pop = page;
	}

	@Override
	public void loadAssets() {
		int[] packs = {PAK_ASSETS.PACK_ACTIVITY, PAK_ASSETS.PACK_GUANGGAO, PAK_ASSETS.PACK_MAINUI,
				PAK_ASSETS.PACK_MAINUI2, PAK_ASSETS.PACK_PUBLIC, PAK_ASSETS.PACK_SHOP, PAK_ASSETS.PACK_TIAO};
		for (int pack : packs) {
			Tools.loadPackTextureRegion(pack);
		}
		// The callback returns true after setting up GameData.
		GAssetsManager.loadCustomData("gameData", (path, data) -> {
			GameData.initGameData();
			return true;
		});
	}

	@Override
	public void init() {
		// The same call GameScreen.dispose makes.
		GameControl.view(0);
		MainUI mainUI = MainUI.getMainUI();
		SelectRankUI selectRankUI = SelectRankUI.getSelectRankUI();
		// Each page gets the other so it can switch to it.
		mainUI.initUI(selectRankUI);
		selectRankUI.initUI(mainUI);
		GameStage.addToLayer(GameLayer.sprite, mainUI);
		GameStage.addToLayer(GameLayer.sprite, selectRankUI);

		gifLeft = GifLeft.getGifLeft();
		gifLeft.initUI();
		GifBottom gifBottom = GifBottom.getGifBottom();
		gifBottom.initUI();
		// Right of the Welfare button that level select puts at (430,396), under the star chests.
		gifBottom.setPosition(548, 386);
		gifBottom.setTouchable(Touchable.childrenOnly);
		GifTop gifTop = GifTop.getGifTop();
		gifTop.initUI();
		// Between the settings button and the tab panel, clear of the wealth bar and the tabs.
		gifTop.setPosition(200, 400);
		gifTop.setTouchable(Touchable.childrenOnly);
		// The gift bar belongs to the hero menu: level select has its mode switch there.
		mainUI.addActor(gifTop);
		WealthGroup wealthGroup = WealthGroup.getWealthGroup();
		wealthGroup.intiUI();
		wealthGroup.setPosition(50, 8);
		// The side bars go with the menus, under the pages (the store) that open over them.
		GameStage.addToLayer(GameLayer.sprite, gifLeft);
		GameStage.addToLayer(GameLayer.sprite, gifBottom);
		GameStage.addToLayer(GameLayer.ui, wealthGroup);

		if (main == 1) {
			mainUI.setVisible(false);
			selectRankUI.setVisible(true);
			// Level select moves the left bar right and does not call setMain(true).
			gifLeft.setPosition(430, 228);
		} else {
			selectRankUI.setVisible(false);
			mainUI.setVisible(true);
			gifLeft.setMain(true);
			gifLeft.setPosition(0, 158);
			if (pop == 1) {
				mainUI.select(1);
			}
		}
		// Cleared so a later entry does not reopen the upgrade tab.
		pop = 0;
		GSound.initMusic(PAK_ASSETS.MUSIC_BGM_UI);
		GSound.playMusic();
	}
}
