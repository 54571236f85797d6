/*
 * Exposes a rank's exp, gold and xCrystal reward through getters only.
 */
package com.sg.client.entity;

/**
 * A row of rank_result.data: the clear reward of one rank.
 */
public class RankResult {
	private int exp;
	private int gold;
	private int xCrystal;

	public int getExp() {
		return exp;
	}

	public int getGold() {
		return gold;
	}

	public int getXCrystal() {
		return xCrystal;
	}
}
