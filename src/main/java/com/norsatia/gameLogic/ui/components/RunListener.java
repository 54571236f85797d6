/*
 * Declares three callbacks: a toggle, a start and an end.
 */
package com.norsatia.gameLogic.ui.components;

public interface RunListener {
	void onAndOff();

	void startOver();

	void endOver();
}
