/*
 * Lays items on a strip one page apart, where a page is the group width plus spacing, and shows
 * only the selected one. A drag shows all items and moves the strip with the finger. A release
 * past a quarter of the width steps one item without wrapping, and anything shorter snaps back.
 * goLeft and goRight wrap through modulo. select animates the strip and then calls layout, which
 * hides the other items again.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gameLogic.listener.ClickCallListener;

/**
 * A row of pages showing one item at a time, scrolled by drag or goLeft (next) / goRight
 * (previous), wrapping at the ends. The listener hears each newly selected item.
 */
public class SlideGrop<T extends Actor> extends Group {
	private final Group strip = new Group();
	private final Array<T> items = new Array<T>();
	private ClickCallListener<T> listener;
	private float spacing;
	private int index;
	/**
	 * Stage coordinates stay fixed while the strip moves under the finger.
	 */
	private float downX;

	public void initUI() {
		clear();
		strip.clear();
		items.clear();
		setSize(300, 340);
		addActor(strip);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				downX = event.getStageX();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				showAll();
				// With width 300 and spacing 20 a page is 320, so at index 1 a 50 px drag to the
				// left puts the strip at -370.
				strip.setX(-index * page() + event.getStageX() - downX);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				float dx = event.getStageX() - downX;
				// For a width of 300 the threshold is 75 px.
				if (dx < -getWidth() / 4 && index < items.size - 1)
					select(index + 1, true);
				else if (dx > getWidth() / 4 && index > 0)
					select(index - 1, true);
				else
					select(index, false);
			}
		});
	}

	public void add(Array<T> items) {
		for (T item : items)
			add(item);
	}

	public void add(T item) {
		items.add(item);
		strip.addActor(item);
		layout();
	}

	public void setCallListener(ClickCallListener<T> listener) {
		this.listener = listener;
	}

	public void setSpacing(float spacing) {
		this.spacing = spacing;
		layout();
	}

	public void goLeft() {
		// With three items, index 2 wraps to 0; goRight from 0 gives (0+3-1)%3 = 2.
		select((index + 1) % items.size, true);
	}

	public void goRight() {
		select((index + items.size - 1) % items.size, true);
	}

	public void setSelectedIndex(int index) {
		setSelectedIndex(index, false);
	}

	/**
	 * Jumps to the item; with notify the listener hears it.
	 */
	public void setSelectedIndex(int index, boolean notify) {
		// This tells the listener even when the index is unchanged, unlike select.
		this.index = index;
		layout();
		if (notify && listener != null)
			listener.clicked(items.get(index));
	}

	@Override
	protected void sizeChanged() {
		layout();
	}

	private float page() {
		return getWidth() + spacing;
	}

	private void layout() {
		for (int i = 0; i < items.size; i++) {
			T item = items.get(i);
			item.setPosition(i * page() + (getWidth() - item.getWidth()) / 2, (getHeight() - item.getHeight()) / 2);
			item.setVisible(i == index);
		}
		// Cancels a running slide so it cannot move the strip after this.
		strip.clearActions();
		strip.setX(-index * page());
	}

	private void showAll() {
		for (T item : items)
			item.setVisible(true);
	}

	private void select(int index, boolean notify) {
		boolean changed = index != this.index;
		this.index = index;
		showAll();
		strip.clearActions();
		strip.addAction(Actions.sequence(Actions.moveTo(-index * page(), 0, 0.3f, Interpolation.pow2Out),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						layout();
					}
				})));
		// The listener hears the choice at once, before the 0.3 s slide ends.
		if (notify && changed && listener != null)
			listener.clicked(items.get(index));
	}
}
