/*
 * Shows the settings overlay with music and sound sliders plus a button set that depends on
 * `play`. During a level it offers resume and exit-to-main; otherwise it offers about and
 * exit-game, and each pair shares a position so only one button is visible there. Opening it calls
 * Util.pageAdd and may show a banner or an ad; each way out calls Util.pageRemove. A close action
 * set through setCloseRunnable runs once on close and is then dropped.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.transitions.GTransitionFade;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.SlideProgress;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.scene.GameLogic;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

public class SetUp extends Group {
	private boolean play;
	/**
	 * Set to true when the player leaves a level through the exit-to-main button.
	 */
	public static boolean cameFromSetup = false;
	/**
	 * Action to run once on the next close; closeListener clears it after running it.
	 */
	private Runnable closeRunnable;

	public void setCloseRunnable(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}

	public void setPlay(boolean play) {
		this.play = play;
	}

	public void initUI(boolean isPlay) {
		play = isPlay;
		// The banner is shown only in a level and only for banner type 0; closeListener clears it
		// under the same condition.
		if (GMessage.isAD() && play && GMessage.getBannerType() == 0) {
			GMessage.showBanner(0);
		}
		if (GMessage.isAD()&&!PopUp.isA()) {
            ReceiveGroup.showAd();
		}
		this.clear();
		// Paired with Util.pageRemove in the close, exit-to-main, about and exit-game paths.
		Util.pageAdd();
		this.setSize(848, 480);
		TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		bg.getColor().a = 0.7F;
		this.addActor(bg);

		TextureActor tipTxt = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHEZHI001));
		tipTxt.setPosition(284, 74);
		addActor(tipTxt);

		SlideProgress slideV = new SlideProgress(Tools.getImage(PAK_ASSETS.IMG_SHEZHI010), Tools.getImage(PAK_ASSETS.IMG_SHEZHI002),
				Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));
		SlideProgress slideM = new SlideProgress(Tools.getImage(PAK_ASSETS.IMG_SHEZHI010), Tools.getImage(PAK_ASSETS.IMG_SHEZHI002),
				Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));
		slideM.setPosition(380, 176);
		slideV.setPosition(380, 218);

		// Both sliders run from 0 to 1 in 0.01 steps and start at the stored volumes. Each change
		// applies the volume, plays a click at the new level and saves the settings.
		slideM.setMax(0, 1, 0.01f);
		slideM.setValue(GSound.getMusicVolume());
		slideV.setMax(0, 1, 0.01f);
		slideV.setValue(GSound.getSoundVolume());

		addActor(slideM);
		addActor(slideV);

		slideM.setListener(new SlideProgress.SlideListener() {

			@Override
			public void change(float value) {
				GSound.setMusicVolume(value);
				MS.playButton();
				GameData.writeMSData();
			}
		});
		slideV.setListener(new SlideProgress.SlideListener() {

			@Override
			public void change(float value) {
				GSound.setSoundVolume(value);
				MS.playButton();
				GameData.writeMSData();
			}
		});
		// Shares its position (376,244) with about; setVisible(play) on one and setVisible(!play)
		// on the other make exactly one of them visible.
		TouchButton exitPlay = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI006), Tools.getImage(PAK_ASSETS.IMG_SHEZHI007));
		exitPlay.setPosition(376, 244);
		exitPlay.setVisible(play);
		addActor(exitPlay);
		exitPlay.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) return;
				GMessage.clearBanner();
				cameFromSetup = true;
				MS.playButton();
				Util.pageRemove();
				// Unpauses the game before switching to a new MainScreen with a zero-length fade;
				// setMain(1) is set before that screen is created.
				GameLogic.setPause(false);
				MainScreen.setMain(1);
				GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0f));
			}
		});

		// Shares its position (376,310) with exitGame, with the same opposite visibility.
		TouchButton goPlay = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI004), Tools.getImage(PAK_ASSETS.IMG_SHEZHI005));
		goPlay.setPosition(376, 310);
		goPlay.addListener(closeListener);
		goPlay.setVisible(play);
		addActor(goPlay);

		TouchButton about = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI008), Tools.getImage(PAK_ASSETS.IMG_SHEZHI009));
		about.setPosition(376, 244);
		about.setVisible(!play);
		addActor(about);
		about.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) return;
				MS.playButton();
				// This panel is removed before About is added to the ui layer, so the two panels
				// are never open together.
				remove();
				Util.pageRemove();
				About about = About.getAbout();
				about.initUI();
				GameStage.addToLayer(GameLayer.ui, about);
			}
		});
		TouchButton exitGame = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI011), Tools.getImage(PAK_ASSETS.IMG_SHEZHI012));
		exitGame.setVisible(!play);
		exitGame.setPosition(376, 310);
		addActor(exitGame);
		exitGame.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) return;
				MS.playButton();
				Util.pageRemove();
				remove();
				exitGame();
			}
		});
		TextureButton exitButton = GameAssist.getAllClose();
		exitButton.setPosition(542, 86);
		this.addActor(exitButton);
		exitButton.addListener(closeListener);
	}

	/**
	 * Runs closeRunnable before unpausing, then sets it to null so a later close does not run it
	 * again. The button sound and unpause happen only when opened from a level.
	 */
	private ClickListener closeListener = new ClickListener() {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (getTapCount() > 1) return;
			if (GMessage.isAD() && play && GMessage.getBannerType() == 0) {
				GMessage.clearBanner();
			}
			Util.pageRemove();
			if (closeRunnable != null) {
				closeRunnable.run();
			}
			if (play) {
				MS.playButton();
				GameLogic.setPause(false);
			}
			closeRunnable = null;
			remove();
		}
	};

	/**
	 * If GMessage.exitGameShow() returns true, a confirmation panel is added on the top layer;
	 * otherwise the app exits at once.
	 */
	public static void exitGame() {
		if (GMessage.exitGameShow()) {
			ExitPanel exitPanel = ExitPanel.getExitPanel();
			exitPanel.initUI();
			GameStage.addToLayer(GameLayer.max, exitPanel);
		} else {
			System.err.println("GMessage.exit");
			GMessage.exit();
		}
	}

}
