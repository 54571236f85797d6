/*
 * Checks the skill, exp-book and lock presenters against a freshly loaded save. Every view and the
 * global message sink are dynamic proxies that append each call's method name to one shared list.
 * Each test compares that list, and the game data the presenter changed, with what the rule should
 * produce. setUp must run first: it starts the headless backend, clears and reloads the save, and
 * installs the recording sink.
 */
package com.norsatia.gameLogic.ui.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsatia.core.message.GMessage;
import com.norsatia.core.message.GMessageInterface;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.ExpBook;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.LockData;
import com.norsatia.gameLogic.data.SkillData;
import com.norsatia.gameLogic.data.Wealth;
import com.norsatia.test.Headless;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class PresenterTest {
	/**
	 * All recorders from this test append here, so the list keeps the order of calls across the
	 * view and the message sink. JUnit builds a new test object for each method, so each test
	 * starts with an empty list.
	 */
	private final List<String> calls = new ArrayList<>();
	private Wealth wealth;

	@SuppressWarnings("unchecked")
	private <T> T recorder(Class<T> type) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
			String name = m.getName();
			// For tips, buyDiamond and up, the arguments are appended as Arrays.toString prints
			// them; a one-string tip becomes "tips[" + text + "]". Every other method is recorded
			// by name alone, and every call returns null.
			calls.add(Arrays.asList("tips", "buyDiamond", "up").contains(name) ? name + Arrays.toString(a) : name);
			return null;
		});
	}

	@Before
	public void setUp() {
		Headless.init();
		Headless.freshSave();
		wealth = GameData.getWealth();
		GMessage.setMessage(recorder(GMessageInterface.class));
	}

	@Test
	public void skillUpSpendsGoldBelowHeroLevelOnly() {
		SkillPresenter presenter = new SkillPresenter();
		presenter.init(recorder(Contract.ISkillView.class));
		AlienData hero = GameData.getAlienData(4);
		SkillData skill = hero.getSkill(1);
		// Raises the skill to the hero's level, so the first up() meets the level cap. The gold
		// added next means the cap is the only check that can refuse it.
		while (skill.getLevel() < hero.getLevel())
			skill.upLevel();
		wealth.addGold(skill.getNextLevelGold());
		int gold = wealth.getGold(), level = skill.getLevel();
		presenter.up(4, 1);
		assertEquals(level, skill.getLevel());
		// One level's worth of exp lifts the hero above the skill. The second up() then passes the
		// cap and spends exactly the cost read just before it.
		hero.addExp(hero.getNextExp());
		int cost = skill.getNextLevelGold();
		presenter.up(4, 1);
		assertEquals(level + 1, skill.getLevel());
		assertEquals(gold - cost, wealth.getGold());
		assertTrue(calls.contains("upSuccess"));
		hero.addExp(hero.getNextExp());
		// The hero is raised again but gold is set to zero, so the third up() can fail only on
		// gold and the level stays at level + 1.
		wealth.addGold(-wealth.getGold());
		presenter.up(4, 1);
		assertEquals(level + 1, skill.getLevel());
		// The recorded order is create first, the cap tip, onShowSkill and upSuccess from the paid
		// upgrade, then the gold tip.
		assertEquals(Arrays.asList("create", "tips[技能等级不能超过英雄等级]", "onShowSkill", "upSuccess", "tips[金币不足]"), calls);
	}

	@Test
	public void bookLevelsHeroAndReportsDeltas() {
		BookPersenter presenter = new BookPersenter();
		presenter.init(recorder(Contract.IBookView.class));
		ExpBook book = GameData.getExpBooks().get(2);
		// Empties this book's stack, so the first use() has nothing to spend. The recorder then
		// holds buyDiamond[2] right after the first recorded entry.
		book.addNumber(-book.getNumber());
		presenter.use(2, 2);
		assertEquals("buyDiamond[2]", calls.get(1));
		AlienData hero = GameData.getAlienData(2);
		book.addNumber(1);
		int level = hero.getLevel(), hp = hero.getHp(), attack = hero.getAttack(), defence = hero.getDefence();
		int fighting = hero.getFighting();
		presenter.use(2, 2);
		assertEquals(0, book.getNumber());
		assertTrue(hero.getLevel() > level);
		// The up report's arguments are: old level, new level, the hp, attack and defence gains,
		// and fighting before and after. All of them are measured here from the hero itself.
		assertEquals("up" + Arrays.toString(new int[] {level, hero.getLevel(), hero.getHp() - hp,
				hero.getAttack() - attack, hero.getDefence() - defence, fighting, hero.getFighting()}), calls.get(calls.size() - 1));
	}

	@Test
	public void chargeLightsNextSpotAndMovesOnAfterSeventh() {
		LockPresenter presenter = new LockPresenter();
		presenter.init(recorder(Contract.ILockView.class));
		LockData data = GameData.getLockData();
		int grid = data.getGrid();
		// Moves consumeX to one below the need, so the charge is refused with a tip. For example,
		// with a need of 50 and a current 80, it adds -31 and leaves 49.
		wealth.addConsumeX(data.getNeedX() - 1 - wealth.getConsumeX());
		presenter.charged(grid);
		assertEquals("tips[光影石不足]", calls.get(1));
		// Each pass adds the full need and charges once, and the index rises by one. When the new
		// index would be 6, the grid advances, the index resets to -1 and unLock is also called,
		// which ends the loop.
		while (data.getGrid() == grid) {
			int index = data.getIndex() + 1;
			wealth.addConsumeX(data.getNeedX());
			calls.clear();
			presenter.charged(grid);
			boolean flip = index == 6;
			assertEquals(flip ? grid + 1 : grid, data.getGrid());
			assertEquals(flip ? -1 : index, data.getIndex());
			assertEquals(flip ? Arrays.asList("onCurrentSpot", "onUpdateView", "unLock") : Arrays.asList("onCurrentSpot", "onUpdateView"), calls);
		}
	}
}
