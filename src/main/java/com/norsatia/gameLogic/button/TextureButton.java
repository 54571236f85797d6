/*
 * An image actor that, when scale is on, adds a listener enlarging it to pressScale about its
 * centre on touch and back to 1 on release.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;

/** A region that grows to pressScale about its centre while pressed (when scale is true). */
public class TextureButton extends TextureActor {
	/**
	 * Default growth on press, 10%.
	 */
	private static final float PRESS_SCALE = 1.1f;

	public TextureButton(TextureRegion region) {
		this(region, true, PRESS_SCALE);
	}

	public TextureButton(TextureRegion region, float pressScale) {
		this(region, true, pressScale);
	}

	public TextureButton(TextureRegion region, boolean scale) {
		this(region, scale, PRESS_SCALE);
	}

	public TextureButton(TextureRegion region, boolean scale, final float pressScale) {
		super(region);
		// With scale false no listener is added, and the actor takes no touch of its own.
		if (scale) {
			addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// The origin is set at press time so that it uses the current size, which
					// setRegion may have changed.
					setOrigin(Align.center);
					setScale(pressScale);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					// Release always returns the scale to 1, replacing any other scale that was
					// set on the actor.
					setScale(1);
				}
			});
		}
	}
}
