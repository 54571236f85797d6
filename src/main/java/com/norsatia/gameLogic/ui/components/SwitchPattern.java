/*
 * Two side-by-side tabs choose between simple and elite mode. setSimple swaps both tab images to
 * show the chosen mode. A click on the tab that is not active switches the mode, then updates the
 * RankReward for the static chapterTab, then calls the listener. Call initUI, and set the
 * listener, before any click arrives, because the click handler uses the reward and the listener
 * directly.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.tools.Tools;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.listener.ClickCallListener;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The simple/elite toggle. A switch updates the star bar for the remembered chapter tab chapterTab,
 * then tells the listener: true = simple, false = elite.
 */
public class SwitchPattern extends Group {
	/**
	 * Static, so every instance uses the same chapter; it must be set before a switch happens.
	 */
	public static int chapterTab;
	private ClickCallListener<Boolean> listener;
	private RankReward reward;
	private TextureActor simpleTab;
	private TextureActor eliteTab;
	private boolean simple;

	public void addSwitchListener(ClickCallListener<Boolean> listener) {
		this.listener = listener;
	}

	public void initUI(boolean simple, RankReward reward) {
		this.reward = reward;
		// Clearing first means a repeated initUI replaces the old tabs and their listeners rather
		// than adding more.
		clear();
		simpleTab = tab(true);
		eliteTab = tab(false);
		// The elite tab starts where the simple tab ends, so the group is two tabs wide.
		eliteTab.setX(simpleTab.getWidth());
		setSize(simpleTab.getWidth() * 2, simpleTab.getHeight());
		setSimple(simple);
	}

	private TextureActor tab(final boolean simple) {
		TextureActor tab = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN007));
		tab.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only the first tap of a multi-tap counts, and clicking the tab that is already
				// active does nothing.
				if (getTapCount() <= 1 && SwitchPattern.this.simple != simple) {
					MS.playButton();
					setSimple(simple);
					// Order: the tabs repaint first, then the reward bar updates, then the
					// listener learns the new mode.
					reward.update(chapterTab, simple);
					listener.clicked(simple);
				}
			}
		});
		addActor(tab);
		return tab;
	}

	public void setSimple(boolean simple) {
		this.simple = simple;
		// Each tab has an active and an inactive image; with simple true, the simple tab shows 007
		// and the elite tab shows 010.
		simpleTab.setRegion(Tools.getImage(simple ? PAK_ASSETS.IMG_CHUANGGUAN007 : PAK_ASSETS.IMG_CHUANGGUAN008));
		eliteTab.setRegion(Tools.getImage(simple ? PAK_ASSETS.IMG_CHUANGGUAN010 : PAK_ASSETS.IMG_CHUANGGUAN009));
	}
}
