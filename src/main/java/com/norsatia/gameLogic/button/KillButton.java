/*
 * A group that draws a background image and, on top of it, a fill strip sized by value out of MAX.
 * addValue and reset change the value. The listener vets a press through check, which is only
 * asked once the gauge is full, and it gets up() when the release lands inside the button.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.norsatia.gameLogic.listener.CheckUpListener;

/**
 * The ultimate's gauge: the fill rises from the bottom as addValue adds up to MAX; only a full
 * gauge takes a touch, whose release fires up().
 */
public class KillButton extends Group {
	private static final int MAX = 100;
	private final TextureRegion fill, part;
	private CheckUpListener listener;
	/**
	 * Holds values from 0 up to MAX. addValue clamps the top end, and reset returns the value to
	 * 0.
	 */
	private int value;

	public KillButton(TextureRegion fill, TextureRegion bg) {
		this.fill = fill;
		part = new TextureRegion(fill);
		Image image = new Image(bg);
		addActor(image);
		setSize(image.getWidth(), image.getHeight());
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// When this returns false, the stage sends no touchUp. A gauge that is not full,
				// or a press that check refuses, therefore never reaches up().
				return value >= MAX && listener.check(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The release must still be over the button. Dragging off before letting go drops
				// the action.
				if (hit(x, y, true) != null) {
					listener.up(event, x, y, pointer, button);
				}
			}
		});
	}

	public void setUplistener(CheckUpListener listener) {
		this.listener = listener;
	}

	public void addValue(int add) {
		// Adding past MAX stops at MAX. For example, 90 plus 30 gives 100.
		value = Math.min(MAX, value + add);
	}

	public void reset() {
		value = 0;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// With value 40, p is 0.4. A fill 200 pixels tall gives a strip 80 pixels high.
		float p = (float) value / MAX, h = fill.getRegionHeight() * p;
		// The region keeps the first p of the fill's V range, so only that share of the image is
		// used and it is not stretched.
		part.setRegion(fill.getU(), fill.getV(), fill.getU2(), fill.getV() + p * (fill.getV2() - fill.getV()));
		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		// The strip is centred across the width and its top edge is placed against the group's top
		// edge.
		batch.draw(part, getX() + (getWidth() - fill.getRegionWidth()) / 2, getY() + getHeight() - h,
				fill.getRegionWidth(), h);
	}
}
