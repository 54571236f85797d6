/*
 * Callbacks of a direction control: stop, direction and doubleDirection, each with the touch point
 * and, for the two direction calls, a direction value.
 */
package com.norsatia.gameLogic.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public interface DirButtonListener {
	void stop(InputEvent event, float x, float y);

	void doubleDirection(InputEvent event, float x, float y, int direct);

	void direction(InputEvent event, float x, float y, int direct);
}
