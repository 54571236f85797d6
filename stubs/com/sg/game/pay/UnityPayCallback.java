// Stand-in for the channel SDK's pay callback (billing service); not the real SDK.
package com.sg.game.pay;

public interface UnityPayCallback {
	void paySuccess(int result);

	void payFail(int result, String errorMsg);

	void payCancel(int result);
}
