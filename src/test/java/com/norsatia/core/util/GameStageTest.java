/*
 * Checks GameStage's layers: actors in a lower layer draw first, addActor with a number puts the
 * actor into a layer, and addToLayer moves an actor out of its old layer into the new one.
 */
package com.norsatia.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.test.Headless;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class GameStageTest {

	@Test
	public void layersDrawInOrderAndAddToLayerMovesAnActor() {
		List<String> drawn = new ArrayList<String>();
		Headless.onGameThread(() -> {
			Actor top = new Actor() {
				@Override
				public void draw(Batch batch, float parentAlpha) {
					drawn.add("max");
				}
			};
			Actor low = new Actor() {
				@Override
				public void draw(Batch batch, float parentAlpha) {
					drawn.add("bottom");
				}
			};
			GameStage.addToLayer(GameLayer.max, top);
			// Index 5 is expected to land in the max layer, the same one top is in.
			GameStage.addActor(low, 5);
			assertSame(GameStage.getLayer(GameLayer.max), low.getParent());
			GameStage.addToLayer(GameLayer.bottom, low);
			GameStage.getStage().draw();
			// bottom was moved below max, so it draws first although it was added later.
			assertEquals(Arrays.asList("bottom", "max"), drawn);
			GameStage.addToLayer(GameLayer.ui, top);
			assertSame(GameStage.getLayer(GameLayer.ui), top.getParent());
			assertFalse(GameStage.getLayer(GameLayer.max).getChildren().contains(top, true));
			// The layers belong to the static stage, so the actors are removed to leave it empty
			// for other tests.
			top.remove();
			low.remove();
		});
	}
}
