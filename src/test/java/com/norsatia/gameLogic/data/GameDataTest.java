/*
 * Tests GameData on a save cleared before each test: which heroes start unlocked, how exp raises
 * an alien's level up to 60, what survives a write and load, per-chapter star totals and claimed
 * chest rewards, and lock charging. Tests that check saving write with writeWealth or
 * writeFreeData, then call load and read the values back.
 */
package com.norsatia.gameLogic.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.norsatia.test.Headless;

public class GameDataTest {

	@Before
	public void cleanSave() {
		Headless.init();
		// The save lives in the preferences named norsatia_save; clearing and flushing them makes
		// load start from a fresh save.
		Preferences save = Gdx.app.getPreferences("norsatia_save");
		save.clear();
		save.flush();
		GameData.initGameData();
		GameData.load();
	}

	@Test
	public void freshSaveUnlocksOnlyHeroZero() {
		assertTrue(GameData.getAlienData(0).isUnlock());
		for (int i = 1; i < 5; i++) {
			assertFalse(GameData.getAlienData(i).isUnlock());
		}
		assertEquals(0, GameData.getCurrentAlienId());
	}

	@Test
	public void addExpLevelsUpAndStopsAt60() {
		AlienData alien = GameData.getAlienData(0);
		// One exp short of the next level leaves isUp false; the 11 added next pass it by 10,
		// which the alien keeps as its exp at level 2.
		alien.addExp(alien.getNextExp() - 1);
		assertFalse(alien.isUp());
		int hp = alien.getHp();
		alien.addExp(11);
		assertTrue(alien.isUp());
		assertEquals(2, alien.getLevel());
		assertEquals(10, alien.getExp());
		assertTrue(alien.getHp() > hp);
		// A huge grant stops at level 60, whose hp must be 24732.
		alien.addExp(10000000);
		assertEquals(60, alien.getLevel());
		assertTrue(alien.isMaxLevel());
		assertEquals(24732, alien.getHp());
	}

	@Test
	public void saveKeepsWealthBestStarsAndUnlocks() {
		GameData.getWealth().addGold(123);
		int gold = GameData.getGold();
		GameData.getExpBook(3).addNumber(2);
		GameData.getSelectInfo().setStarNum(8, true, 3);
		// A lower star count after 3 leaves the best, 3, which the load shows.
		GameData.getSelectInfo().setStarNum(8, true, 1);
		SelectInfo.go(true);
		GameData.unlockAlien(2);
		GameData.writeWealth();
		GameData.writeFreeData();
		GameData.load();
		assertEquals(gold, GameData.getGold());
		assertEquals(2, GameData.getExpBook(3).getNumber());
		assertEquals(3, GameData.getSelectInfo().getStarNum(8, true));
		assertEquals(0, GameData.getSelectInfo().getStarNum(8, false));
		assertEquals(1, SelectInfo.getSelectSimpleIndex());
		assertTrue(GameData.getAlienData(2).isUnlock());
	}

	@Test
	public void chestStarsAddUpPerChapterAndClaimIsKept() {
		SelectInfo info = GameData.getSelectInfo();
		for (int rank = 7; rank < 10; rank++) {
			// Ranks 7 to 9 are expected to form chapter 1, so three 3-star ranks give 9 there and
			// 0 in chapter 0.
			info.setStarNum(rank, false, 3);
		}
		assertEquals(9, info.starNum(1, false));
		assertEquals(0, info.starNum(0, false));
		assertEquals(0, info.getRewardState(1, 0, false));
		info.setRewardState(1, 0, false);
		GameData.writeFreeData();
		GameData.load();
		assertEquals(1, GameData.getSelectInfo().getRewardState(1, 0, false));
		assertEquals(0, GameData.getSelectInfo().getRewardState(1, 0, true));
	}

	@Test
	public void chargeSpendsXAndOpensNextGridAfterSevenSpots() {
		LockData lock = GameData.getLockData();
		assertFalse(lock.charge());
		GameData.getWealth().addConsumeX(10000);
		for (int i = 0; i < 7; i++) {
			assertTrue(lock.charge());
		}
		assertEquals(1, lock.getGrid());
		assertEquals(-1, lock.getIndex());
		// Seven charges cost 2800 in all and move the lock to grid 1 with no spot charged yet,
		// index −1.
		assertEquals(10000 - 2800, GameData.getWealth().getConsumeX());
		// Spots 0 and 6 give 100 hp each, the completed grid 500 more.
		assertEquals(700, lock.getHp());
	}
}
