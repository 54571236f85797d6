/*
 * Builds a singleton panel from UIFill's content and adds a close button that detaches it.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.tools.Tools;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.group.UIFill;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The recharge-reward activity panel, a plain panel with a close button.
 */
public class Recharge extends UIFill {
	private static Recharge recharge;

	public static Recharge getRecharge() {
		if (recharge == null)
			recharge = new Recharge();
		return recharge;
	}

	@Override
	public void initUI() {
		// UIFill builds first, and the close button is added after it so it draws on top.
		super.initUI();
		TextureButton close = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CHA));
		close.setPosition(780, 30);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				remove();
			}
		});
		addActor(close);
	}
}
