/*
 * A pooled scene2d action that places its target on a Bezier curve each frame, at the curve value
 * for the action's progress. obtain and action take an instance from the Actions pool, and reset
 * drops the curve when the instance goes back.
 */
package com.norsatia.core.action;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/** Moves the actor's position along a Bezier path (2 points: a line, 3: quadratic, 4: cubic). */
public class CHBezierToAction extends TemporalAction {
	private final Vector2 tmp = new Vector2();
	private Bezier<Vector2> path;

	public static CHBezierToAction obtain(Bezier<Vector2> path, float duration) {
		return action(path, duration, null);
	}

	public static CHBezierToAction action(Bezier<Vector2> path, float duration, Interpolation interpolation) {
		CHBezierToAction action = Actions.action(CHBezierToAction.class);
		action.path = path;
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}

	@Override
	protected void update(float percent) {
		// TemporalAction has already applied the interpolation to percent, and a null
		// interpolation leaves it linear, so 0.5 is halfway in curve parameter, not necessarily in
		// distance.
		path.valueAt(tmp, percent);
		target.setPosition(tmp.x, tmp.y);
	}

	@Override
	public void reset() {
		super.reset();
		path = null;
	}
}
