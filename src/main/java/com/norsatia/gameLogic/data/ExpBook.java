package com.norsatia.gameLogic.data;

/**
 * A stack of exp books of one kind.
 */
public class ExpBook {
	int number;
	private final int exp;

	ExpBook(int exp) {
		this.exp = exp;
	}

	public void addNumber(int add) {
		number += add;
	}

	public int getNumber() {
		return number;
	}

	/** Exp one book gives. */
	public int getExp() {
		return exp;
	}
}
