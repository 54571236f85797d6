/*
 * A base for tests that need the main menu with the tutorial moved past. It also gives finders
 * that search the stage for showing actors, handles the gift pop-ups, and reads private fields of
 * number and texture actors.
 */
package com.norsatia.gameLogic.ui;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.group.Receive;
import com.norsatia.test.GameTest;

import java.lang.reflect.Field;
import java.util.function.Predicate;

/** The menu with the tutorial moved past, and finders for what is showing. */
abstract class MenuGame extends GameTest {
	void toMenu() {
		MainUI menu = MainUI.getMainUI();
		// a menu left by an earlier test goes when the launch loads its first screen
		assertTrue(framesUntil(() -> menu.getStage() == null, 600));
		assertTrue(framesUntil(() -> menu.getStage() != null && menu.isVisible(), 600));
		tutorialAt(9, 26);
	}

	/** The last matching actor, depth first, whose ancestors are all visible. */
	static Actor shown(Predicate<Actor> match) {
		Actor[] last = new Actor[1];
		shown(GameStage.getStage().getRoot(), match, last);
		return last[0];
	}

	/**
	 * A hidden actor cuts off its whole subtree. Later matches overwrite earlier ones, so the
	 * result is the last match in child order.
	 */
	private static void shown(Actor actor, Predicate<Actor> match, Actor[] last) {
		if (!actor.isVisible())
			return;
		if (match.test(actor))
			last[0] = actor;
		if (actor instanceof Group)
			for (Actor child : ((Group) actor).getChildren())
				shown(child, match, last);
	}

	static Actor named(String name) {
		return shown(a -> name.equals(a.getName()));
	}

	static Receive gift() {
		return (Receive) shown(a -> a instanceof Receive);
	}

	/** Closes the showing gift and, on the refusal dialog, refuses. */
	void refuseGift() {
		tap(gift().findActor("close"));
		Receive dialog = gift();
		// When closing the gift brings up a refusal dialog, which has no close of its own, the
		// dialog's last shown TouchButton is tapped to refuse.
		if (dialog != null && dialog.findActor("close") == null)
			tap(shown(a -> a instanceof TouchButton && a.getParent() == dialog));
		// Two frames let the pop-ups leave the stage before the caller goes on.
		frames(2);
	}

	/** The text a number sprite shows. */
	static Object text(Actor numbers) throws Exception {
		// The text lives in a private field of GNumSprite and is read by reflection.
		Field f = GNumSprite.class.getDeclaredField("text");
		f.setAccessible(true);
		return f.get(numbers);
	}

	static TextureRegion region(Actor actor) throws Exception {
		Field f = TextureActor.class.getDeclaredField("region");
		f.setAccessible(true);
		return (TextureRegion) f.get(actor);
	}
}
