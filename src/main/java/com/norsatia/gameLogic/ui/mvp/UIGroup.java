/*
 * Base group for the menu views, with no-op view hooks and a list of presenters. close detaches
 * and forgets every presenter, then runs the close runnable once.
 */
package com.norsatia.gameLogic.ui.mvp;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

/**
 * Base of the menu views. A presenter's init calls create(); close() runs the close runnable once
 * and detaches the presenters until the next init.
 */
public abstract class UIGroup extends Group {
	private final Array<Contract.IPresenter> presenters = new Array<Contract.IPresenter>();
	private Runnable close;

	/**
	 * Duplicates are found by identity and skipped, so a presenter is detached only once.
	 */
	public void addPresenters(Contract.IPresenter... presenters) {
		for (Contract.IPresenter presenter : presenters) {
			if (!this.presenters.contains(presenter, true))
				this.presenters.add(presenter);
		}
	}

	public void setClose(Runnable close) {
		this.close = close;
	}

	protected void refresh() {
	}

	/**
	 * Presenters are detached and the list is cleared before the runnable runs.
	 */
	protected void close() {
		for (Contract.IPresenter presenter : presenters)
			presenter.detach();
		presenters.clear();
		Runnable run = close;
		// The runnable is cleared before it runs, so a second close, even one made from inside the
		// runnable, does not run it again.
		close = null;
		if (run != null)
			run.run();
	}

	public void create() {
	}

	public void visible(boolean isVisible) {
	}

	public void show() {
	}
}
