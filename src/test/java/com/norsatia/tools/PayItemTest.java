/*
 * Checks that executeGoods(15) adds a fixed bundle to the loaded data: 10000 gold, 100 diamonds,
 * 1000 consumeX and one exp book of index 3. Each is measured as a difference from the value read
 * before the call.
 */
package com.norsatia.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.Wealth;
import com.norsatia.test.Headless;

public class PayItemTest {

	@Test
	public void payPointAddsItsGoods() {
		Headless.init();
		GameData.initGameData();
		Wealth wealth = GameData.getWealth();
		int gold = wealth.getGold();
		int diamond = wealth.getDiamond();
		int x = wealth.getConsumeX();
		int books = GameData.getExpBook(3).getNumber();
		PayItem.executeGoods(15);
		assertEquals(gold + 10000, wealth.getGold());
		assertEquals(diamond + 100, wealth.getDiamond());
		assertEquals(x + 1000, wealth.getConsumeX());
		assertEquals(books + 1, GameData.getExpBook(3).getNumber());
	}
}
