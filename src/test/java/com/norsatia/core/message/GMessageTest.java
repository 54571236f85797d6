/*
 * Checks GMessage's payment flow: send hands the pay id to the GMessageInterface set with
 * setMessage and keeps the notice, and the first sendSuccess or sendCancel after a send reaches
 * that notice once, on the game thread.
 */
package com.norsatia.core.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.norsatia.test.Headless;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class GMessageTest {
	private final List<Object> sent = new ArrayList<Object>();
	private final List<String> answers = new ArrayList<String>();
	/**
	 * A one-element array lets the anonymous notice record the thread it was called on.
	 */
	private final Thread[] answerThread = new Thread[1];

	private NoticeInterface notice() {
		return new NoticeInterface.NoticeAdapter() {
			@Override
			public void sendSuccess() {
				answers.add("success");
				answerThread[0] = Thread.currentThread();
			}

			@Override
			public void sendCancel() {
				answers.add("cancel");
				answerThread[0] = Thread.currentThread();
			}
		};
	}

	@Test
	public void sendPassesThePayIdAndTheAnswerReachesTheKeptNoticeOnceOnTheGameThread() {
		Headless.init();
		GMessage.setMessage((GMessageInterface) Proxy.newProxyInstance(GMessageInterface.class.getClassLoader(),
				new Class<?>[] {GMessageInterface.class}, (proxy, m, a) -> {
					if (m.getName().equals("sendMessage")) {
						sent.add(a[0]);
					}
					return null;
				}));
		GMessage.send(7, notice());
		// Only the first answer per send counts: the second success and the cancel after it must
		// not reach the notice, so answers ends as success for 7 and cancel for 12.
		GMessage.sendSuccess();
		GMessage.sendSuccess();
		GMessage.sendCancel();
		GMessage.send(12, notice());
		GMessage.sendCancel();
		Thread[] game = new Thread[1];
		// The asserts expect the answers to have run by the time this returns, on the same thread
		// recorded here.
		Headless.onGameThread(() -> game[0] = Thread.currentThread());

		assertEquals(List.of(7, 12), sent);
		assertEquals(List.of("success", "cancel"), answers);
		assertSame(game[0], answerThread[0]);
	}
}
