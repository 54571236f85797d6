/*
 * Presenter for the spot-lighting lock view. updateView builds and then fills the view from the
 * saved LockData. charged tries one charge and tells the view which spot lit up. When the charge
 * moves on to a new grid, it also tells the view to unlock that grid.
 */
package com.norsatia.gameLogic.ui.mvp;

import com.norsatia.core.message.GMessage;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.LockData;

/**
 * Each charge spends consumeX to light the next of a grid's 7 spots; the seventh moves on to the
 * next grid and unlocks it.
 */
public class LockPresenter implements Contract.IPresenter {
	private Contract.ILockView view;

	public void init(Contract.ILockView view) {
		this.view = view;
		view.create();
	}

	public void updateView() {
		LockData data = GameData.getLockData();
		view.onCreateView(data);
		view.onUpdateView(data);
	}

	public void charged(int grid) {
		LockData data = GameData.getLockData();
		int oldGrid = data.getGrid();
		// A full board is checked first, so no charge is attempted.
		if (data.isFull()) {
			GMessage.tips("已全部点亮");
			return;
		}
		// A false charge shows the shortage tip and reports nothing to the view.
		if (!data.charge()) {
			GMessage.tips("光影石不足");
			return;
		}
		// A grid change means the last spot was lit; for example, oldGrid 2 becoming grid 3
		// reports spot 6 of grid 2, then unlocks grid 3.
		boolean flip = data.getGrid() != oldGrid;
		view.onCurrentSpot(oldGrid, flip ? 6 : data.getIndex(), data, flip);
		view.onUpdateView(data);
		if (flip)
			view.unLock(data.getGrid(), data);
	}

	@Override
	public void detach() {
		view = null;
	}
}
