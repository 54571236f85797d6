/*
 * Launches the whole game and checks that the splash screen gives way to the main menu with its
 * five hero items. It then checks that, at the tutorial step, tapping the skill tab leaves it
 * untouchable.
 */
package com.norsatia.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.GMain;
import com.norsatia.gameLogic.ui.MainUI;
import com.norsatia.gameLogic.ui.components.AlienItem;
import com.norsatia.test.GameTest;

import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void splashLeadsToTheMainMenuWithItsHeroes() {
		assertEquals(GMain.getGMain(), js.getApplicationListener());
		// Waits up to 600 frames for the menu to join a stage, and fails if it never does.
		assertTrue(framesUntil(() -> MainUI.getMainUI().getStage() != null, 600));
		assertTrue(MainUI.getMainUI().isVisible());
		int[] heroes = new int[1];
		// The finder always answers false so that it visits every actor and counts each hero item.
		find(actor -> {
			if (actor instanceof AlienItem) {
				heroes[0]++;
			}
			return false;
		});
		assertEquals(5, heroes[0]);
		tutorialAt(9, 26);
		Actor skillTab = find(actor -> "touchButton1".equals(actor.getName()));
		tap(skillTab);
		assertEquals(com.badlogic.gdx.scenes.scene2d.Touchable.disabled, skillTab.getTouchable());
	}
}
