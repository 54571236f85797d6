/*
 * Hands out reusable image actors from the libGDX pool: createTextureActor obtains one and sets
 * its region, and reset puts a returned actor back to a blank default state.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/** A pooled TextureActor; CustomActions.FreeActor() gives it back. */
public class FreeActor extends TextureActor implements Pool.Poolable {

	public static FreeActor createTextureActor(TextureRegion region) {
		// The pool may hand back a freed actor, so the region and its size must be set on every
		// call.
		FreeActor actor = Pools.obtain(FreeActor.class);
		actor.setRegion(region);
		return actor;
	}

	@Override
	public void reset() {
		// Removing and clearing first detaches the actor from its old parent and drops its old
		// actions and listeners, so a reused actor starts empty.
		remove();
		clear();
		setPosition(0, 0);
		setOrigin(0, 0);
		setScale(1);
		setRotation(0);
		setColor(Color.WHITE);
		setName(null);
		setVisible(true);
		setTouchable(Touchable.enabled);
		setDebug(false);
	}
}
