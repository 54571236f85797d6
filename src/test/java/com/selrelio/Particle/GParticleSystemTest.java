/*
 * Checks GParticleSystem's registry and pooling on the game thread. No system is found for the id
 * before one is built, and building registers it under that id. create attaches an effect to the
 * given parent at the given coordinates. free detaches the effect and returns it to the pool,
 * which then holds exactly one free effect.
 */
package com.selrelio.Particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.test.Headless;
import org.junit.Test;

public class GParticleSystemTest {

	@Test
	public void aSystemIsFoundByItsIdAndHandsOutPooledEffects() {
		Headless.onGameThread(() -> {
			assertNull(GParticleSystem.getGParticleSystem(PAK_ASSETS.DATAPARTICAL_GINGA_SKILL4));
			GParticleSystem system = new GParticleSystem(PAK_ASSETS.DATAPARTICAL_GINGA_SKILL4);
			assertSame(system, GParticleSystem.getGParticleSystem(PAK_ASSETS.DATAPARTICAL_GINGA_SKILL4));
			Group parent = new Group();
			GameParticle particle = system.create(parent, 10, 20);
			assertSame(parent, particle.getParent());
			// 20 is the y passed to create; x is 10.
			assertEquals(20, particle.getY(), 0);
			particle.act(0.1f);
			particle.free();
			assertNull(particle.getParent());
			assertEquals(1, system.pool.getFree());
		});
	}
}
