/*
 * Pooled Group whose reset empties it for reuse, returning particle children through their own
 * free and other poolable children to Pools, then restoring the actor's default transform, colour,
 * visibility and touch state.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.selrelio.Particle.GameParticle;

/**
 * Pooled Group; freeing it (CustomActions.FreeActor) also frees its pooled children.
 */
public class FreeGroup extends Group implements Pool.Poolable {

	public static FreeGroup group() {
		return Pools.obtain(FreeGroup.class);
	}

	@Override
	public void reset() {
		remove();
		// A copy is taken because clear empties the group's own child list.
		Array<Actor> children = new Array<Actor>(getChildren());
		clear();
		for (Actor child : children) {
			// Children that are neither particles nor poolable are only dropped.
			if (child instanceof GameParticle)
				((GameParticle) child).free();
			else if (child instanceof Pool.Poolable)
				Pools.free(child);
		}
		// Restores defaults so a group taken from the pool starts like a new one.
		setBounds(0, 0, 0, 0);
		setOrigin(0, 0);
		setScale(1);
		setRotation(0);
		setColor(Color.WHITE);
		setVisible(true);
		setTouchable(Touchable.enabled);
	}
}
