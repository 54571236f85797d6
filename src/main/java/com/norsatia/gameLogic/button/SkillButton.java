/*
 * A skill button that draws an icon, a cooldown mask and a pressed overlay. A touch is taken only
 * when the button is not paused, the cooldown has run out and the listener's check agrees. A
 * release over the button restarts the cooldown and calls up(). act counts the cooldown down and
 * scales the mask to the share that is left.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.norsatia.gameLogic.listener.CheckUpListener;

/**
 * A skill button with a cooldown: a released touch fires up() and starts the cooldown, shown by a
 * mask that shrinks as it runs out. Paused, it neither counts down nor takes touches.
 */
public class SkillButton extends Group {
	private final Image mask, pressed;
	private CheckUpListener listener;
	/**
	 * cd is the cooldown length and time is what remains of it, both in the units of act's delta.
	 */
	private float cd, time;
	private boolean pause, down;

	public SkillButton(TextureRegion icon, TextureRegion cdMask, TextureRegion pressedRegion) {
		Image image = new Image(icon);
		addActor(image);
		setSize(image.getWidth(), image.getHeight());
		mask = new Image(cdMask);
		mask.setSize(getWidth(), getHeight());
		// The origin is the top-left corner, so scaling Y shrinks the mask toward the top.
		mask.setOrigin(0, getHeight());
		mask.setVisible(false);
		addActor(mask);
		pressed = new Image(pressedRegion);
		pressed.setSize(getWidth(), getHeight());
		pressed.setVisible(false);
		addActor(pressed);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// When this returns false, no touchUp follows. down remembers whether this touch
				// may fire.
				down = !pause && time <= 0 && listener.check(event, x, y, pointer, button);
				pressed.setVisible(down);
				return down;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (down && hit(x, y, true) != null) {
					// The cooldown restarts before up() is called, so the listener already sees
					// the button cooling down.
					time = cd;
					listener.up(event, x, y, pointer, button);
				}
				// The pressed overlay is cleared whether the release fired or not.
				cancel();
			}
		});
	}

	public void setEndTimer(float cd) {
		this.cd = cd;
	}

	public void setCheckuplistener(CheckUpListener listener) {
		this.listener = listener;
	}

	public void setPause(boolean pause) {
		this.pause = pause;
	}

	/** Drops the touch in progress without firing up(). */
	public void cancel() {
		down = false;
		pressed.setVisible(false);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// time can end slightly below 0 after the last frame. touchDown accepts any value of 0 or
		// less.
		if (!pause && time > 0) {
			time -= delta;
		}
		mask.setVisible(time > 0);
		// With cd 5 and 2 seconds left, scaleY is 0.4 and the mask covers the top two fifths.
		mask.setScaleY(time / cd);
	}
}
