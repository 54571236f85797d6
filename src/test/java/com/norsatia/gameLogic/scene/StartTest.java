package com.norsatia.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsatia.GMain;
import com.norsatia.gameLogic.ui.MainUI;
import com.norsatia.test.GameTest;

import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void splashLeadsToTheMainMenu() {
		assertEquals(GMain.getGMain(), js.getApplicationListener());
		assertTrue(framesUntil(() -> MainUI.getMainUI().getStage() != null, 600));
		assertTrue(MainUI.getMainUI().isVisible());
	}
}
