/*
 * Checks, on the game thread, that Tools hands out image regions through the shared GAssetsManager
 * asset manager, and that loading a pack queues its images there.
 */
package com.selrelio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.test.Headless;
import com.selrelio.AssetManger.GAssetsManager;
import org.junit.Test;

public class ToolsTest {

	@Test
	public void getImageAnswersTheFlippedFileInAndOutOfPacks() {
		Headless.onGameThread(() -> {
			for (int id : new int[] {PAK_ASSETS.IMG_JIAZAI01, PAK_ASSETS.IMG_JIAZAI02, PAK_ASSETS.IMG_YUANDANLIBAO}) {
				String file = "image/" + PAK_ASSETS.imageNameStr[id];
				TextureRegion region = Tools.getImage(id);
				// Decodes the file directly to get its true size to compare with the region. It is
				// disposed at the end of each pass because a Pixmap holds native memory.
				Pixmap pixmap = new Pixmap(Gdx.files.internal(file));
				// The region must wrap the very Texture the asset manager holds for that path; the
				// path is the failure message.
				assertSame(file, GAssetsManager.getAssetManager().get(file, Texture.class), region.getTexture());
				assertEquals(pixmap.getWidth(), region.getRegionWidth());
				assertEquals(pixmap.getHeight(), region.getRegionHeight());
				assertTrue(region.isFlipY());
				pixmap.dispose();
			}
		});
	}

	@Test
	public void loadPackTextureRegionQueuesThePackImages() {
		Headless.onGameThread(() -> {
			Tools.loadPackTextureRegion(PAK_ASSETS.PACK_GUANGGAO);
			// loadPackTextureRegion only queues, so finishLoading blocks until the queue is
			// loaded. Without it, isLoaded would still be false.
			GAssetsManager.getAssetManager().finishLoading();
			assertTrue(GAssetsManager.getAssetManager().isLoaded("image/" + PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_ZHU0025]));
		});
	}
}
