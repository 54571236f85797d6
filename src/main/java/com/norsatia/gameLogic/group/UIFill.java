package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.tools.Tools;
import com.norsatia.gameLogic.button.TextureActor;

/**
 * Full-screen panel: initUI empties it and lays the dim backdrop first.
 */
public class UIFill extends Group {
	protected TextureActor bgActor;

	public void initUI() {
		clear();
		setSize(848, 480);
		bgActor = new TextureActor(Tools.getImage(0));
		bgActor.getColor().a = 0.7f;
		addActor(bgActor);
	}
}
