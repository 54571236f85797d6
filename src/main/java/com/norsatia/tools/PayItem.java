/*
 * Grants a bundle of gold, diamonds, consumeX and exp books. The bundle is taken either from the
 * per-pay-point table or from a gift's Goods. The wealth is saved once everything has been added.
 */
package com.norsatia.tools;

import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.Goods;
import com.norsatia.gameLogic.data.Wealth;

/**
 * Grants what a pay point or a gift bundle holds, and saves the wealth.
 */
public class PayItem {
	/**
	 * {gold, diamond, consumeX, book C} per pay point 0..19. Heroes (5..7), +20 levels (14) and the
	 * others without a bundle are granted by their callers.
	 */
	private static final int[][] GOODS = {
			{30000, 300, 3000, 5}, // 0 power sprint gift
			{20000, 200, 2000, 3}, // 1 timed big chest
			{10000, 100, 1000, 2}, // 2 superman gift
			{2000, 20, 200, 1}, // 3 newbie chest
			{0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0},
			{0, 0, 6000, 0}, // 8 crystal chest
			{150000, 0, 0, 0}, // 9 gold chest
			{100000, 0, 0, 0}, // 10 gold
			{30000, 0, 0, 0}, // 11 gold
			{0, 400, 0, 0}, // 12 diamond chest
			{0, 120, 0, 0}, // 13 diamonds
			{0, 0, 0, 0},
			{10000, 100, 1000, 1}, // 15 beginner gift
			{20000, 150, 2000, 2}, // 16 elite gift
			{28000, 200, 2800, 3}, // 17 war-god gift
			{0, 0, 0, 0}, {0, 0, 0, 0}};

	/**
	 * payId indexes GOODS, so it must lie in 0..19.
	 */
	public static void executeGoods(int payId) {
		int[] g = GOODS[payId];
		executeGoods(new Goods(g[0], g[1], g[2], g[3]));
	}

	public static void executeGoods(Goods goods) {
		Wealth wealth = GameData.getWealth();
		wealth.addGold(goods.gold);
		wealth.addDiamond(goods.diamond);
		wealth.addConsumeX(goods.consumeX);
		// Exp books with ids 1 and 3 receive expBookA and expBookC.
		GameData.getExpBook(1).addNumber(goods.expBookA);
		GameData.getExpBook(3).addNumber(goods.expBookC);
		// Only the wealth is written.
		GameData.writeWealth();
	}
}
