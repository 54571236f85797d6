/*
 * The base for every screen, and the holder of the current one. loadScreen swaps screens, empties
 * the stage layers and starts the new screen's asset queue. render then pumps the asset manager
 * until it finishes and calls init() once. It optionally fades the stage in, and always clears,
 * acts and draws the shared stage.
 */
package com.norsatia.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.norsatia.GMain;
import com.norsatia.core.transitions.GTransitionFade;
import com.selrelio.AssetManger.GAssetsManager;

/** A screen: queues its assets in loadAssets(), builds its scene in init() once they are loaded. */
public abstract class GScreen implements Screen {
	static GScreen current;
	private LoadScreen.LoadingActor loadingActor;
	private GTransitionFade fade;
	private boolean loading;

	public abstract void loadAssets();

	public abstract void init();

	public boolean gKeyDown(int keycode) {
		return false;
	}

	/** Leaves the current screen and loads screen, showing loadingActor (if any) until init(). */
	public static void loadScreen(GScreen screen, GTransitionFade fade, LoadScreen.LoadingActor loadingActor) {
		if (current != null) {
			current.dispose();
			// The loading actor sits on the stage root, outside the layers that clear() empties,
			// so it must be removed here when a switch happens mid-load.
			if (current.loadingActor != null) {
				current.loadingActor.remove();
			}
		}
		current = screen;
		GameStage.clear();
		screen.fade = fade;
		screen.loadingActor = loadingActor;
		screen.loading = true;
		screen.loadAssets();
		if (loadingActor != null) {
			// Added after GameStage.clear so the clear does not remove it; init() restarts its
			// progress at 0.
			loadingActor.init();
			GameStage.getStage().addActor(loadingActor);
		}
		if (GMain.getGMain() != null) {
			GMain.getGMain().setScreen(screen);
		}
	}

	@Override
	public void render(float delta) {
		if (loading) {
			AssetManager manager = GAssetsManager.getAssetManager();
			boolean done = manager.update();
			if (loadingActor != null) {
				// getProgress runs from 0 to 1, so half the queue loaded shows as 50.
				loadingActor.progress = manager.getProgress() * 100;
			}
			if (done) {
				loading = false;
				if (loadingActor != null) {
					loadingActor.remove();
				}
				init();
				if (fade != null) {
					Group root = GameStage.getStage().getRoot();
					// Setting alpha on the root fades every layer together.
					root.getColor().a = 0;
					root.addAction(Actions.fadeIn(fade.duration));
				}
			}
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Stage stage = GameStage.getStage();
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// true re-centres the camera on the 848x480 world.
		GameStage.getStage().getViewport().update(width, height, true);
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
