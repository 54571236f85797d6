/*
 * Wraps one pooled effect as a scene2d actor: act moves the effect to the actor's position and
 * advances it, draw renders it with the stage's batch, and free detaches the actor and hands the
 * effect back to its system's pool.
 */
package com.selrelio.Particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** One running effect of a GParticleSystem, emitted at the actor's position. */
public class GameParticle extends Actor {
	private final GParticleSystem system;
	private final ParticleEffectPool.PooledEffect effect;

	GameParticle(GParticleSystem system, ParticleEffectPool.PooledEffect effect) {
		this.system = system;
		this.effect = effect;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// The position is copied before update, so particles emitted this frame start where the
		// actor is now.
		effect.setPosition(getX(), getY());
		effect.update(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		effect.draw(batch);
	}

	public void scaleEffect(float scaleX, float scaleY) {
		effect.scaleEffect(scaleX, scaleY);
	}

	/** Takes the particle off its parent and returns its effect to the pool. */
	public void free() {
		remove();
		system.pool.free(effect);
	}
}
