/*
 * An action that hands each frame's delta and its target actor to a callback; the action ends on
 * the first true the callback returns.
 */
package com.selrelio.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Calls run every frame until it answers true. */
public class GSimpleAction extends Action {
	private GActInterface act;

	public interface GActInterface {
		boolean run(float delta, Actor actor);
	}

	public static GSimpleAction simpleAction(GActInterface act) {
		GSimpleAction action = new GSimpleAction();
		action.act = act;
		return action;
	}

	@Override
	public boolean act(float delta) {
		// Returning true tells the actor to drop the action.
		return act.run(delta, target);
	}
}
