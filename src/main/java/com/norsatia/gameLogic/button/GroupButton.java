/*
 * A group whose background actor always sits at child index 0, behind any other children. A single
 * listener switches the group's scale between pressScale on touch and normalScale on release.
 * Scaling only shows when transform is on.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;

/** A background actor plus children; scales and turns about its centre, to pressScale while pressed. */
public class GroupButton extends Group {
	private TextureActor bg;
	private float pressScale = 1;
	private float normalScale = 1;

	public GroupButton() {
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true claims the touch, so touchUp will follow and restore normalScale.
				setScale(pressScale);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				setScale(normalScale);
			}
		});
	}

	public GroupButton(TextureRegion bg, float pressScale, float normalScale) {
		this();
		// The background is added first because changeBg sets the size and the centred origin that
		// the scaling below uses.
		changeBg(new TextureActor(bg));
		this.pressScale = pressScale;
		this.normalScale = normalScale;
		setScale(normalScale);
	}

	/** transform false draws without scaling or rotation. */
	public GroupButton(TextureRegion bg, float pressScale, boolean transform) {
		this(bg, pressScale, 1);
		setTransform(transform);
	}

	public void changeBg(TextureActor bg) {
		if (this.bg != null) {
			// The old background is removed so that a swap never leaves two backgrounds in the
			// group.
			this.bg.remove();
		}
		this.bg = bg;
		// Index 0 keeps the background drawn behind every child added earlier or later.
		addActorAt(0, bg);
		// The group takes the background's scaled size. The origin is centred on that size so that
		// pressing scales about the middle.
		setSize(bg.getWidth() * bg.getScaleX(), bg.getHeight() * bg.getScaleY());
		setOrigin(Align.center);
	}

	/**
	 * Only the pressed scale changes. The resting scale stays as the constructor set it.
	 */
	public void setScaleValue(float pressScale) {
		this.pressScale = pressScale;
	}
}
