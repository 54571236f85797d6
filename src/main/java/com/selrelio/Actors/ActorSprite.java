/*
 * Draws one region chosen from a fixed list of PAK images, sized to that region and drawn with the
 * actor's transform and tint.
 */
package com.selrelio.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.tools.Tools;

/** Shows one of several PAK images. */
public class ActorSprite extends Actor {
	private final int[] imgIds;
	private TextureRegion region;

	public ActorSprite(int... imgIds) {
		this.imgIds = imgIds;
		// Starts on the first image, so at least one id is required.
		setTexture(0);
	}

	public void setTexture(int index) {
		region = Tools.getImage(imgIds[index]);
		// The actor's size follows each newly chosen region.
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		// The tint alpha is multiplied by the parent alpha.
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
	}
}
