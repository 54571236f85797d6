/*
 * Checks the level-select screen. Chapter tabs and the simple/elite switch move the two strips of
 * levels, a swipe moves to the next chapter and fills its star bar, and a star chest can be
 * claimed only once. Each test opens the screen from the menu with hero 0, refusing the gift that
 * appears on the way.
 */
package com.norsatia.gameLogic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.GProgressActor;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.ui.components.RankReward;
import com.norsatia.gameLogic.ui.components.RankRewardGroup;
import com.norsatia.gameLogic.ui.components.SlideRank;
import com.norsatia.gameLogic.ui.components.SwitchPattern;

import org.junit.Test;

public class SelectRankTest extends MenuGame {
	/**
	 * The screen is a shared instance, and static state such as the chapter tab survives from test
	 * to test.
	 */
	private final SelectRankUI ui = SelectRankUI.getSelectRankUI();

	private void toLevelSelect() {
		toMenu();
		GameData.setCurrentAlien(0);
		MainUI.getMainUI().refresh();
		tap(named("进入关卡"));
		refuseGift();
		assertTrue(ui.isVisible());
	}

	private void tapTab(int tab) {
		// Tabs sit at x 30, one every 50 units from y 70, so tab 2 is at y 170.
		tap(shown(a -> a instanceof TextureActor && a.getParent() == ui && a.getX() == 30 && a.getY() == tab * 50 + 70));
	}

	@Test
	public void chapterTabsAndModeSwitchMoveTheStrips() {
		toLevelSelect();
		// Picks a tab other than the current one, so the tap always changes the chapter.
		int tab = SwitchPattern.chapterTab == 2 ? 3 : 2;
		tapTab(tab);
		assertEquals(tab, SwitchPattern.chapterTab);
		// Child 2 is the elite strip and child 3 the simple one. Child 0 of the switch shows the
		// simple strip and child 1 the elite one.
		SlideRank elite = (SlideRank) ui.getChildren().get(2), simple = (SlideRank) ui.getChildren().get(3);
		boolean wasSimple = simple.isVisible();
		SlideRank shown = wasSimple ? simple : elite, other = wasSimple ? elite : simple;
		assertEquals(tab, shown.getIndex());
		Group pattern = ui.findActor("SwitchPattern");
		tap(pattern.getChildren().get(wasSimple ? 1 : 0));
		assertTrue(other.isVisible());
		assertFalse(shown.isVisible());
		assertEquals(tab, other.getIndex());
		tap(pattern.getChildren().get(wasSimple ? 0 : 1));
		assertTrue(shown.isVisible());
		// Returns to tab 0 because the chapter tab is static and would carry into later tests.
		tapTab(0);
	}

	@Test
	public void swipeInSimpleModeMovesTheStarBar() {
		toLevelSelect();
		SlideRank simple = (SlideRank) ui.getChildren().get(3);
		if (!simple.isVisible())
			tap(((Group) ui.findActor("SwitchPattern")).getChildren().get(0));
		int next = simple.getIndex() + 1;
		// Each chapter holds seven levels, so for chapter 1 the levels from 7 to 13 get three
		// stars.
		for (int rank = next * 7; rank < next * 7 + 7; rank++)
			GameData.getSelectInfo().setStarNum(rank, true, 3);
		Stage stage = GameStage.getStage();
		// The swipe covers 300 stage units to the left at y 120. The points are turned into screen
		// coordinates because the stage's touch methods take screen points.
		Vector2 from = stage.stageToScreenCoordinates(new Vector2(700, 120)), to = stage.stageToScreenCoordinates(new Vector2(400, 120));
		stage.touchDown((int) from.x, (int) from.y, 0, 0);
		stage.touchDragged((int) to.x, (int) to.y, 0);
		stage.touchUp((int) to.x, (int) to.y, 0, 0);
		frames(30);
		assertEquals(next, simple.getIndex());
		// With every level of the new chapter at three stars, its bar must be full.
		assertEquals(1, ((GProgressActor) find(a -> a instanceof GProgressActor && a.getParent() instanceof RankReward)).getPercent(), 0.01f);
	}

	@Test
	public void starChestIsClaimedOnce() {
		toLevelSelect();
		SelectInfo info = GameData.getSelectInfo();
		for (int rank = 0; rank < 3; rank++) {
			// Three stars are set in both modes for levels 0 to 2, so the first chest is due
			// whichever strip shows.
			info.setStarNum(rank, true, 3);
			info.setStarNum(rank, false, 3);
		}
		// Switching to tab 1 and back leaves chapter 0 showing.
		tapTab(1);
		tapTab(0);
		boolean simple = ui.getChildren().get(3).isVisible();
		Actor chest = find(a -> a instanceof RankReward.RewardIcon);
		int wealth = GameData.getGold() + GameData.getWealth().getDiamond();
		tap(chest);
		RankRewardGroup group = RankRewardGroup.getRankRewardGroup();
		assertNotNull(group.getStage());
		tap(group.findActor("getButton"));
		assertNull(group.getStage());
		assertTrue(GameData.getGold() + GameData.getWealth().getDiamond() > wealth);
		// A reward state of 1 for the first chest of chapter 0 marks it claimed, and a second tap
		// opens no reward panel.
		assertEquals(1, info.getRewardState(0, 0, simple));
		tap(chest);
		assertNull(group.getStage());
	}
}
