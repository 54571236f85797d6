/*
 * Wraps one image whose size becomes the group's, with the origin at the centre so the press scale
 * shrinks it in place. Every decision goes to the CheckUpListener, which must be set before the
 * first touch because touchDown calls it at once.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.norsatia.gameLogic.listener.CheckUpListener;

/** The attack button: a touch that passes check() looks pressed, and its release fires up(). */
public class AttackButton extends Group {
	private CheckUpListener listener;

	public AttackButton(TextureRegion icon) {
		Image image = new Image(icon);
		addActor(image);
		setSize(image.getWidth(), image.getHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (!listener.check(event, x, y, pointer, button)) {
					// Refusing the touch means scene2d sends this listener no touchUp for it.
					return false;
				}
				setScale(0.9f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				setScale(1);
				// Only a release that is still over the button fires up(), so sliding off first
				// cancels it; the scale resets either way.
				if (hit(x, y, true) != null) {
					listener.up(event, x, y, pointer, button);
				}
			}
		});
	}

	public void setCheckuplistener(CheckUpListener listener) {
		this.listener = listener;
	}
}
