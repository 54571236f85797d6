// Stand-in for the channel SDK's ad callback (ad service); not the real SDK.
package com.sg.game.pay;

public interface UnityAdCallback {
	void failed(String msg);

	void completed();

	void close();

	void click();
}
