/*
 * Lays out one chapter's seven rank icons, asking the SlideRank for each one's open, current and
 * star state and making the SlideRank their click listener.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

/**
 * One chapter page of a SlideRank: its seven RankIcons on a zigzag.
 */
public class SelectChapter extends Group {
	final int chapter;
	final Array<RankIcon> icons = new Array<RankIcon>(7);

	SelectChapter(int chapter, boolean simple, SlideRank rank) {
		this.chapter = chapter;
		setSize(600, 240);
		for (int child = 0; child < 7; child++) {
			RankIcon icon = new RankIcon();
			// Ranks are numbered seven per chapter, so chapter 2, child 3 is rank 17.
			int id = chapter * 7 + child;
			icon.initIcon(simple, rank.isOpen(id), rank.isCurrent(id), rank.star(id), child + 1);
			// The zigzag runs x 0 to 480 in steps of 80, with even children at y 110 and odd ones
			// at y 10.
			icon.setPosition(child * 80, child % 2 == 0 ? 110 : 10);
			icon.addClickCallListener(rank);
			icons.add(icon);
			addActor(icon);
		}
	}

	/**
	 * The midpoint between two points, where a connector is centred.
	 */
	public static Vector2 calculate(float x1, float y1, float x2, float y2) {
		// For (0,110) and (80,10) this gives (40,60).
		return new Vector2((x1 + x2) / 2, (y1 + y2) / 2);
	}
}
