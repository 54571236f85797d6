/*
 * Checks that CHBezierToAction with linear interpolation puts the actor on the quadratic curve at
 * the elapsed fraction, then removes itself.
 */
package com.norsatia.core.action;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;

public class CHBezierToActionTest {
	@Test
	public void movesAlongTheCurveAndEndsAtItsEnd() {
		Actor actor = new Actor();
		actor.addAction(CHBezierToAction.action(
				new Bezier<Vector2>(new Vector2(0, 100), new Vector2(60, -120), new Vector2(120, 100)), 1f,
				Interpolation.linear));
		actor.act(0.5f);
		assertEquals(60, actor.getX(), 0.01f);
		// At t = 0.5 the curve gives y = 0.25·100 + 0.5·(−120) + 0.25·100 = −10, and x = 60.
		assertEquals(-10, actor.getY(), 0.01f);
		// 0.6 s more passes the 1 s duration, so the actor must sit exactly on the end point.
		actor.act(0.6f);
		assertEquals(120, actor.getX(), 0.01f);
		assertEquals(100, actor.getY(), 0.01f);
		assertEquals(0, actor.getActions().size);
	}
}
