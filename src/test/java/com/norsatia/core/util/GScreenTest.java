/*
 * Drives GScreen.loadScreen with a stub screen and checks the order: loadAssets first, the custom
 * data callback during loading, init once loading ends, and then a key pressed on the stage
 * reaching gKeyDown. The loading actor must end at progress 100 and be detached.
 */
package com.norsatia.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.Input.Keys;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.test.Headless;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.tools.Tools;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class GScreenTest {

	@Test
	public void loadScreenRunsAssetsThenDataThenInitAndRoutesKeys() {
		List<String> log = new ArrayList<String>();
		LoadScreen.LoadingActor loading = new LoadScreen.LoadingActor();
		GScreen screen = new GScreen() {
			@Override
			public void loadAssets() {
				log.add("assets");
				Tools.loadPackTextureRegion(PAK_ASSETS.PACK_CANREN);
				GAssetsManager.loadCustomData("engineTestData", (path, data) -> log.add("data"));
			}

			@Override
			public void init() {
				log.add("init");
			}

			@Override
			public boolean gKeyDown(int keycode) {
				log.add("key" + keycode);
				return true;
			}
		};
		Headless.onGameThread(() -> {
			GScreen.loadScreen(screen, null, loading);
			// Renders at most 200 frames of 0.016 s, stopping as soon as init has run, so a load
			// that never finishes fails the log check instead of hanging.
			for (int i = 0; i < 200 && !log.contains("init"); i++) {
				screen.render(0.016f);
			}
			GameStage.getStage().keyDown(Keys.A);
		});
		assertEquals(Arrays.asList("assets", "data", "init", "key" + Keys.A), log);
		assertEquals(100, loading.progress, 0);
		assertNull(loading.getParent());
	}
}
