/*
 * Drives the game logic directly on the game thread, without any menu, and checks combat, wave
 * clearing, boss victory, hero death and revive, the game clock and activity counts. Before each
 * test, setUp reloads the game data. It replaces the registered events with recorders that log
 * into sent and installs a message proxy that answers every call. It then starts a scene and runs
 * one update. The tests act on GameLogic and GameControl, then read sent to learn which events
 * fired and with what data.
 */
package com.norsatia.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.message.GMessageInterface;
import com.norsatia.gameLogic.act.event.GEvent;
import com.norsatia.gameLogic.act.event.GEvents;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.entity.Hero;
import com.norsatia.gameLogic.entity.Monster;
import com.norsatia.test.Headless;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;

public class GameLogicTest {
	/**
	 * Each entry is an event id and the data's what, joined by a comma, so "3,0" means event 3
	 * fired with what 0. JUnit makes a new instance per test, so the list starts empty each time.
	 */
	private final Array<String> sent = new Array<String>();

	@Before
	public void setUp() {
		Headless.onGameThread(() -> {
			GameData.initGameData();
			GEvents.clear();
			// Only events 0, 1, 3 and 5 are registered after the clear, so only those ids can ever
			// appear in sent.
			for (int id : new int[] {0, 1, 3, 5}) {
				GEvent event = GEvent.event(id);
				event.setExecute(data -> sent.add(id + "," + data.what));
				GEvents.addEvent(event);
			}
			// The proxy's handler returns 0 for any method declared to return int and null for
			// every other method.
			GMessage.setMessage((GMessageInterface) Proxy.newProxyInstance(GMessageInterface.class.getClassLoader(),
					new Class<?>[] {GMessageInterface.class}, (p, m, a) -> m.getReturnType() == int.class ? 0 : null));
			GameLogic.init(0, 1);
			GameLogic.update(0.01f);
		});
	}

	@Test
	public void attackInRangeHurtsAndSendsHit() {
		Headless.onGameThread(() -> {
			Monster m = GameLogic.monsters.first();
			// Puts the hero 100 units left of the first monster so that the attack reaches it.
			GameLogic.getAlien().setX(m.getX() - 100);
			int hp = m.hp;
			GameControl.getControl().attack();
			assertTrue(m.hp < hp);
			assertTrue(sent.contains("3,0", false));
		});
	}

	@Test
	public void clearedWaveOpensTheWay() {
		Headless.onGameThread(() -> {
			assertFalse(GameControl.getControl().isGo());
			for (Monster m : GameLogic.monsters) {
				GameLogic.hit(m, m.hp, false);
			}
			assertTrue(GameControl.getControl().isGo());
		});
	}

	@Test
	public void deadBossSendsVictory() {
		Headless.onGameThread(() -> {
			GameLogic.showBoss();
			Monster boss = GameLogic.getEnemyBoss();
			GameLogic.hit(boss, boss.hp, false);
			assertTrue(sent.contains("0,2", false));
		});
	}

	@Test
	public void monsterKillsHeroThenReviveRestoresHp() {
		Headless.onGameThread(() -> {
			Hero alien = GameLogic.getAlien();
			alien.hp = 1;
			// A monster 50 units to the hero's right, plus one update, is expected to land a blow
			// that kills a hero left with 1 hp.
			GameLogic.monsters.first().setX(alien.getX() + 50);
			GameLogic.update(0.01f);
			assertTrue(sent.contains("1,6", false));
			GameControl.getControl().revive();
			assertEquals(alien.maxHp, alien.hp);
		});
	}

	@Test
	public void timeRunsOnlyWhileStartedAndNotPaused() {
		Headless.onGameThread(() -> {
			float t = GameLogic.getGameTime();
			// The first act runs before the start and the third runs while paused, so only the
			// middle second counts: a start time of 5 ends at 6.
			GameLogic.getWorld().act(1);
			GameLogic.setStart(true);
			GameLogic.getWorld().act(1);
			GameLogic.setPause(true);
			GameLogic.getWorld().act(1);
			assertEquals(t + 1, GameLogic.getGameTime(), 1e-4f);
		});
	}

	@Test
	public void pickedActivityGoesToActivityData() {
		Headless.onGameThread(() -> {
			int before = GameData.getActivityData().getActivity(2);
			// Two picks of activity 2 are expected to reach the activity data only through
			// getActivty, each adding one.
			GameLogic.addActivity(2);
			GameLogic.addActivity(2);
			GameLogic.getActivty();
			assertEquals(before + 2, GameData.getActivityData().getActivity(2));
		});
	}
}
