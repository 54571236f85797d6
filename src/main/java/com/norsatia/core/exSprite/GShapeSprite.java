/*
 * Draws a line or rectangle by stretching one shared white 1x1 texture, tinted by the actor's
 * colour times parentAlpha. Whichever of createLine or createRectangle ran last decides the shape.
 */
package com.norsatia.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** A line or a rectangle drawn in the actor's colour. */
public class GShapeSprite extends Actor {
	private static Texture pixel;
	private boolean line;
	private boolean filled;
	private float dx, dy;

	/** A 1 px line between two points, relative to the actor. */
	public void createLine(float x1, float y1, float x2, float y2) {
		line = true;
		setPosition(x1, y1);
		this.dx = x2 - x1;
		this.dy = y2 - y1;
	}

	/** A rectangle at these bounds; outlined 1 px unless filled. */
	public void createRectangle(boolean filled, float x, float y, float w, float h) {
		line = false;
		this.filled = filled;
		setBounds(x, y, w, h);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Created lazily on the first draw, when a GL context exists, and shared by every
		// instance.
		if (pixel == null) {
			Pixmap p = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			p.setColor(Color.WHITE);
			p.fill();
			pixel = new Texture(p);
			p.dispose();
		}
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float x = getX(), y = getY(), w = getWidth(), h = getHeight();
		if (line) {
			// Stretched to the line's length and turned by its angle around the start point: (0,0)
			// to (3,4) gives length 5 at about 53 degrees.
			batch.draw(pixel, x, y, 0, 0, (float) Math.sqrt(dx * dx + dy * dy), 1, 1, 1,
					MathUtils.atan2(dy, dx) * MathUtils.radiansToDegrees, 0, 0, 1, 1, false, false);
		} else if (filled) {
			batch.draw(pixel, x, y, w, h);
		} else {
			// Four 1 px strips that lie along the inside of the bounds.
			batch.draw(pixel, x, y, w, 1);
			batch.draw(pixel, x, y + h - 1, w, 1);
			batch.draw(pixel, x, y, 1, h);
			batch.draw(pixel, x + w - 1, y, 1, h);
		}
	}
}
