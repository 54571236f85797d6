/*
 * Checks the hero tabs of the main menu. An experience book raises the hero's level, a skill
 * upgrade costs exactly its gold price, and a charge on the Lock tab spends crystals and lights
 * the next dot. Each test first grants what the action needs, then compares the data and the drawn
 * images before and after the tap.
 */
package com.norsatia.gameLogic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.selrelio.tools.Tools;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.LockData;
import com.norsatia.gameLogic.data.SkillData;
import com.norsatia.gameLogic.data.Wealth;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.pak.PAK_ASSETS;

import org.junit.Test;

public class HeroTabsTest extends MenuGame {
	@Test
	public void expBookLevelsTheHeroUp() {
		toMenu();
		AlienData hero = GameData.getAlienData(MainUI.getMainUI().getRoleId());
		int level = hero.getLevel();
		GameData.getExpBooks().get(2).addNumber(1);
		// The book at index 2 is granted one copy first, so the tap has a book to spend.
		tap(book(2));
		assertTrue(hero.getLevel() > level);
		assertNotNull(GameAlienUp.getGameAlienUp().getStage());
	}

	@Test
	public void skillUpgradeSpendsGold() {
		toMenu();
		tap(named("touchButton1"));
		AlienData hero = GameData.getAlienData(MainUI.getMainUI().getRoleId());
		SkillData skill = hero.getSkill(1);
		// Adds exactly the experience to the next level on each pass until the hero's level
		// exceeds the skill's level, which the upgrade is expected to require.
		while (hero.getLevel() <= skill.getLevel())
			hero.addExp(hero.getNextExp());
		int level = skill.getLevel(), cost = skill.getNextLevelGold();
		// Granting exactly the cost makes the expected gold after the upgrade gold minus cost.
		GameData.getWealth().addGold(cost);
		int gold = GameData.getGold();
		tap(shown(a -> a instanceof TouchButton && "skill1".equals(a.getParent().getName())));
		assertEquals(level + 1, skill.getLevel());
		assertEquals(gold - cost, GameData.getGold());
		// the colour tags of the skill texts are known, so they draw no text of their own
		assertEquals(1, new GlyphLayout(GameAssist.getBitmapFontSkill(), "[SN]1[]").runs.first().glyphs.size);
	}

	@Test
	public void chargeLightsTheNextSpot() throws Exception {
		toMenu();
		LockData data = GameData.getLockData();
		// spot is the dot the charge should light, one past the current index.
		int grid = data.getGrid(), spot = data.getIndex() + 1, need = data.getNeedX();
		Wealth wealth = GameData.getWealth();
		wealth.addConsumeX(need);
		int owned = wealth.getConsumeX();
		tap(named("touchButton2"));
		assertEquals(String.valueOf(owned), text(named("allCX")));
		tap(named("chargedButton"));
		assertEquals(owned - need, wealth.getConsumeX());
		// If the charge finished the grid, the data moves on to another grid, and the lit dot is
		// then the last of the seven, index 6.
		assertEquals(spot, data.getGrid() == grid ? data.getIndex() : 6);
		SnapshotArray<Actor> display = ((Group) MainUI.getMainUI().lockUI.findActor("display" + grid)).getChildren();
		// 6 lines, 7 dots, the extra bonus text
		assertEquals(14, display.size);
		// The six lines come first, so dot i is child 6 + i, and line spot - 1 is the one that
		// leads into it.
		Group dot = (Group) display.get(6 + spot);
		assertSame(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA012), region(dot.getChildren().first()));
		if (spot > 0)
			assertSame(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA011), region(display.get(spot - 1)));
	}
}
