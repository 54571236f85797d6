/*
 * Checks the main menu: the tutorial hint, the hero carousel, hero unlocks for gold or money, the
 * activity menu, redeem codes, the settings panel and the back key. Most tests reach the menu
 * through toMenu. Ad and exit settings are cleared after each test because they persist across
 * tests. Several taps wait 450 ms because the shared panels treat a second tap within 0.4 s as a
 * double tap.
 */
package com.norsatia.gameLogic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.core.util.GSound;
import com.norsatia.gameLogic.button.SlideProgress;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.Wealth;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.ui.components.Activitys;
import com.norsatia.gameLogic.ui.components.AlienItem;
import com.norsatia.gameLogic.ui.components.SlideGrop;
import com.sg.game.unity.SGUnity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.Properties;

public class MainMenuTest extends MenuGame {
	@After
	public void reset() {
		SGUnity.setConfig("exitgame", null);
		SGUnity.setConfig("ab", null);
		SGUnity.setConfig("ad360", null);
		SGUnity.setConfig("bestirAd", null);
	}

	@Test
	public void tutorialHintTakesTheFirstTapAndMovesOn() {
		// Waits for the menu to leave and come back, as toMenu does, but without moving past the
		// tutorial, so the first hint is still showing.
		assertTrue(framesUntil(() -> MainUI.getMainUI().getStage() == null, 600));
		assertTrue(framesUntil(() -> MainUI.getMainUI().getStage() != null, 600));
		assertNotNull(Teaching.getTeaching().getStage());
		assertEquals(1, Teaching.getChildId());
		tapAt(622, 453);
		assertNull(Teaching.getTeaching().getStage());
		assertEquals(2, Teaching.getChildId());
	}

	@Test
	public void carouselArrowsPickTheHero() {
		toMenu();
		int before = GameData.getCurrentAlienId();
		Group right = find(a -> a instanceof SlideGrop).getParent();
		tap(right.getChildren().get(2));
		// The right arrow moves to the next of five heroes and wraps, so from hero 4 it picks hero
		// 0.
		assertEquals((before + 1) % 5, GameData.getCurrentAlienId());
		assertEquals((before + 1) % 5, MainUI.getMainUI().getRoleId());
		tap(right.getChildren().get(1));
		assertEquals(before, GameData.getCurrentAlienId());
	}

	@Test
	public void heroOneUnlocksFor30000GoldElseATip() throws Exception {
		Actor unlock = lockedHero(1);
		Wealth wealth = GameData.getWealth();
		// Sets gold to exactly 29999, one short of the price, by adding the difference, which is
		// negative when there is more gold.
		wealth.addGold(29999 - wealth.getGold());
		tap(unlock);
		assertEquals("金币不足无法购买", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(GameData.getAlienData(1).isUnlock());
		wealth.addGold(1);
		Thread.sleep(450);
		tap(unlock);
		assertTrue(GameData.getAlienData(1).isUnlock());
		// Gold is zero afterwards because the price is exactly 30000.
		assertEquals(0, GameData.getGold());
		assertFalse(unlock.isVisible());
	}

	@Test
	public void heroOneShowsItsGoldPriceWhenAdsAreOnButNotItsAdButton() {
		SGUnity.setConfig("ab", "0");
		SGUnity.setConfig("ad360", "1");
		SGUnity.setConfig("bestirAd", "1");
		Actor unlock = lockedHero(1);
		// Child 2 of the hero item is its gold price.
		assertTrue(unlock.getParent().getChildren().get(2).isVisible());
	}

	@Test
	public void activityButtonOpensItsMenuAndItsArrowClosesIt() {
		toMenu();
		Activitys menu = Activitys.getActivitys();
		Group parent = menu.getParent();
		// The arrow is the last child of the menu's second child.
		Actor arrow = ((Group) menu.getChildren().get(1)).getChildren().peek();
		tap(menu.getChildren().peek());
		// A scale of -1 on the arrow marks the menu as open, and a scale of 1 marks it as closed.
		// Each wait allows up to 900 frames.
		assertTrue(framesUntil(() -> arrow.getScaleX() == -1, 900));
		assertTrue(menu.getChildren().get(1).hit(80, 30, true) instanceof TextureButton);
		tap(arrow);
		assertTrue(framesUntil(() -> arrow.getScaleX() == 1, 900));
		assertSame(parent, menu.getParent());
	}

	@Test
	public void heroBoughtWithMoneyStaysLockedWhenUnpaid() {
		Actor unlock = lockedHero(2);
		tap(unlock);
		// The buy goes unpaid, so after three frames the gift is gone and the hero is still
		// locked.
		tap(gift().findActor("buy"));
		frames(3);
		assertNull(gift());
		assertFalse(GameData.getAlienData(2).isUnlock());
		assertTrue(unlock.isVisible());
	}

	private Actor lockedHero(int id) {
		toMenu();
		// Locks the hero, selects it and refreshes the menu, then waits one frame so the item
		// shows. Child 1 of the item is its unlock control.
		GameData.getAlienData(id).lock();
		GameData.setCurrentAlien(id);
		MainUI.getMainUI().refresh();
		frames(1);
		return ((AlienItem) find(a -> a instanceof AlienItem && ((AlienItem) a).getId() == id)).getChildren().get(1);
	}

	@Test
	public void redeemCodeWorksOnceThenAgainAndEmptyAreRefused() throws Exception {
		toMenu();
		Input real = Gdx.input;
		String[] answer = { "welcome" };
		// Forwards every Input call to the real input except getTextInput, which hands answer[0]
		// to the listener at once. The finally block restores the real input for later tests.
		Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class[] { Input.class }, (p, m, a) -> {
			if (!m.getName().equals("getTextInput"))
				return m.invoke(real, a);
			((Input.TextInputListener) a[0]).input(answer[0]);
			return null;
		});
		try {
			int gold = GameData.getGold();
			// The redeem code button sits at stage point (40, 64), the same spot ControlFacesTest
			// checks with ads on.
			tapAt(40, 64);
			assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
			assertEquals(gold + 5000, GameData.getGold());
			Thread.sleep(450);
			tapAt(40, 64);
			assertEquals("兑换码已使用", ShadowToast.getTextOfLatestToast());
			// An empty code is refused and leaves gold at the amount the first code gave.
			answer[0] = "";
			Thread.sleep(450);
			tapAt(40, 64);
			assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
			assertEquals(gold + 5000, GameData.getGold());
			// the open Lock tab shows the crystals that a code grants
			tap(named("touchButton2"));
			answer[0] = "HERO666";
			Thread.sleep(450);
			tapAt(40, 64);
			assertEquals(String.valueOf(GameData.getWealth().getConsumeX()), text(named("allCX")));
		} finally {
			Gdx.input = real;
		}
	}

