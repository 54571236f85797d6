// Stand-in for the channel SDK's exit-dialog callback; not the real SDK.
package com.sg.game.pay;

public interface UnityExitCallback {
	void exit();

	void cancel();
}
