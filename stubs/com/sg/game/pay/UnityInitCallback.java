// Stand-in for the channel SDK's init callback (billing, ads and config service); not the real SDK.
package com.sg.game.pay;

public interface UnityInitCallback {
	void success();

	void fail(String result);
}
