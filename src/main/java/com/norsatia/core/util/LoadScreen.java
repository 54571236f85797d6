/*
 * LoadScreen only holds LoadingActor, which GScreen shows during a screen's load while writing its
 * progress each frame.
 */
package com.norsatia.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

public class LoadScreen {

	/** Shown while a screen's assets load; progress runs 0..100. */
	public static class LoadingActor extends Group {
		protected float progress;

		public void init() {
			progress = 0;
		}
	}
}
