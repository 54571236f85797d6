/*
 * The payment result callbacks. GMessage runs at most one per stored notice, on the render thread.
 */
package com.norsatia.core.message;

/** The answer to a payment sent with GMessage.send. */
public interface NoticeInterface {
	void sendSuccess();

	void sendCancel();

	public static class NoticeAdapter implements NoticeInterface {
		@Override
		public void sendSuccess() {
		}

		@Override
		public void sendCancel() {
		}
	}
}
