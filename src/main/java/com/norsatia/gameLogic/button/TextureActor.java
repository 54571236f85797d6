/*
 * An actor that draws one texture region with its own position, origin, scale, rotation and tinted
 * colour.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Draws one region, sized to it. */
public class TextureActor extends Actor {
	private TextureRegion region;

	public TextureActor() {
	}

	public TextureActor(TextureRegion region) {
		setRegion(region);
	}

	/**
	 * Every new region resets the size to the region's pixel size, replacing any earlier setSize.
	 */
	public void setRegion(TextureRegion region) {
		this.region = region;
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The no-argument constructor leaves region null, so nothing is drawn until setRegion is
		// called.
		if (region == null) {
			return;
		}
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// Scale and rotation are applied here, so they show even inside a group that does not
		// transform.
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
	}
}
