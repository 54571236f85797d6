/*
 * Runs level select for one mode: six SelectChapter pages of seven ranks each sit PAGE apart on a
 * strip. A drag of more than 5 px cancels icon presses and moves the strip, and a release past 60
 * px turns one page without wrapping. move animates, then shows only the current chapter, and
 * reports to the SelectListener. A click on an icon saves the chapter in SelectInfo and loads the
 * GameScreen for that rank.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.norsatia.core.util.GScreen;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.group.LoadingGroup;
import com.norsatia.gameLogic.listener.ClickCallListener;
import com.norsatia.gameLogic.scene.GameScreen;

/**
 * The chapters of one mode, one page each, scrolled by drag, arrows or tabs. A click on an open
 * rank starts its battle.
 */
public class SlideRank extends Group implements ClickCallListener<RankIcon> {

	public interface SelectListener {
		void change(boolean simple, int index, int leftIndex, int rightIndex);
	}

	private static final int CHAPTERS = 6;
	/**
	 * Pages are spaced by the group width.
	 */
	private static final int PAGE = 620;
	private final Group strip = new Group();
	private final Array<SelectChapter> chapters = new Array<SelectChapter>(CHAPTERS);
	private SelectListener listener;
	private boolean simple;
	private int index;
	private float downX;

	public void initUI(boolean simple) {
		this.simple = simple;
		clear();
		strip.clear();
		chapters.clear();
		setSize(PAGE, 240);
		addActor(strip);
		for (int i = 0; i < CHAPTERS; i++) {
			SelectChapter chapter = new SelectChapter(i, simple, this);
			chapter.setX(i * PAGE);
			strip.addActor(chapter);
			chapters.add(chapter);
		}
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				downX = event.getStageX();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				float dx = event.getStageX() - downX;
				if (Math.abs(dx) > 5) {
					// Cancelling stops the drag from ending as a click on the icon under the
					// finger.
					for (RankIcon icon : chapters.get(index).icons)
						icon.cancel();
					showAll();
					strip.setX(-index * PAGE + dx);
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				float dx = event.getStageX() - downX;
				if (dx < -60 && index < CHAPTERS - 1)
					move(index + 1, true);
				else if (dx > 60 && index > 0)
					move(index - 1, true);
				else
					move(index, false);
			}
		});
		// Opens on the chapter last saved for the mode. This runs after the pages exist, so their
		// icons are refreshed.
		setIndex(simple ? SelectInfo.selectSimpleChapter : SelectInfo.selectEliteChapter);
	}

	boolean isOpen(int rank) {
		// With progress 9, ranks 0 to 9 are open and 9 is current.
		return rank <= SelectInfo.getSelectIndex(simple);
	}

	boolean isCurrent(int rank) {
		return rank == SelectInfo.getSelectIndex(simple);
	}

	int star(int rank) {
		return GameData.getSelectInfo().getStarNum(rank, simple);
	}

	public void addSelectListener(SelectListener listener) {
		this.listener = listener;
	}

	public void moveToPostion(int index) {
		move(index, true);
	}

	private void move(int index, boolean notify) {
		this.index = index;
		showAll();
		strip.clearActions();
		strip.addAction(Actions.sequence(Actions.moveTo(-index * PAGE, 0, 0.3f, Interpolation.pow2Out),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						showCurrent();
					}
				})));
		if (notify && listener != null)
			listener.change(simple, index, 0, CHAPTERS - 1);
	}

	private void showAll() {
		for (SelectChapter chapter : chapters)
			chapter.setVisible(true);
	}

	private void showCurrent() {
		for (SelectChapter chapter : chapters)
			chapter.setVisible(chapter.chapter == index);
	}

	/** The icon of the level to play next, or null when another chapter shows. */
	public RankIcon getCurrentIcon() {
		int rank = SelectInfo.getSelectIndex(simple);
		// Progress 9 gives chapter 1, icon 2, but null unless chapter 1 is showing.
		return rank / 7 == index ? chapters.get(index).icons.get(rank % 7) : null;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Jumps to the chapter and brings every icon up to the saved progress.
	 */
	public void setIndex(int index) {
		this.index = index;
		strip.clearActions();
		strip.setX(-index * PAGE);
		for (SelectChapter chapter : chapters) {
			for (int child = 0; child < 7; child++) {
				int rank = chapter.chapter * 7 + child;
				// Re-reads the progress, since the values given at construction may be stale.
				chapter.icons.get(child).update(isOpen(rank), isCurrent(rank), star(rank));
			}
		}
		showCurrent();
	}

	public void goLeft() {
		if (index < CHAPTERS - 1)
			move(index + 1, true);
	}

	public void goRight() {
		if (index > 0)
			move(index - 1, true);
	}

	@Override
	public void clicked(RankIcon icon) {
		// Each icon's parent is the SelectChapter that created it.
		int chapter = ((SelectChapter) icon.getParent()).chapter;
		if (simple)
			SelectInfo.selectSimpleChapter = chapter;
		else
			SelectInfo.selectEliteChapter = chapter;
		// An icon reporting getChildIndex 3 in chapter 2 starts rank 16. Mode 1 is simple and 2 is
		// elite.
		GScreen.loadScreen(new GameScreen(chapter * 7 + icon.getChildIndex() - 1, simple ? 1 : 2), null,
				new LoadingGroup());
	}
}
