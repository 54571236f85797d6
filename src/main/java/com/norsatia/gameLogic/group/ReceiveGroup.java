/*
 * Queues Receive pop-ups over a half-transparent mask and shows them one at a time: next takes the
 * first pending one and links it back, and each Receive calls next when it leaves. The static
 * showGif helpers build a group with one pop-up, start it and add it to a UI layer or a given
 * group.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.selrelio.tools.Tools;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.pak.PAK_ASSETS;

/**
 * A modal queue of Receive pop-ups, shown one after another. After the last one the group
 * removes itself and runs the end runnable.
 */
public class ReceiveGroup extends Group {
	/**
	 * Pending pop-ups; a shown one has already been removed from this list.
	 */
	private final Array<Receive> receives = new Array<Receive>();
	private Runnable endRunnable;

	public static ReceiveGroup receiveGroup() {
		return new ReceiveGroup();
	}

	public void initUI() {
		// Drops any earlier mask and queue, so the group can be set up again.
		clear();
		receives.clear();
		// The same 848 by 480 screen size the other panels use.
		setSize(848, 480);
		TextureActor mask = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		mask.getColor().a = 0.5f;
		addActor(mask);
	}

	public void setEndRunnable(Runnable endRunnable) {
		this.endRunnable = endRunnable;
	}

	public void addReceive(Receive receive) {
		receives.add(receive);
	}

	public void addReceive(Array<Receive> receives) {
		this.receives.addAll(receives);
	}

	public void start() {
		next();
	}

	void next() {
		// An empty queue ends the group, including a start with nothing added.
		if (receives.size == 0) {
			remove();
			Runnable end = endRunnable;
			// Cleared before running, so the end runnable runs at most once.
			endRunnable = null;
			if (end != null)
				end.run();
			return;
		}
		// First in, first out: pop-ups show in the order added.
		Receive receive = receives.removeIndex(0);
		// This link lets the pop-up call next when it leaves.
		receive.owner = this;
		addActor(receive);
		// Pops in from 30% to full size over 0.3 s.
		receive.setScale(0.3f);
		receive.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut));
	}

	public static void showGif(Receive receive) {
		showGif(null, receive);
	}

	/**
	 * ui layer; showGifMax uses the max layer above it.
	 */
	public static void showGif(Runnable end, Receive receive) {
		GameStage.addToLayer(GameLayer.ui, create(end, receive));
	}

	/**
	 * Same as showGifToGroup but with an end runnable.
	 */
	public static void showGif(Runnable end, Group holder, Receive receive) {
		holder.addActor(create(end, receive));
	}

	public static void showGifMax(Receive receive) {
		GameStage.addToLayer(GameLayer.max, create(null, receive));
	}

	public static void showGifToGroup(Group group, Receive receive) {
		group.addActor(create(null, receive));
	}

	/**
	 * The end runnable is set before start, since start may end the group at once.
	 */
	private static ReceiveGroup create(Runnable end, Receive receive) {
		ReceiveGroup group = receiveGroup();
		group.setEndRunnable(end);
		group.initUI();
		group.addReceive(receive);
		group.start();
		return group;
	}

	/**
	 * An interstitial ad with no reward, shown where ad builds skip the gift.
	 */
	public static void showAd() {
		GMessage.showAd(-1, null);
	}
}
