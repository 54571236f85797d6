/*
 * Checks ReceiveGroup's queue of Receive pop-ups: start shows only the first, sure on it brings in
 * the next, and cancelling through the last one's parent notice runs the end runnable once and
 * detaches the group.
 */
package com.norsatia.gameLogic.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.norsatia.test.Headless;
import org.junit.Test;

public class ReceiveGroupTest {

	@Test
	public void showsPopUpsInOrderThenRunsEnd() {
		Headless.onGameThread(() -> {
			int[] ended = {0};
			Receive first = Receive.receive();
			Receive second = Receive.receive();
			ReceiveGroup group = ReceiveGroup.receiveGroup();
			group.setEndRunnable(() -> ended[0]++);
			group.initUI();
			group.addReceive(first);
			group.addReceive(Array.with(second));
			new Group().addActor(group);
			group.start();
			assertSame(group, first.getParent());
			assertNull(second.getParent());
			first.sure();
			assertSame(group, second.getParent());
			assertEquals(0, ended[0]);
			second.getParentNotice().sendCancel();
			assertEquals(1, ended[0]);
			assertNull(group.getParent());
			// Closing the last pop-up afterwards must not run the end runnable a second time.
			second.close();
			assertEquals(1, ended[0]);
		});
	}
}
