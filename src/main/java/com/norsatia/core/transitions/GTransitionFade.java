/*
 * Holds only a duration, which GScreen.render reads to fade the stage root in after init().
 */
package com.norsatia.core.transitions;

/** A fade-in of the next screen over duration seconds; 0 = instant. */
public class GTransitionFade {
	public final float duration;

	private GTransitionFade(float duration) {
		this.duration = duration;
	}

	public static GTransitionFade init(float duration) {
		return new GTransitionFade(duration);
	}
}
