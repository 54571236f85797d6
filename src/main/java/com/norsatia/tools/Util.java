/*
 * Static UI helpers: the back-key exit runnable and its pause flag, a number-counting action, and
 * a stack of open pages sharing one dim mask. pageAdd reserves a page slot and records how many
 * children each layer has. On the next frame it takes the first new child, searching from the top
 * layer down, as the page and puts the mask beneath it. pageRemove pops the newest page and moves
 * the mask. clearShowAndHide resets the stack for a new screen.
 */
package com.norsatia.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.Array;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.exSprite.GShapeSprite;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.ui.SetUp;
import com.selrelio.tools.Tools;

public class Util {
	/** The Android back key: on the game thread, where the menu's exit button leads. */
	private static final Runnable exit = new Runnable() {
		@Override
		public void run() {
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					SetUp.exitGame();
				}
			});
		}
	};
	/**
	 * Read through isExit; set and cleared by pauseExit, resumeExit and clearExitArray.
	 */
	private static boolean exitPaused;
	/** The open pages (panels that called pageAdd), newest last; null until the panel is found. */
	private static final Array<Actor> pages = new Array<Actor>();
	/**
	 * Each frame the mask's x follows Tools.setOffX.
	 */
	private static final GShapeSprite mask = new GShapeSprite() {
		@Override
		public void act(float delta) {
			super.act(delta);
			setX(Tools.setOffX);
		}
	};

	static {
		// An 848 by 480 filled rectangle at 40% black.
		mask.createRectangle(true, 0, 0, 848, 480);
		mask.setColor(new Color(0, 0, 0, 0.4f));
	}

	public static Action changeNumAction(GNumSprite sprite, int from, int to, float duration) {
		return changeNumAction(sprite, from, to, duration, "");
	}

	/** Counts the sprite from from to to, shown after prefix. */
	public static Action changeNumAction(final GNumSprite sprite, final int from, final int to, float duration,
			final String prefix) {
		return new TemporalAction(duration) {
			@Override
			protected void update(float percent) {
				// With from 0, to 100 and percent 0.5, it shows prefix + "50"; the int cast
				// truncates.
				sprite.setNum(prefix + (int) (from + (to - from) * percent));
			}
		};
	}

	/**
	 * Opens a page: the panel added to the stage right after this call gets the dim, touch-catching mask just
	 * beneath it (placed before the next frame).
	 */
	public static void pageAdd() {
		// The slot index is reserved now and filled once the new panel is known.
		final int page = pages.size;
		pages.add(null);
		final int[] sizes = new int[GameLayer.values().length];
		for (GameLayer layer : GameLayer.values()) {
			Group group = GameStage.getLayer(layer);
			// The mask is not counted, because the runnable removes it before looking; otherwise
			// the index of the first new child would be off by one.
			sizes[layer.ordinal()] = group.getChildren().size - (mask.getParent() == group ? 1 : 0);
		}
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				mask.remove();
				// The top layer is searched first; in each layer, the first new child sits at the
				// recorded count.
				for (int i = sizes.length - 1; i >= 0; i--) {
					Group group = GameStage.getLayer(GameLayer.values()[i]);
					if (group.getChildren().size > sizes[i]) {
						Actor opened = group.getChildren().get(sizes[i]);
						int before = pages.indexOf(opened, true);
						// A pageRemove or clearShowAndHide before this frame can drop the reserved
						// slot; in that case nothing is recorded.
						if (page < pages.size) {
							pages.set(page, opened);
							// a page opened again is one page
							if (before >= 0 && before < page) {
								pages.removeIndex(before);
							}
						}
						break;
					}
				}
				// Runs whether or not a panel was found.
				placeMask();
			}
		});
	}

	/** Closes the newest page; the mask moves under the page below, or goes with the last. */
	public static void pageRemove() {
		// Popping an empty stack is skipped; the mask is still re-placed.
		if (pages.size > 0) {
			pages.pop();
		}
		placeMask();
	}

	private static void placeMask() {
		mask.remove();
		// The newest page that is set and still on a stage gets the mask; if there is none, the
		// mask stays removed.
		for (int i = pages.size - 1; i >= 0; i--) {
			Actor page = pages.get(i);
			if (page != null && page.getStage() != null) {
				// The mask goes into the page's own parent, directly below the page.
				page.getParent().addActorBefore(page, mask);
				return;
			}
		}
	}

	/** True while the back key does nothing. */
	public static boolean isExit() {
		return exitPaused;
	}

	public static Runnable getExit() {
		return exit;
	}

	public static void pauseExit() {
		exitPaused = true;
	}

	public static void resumeExit() {
		exitPaused = false;
	}

	/** A new screen starts with the back key working. */
	public static void clearExitArray() {
		exitPaused = false;
	}

	/** A new screen starts with no pages and no mask. */
	public static void clearShowAndHide() {
		pages.clear();
		mask.remove();
	}
}
