/*
 * Tests Util's page mask stacking and its back-key exit state on the shared headless application.
 * Stage work runs through onGameThread, and stage state carries over from one runnable to the
 * next.
 */
package com.norsatia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.core.exSprite.GShapeSprite;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.message.GMessageInterface;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.test.Headless;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class UtilTest {
	/**
	 * Returns the actor drawn just under panel in its own layer, or null when panel is the layer's
	 * first child.
	 */
	private static Actor below(Actor panel) {
		Group layer = panel.getParent();
		int i = layer.getChildren().indexOf(panel, true);
		return i > 0 ? layer.getChildren().get(i - 1) : null;
	}

	@Test
	public void theMaskStaysUnderTheOpenPageUntilTheLastIsRemoved() {
		Group sprite = new Group();
		Group max = new Group();
		Headless.onGameThread(() -> {
			Util.clearShowAndHide();
			GameStage.addToLayer(GameLayer.sprite, new Actor());
			Util.pageAdd();
			GameStage.addToLayer(GameLayer.sprite, sprite);
		});
		Headless.onGameThread(() -> {
			Util.pageAdd();
			GameStage.addToLayer(GameLayer.max, max);
		});
		Headless.onGameThread(() -> {
			// The second pageAdd leaves a mask under max. After that page and max are removed, a
			// mask must sit under sprite again, and the last pageRemove must take it off the
			// stage.
			assertTrue(below(max) instanceof GShapeSprite);
			Util.pageRemove();
			max.remove();
			Actor mask = below(sprite);
			assertTrue(mask instanceof GShapeSprite);
			Util.pageRemove();
			assertNull(mask.getParent());
		});
	}

	@Test
	public void backKeyLeadsToTheMenuExitUnlessPaused() {
		List<String> calls = new ArrayList<String>();
		Headless.init();
		// The proxy records each message name and answers false for boolean methods and null
		// otherwise.
		GMessage.setMessage((GMessageInterface) Proxy.newProxyInstance(GMessageInterface.class.getClassLoader(),
				new Class<?>[] {GMessageInterface.class}, (proxy, m, a) -> {
					calls.add(m.getName());
					return m.getReturnType() == boolean.class ? false : null;
				}));
		Util.clearExitArray();
		assertFalse(Util.isExit());
		Util.getExit().run();
		// An empty runnable waits for one turn of the game thread, so anything run() posted there
		// has run before calls is checked.
		Headless.onGameThread(() -> {
		});
		assertEquals(List.of("exitGameShow", "exit"), calls);
		Util.pauseExit();
		assertTrue(Util.isExit());
		Util.resumeExit();
		assertFalse(Util.isExit());
	}
}
