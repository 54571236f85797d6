/*
 * A two-half direction pad that feeds a DirButtonListener. The input listener turns a touch into
 * press, which picks the half, tints it and reports a walk or a double tap. Dragging across the
 * middle presses the other half, and touchUp calls release, which clears the tint and reports
 * stop. cancel ends a held touch through the stage.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.TimeUtils;
import com.norsatia.gameLogic.listener.DirButtonListener;

/**
 * The left/right pad: holding a half walks that way, a second tap on the same half within 0.3 s
 * dashes, and the release stops.
 */
public class MoveButton extends Group {
	private final Image left, right;
	private DirButtonListener listener;
	/**
	 * dir is -1, 0 or 1 for the half now held, where 0 means none. lastDir and lastTime outlive
	 * the touch so the next press can be matched as a double tap.
	 */
	private int dir, lastDir;
	private long lastTime;

	public MoveButton(TextureRegion leftRegion, TextureRegion rightRegion, TextureRegion base) {
		Image bg = new Image(base);
		addActor(bg);
		setSize(bg.getWidth(), bg.getHeight());
		left = new Image(leftRegion);
		right = new Image(rightRegion);
		left.setPosition(0, (getHeight() - left.getHeight()) / 2);
		right.setPosition(getWidth() - right.getWidth(), (getHeight() - right.getHeight()) / 2);
		addActor(left);
		addActor(right);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only one touch drives the pad. While a half is held, further touches are
				// refused.
				if (dir != 0) {
					return false;
				}
				press(event, x, y);
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// This fires only when a held drag crosses to the other half. It switches the
				// direction without a release in between.
				if (dir != 0 && (x < getWidth() / 2 ? -1 : 1) != dir) {
					press(event, x, y);
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (dir != 0) {
					release(event, x, y);
				}
			}
		});
	}

	private void press(InputEvent event, float x, float y) {
		// The exact middle counts as right. The held half is darkened and the other half is reset
		// to white.
		dir = x < getWidth() / 2 ? -1 : 1;
		(dir < 0 ? left : right).setColor(0.6f, 0.6f, 0.6f, 1);
		(dir < 0 ? right : left).setColor(1, 1, 1, 1);
		// Right is tapped, released, and tapped again 250 ms later: that gives doubleDirection. At
		// 300 ms or more it gives direction. Crossing halves by drag never matches, because
		// lastDir differs.
		if (dir == lastDir && TimeUtils.timeSinceMillis(lastTime) < 300) {
			listener.doubleDirection(event, x, y, dir);
		} else {
			listener.direction(event, x, y, dir);
		}
		// The press is recorded after the callback, so each press is compared with the one before
		// it.
		lastDir = dir;
		lastTime = TimeUtils.millis();
	}

	private void release(InputEvent event, float x, float y) {
		dir = 0;
		left.setColor(1, 1, 1, 1);
		right.setColor(1, 1, 1, 1);
		listener.stop(event, x, y);
	}

	public void setButtonListener(DirButtonListener listener) {
		this.listener = listener;
	}

	/** Lets go of the held direction: the touch ends as a release would. */
	public void cancel() {
		// With nothing held there is no touch focus to cancel.
		if (dir != 0) {
			getStage().cancelTouchFocus(this);
		}
	}
}
