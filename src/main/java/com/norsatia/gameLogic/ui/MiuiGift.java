/*
 * Shows the gift popup inside this group and removes the group when the popup calls back.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.ReceiveGroup;

/**
 * The new-year gift panel: it shows PopUp's Mi gift and leaves when that closes.
 */
public class MiuiGift extends Group {
	private static MiuiGift miuiGift;

	public static MiuiGift getMiuiGift() {
		if (miuiGift == null)
			miuiGift = new MiuiGift();
		return miuiGift;
	}

	public void initUI() {
		// Drops the popup of an earlier showing.
		clear();
		ReceiveGroup.showGif(new Runnable() {
			@Override
			public void run() {
				remove();
			}
		}, this, PopUp.miHappyGift());
	}
}
