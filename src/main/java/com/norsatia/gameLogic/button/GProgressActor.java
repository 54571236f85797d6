/*
 * Draws a progress bar made of a background and one or more foreground layers that share the
 * maximum equally. setProgress clamps the value, works out which layer is partly filled and tells
 * the listener when that layer changes or the bar empties. draw then paints the background, the
 * layer below as full, and the current layer cropped to its fraction.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A bar: bg, then the fg layers, each worth max / layers; layer i shows while the value is in its share, the one
 * below it full.
 */
public class GProgressActor extends Actor {
	private final TextureRegion bg;
	private final TextureRegion[] fg;
	/**
	 * Reused scratch region that draw crops, so no region is allocated per frame.
	 */
	private final TextureRegion part = new TextureRegion();
	private float fgX, fgY;
	private boolean left = true;
	private float max = 1;
	private float progress = 1;
	private int index;
	private ProgressChange changeListener;

	public interface ProgressChange {
		void end();

		void change(int index);
	}

	public GProgressActor(TextureRegion bg, TextureRegion... fg) {
		this.bg = bg;
		this.fg = fg;
		// Starts on the top layer because progress starts equal to max.
		index = fg.length - 1;
		setSize(bg.getRegionWidth(), bg.getRegionHeight());
	}

	public void setFgXY(float x, float y) {
		fgX = x;
		fgY = y;
	}

	/** true: the fill is anchored at the left; false: at the right. */
	public void setLeft(boolean left) {
		this.left = left;
	}

	/** Sets the maximum and fills the bar. */
	public void setMax(float max) {
		this.max = max;
		setProgress(max);
	}

	public void setProgress(float progress) {
		float old = this.progress;
		this.progress = Math.max(0, Math.min(progress, max));
		// Maps the fraction to a layer. With 3 layers, max 90 and progress 40: 40/90*3 = 1.33,
		// ceil gives 2, minus 1 gives index 1. An empty bar gives -1, which is raised to 0.
		int i = Math.max(0, (int) Math.ceil(getPercent() * fg.length) - 1);
		if (i != index) {
			index = i;
			if (changeListener != null) {
				changeListener.change(i);
			}
		}
		// end fires only on the step from a positive value to 0, so repeated zero calls do not
		// fire it again.
		if (this.progress == 0 && old > 0 && changeListener != null) {
			changeListener.end();
		}
	}

	public float getPercent() {
		return progress / max;
	}

	public void setChangeListener(ProgressChange changeListener) {
		this.changeListener = changeListener;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(bg, getX(), getY(), getWidth(), getHeight());
		if (index > 0) {
			drawPart(batch, fg[index - 1], 1);
		}
		// The fraction of the current layer is what is left past the full ones. In the example
		// above, 1.33 - 1 = 0.33 of fg[1] is shown.
		drawPart(batch, fg[index], getPercent() * fg.length - index);
	}

	private void drawPart(Batch batch, TextureRegion r, float f) {
		if (f <= 0) {
			return;
		}
		float w = r.getRegionWidth() * f;
		// The texture coordinates are cut in the same ratio as the width, so the image is cropped
		// rather than squeezed.
		float du = (r.getU2() - r.getU()) * f;
		part.setRegion(r);
		if (left) {
			part.setU2(r.getU() + du);
			batch.draw(part, getX() + fgX, getY() + fgY, w, r.getRegionHeight());
		} else {
			// The kept part starts at the right end, and it is drawn shifted so that its right
			// edge stays fixed.
			part.setU(r.getU2() - du);
			batch.draw(part, getX() + fgX + r.getRegionWidth() - w, getY() + fgY, w, r.getRegionHeight());
		}
	}
}
