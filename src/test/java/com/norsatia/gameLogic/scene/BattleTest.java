/*
 * Plays the game through its UI on the shared stage: each test taps its way from the main menu
 * into a rank, then drives the move pad, attack, skill and kill buttons, the story and boss
 * entrance, and the win, loss, pause and back-key panels, checking GameLogic, GameUI and GameData
 * after each step. Helpers find actors by name, class or position, press them in screen
 * coordinates and wait frame by frame with framesUntil. Static game state is shared between tests,
 * so reset restores the ab config, the main screen index and GameSuccess.isLuck after each one.
 */
package com.norsatia.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.util.GImage;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.KillButton;
import com.norsatia.gameLogic.button.MoveButton;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.entity.Hero;
import com.norsatia.gameLogic.entity.Monster;
import com.norsatia.gameLogic.group.ComeBoss;
import com.norsatia.gameLogic.group.PassRankGroup;
import com.norsatia.gameLogic.group.Receive;
import com.norsatia.gameLogic.group.Revive;
import com.norsatia.gameLogic.group.SlidingGroup;
import com.norsatia.gameLogic.group.StoryGroup;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.ui.GameAlienUp;
import com.norsatia.gameLogic.ui.GameFailure;
import com.norsatia.gameLogic.ui.ExitPanel;
import com.norsatia.gameLogic.ui.GameSuccess;
import com.norsatia.gameLogic.ui.MainUI;
import com.norsatia.gameLogic.ui.SelectRankUI;
import com.norsatia.gameLogic.ui.SetUp;
import com.norsatia.gameLogic.ui.components.RankIcon;
import com.norsatia.test.GameTest;
import com.selrelio.tools.Tools;
import com.sg.client.entity.RankResult;
import com.norsatia.gameLogic.data.EntityData;
import com.sg.game.unity.SGUnity;

import org.junit.After;
import org.junit.Test;

public class BattleTest extends GameTest {
	private Hero hero;
	private int chosen;

	@After
	public void reset() {
		// Tests that set the ab config have it cleared here, so it does not carry into the next
		// test.
		SGUnity.setConfig("ab", null);
		MainScreen.setMain(0);
		GameSuccess.isLuck = 0;
	}

	/** From the main menu to the first rank of a mode, as a player taps; teach skips the tutorial. */
	private void battle(boolean nextHero, boolean teach, boolean elite) {
		// Waits up to 600 frames for the main menu to be on the stage before any tap.
		assertTrue(framesUntil(() -> MainUI.getMainUI().getStage() != null, 600));
		if (teach) {
			tutorialAt(9, 26);
		}
		tapAt(1, 1);
		if (nextHero) {
			int before = GameData.getCurrentAlienId();
			// The next-hero button is told apart from other TextureButtons only by its x of 264.
			tap(find(a -> a instanceof TextureButton && a.getX() == 264));
			frames(30);
			chosen = GameData.getCurrentAlienId();
			assertTrue(chosen != before);
		}
		tap(find(a -> "进入关卡".equals(a.getName())));
		tapAt(1, 1);
		closeGift();
		Actor tabs = find(a -> "SwitchPattern".equals(a.getName()));
		// The mode tabs split SwitchPattern's width: a point at a quarter picks the normal tab, at
		// three quarters the elite one, 3 below its top edge.
		Vector2 v = tabs.localToStageCoordinates(new Vector2(tabs.getWidth() * (elite ? 0.75f : 0.25f), tabs.getHeight() - 3));
		tapAt(v.x, v.y);
		// The icon with child index 1 opens the first rank;
		// rankIconStartsTheLevelWithTheChosenHero asserts GameLogic.getRank() is 0.
		tap(find(a -> a instanceof RankIcon && shown(a) && ((RankIcon) a).getChildIndex() == 1));
		assertTrue(framesUntil(() -> GameUI.getGameUI() != null && GameUI.getGameUI().getStage() != null, 600));
		frames(2);
		hero = GameLogic.getAlien();
	}

