package com.norsatia.gameLogic.ui;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.GroupButton;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.gameLogic.ui.components.GifTop;

import org.junit.Test;

/** Nothing in front of a control, shown or hidden, takes a touch from any point of its face. */
public class ControlFacesTest extends MenuGame {
	/** The stage gives a touch at face's corners, edge middles and middle to control. */
	private static void answers(Actor control, Actor face) {
		for (float fx = 0; fx <= 1; fx += 0.5f)
			for (float fy = 0; fy <= 1; fy += 0.5f) {
				Vector2 p = face.localToStageCoordinates(new Vector2(1 + fx * (face.getWidth() - 2), 1 + fy * (face.getHeight() - 2)));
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
		tap(named("touchButton2"));
		answers(named("touchButton0"));
		answers(named("进入关卡"));
		for (int i = 0; i < 5; i++) {
			Group grid = MainUI.getMainUI().lockUI.findActor("selectButton" + i);
			answers(grid, grid.getChildren().get(2));
		}

		tap(named("商店"));
		refuseGift();
		answers(StoreUI.getStoreUI().findActor("touchButton1"));
		answers(StoreUI.getStoreUI().findActor("touchButton2"));
		tap(StoreUI.getStoreUI().findActor("close"));

		tap(named("进入关卡"));
		refuseGift();
		answers(shown(a -> a instanceof GroupButton && a.getParent() == MainScreen.gifLeft));
		answers(shown(a -> a.getParent() == SelectRankUI.getSelectRankUI() && a.getX(1) == 40 && a.getY(1) == 22));
	}
}