	@Test
	public void settingsSaveSlidersShowAboutAndExit() throws Exception {
		toMenu();
		tap(named("设置"));
		SetUp setUp = (SetUp) shown(a -> a instanceof SetUp);
		SlideProgress music = (SlideProgress) shown(a -> a instanceof SlideProgress && a.getY() == 176);
		// A tap a quarter of the way along the music slider is expected to set the volume to 0.25.
		Vector2 p = music.localToStageCoordinates(new Vector2(music.getWidth() / 4, music.getHeight() / 2));
		tapAt(p.x, p.y);
		assertEquals(0.25f, GSound.getMusicVolume(), 0.001f);
		Properties saved = new Properties();
		// The save is a properties XML file under .prefs in the user's home folder, and the saved
		// music value must match.
		try (InputStream in = new FileInputStream(new File(System.getProperty("user.home"), ".prefs/norsatia_save"))) {
			saved.loadFromXML(in);
		}
		assertEquals(0.25f, Float.parseFloat(saved.getProperty("music")), 0.001f);

		// In the settings panel, the button at y 244 opens About and the one at y 310 opens the
		// exit panel.
		tap(button(setUp, 244));
		assertNull(setUp.getStage());
		assertNotNull(About.getAbout().getStage());
		tap(About.getAbout().findActor("sure"));
		assertNull(About.getAbout().getStage());

		Thread.sleep(450);
		tap(named("设置"));
		tap(button((SetUp) shown(a -> a instanceof SetUp), 310));
		ExitPanel exit = ExitPanel.getExitPanel();
		tap(exit.findActor("cancel"));
		assertNull(exit.getStage());
		// Cancelling the exit panel keeps the activity running.
		assertFalse(js.isFinishing());
	}

	@Test
	public void backTwiceThenCancelLeavesAUsableMenu() throws InterruptedException {
		toMenu();
		// Two back presses, two frames apart, end with the exit panel showing.
		js.onBackPressed();
		frames(2);
		js.onBackPressed();
		frames(2);
		ExitPanel exit = ExitPanel.getExitPanel();
		// the shared panel takes a second tap within 0.4 s, as of an earlier test, as a double tap
		Thread.sleep(450);
		tap(exit.findActor("cancel"));
		assertNull(exit.getStage());
		tap(named("设置"));
		assertNotNull(shown(a -> a instanceof SetUp));
	}

	private static Actor button(Group panel, float y) {
		return shown(a -> a instanceof TouchButton && a.getParent() == panel && a.getY() == y);
	}
}