	/** Declines the gift that shows, and its "are you sure" if that follows. */
	private void closeGift() {
		// find gives null when nothing matches, so a run with no gift shown goes on untouched.
		Actor close = find(a -> "close".equals(a.getName()) && a.getParent() instanceof Receive && a.getStage() != null);
		if (close != null) {
			tap(close);
		}
		// The refusing button of the confirmation is known only by its x of 265.
		Actor refuse = find(a -> a instanceof TouchButton && a.getX() == 265 && a.getStage() != null);
		if (refuse != null) {
			tap(refuse);
		}
	}

	/**
	 * An actor counts as shown only if it and every ancestor are visible; a hidden parent hides
	 * the whole branch.
	 */
	private static boolean shown(Actor a) {
		for (; a != null; a = a.getParent()) {
			if (!a.isVisible()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * First actor with the name whose whole parent chain is visible, so hidden copies of a screen
	 * are passed over.
	 */
	private static Actor named(String name) {
		return find(a -> name.equals(a.getName()) && shown(a));
	}

	/**
	 * First actor of the type that is on a stage, or null.
	 */
	private static Actor of(Class<?> type) {
		return find(a -> type.isInstance(a) && a.getStage() != null);
	}

	/** A finger down (or up) on actor at fx of its width. */
	private static void touch(Actor a, float fx, boolean down) {
		Stage stage = GameStage.getStage();
		// The point at fx of the width and half the height goes from local to stage to screen
		// coordinates, since Stage.touchDown and touchUp take screen pixels.
		Vector2 v = stage.stageToScreenCoordinates(a.localToStageCoordinates(new Vector2(a.getWidth() * fx, a.getHeight() / 2)));
		if (down) {
			stage.touchDown((int) v.x, (int) v.y, 0, 0);
		} else {
			stage.touchUp((int) v.x, (int) v.y, 0, 0);
		}
	}

	/** Fights down every live monster but the boss with the hero's plain hits. */
	private static int killAll() {
		// Counts the hits given; each deals the hero's atk minus the monster's def, at least 1, so
		// a monster with def above atk still falls.
		int n = 0;
		// Iterates a copy, so the loop is unaffected if a hit changes GameLogic.monsters.
		for (Monster m : new Array<Monster>(GameLogic.monsters)) {
			for (; !m.isDead() && m != GameLogic.getEnemyBoss(); n++) {
				GameLogic.hit(m, Math.max(1, GameLogic.getAlien().atk - m.def), false);
			}
		}
		// n is never negative, so a wait on killAll() < 0 only runs it every frame.
		return n;
	}

	/**
	 * Sum of hp over every monster in the list; tests compare it before and after an action.
	 */
	private static int monsterHp() {
		int hp = 0;
		for (Monster m : GameLogic.monsters) {
			hp += m.hp;
		}
		return hp;
	}

	/**
	 * Waits up to 300 frames for GameControl.isControl() to turn false; buttons are tapped only
	 * after it does.
	 */
	private boolean ready() {
		return framesUntil(() -> !GameControl.getControl().isControl(), 300);
	}

	/** Dashes through the cleared waves until the boss steps in. */
	private void toBoss() {
		Actor pad = of(MoveButton.class);
		// Touch, release, touch: the second quick touch makes the hero dash, as the move pad test
		// shows, and it is held until the waves end.
		touch(pad, 0.9f, true);
		touch(pad, 0.9f, false);
		touch(pad, 0.9f, true);
		// Each frame kills every wave monster; the wait ends when GameUI hides or a story appears.
		assertTrue(framesUntil(() -> killAll() < 0 || !GameUI.getGameUI().isVisible() || of(StoryGroup.class) != null, 3000));
		touch(pad, 0.9f, false);
	}

	@Test
	public void rankIconStartsTheLevelWithTheChosenHero() {
		battle(true, false, false);
		// Rank 0 with rank type 1 is the first rank of the normal tab; elite is type 2.
		assertEquals(0, GameLogic.getRank());
		assertEquals(1, GameLogic.getRankType());
		assertEquals(GameData.getAlienData(chosen).getHp(), hero.maxHp);
		assertTrue(GameUI.getGameUI().isVisible());
		float t = GameLogic.getGameTime();
		// Game time must advance over three frames, so the battle is not paused.
		frames(3);
		assertTrue(GameLogic.getGameTime() > t);
	}

	@Test
	public void movePadWalksAndDashesAndGoShowsOnAClearedWave() {
		battle(false, false, false);
		Actor pad = of(MoveButton.class);
		float x = hero.getX();
		// Holding the pad's right end for ten frames walks the hero right without a dash.
		touch(pad, 0.9f, true);
		frames(10);
		assertTrue(hero.getX() > x);
		assertFalse(hero.fast);
		touch(pad, 0.9f, false);
		frames(1);
		assertEquals(0, hero.move);
		// A second touch right after the release turns into a dash, which the fast flag shows.
		touch(pad, 0.9f, true);
		frames(1);
		assertTrue(hero.fast);
		touch(pad, 0.9f, false);
		// The go sign is the GImage directly inside GameUI; it stays hidden until the wave is
		// cleared.
		Actor go = find(a -> a instanceof GImage && a.getParent() instanceof GameUI);
		assertFalse(go.isVisible());
		killAll();
		frames(1);
		assertTrue(go.isVisible());
	}

	@Test
	public void attackAndSkillsHitMonstersInFrontThenCoolDown() {
		battle(false, false, false);
		Monster m = GameLogic.monsters.first();
		// Waits for the first monster to come within 120 of the hero, so attacks reach it.
		assertTrue(framesUntil(() -> m.getX() - hero.getX() < 120, 3000));
		Actor combo = GameLogic.numberUi.getChildren().first();
		int hp = monsterHp();
		// At most six attack taps, stopping at a combo of 3, each only once the hero is free
		// again.
		for (int i = 0; i < 6 && GameAssist.continuous < 3 && ready(); i++) {
			tap(named("AttackButton"));
		}
		assertTrue(monsterHp() < hp);
		assertNotNull(find(a -> a instanceof GNumSprite && a.getParent() == GameLogic.numberUi));
		assertTrue(GameAssist.continuous >= 3);
		assertTrue(combo.isVisible());
		// Monsters get 99999 hp, so the skills below cannot kill them and empty the list.
		for (Monster each : GameLogic.monsters) {
			each.hp = 99999;
		}
		for (int id = 1; id <= 4; id++) {
			hp = monsterHp();
			assertTrue(ready());
			tap(named("SkillButton" + id));
			assertTrue("skill " + id, monsterHp() < hp);
			assertTrue(ready());
			hp = monsterHp();
			// An immediate second tap of the same skill must deal nothing, as it is cooling down.
			tap(named("SkillButton" + id));
			assertEquals(hp, monsterHp());
		}
		// Skill 1 must hit again within 400 frames, once its cool-down ends.
		assertTrue(framesUntil(() -> {
			int before = monsterHp();
			if (ready()) {
				tap(named("SkillButton1"));
			}
			return monsterHp() < before;
		}, 400));
	}

	/** From the first level's start to the boss stepping in, through the story before him. */
	private void bossIn() {
		toBoss();
		// Two taps step through the story; the wait ends when the boss is among the monsters,
		// GameUI shows again and the ComeBoss banner is gone.
		assertTrue(framesUntil(() -> of(StoryGroup.class) != null, 600));
		tap(of(StoryGroup.class));
		tap(of(StoryGroup.class));
		assertTrue(framesUntil(() -> GameLogic.monsters.contains(GameLogic.getEnemyBoss(), true) && GameUI.getGameUI().isVisible()
				&& of(ComeBoss.class) == null, 900));
	}

	@Test
	public void fightingTheWavesFillsTheKillGaugeAndTheUltimateShowsOverTheMap() {
		battle(false, true, false);
		Actor kill = of(KillButton.class);
		// At the start the kill button shows, and tapping it leaves GameUI visible, unlike the tap
		// with the boss in below.
		assertTrue(kill.isVisible());
		tap(kill);
		assertTrue(GameUI.getGameUI().isVisible());
		bossIn();
		int hp = monsterHp();
		float view = Tools.setOffX;
		tap(kill);
		// With the boss in, the same tap hides GameUI while the ultimate's SlidingGroup plays.
		assertFalse(GameUI.getGameUI().isVisible());
		Actor sliding = of(SlidingGroup.class);
		assertNotNull(sliding);
		Array<Actor> drawn = new Array<Actor>();
		// find only walks every actor here; the list is read as drawing order, so actors after the
		// SlidingGroup are drawn over it, and 848 is the view width
		// bossArrivesAfterTheStoryAndTheBattleGoesOn uses.
		find(a -> {
			drawn.add(a);
			return false;
		});
		for (int i = drawn.indexOf(sliding, true) + 1; i < drawn.size; i++) {
			// no level background is drawn over the animation
			assertFalse(drawn.get(i) instanceof Image && drawn.get(i).getWidth() == 848);
		}
		// The view scrolls away during the ultimate and must come back to where it was.
		assertTrue(framesUntil(() -> Tools.setOffX != view, 300));
		assertTrue(framesUntil(() -> GameUI.getGameUI().isVisible(), 300));
		assertTrue(monsterHp() < hp);
		assertEquals(view, Tools.setOffX, 0.01f);
		assertTrue(hero.isVisible() && hero.canHit());
	}

	/** Waits for the tutorial's hint, checks that it lies in view, taps it away and answers where its hand was. */
	private Vector2 hint() {
		Teaching hint = Teaching.getTeaching();
		assertTrue(framesUntil(() -> hint.getStage() != null, 900));
		// One frame after the hint arrives lets it place itself before its x is checked against
		// the view's left edge.
		frames(1);
		assertEquals(Tools.setOffX, hint.getX(), 0.01f);
		// The hint's last child is taken as its hand; the point 1, 1 inside it is what callers
		// check with on.
		Vector2 at = hint.getChildren().peek().localToStageCoordinates(new Vector2(1, 1));
		tap(hint);
		assertNull(hint.getStage());
		return at;
	}

	/** Whether the stage point at lies on the actor a, which shows. */
	private static boolean on(Vector2 at, Actor a) {
		// Converts to the actor's local space and calls hit with touchability ignored, so a
		// disabled button still counts.
		Vector2 v = a.stageToLocalCoordinates(at);
		return shown(a) && a.hit(v.x, v.y, false) != null;
	}

	/** Fells the boss, takes the win's hint and leaves the win for the main menu. */
	private void win() {
		// Dealing the boss's whole hp at once ends the fight; stories that follow are tapped
		// through until GameSuccess shows.
		GameLogic.hit(GameLogic.getEnemyBoss(), GameLogic.getEnemyBoss().hp, false);
		assertTrue(framesUntil(() -> {
			Actor story = of(StoryGroup.class);
			if (story != null) {
				tap(story);
			}
			return of(GameSuccess.class) != null;
		}, 900));
		hint();
		// 120 frames let the win screen and any level-up panel appear; that panel's sure is tapped
		// only if it came up.
		frames(120);
		Actor up = find(a -> "sure".equals(a.getName()) && a.getParent() instanceof GameAlienUp);
		if (up != null) {
			tap(up);
		}
		tap(find(a -> "sure".equals(a.getName()) && a.getParent() instanceof GameSuccess));
		frames(30);
		// The gift's get button is known by its x of 415 inside a Receive.
		Actor get = find(a -> a instanceof TouchButton && a.getX() == 415 && a.getParent() instanceof Receive);
		if (get != null) {
			tap(get);
		}
		assertTrue(framesUntil(() -> shown(MainUI.getMainUI()) && MainUI.getMainUI().getStage() != null, 900));
	}

	/** From level select, the gift there declined, the first level up to its boss. */
	private void firstLevel() {
		closeGift();
		// Child index 1 again, so each pass replays the first rank.
		tap(find(a -> a instanceof RankIcon && shown(a) && ((RankIcon) a).getChildIndex() == 1));
		assertTrue(framesUntil(() -> GameUI.getGameUI() != null && GameUI.getGameUI().getStage() != null, 600));
		frames(2);
		bossIn();
	}

	/** To level select and back to the main menu, which shows it anew. */
	private void levelsAndBack() throws InterruptedException {
		tap(named("进入关卡"));
		closeGift();
		tapAt(40, 22);
		// the menu takes a second tap within 0.4 s as a double tap and leaves it
		Thread.sleep(500);
	}

	@Test
	public void followingTheHintsFromAFreshSaveEndsTheTutorial() throws InterruptedException {
		assertTrue(framesUntil(() -> MainUI.getMainUI().getStage() != null && MainUI.getMainUI().isVisible(), 600));
		// Each hint() waits for the next tutorial hint and taps it away; the taps between are the
		// steps that hint asks for.
		hint();
		tap(named("进入关卡"));
		hint();
		firstLevel();
		win();
		tap(named("进入关卡"));
		firstLevel();
		win();
		hint();
		tap(named("touchButton1"));
		levelsAndBack();
		// Once levels and back have been visited, the hint must point at touchButton0, then at the
		// second rank's icon, then at the kill button in battle.
		assertTrue(on(hint(), named("touchButton0")));
		tap(named("进入关卡"));
		assertTrue(on(hint(), find(a -> a instanceof RankIcon && shown(a) && ((RankIcon) a).getChildIndex() == 2)));
		firstLevel();
		assertTrue(on(hint(), of(KillButton.class)));
		win();
		tap(named("进入关卡"));
		firstLevel();
		win();
		hint();
		levelsAndBack();
		hint();
		// After the fourth win and two more hints the tutorial must be at group 9.
		assertEquals(9, Teaching.getGroudId());
		// on the Role tab the exp book hint points at the first book held
		GameData.getExpBooks().get(0).addNumber(-GameData.getExpBooks().get(0).getNumber());
		GameData.getExpBooks().get(1).addNumber(1);
		tutorialAt(4, 14);
		// The tab button may already be disabled, so it is tapped only while touchable.
		if (named("touchButton0").isTouchable()) {
			tap(named("touchButton0"));
		}
		levelsAndBack();
		assertTrue(on(hint(), book(1)));
	}

	@Test
	public void pauseOpensSettingsToResumeOrQuit() throws InterruptedException {
		battle(false, true, false);
		// The pause button is the TextureButton directly inside GameUI.
		Actor pause = find(a -> a instanceof TextureButton && a.getParent() instanceof GameUI);
		tap(pause);
		closeGift();
		assertTrue(GameLogic.isGamePause());
		float t = GameLogic.getGameTime();
		// While paused, three frames must leave game time unchanged.
		frames(3);
		assertEquals(t, GameLogic.getGameTime(), 0);
		// SetUp's buttons are told apart by y: 310 resumes, 244 quits to level select.
		tap(find(a -> a instanceof TouchButton && a.getParent() instanceof SetUp && a.getY() == 310));
		assertFalse(GameLogic.isGamePause());
		assertTrue(of(SetUp.class) == null);
		// Sleeps half a second before the second pause tap, as levelsAndBack does between menu
		// taps.
		Thread.sleep(500);
		tap(pause);
		closeGift();
		tap(find(a -> a instanceof TouchButton && a.getParent() instanceof SetUp && a.getY() == 244));
		assertTrue(framesUntil(() -> SelectRankUI.getSelectRankUI().getStage() != null && shown(SelectRankUI.getSelectRankUI()), 600));
		assertFalse(GameLogic.isGamePause());
	}

	@Test
	public void backInAScrolledBattleAsksInViewAndCancelLetsTheFightGoOn() {
		battle(false, true, false);
		Actor pad = of(MoveButton.class);
		touch(pad, 0.9f, true);
		// Walks right until the view has scrolled past 100, so the exit panel's buttons lie offset
		// by Tools.setOffX.
		assertTrue(framesUntil(() -> killAll() < 0 || Tools.setOffX > 100, 3000));
		touch(pad, 0.9f, false);
		js.onBackPressed();
		frames(2);
		ExitPanel exit = ExitPanel.getExitPanel();
		Actor cancel = exit.findActor("cancel");
		// the view's left edge is at Tools.setOffX
		tapAt(Tools.setOffX + cancel.getX() + cancel.getWidth() / 2, cancel.getY() + cancel.getHeight() / 2);
		assertNull(exit.getStage());
		float t = GameLogic.getGameTime();
		frames(3);
		assertTrue(GameLogic.getGameTime() > t);
		Actor attack = named("AttackButton");
		Vector2 p = attack.localToStageCoordinates(new Vector2(attack.getWidth() / 2, attack.getHeight() / 2));
		// After cancel, a touch on the attack button's centre must reach it again and not a
		// leftover panel.
		assertTrue(GameStage.getStage().hit(p.x, p.y, true).isDescendantOf(attack));
	}

	@Test
	public void bossArrivesAfterTheStoryAndTheBattleGoesOn() {
		battle(false, false, false);
		toBoss();
		// The view is centred on the hero, 424 being half of 848, and clamped at the map's end:
		// with map width 2000 and hero x 1900 it is min(1476, 1152) = 1152, and setOffX is
		// expected at 1312 once the story starts.
		float view = Math.min(hero.getX() - 424, GameControl.getControl().getMapWidth() - 848);
		assertTrue(framesUntil(() -> of(StoryGroup.class) != null, 600));
		assertEquals(view + 160, Tools.setOffX, 1);
		tap(of(StoryGroup.class));
		// One tap is not enough; the story needs a second.
		assertNotNull(of(StoryGroup.class));
		tap(of(StoryGroup.class));
		assertTrue(framesUntil(() -> of(ComeBoss.class) != null, 60));
		assertTrue(framesUntil(() -> GameLogic.monsters.contains(GameLogic.getEnemyBoss(), true), 600));
		assertTrue(find(a -> a.getX() == 480 && a.getParent() instanceof GameUI).isVisible());
		assertTrue(framesUntil(() -> GameUI.getGameUI().isVisible(), 600));
		float t = GameLogic.getGameTime();
		frames(3);
		assertTrue(GameLogic.getGameTime() > t);
		assertTrue(ready());
	}

	@Test
	public void deadBossPaysTheEliteRewardsAndOpensTheNextRank() {
		battle(false, true, true);
		// The elite tab plays rank type 2.
		assertEquals(2, GameLogic.getRankType());
		toBoss();
		assertTrue(framesUntil(() -> GameLogic.monsters.contains(GameLogic.getEnemyBoss(), true), 900));
		int gold = GameData.getGold();
		int level = GameData.getCurrentAlien().getLevel();
		RankResult r = EntityData.getRankToId(0);
		Monster boss = GameLogic.getEnemyBoss();
		GameLogic.hit(boss, boss.hp, false);
		assertTrue(framesUntil(() -> of(GameSuccess.class) != null, 600));
		frames(120);
		assertNotNull(named("star-2"));
		// Elite clear pays the rank's gold times 1.8, rounded up: 101 gold gives ceil(181.8) =
		// 182.
		assertEquals(gold + (int) Math.ceil(r.getGold() * 1.8f), GameData.getGold());
		assertTrue(GameData.getCurrentAlien().getLevel() > level);
		assertNotNull(of(GameAlienUp.class));
		// The next rank opens: select index 1 on the elite side, passed as false here, with rank 0
		// at 3 stars.
		assertEquals(1, SelectInfo.getSelectIndex(false));
		assertEquals(3, GameData.getSelectInfo().getStarNum(0, false));
		tap(find(a -> "sure".equals(a.getName()) && a.getParent() instanceof GameAlienUp));
		tap(find(a -> "sure".equals(a.getName()) && a.getParent() instanceof GameSuccess));
		frames(30);
		gold = GameData.getGold();
		tap(find(a -> a instanceof TouchButton && a.getX() == 415 && a.getParent() instanceof Receive));
		// The gift's get button adds 1000 gold.
		assertEquals(gold + 1000, GameData.getGold());
		assertTrue(framesUntil(() -> shown(MainUI.getMainUI()) && MainUI.getMainUI().getStage() != null, 900));
	}

	private void lose() {
		battle(false, false, false);
		// The first monster takes 9999 before the hero loses its full hp, which brings up the
		// Revive panel.
		GameLogic.hit(GameLogic.monsters.first(), 9999, false);
		GameLogic.hurtAlien(hero.hp);
		assertTrue(framesUntil(() -> of(Revive.class) != null, 600));
		// Revive's TouchButton leaves the hero dead; its TextureButton then declines and opens
		// GameFailure.
		tap(find(a -> a instanceof TouchButton && a.getParent() instanceof Revive));
		assertTrue(hero.isDead());
		int gold = GameData.getGold(), exp = GameData.getCurrentAlien().getExp();
		tap(find(a -> a instanceof TextureButton && a.getParent() instanceof Revive));
		assertNotNull(of(GameFailure.class));
		// On a loss the battle's gold and exp are still added to the save.
		assertEquals(gold + GameLogic.getGameGold(), GameData.getGold());
		assertEquals(exp + GameLogic.getGameExp(), GameData.getCurrentAlien().getExp());
	}

	@Test
	public void deadHeroWithoutRevivePaysTheBattleAndGoesToLevelSelect() {
		lose();
		tap(named("sure"));
		assertTrue(framesUntil(() -> shown(SelectRankUI.getSelectRankUI()) && SelectRankUI.getSelectRankUI().getStage() != null, 900));
	}

	@Test
	public void failureUpgradeButtonOpensTheUpgradeTab() {
		lose();
		tap(named("skillUp"));
		assertTrue(framesUntil(() -> shown(MainUI.getMainUI()) && MainUI.getMainUI().getStage() != null, 900));
		// The upgrade tab's button is disabled on arrival, taken as the sign that this tab is
		// open.
		assertEquals(Touchable.disabled, named("touchButton1").getTouchable());
	}

	@Test
	public void killedMonstersDropActivityItemsIntoActivityData() {
		// With ab at 1, kills are expected to raise activities 2 and 3.
		SGUnity.setConfig("ab", "1");
		battle(false, false, false);
		int before = GameData.getActivityData().getActivity(2) + GameData.getActivityData().getActivity(3);
		int drops = GameLogic.numberUi.getChildren().size;
		// A fixed seed makes the random drops repeat from run to run.
		com.badlogic.gdx.math.MathUtils.random.setSeed(1);
		for (int i = 0; i < 4; i++) {
			killAll();
		}
		GameLogic.getActivty();
		assertTrue(GameData.getActivityData().getActivity(2) + GameData.getActivityData().getActivity(3) > before);
	}

	@Test
	public void yellowPageWinOpensTheCardPickWithAWayOut() {
		// With ab at 3, the elite win's gift is followed by a PassRankGroup card pick.
		SGUnity.setConfig("ab", "3");
		battle(false, true, true);
		toBoss();
		assertTrue(framesUntil(() -> GameLogic.monsters.contains(GameLogic.getEnemyBoss(), true), 900));
		GameLogic.hit(GameLogic.getEnemyBoss(), GameLogic.getEnemyBoss().hp, false);
		assertTrue(framesUntil(() -> of(GameSuccess.class) != null, 600));
		frames(120);
		tap(find(a -> "sure".equals(a.getName()) && a.getParent() instanceof GameAlienUp));
		tap(find(a -> "sure".equals(a.getName()) && a.getParent() instanceof GameSuccess));
		frames(30);
		tap(find(a -> a instanceof TouchButton && a.getX() == 415 && a.getParent() instanceof Receive));
		PassRankGroup pass = (PassRankGroup) of(PassRankGroup.class);
		assertNotNull(pass);
		int gold = GameData.getGold();
		// Child 2 is tapped as a card; after its receive button more than 12 children show and
		// gold stays the same.
		tap(pass.getChildren().get(2));
		assertTrue(framesUntil(() -> find(a -> "receive".equals(a.getName()) && a.isDescendantOf(pass)) != null, 600));
		tap(find(a -> "receive".equals(a.getName()) && a.isDescendantOf(pass)));
		assertTrue(framesUntil(() -> pass.getChildren().size > 12, 60));
		assertEquals(gold, GameData.getGold());
		// Child 12 closes the pick, after which the main menu must show.
		tap(pass.getChildren().get(12));
		assertNull(pass.getStage());
		assertTrue(framesUntil(() -> shown(MainUI.getMainUI()) && MainUI.getMainUI().getStage() != null, 900));
	}
}
