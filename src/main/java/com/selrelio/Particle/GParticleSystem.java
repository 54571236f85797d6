/*
 * Builds a libGDX ParticleEffectPool around the effect GAssetsManager returns for an id and hands
 * out GameParticle actors that draw pooled copies of it. Each constructor registers the new system
 * in a static map under its id, so getGParticleSystem returns the newest system built for that id,
 * or null if none was. The loop flag is written into every emitter of each effect as create
 * obtains it, so setLoop only changes particles created afterwards.
 */
package com.selrelio.Particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.IntMap;
import com.selrelio.AssetManger.GAssetsManager;

/** A pool of one DATAPARTICAL effect; the newest system made for an id is found by that id. */
public class GParticleSystem {
	private static final IntMap<GParticleSystem> systems = new IntMap<GParticleSystem>();
	final ParticleEffectPool pool;
	private boolean loop;

	public GParticleSystem(int id) {
		// Defaults: the pool starts with 1 effect and keeps at most 10 freed ones.
		this(id, 1, 10);
	}

	public GParticleSystem(int id, int initialCapacity, int max) {
		ParticleEffect effect = GAssetsManager.getParticleEffect(id);
		pool = new ParticleEffectPool(effect, initialCapacity, max);
		// Only the first emitter decides the starting loop flag; libGDX Array.first() throws on an
		// effect with no emitters.
		loop = effect.getEmitters().first().isContinuous();
		systems.put(id, this);
	}

	public static GParticleSystem getGParticleSystem(int id) {
		return systems.get(id);
	}

	/** Whether the effects created from now on repeat. */
	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	public GameParticle create() {
		ParticleEffectPool.PooledEffect effect = pool.obtain();
		for (ParticleEmitter emitter : effect.getEmitters()) {
			emitter.setContinuous(loop);
		}
		return new GameParticle(this, effect);
	}

	public GameParticle create(float x, float y) {
		GameParticle particle = create();
		particle.setPosition(x, y);
		return particle;
	}

	public GameParticle create(Group parent, float x, float y) {
		GameParticle particle = create(x, y);
		parent.addActor(particle);
		return particle;
	}
}
