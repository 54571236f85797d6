/*
 * Lays out actors evenly around an ellipse centred in this group and turns the ring 20 degrees per
 * second. Call add with the items, then initUI to attach them; after that act re-places them every
 * frame. Each item's scale and draw order both grow with the sine of its angle, so items at the
 * high-y end of the ellipse are drawn largest and on top. An optional clip rectangle, relative to
 * the group, limits what gets drawn.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

/**
 * Items turning slowly on an ellipse of the given width and height; the front ones are larger.
 */
public class SlideRound<T extends Actor> extends Group {
	private final Array<T> items = new Array<T>();
	private final float radiusX;
	private final float radiusY;
	private Rectangle clip;
	private float angle;

	public SlideRound(int width, int height) {
		radiusX = width / 2f;
		radiusY = height / 2f;
	}

	public void setClip(int x, int y, int width, int height) {
		clip = new Rectangle(x, y, width, height);
	}

	public void add(Array<T> items) {
		this.items.addAll(items);
	}

	public void initUI() {
		clearChildren();
		for (T item : items)
			addActor(item);
		place();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		angle += delta * 20;
		place();
	}

	private void place() {
		for (int i = 0; i < items.size; i++) {
			T item = items.get(i);
			// Items are spaced 360/n degrees apart; with 4 items and angle 0 they sit at 0, 90,
			// 180 and 270 degrees.
			float a = angle + 360f * i / items.size;
			// Depth runs from 0.5 at sine -1 up to 1 at sine 1, and serves as both the scale and
			// the draw order.
			float depth = (MathUtils.sinDeg(a) + 3) / 4;
			item.setScale(depth);
			item.setPosition(getWidth() / 2 + radiusX * MathUtils.cosDeg(a), getHeight() / 2 + radiusY * MathUtils.sinDeg(a));
			// With 4 items, depth 1 gives z-index 16 and depth 0.5 gives 8.
			item.setZIndex(Math.round(depth * items.size * 4));
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (clip == null) {
			super.draw(batch, parentAlpha);
			return;
		}
		// The flush draws the sprites already batched before the scissor starts, so the clip does
		// not cut them.
		batch.flush();
		// The clip is offset by the group's own position; if clipBegin returns false, nothing is
		// drawn this frame.
		if (clipBegin(getX() + clip.x, getY() + clip.y, clip.width, clip.height)) {
			super.draw(batch, parentAlpha);
			batch.flush();
			clipEnd();
		}
	}
}
