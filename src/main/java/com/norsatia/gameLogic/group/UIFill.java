/*
 * Base for full-screen panels: initUI removes the panel from its parent, empties it and adds a 70%
 * dark backdrop, and act keeps the panel's x on the camera offset.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.tools.Tools;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.pak.PAK_ASSETS;

/**
 * Full-screen panel: initUI empties it and lays the dim backdrop first. It shows where the player looks:
 * in battle the camera has moved by Tools.setOffX.
 */
public class UIFill extends Group {
	/**
	 * Protected so subclasses can reach the backdrop after initUI.
	 */
	protected TextureActor bgActor;

	@Override
	public void act(float delta) {
		// The offset is set before the actions run, so an action moving x in the same frame is not
		// undone until the next frame.
		setX(Tools.setOffX);
		super.act(delta);
	}

	public void initUI() {
		// Opened again while it shows, it leaves and is added anew, so Util takes it as one page.
		remove();
		clear();
		setSize(848, 480);
		bgActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		bgActor.getColor().a = 0.7f;
		addActor(bgActor);
	}
}
