/*
 * Keeps a singleton that detaches itself before the base close runs.
 */
package com.norsatia.gameLogic.ui;

import com.norsatia.gameLogic.ui.mvp.UIGroup;

/**
 * The older hero screen, now MainUI.RoleInfo; only its close() is still called.
 */
public class RoleUI extends UIGroup {
	private static RoleUI roleUI;

	public static RoleUI getRoleUI() {
		if (roleUI == null)
			roleUI = new RoleUI();
		return roleUI;
	}

	@Override
	public void close() {
		remove();
		super.close();
	}
}
