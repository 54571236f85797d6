/*
 * Static access to the game's one asset manager. get loads an asset at once if it is not loaded
 * yet, while the load methods only queue assets for the manager's update. Skeleton data is built
 * from a spine atlas and a json file and cached by name; particle effects and fonts go through the
 * same get path.
 */
package com.selrelio.AssetManger;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.ObjectMap;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.norsatia.pak.PAK_ASSETS;

/** Static access to the game's one asset manager. */
public class GAssetsManager {
	private static final GAssetManagerImpl manager = new GAssetManagerImpl();
	private static final ObjectMap<String, SkeletonData> skeletons = new ObjectMap<String, SkeletonData>();

	public static AssetManager getAssetManager() {
		return manager;
	}

	/** The asset, loaded now if it is neither loaded nor already processed from the queue. */
	public static <T> T get(String fileName, Class<T> type, AssetLoaderParameters<T> parameter) {
		// finishLoadingAsset blocks until this one asset is ready.
		if (!manager.isLoaded(fileName, type)) {
			manager.load(fileName, type, parameter);
			manager.finishLoadingAsset(fileName);
		}
		return manager.get(fileName, type);
	}

	public static void loadSpine(int spineId) {
		// Only queues the atlas; getSkeletonData later takes it through get.
		manager.load("spine/" + PAK_ASSETS.SPINE_NAME[spineId] + ".atlas", TextureAtlas.class);
	}

	public static SkeletonData getSkeletonData(String name) {
		// Skeleton data is built once per name and cached; the atlas is loaded at once if needed.
		SkeletonData data = skeletons.get(name);
		if (data == null) {
			TextureAtlas atlas = get("spine/" + name + ".atlas", TextureAtlas.class, null);
			data = new SkeletonJson(atlas).readSkeletonData(Gdx.files.internal("spine/" + name + ".json"));
			skeletons.put(name, data);
		}
		return data;
	}

	private static String particle(int particleId) {
		// Particle files live under dataPartical and are named by the PAK table.
		return "dataPartical/" + PAK_ASSETS.DATAPARTICAL_NAME[particleId];
	}

	public static void loadParticleEffect(int particleId) {
		manager.load(particle(particleId), ParticleEffect.class);
	}

	public static ParticleEffect getParticleEffect(int particleId) {
		return get(particle(particleId), ParticleEffect.class, null);
	}

	public static void loadCustomData(String key, GAssetManagerImpl.GDataAssetLoad loader) {
		manager.loadData(key, loader);
	}

	/** A font loaded flipped for the y-down stage. */
	public static BitmapFont getBitmapFont(String path) {
		BitmapFontLoader.BitmapFontParameter parameter = new BitmapFontLoader.BitmapFontParameter();
		// A new parameter is made on every call, but it only applies when the font is not loaded
		// yet.
		parameter.flip = true;
		return get(path, BitmapFont.class, parameter);
	}
}
