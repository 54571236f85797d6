/*
 * Carries the texts and button handlers of one dialog for GMessageInterface.showDialog. A subclass
 * sets the protected fields and overrides only the handlers it needs; the rest do nothing.
 */
package com.norsatia.core.message;

/** A native dialog: info() fills the texts; the callbacks run on the game thread. A null text has no title or button. */
public abstract class GDialog {
	protected String title;
	protected String message;
	protected String negative;
	protected String positive;
	protected boolean cancelable;

	public abstract void info();

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getNegative() {
		return negative;
	}

	public String getPositive() {
		return positive;
	}

	public boolean isCancel() {
		return cancelable;
	}

	public void negative() {
	}

	public void positive() {
	}

	public void cancel() {
	}
}
