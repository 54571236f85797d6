/*
 * Pooled pop-up that is shown by a ReceiveGroup; owner links it to that group while shown, and
 * leaving frees it to the pool and asks the group for the next pop-up.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.norsatia.core.message.NoticeInterface;

/**
 * One pop-up of a ReceiveGroup. sure() (taken) and close() (declined) both hand over to the
 * group's next pop-up and return this one to the pool.
 */
public class Receive extends Group implements Pool.Poolable {
	/**
	 * Set by ReceiveGroup.next; null while not shown.
	 */
	ReceiveGroup owner;
	/**
	 * A cancel through this notice counts as declining.
	 */
	private final NoticeInterface parentNotice = new NoticeInterface.NoticeAdapter() {
		@Override
		public void sendCancel() {
			close();
		}
	};

	public static Receive receive() {
		return Pools.obtain(Receive.class);
	}

	public void sure() {
		leave();
	}

	public void close() {
		leave();
	}

	private void leave() {
		// Kept first because freeing runs reset, which clears owner.
		ReceiveGroup group = owner;
		// A second sure or close after leaving does nothing.
		if (group == null)
			return;
		// Freeing removes this pop-up from the group before the next one is added.
		Pools.free(this);
		group.next();
	}

	/**
	 * Declines this pop-up for whoever hid it (e.g. the refuse dialog); null once it has left.
	 */
	public NoticeInterface getParentNotice() {
		return owner == null ? null : parentNotice;
	}

	@Override
	public void reset() {
		owner = null;
		remove();
		clear();
		setBounds(0, 0, 0, 0);
		setOrigin(0, 0);
		setScale(1);
		setColor(Color.WHITE);
		setVisible(true);
	}
}
