/*
 * A slider over the range from min to max. A touch or drag maps x to a value snapped to a multiple
 * of step from min, and the listener is told when the value changes. draw crops the fill to the
 * value's fraction and centres the knob on the fill's end.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/** A slider: the track, its fill up to the value and the knob; touching or dragging sets the value. */
public class SlideProgress extends Actor {
	private final TextureRegion track;
	private final TextureRegion fill;
	private final TextureRegion knob;
	private final TextureRegion part = new TextureRegion();
	/**
	 * step is the spacing of the values a touch can choose. setMax does not clamp the current
	 * value.
	 */
	private float min, max = 1, step;
	private float value;
	private SlideListener listener;

	public interface SlideListener {
		void change(float value);
	}

	public SlideProgress(TextureRegion track, TextureRegion fill, TextureRegion knob) {
		this.track = track;
		this.fill = fill;
		this.knob = knob;
		setSize(track.getRegionWidth(), track.getRegionHeight());
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				slide(x);
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				slide(x);
			}
		});
	}

	public void setMax(float min, float max, float step) {
		this.min = min;
		this.max = max;
		this.step = step;
	}

	public void setValue(float value) {
		// Clamps to the range. Setting a value here never calls the listener; only touches do.
		this.value = MathUtils.clamp(value, min, max);
	}

	public void setListener(SlideListener listener) {
		this.listener = listener;
	}

	private void slide(float x) {
		// With width 200, range 0 to 10 and step 2, x = 130 gives 0.65 × 10 = 6.5. Rounding 6.5/2
		// = 3.25 gives 3, so the value is 6.
		float v = min + MathUtils.clamp(x / getWidth(), 0, 1) * (max - min);
		// Snapping can pass max when the range is not a whole number of steps. With max 9 and step
		// 2, 9 rounds to 10, and setValue clamps it back to 9.
		v = min + Math.round((v - min) / step) * step;
		// A drag that stays on the same snapped value sends nothing.
		if (v != value) {
			setValue(v);
			if (listener != null) {
				listener.change(value);
			}
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// f is the value's share of the range, from 0 to 1.
		float x = getX(), y = getY(), f = (value - min) / (max - min);
		batch.draw(track, x, y);
		part.setRegion(fill);
		part.setU2(fill.getU() + (fill.getU2() - fill.getU()) * f);
		batch.draw(part, x, y + (getHeight() - fill.getRegionHeight()) / 2, fill.getRegionWidth() * f, fill.getRegionHeight());
		// The knob is centred on the end of the fill and centred vertically on the track.
		batch.draw(knob, x + getWidth() * f - knob.getRegionWidth() / 2f, y + (getHeight() - knob.getRegionHeight()) / 2);
	}
}
