package com.norsatia.gameLogic.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.test.Headless;
import org.junit.Test;

public class TeachingTest {

	private static void tap(Teaching teaching) {
		for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
			InputEvent event = new InputEvent();
			event.setType(type);
			event.setStage(teaching.getStage());
			event.setStageX(100);
			event.setStageY(100);
			teaching.fire(event);
		}
	}

	@Test
	public void shownStepMovesChildIdPastIt() {
		Headless.onGameThread(() -> {
			Gdx.app.getPreferences("teaching").clear();
			Teaching teaching = Teaching.getTeaching();
			teaching.checkTeach(1, 2);
			assertNull(teaching.getStage());
			teaching.checkTeach(1, 1);
			assertNotNull(teaching.getStage());
			tap(teaching);
			assertNull(teaching.getStage());
			assertEquals(2, Teaching.getChildId());
			teaching.checkTeach(1, 2);
			tap(teaching);
			assertEquals(8, Teaching.getChildId());
			Gdx.app.getPreferences("teaching").clear();
			Gdx.app.getPreferences("teaching").flush();
		});
	}
}
