/*
 * Two-step press callback for a button: check decides whether a press begins and up reports its
 * end on the button. CheckUpAdapter accepts every press and ignores the release, so implementers
 * override only what they need.
 */
package com.norsatia.gameLogic.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/** check: may the press start; up: the press ended on the button. */
public interface CheckUpListener {
	boolean check(InputEvent event, float x, float y, int pointer, int button);

	void up(InputEvent event, float x, float y, int pointer, int button);

	public static class CheckUpAdapter implements CheckUpListener {
		@Override
		public boolean check(InputEvent event, float x, float y, int pointer, int button) {
			return true;
		}

		@Override
		public void up(InputEvent event, float x, float y, int pointer, int button) {
		}
	}
}
