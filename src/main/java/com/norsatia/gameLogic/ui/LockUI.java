/*
 * Holds only the grid listener interface, whose two calls take a grid index.
 */
package com.norsatia.gameLogic.ui;

/**
 * Left from the older lock screen: the grid buttons' listener that MainUI.LockUI still uses.
 */
public class LockUI {
	public interface lockListener {
		void change(int grid);

		void unlock(int grid);
	}
}
