/*
 * Holds three currency totals; add applies no bounds, so callers such as LockData.charge check the
 * balance before spending.
 */
package com.norsatia.gameLogic.data;

/**
 * The player's currencies; a negative add spends.
 */
public class Wealth {
	int gold;
	int diamond;
	int consumeX;

	public int getGold() {
		return gold;
	}

	public void addGold(int add) {
		gold += add;
	}

	public int getDiamond() {
		return diamond;
	}

	public void addDiamond(int add) {
		diamond += add;
	}

	public int getConsumeX() {
		return consumeX;
	}

	public void addConsumeX(int add) {
		consumeX += add;
	}
}
