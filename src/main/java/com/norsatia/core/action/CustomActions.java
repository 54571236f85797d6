/*
 * Static factories for scene2d actions and three interpolation curves: moves, rotation, a
 * remove-and-free step, and camera pan and zoom actions. The camera actions reach the camera
 * through the stage of whichever actor runs them. Each camera action keeps its per-run state in
 * fields that begin() resets.
 */
package com.norsatia.core.action;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.selrelio.tools.Tools;

/** Action factories. linear and damp3 return to the start at the end, so a repeat replays them; damp1 settles. */
public class CustomActions {
	/** Out and back: 0 to 1 at half time, 0 again at the end. */
	public static final Interpolation linear = new Interpolation() {
		@Override
		public float apply(float a) {
			return a < 0.5f ? a * 2 : 2 - a * 2;
		}
	};
	/** Overshoots, swings and settles on 1. */
	public static final Interpolation damp1 = new Interpolation() {
		@Override
		public float apply(float a) {
			// Worked values: a=0 gives 0, a=0.2 gives 1 because the cosine is 0, a=0.4 gives 1.36
			// (the overshoot), and a=1 gives 1.
			return 1 - (1 - a) * (1 - a) * MathUtils.cos(a * MathUtils.PI * 2.5f);
		}
	};
	/** A shake that dies away: swings about 0 and ends on 0. */
	public static final Interpolation damp3 = new Interpolation() {
		@Override
		public float apply(float a) {
			// The (1-a) factor shrinks each swing: a=1/6 gives about 0.83 and a=0.5 gives -0.5.
			return (1 - a) * MathUtils.sin(a * MathUtils.PI * 3);
		}
	};

	/** Removes the actor and gives pooled ones back to their pool. */
	public static Action FreeActor() {
		return new Action() {
			@Override
			public boolean act(float delta) {
				Actor actor = target;
				// The actor is removed before it is freed, so a pooled actor is already off the
				// stage when it is reused. Returning true ends this action on its first act.
				actor.remove();
				if (actor instanceof Pool.Poolable) {
					Pools.free(actor);
				}
				return true;
			}
		};
	}

	public static Action goTo(float x, float y, float duration, Interpolation interpolation) {
		return Actions.moveTo(x, y, duration, interpolation);
	}

	public static Action goBy(float x, float y, float duration, Interpolation interpolation) {
		MoveByAction action = Actions.moveBy(x, y, duration);
		action.setInterpolation(interpolation);
		return action;
	}

	public static Action rotateTo(float rotation, float duration, Interpolation interpolation) {
		return Actions.rotateTo(rotation, duration, interpolation);
	}

	/** Pans the camera of the acting actor's stage, with the view's left edge (Tools.setOffX). */
	public static Action stageMoveBy(final float x, final float y, float duration) {
		return new TemporalAction(duration) {
			private float last;

			@Override
			protected void begin() {
				last = 0;
			}

			@Override
			protected void update(float percent) {
				// Moves by the progress made since the last frame, so the steps always sum to (x,
				// y). For example, x=100 with frames at 0.3 and 1 gives dx of 30, then 70.
				float dx = x * (percent - last);
				Tools.setOffX += dx;
				target.getStage().getCamera().translate(dx, y * (percent - last), 0);
				last = percent;
			}
		};
	}

	/** Zooms the camera of the acting actor's stage from its zoom now to zoom. */
	public static Action stageScale(final float zoom, float duration, Interpolation interpolation) {
		return new TemporalAction(duration, interpolation) {
			private float start;

			@Override
			protected void begin() {
				// Read when the action starts, so a zoom chained after another begins where that
				// one ended. Start 1, zoom 2 and percent 0.5 give 1.5.
				start = camera().zoom;
			}

			@Override
			protected void update(float percent) {
				camera().zoom = start + (zoom - start) * percent;
			}

			private OrthographicCamera camera() {
				// The target must be on a stage whose camera is an OrthographicCamera, as
				// GameStage's camera is.
				return (OrthographicCamera) target.getStage().getCamera();
			}
		};
	}
}
