/*
 * Outcome callbacks for an ad shown through GMessage.showAd.
 */
package com.norsatia.core.message;

public interface ShowAdCallBack {
	void success();

	void fail();

	void cancel();

	void click();
}
