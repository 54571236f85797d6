/*
 * An asset manager with two extra loaders. One loads Object.class assets through a callback
 * carried in the parameters; the other flips particle sprites vertically. loadData queues such a
 * callback asset under a key, and the result is read back with get.
 */
package com.selrelio.AssetManger;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

/** The asset manager, with a loader for custom data and particle images flipped for the y-down stage. */
public class GAssetManagerImpl extends AssetManager {

	public interface GDataAssetLoad {
		Object load(String path, FileHandle data);
	}

	/**
	 * Carries the callback from loadData to the synchronous loader.
	 */
	static class DataParameter extends AssetLoaderParameters<Object> {
		GDataAssetLoad loader;
	}

	/**
	 * Package-private; GAssetsManager holds the one instance.
	 */
	GAssetManagerImpl() {
		setLoader(Object.class, new SynchronousAssetLoader<Object, DataParameter>(getFileHandleResolver()) {
			@Override
			public Object load(AssetManager manager, String fileName, FileHandle file, DataParameter parameter) {
				// The callback runs on the manager's synchronous loading step and gets the key and
				// a resolved file handle.
				return parameter.loader.load(fileName, file);
			}

			@Override
			public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, DataParameter parameter) {
				// Custom data has no dependencies.
				return null;
			}
		});
		setLoader(ParticleEffect.class, new ParticleEffectLoader(getFileHandleResolver()) {
			@Override
			public ParticleEffect load(AssetManager am, String fileName, FileHandle file, ParticleEffectParameter param) {
				ParticleEffect effect = super.load(am, fileName, file, param);
				ObjectSet<Sprite> flipped = new ObjectSet<Sprite>();
				for (ParticleEmitter emitter : effect.getEmitters()) {
					for (Sprite sprite : emitter.getSprites()) {
						// Emitters can share a sprite; the set makes sure each sprite is flipped
						// once, because flipping it twice would undo the flip.
						if (flipped.add(sprite)) {
							sprite.flip(false, true);
						}
					}
				}
				return effect;
			}
		});
	}

	/** Queues key; loader runs when the manager processes it, and its result is the loaded value. */
	void loadData(String key, GDataAssetLoad loader) {
		DataParameter parameter = new DataParameter();
		parameter.loader = loader;
		// The key is passed as the file name, so the loader receives a handle resolved from it.
		load(key, Object.class, parameter);
	}
}
