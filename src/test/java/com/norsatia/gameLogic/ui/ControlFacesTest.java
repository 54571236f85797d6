/*
 * Checks that every menu, store and level-select control takes a touch across its whole face, with
 * ads off and then on. Each check hit-tests nine points of a face through the stage and needs the
 * hit to land inside the control. The ad settings are cleared after each test so that later tests
 * start with ads off.
 */
package com.norsatia.gameLogic.ui;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.GroupButton;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.gameLogic.ui.components.GifTop;
import com.norsatia.gameLogic.ui.components.RankIcon;
import com.sg.game.unity.SGUnity;

import org.junit.After;
import org.junit.Test;

/** Nothing in front of a control, shown or hidden, takes a touch from any point of its face. */
public class ControlFacesTest extends MenuGame {
	@After
	public void reset() {
		SGUnity.setConfig("ad360", null);
		SGUnity.setConfig("bestirAd", null);
	}

	/** The stage gives a touch at face's corners, edge middles and middle to control. */
	private static void answers(Actor control, Actor face) {
		// For a face 100 wide the sampled x offsets are 1, 50 and 99. Each point sits one unit
		// inside the border, so the edge itself is never tested.
		answers(control, face, 0, 0, face.getWidth(), face.getHeight());
	}

	/** The same for the part (x, y, w, h) of face that takes touches. */
	private static void answers(Actor control, Actor face, float x, float y, float w, float h) {
		for (float fx = 0; fx <= 1; fx += 0.5f)
			for (float fy = 0; fy <= 1; fy += 0.5f) {
				Vector2 p = face.localToStageCoordinates(new Vector2(x + 1 + fx * (w - 2), y + 1 + fy * (h - 2)));
				// Hit testing with touchable true skips untouchable actors, so the test passes
				// only when something inside control both takes the touch and lies on top.
				Actor hit = GameStage.getStage().hit(p.x, p.y, true);
				assertTrue(control + " at " + p + " gave " + hit, hit != null && hit.isDescendantOf(control));
			}
	}

	private static void answers(Actor control) {
		answers(control, control);
	}

	@Test
	public void menuControlsAnswerOnTheirWholeFace() {
		toMenu();
		for (Actor gift : GifTop.getGifTop().getChildren())
			answers(gift);
		answers(named("设置"));
		answers(named("商店"));
		for (int i = 0; i < 3; i++)
			answers(book(i));
		// Tapping touchButton2 opens the Lock tab, which holds the next controls checked.
		tap(named("touchButton2"));
		answers(named("touchButton0"));
		answers(named("进入关卡"));
		for (int i = 0; i < 5; i++) {
			Group grid = MainUI.getMainUI().lockUI.findActor("selectButton" + i);
			// Only the third child of each selectButton grid serves as the face.
			answers(grid, grid.getChildren().get(2));
		}

		tap(named("商店"));
		refuseGift();
		answers(StoreUI.getStoreUI().findActor("touchButton1"));
		answers(StoreUI.getStoreUI().findActor("touchButton2"));
		tap(StoreUI.getStoreUI().findActor("touchButton1"));
		// The tab button is checked again after the tap, once its look has changed.
		answers(StoreUI.getStoreUI().findActor("touchButton1"));
		tap(StoreUI.getStoreUI().findActor("close"));

		tap(named("进入关卡"));
		refuseGift();
		answers(shown(a -> a instanceof GroupButton && a.getParent() == MainScreen.gifLeft));
		answers(shown(a -> a.getParent() == SelectRankUI.getSelectRankUI() && a.getX(Align.center) == 40 && a.getY(Align.center) == 22));
		for (Actor tab : ((Group) named("SwitchPattern")).getChildren())
			answers(tab);
		Actor two = shown(a -> a instanceof RankIcon && ((RankIcon) a).getChildIndex() == 2 && a.localToStageCoordinates(new Vector2()).x < 848);
		// Only the area (16, 20, 74, 70) of the icon takes touches, so x is sampled at 17, 53 and
		// 89 and y at 21, 55 and 89.
		answers(two, two, 16, 20, 74, 70);
	}

	@Test
	public void dailyGiftAndCodeAnswerOnTheirWholeFacesWithAdsOn() {
		SGUnity.setConfig("ad360", "1");
		SGUnity.setConfig("bestirAd", "1");
		toMenu();
		Actor gift = MainUI.meirilibao;
		answers(gift);
		Vector2 middle = gift.localToParentCoordinates(new Vector2(gift.getWidth() / 2, gift.getHeight() / 2));
		// With ads on, the daily gift's middle has to sit at (112, 72) in its parent's
		// coordinates.
		assertTrue("daily gift's middle at " + middle, middle.epsilonEquals(112, 72, 0.01f));
		answers(shown(a -> a instanceof TextureButton && a.getX(Align.center) == 40 && a.getY(Align.center) == 64));
	}
}
