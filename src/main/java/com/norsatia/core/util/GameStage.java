/*
 * Builds the stage lazily on first use, with a y-down camera stretched to any window, and makes
 * the stage the input processor. Screens add actors through the layer methods, and GScreen empties
 * the layers between screens.
 */
package com.norsatia.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/** The one 848x480 y-down stage, with a Group per GameLayer. */
public class GameStage {
	private static Stage stage;
	private static final Group[] layers = new Group[GameLayer.values().length];

	public static Stage getStage() {
		if (stage == null) {
			OrthographicCamera camera = new OrthographicCamera();
			camera.setToOrtho(true, 848, 480);
			stage = new Stage(new StretchViewport(848, 480, camera)) {
				@Override
				public boolean keyDown(int keycode) {
					// The non-short-circuit | lets both the current screen and the stage's actors
					// see every key.
					return GScreen.current.gKeyDown(keycode) | super.keyDown(keycode);
				}
			};
			for (int i = 0; i < layers.length; i++) {
				layers[i] = new Group();
				stage.addActor(layers[i]);
			}
			Gdx.input.setInputProcessor(stage);
		}
		return stage;
	}

	public static Group getLayer(GameLayer layer) {
		// Makes sure the layer groups exist before indexing them.
		getStage();
		return layers[layer.ordinal()];
	}

	public static void addToLayer(GameLayer layer, Actor actor) {
		getLayer(layer).addActor(actor);
	}

	public static void addActor(Actor actor, GameLayer layer) {
		addToLayer(layer, actor);
	}

	public static void addActor(Actor actor, int layer) {
		// layer is a GameLayer ordinal, from 0 (bottom) to 5 (max); any other value throws.
		addToLayer(GameLayer.values()[layer], actor);
	}

	public static void setZoom(float zoom) {
		((OrthographicCamera) getStage().getCamera()).zoom = zoom;
	}

	static void clear() {
		for (GameLayer layer : GameLayer.values()) {
			// Only the layers' children are removed; the six groups stay on the stage.
			getLayer(layer).clearChildren();
		}
	}
}
