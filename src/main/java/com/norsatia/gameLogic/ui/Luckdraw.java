/*
 * Provides a single panel. addPressMask clears it, sizes it to the screen and lays a dark mask,
 * and addCLose adds a button that takes the panel off the stage.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.tools.Tools;
import com.norsatia.core.exSprite.GShapeSprite;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The word-collecting activity panel, a plain panel: a modal mask and a close button.
 */
public class Luckdraw extends Group {
	private static Luckdraw luckdraw;

	public static Luckdraw getLuckdraw() {
		if (luckdraw == null)
			luckdraw = new Luckdraw();
		return luckdraw;
	}

	public static GShapeSprite createMask(float alpha) {
		return PopUp.createMask(alpha);
	}

	public void addPressMask() {
		// Because of the clear, addCLose must be called after this, or its button is dropped.
		clear();
		setSize(848, 480);
		addActor(createMask(0.8f));
	}

	public void addCLose() {
		TextureButton close = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CHA));
		close.setPosition(780, 30);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only detaches the panel; the singleton keeps its children.
				remove();
			}
		});
		addActor(close);
	}
}
