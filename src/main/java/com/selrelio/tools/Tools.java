/*
 * Caches flipped TextureRegions for images by asset id and queues whole packs of image files in
 * GAssetsManager; both build the file path the same way from PAK_ASSETS.imageNameStr.
 */
package com.selrelio.tools;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.norsatia.pak.PAK_ASSETS;
import com.selrelio.AssetManger.GAssetsManager;

/** Images by PAK_ASSETS id: one file each, image/&lt;imageNameStr[id]&gt;. */
public class Tools {
	/** Left edge of the battle view in map coordinates; 0 on menus. */
	public static float setOffX;

	/**
	 * One slot per image id, filled lazily by getImage; an id outside 0 to IMG_LEN - 1 throws.
	 */
	private static final TextureRegion[] regions = new TextureRegion[PAK_ASSETS.IMG_LEN];

	private static String file(int id) {
		return "image/" + PAK_ASSETS.imageNameStr[id];
	}

	/** The image's region, flipped for the y-down stage; loads the file now if it is not loaded yet. */
	public static TextureRegion getImage(int id) {
		if (regions[id] == null) {
			regions[id] = new TextureRegion(GAssetsManager.get(file(id), Texture.class, null));
			// The flip runs only when the region is first made; flipping the cached region on each
			// call would undo it.
			regions[id].flip(false, true);
		}
		return regions[id];
	}

	/** Queues the images of pack packIndex (a row of packNameStr) in the asset manager. */
	public static void loadPackTextureRegion(int packIndex) {
		String[] pack = PAK_ASSETS.packNameStr[packIndex];
		// pack[0] is the first id and pack[1] one past the last, so a row {"5", "9"} queues ids 5
		// to 8.
		for (int id = Integer.parseInt(pack[0]), end = Integer.parseInt(pack[1]); id < end; id++) {
			GAssetsManager.getAssetManager().load(file(id), Texture.class);
		}
	}
}
