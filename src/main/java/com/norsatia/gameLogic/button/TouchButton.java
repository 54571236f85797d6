/*
 * A button group holding one image whose region follows the state: down while touched, then
 * checked or up on release. setChecked switches the resting region. id is a number kept for
 * callers.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/** Shows up, down while pressed (if given), or checked; sized to up. */
public class TouchButton extends Group {
	private final TextureRegion up;
	private final TextureRegion down;
	private final TextureRegion checked;
	private final TextureActor image;
	private boolean isChecked;
	/**
	 * Stored and returned only; nothing here reads it.
	 */
	private int id;

	public TouchButton(TextureRegion up, TextureRegion down) {
		// Checked defaults to the up region, so checking such a button does not change its look.
		this(up, down, up);
	}

	public TouchButton(TextureRegion up, TextureRegion down, TextureRegion checked) {
		this.up = up;
		this.down = down;
		this.checked = checked;
		image = new TextureActor(up);
		addActor(image);
		setSize(image.getWidth(), image.getHeight());
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Without a down region, the image keeps its current region while pressed.
				if (TouchButton.this.down != null) {
					image.setRegion(TouchButton.this.down);
				}
				// Claiming the touch makes sure touchUp follows to restore the region.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// setRegion resizes the image, but the group keeps the size of up that it took at
				// construction.
				image.setRegion(isChecked ? TouchButton.this.checked : TouchButton.this.up);
			}
		});
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
		image.setRegion(checked ? this.checked : up);
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
