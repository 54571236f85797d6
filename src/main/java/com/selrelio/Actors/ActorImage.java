/*
 * Shows the image of a PAK id, optionally placed at a position and added to a parent.
 */
package com.selrelio.Actors;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.selrelio.tools.Tools;

/** The image of a PAK id. */
public class ActorImage extends Image {
	public ActorImage(int imgId) {
		super(Tools.getImage(imgId));
	}

	public ActorImage(int imgId, float x, float y, Group parent) {
		this(imgId);
		setPosition(x, y);
		parent.addActor(this);
	}

	public void setAlpha(float alpha) {
		// Only the alpha changes; the tint stays.
		getColor().a = alpha;
	}
}
