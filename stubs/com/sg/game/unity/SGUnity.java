// Stand-in for the channel SDK (billing, ads, config and exit dialog) that the shop build links in.
// It is not the real SDK: no payment, ad or server is reached. pay() answers unpaid and showAd()
// answers failed unless a test's own call has set them; getConfig(key) answers a test's value, else the
// system property sgunity.<key> given to the start, else null; the channel and ad names match none that
// the game compares; exitGameShow() answers true, as IPay's default does; exitGame() confirms at once.
package com.sg.game.unity;

import android.app.Activity;
import android.content.Intent;

import com.sg.game.pay.UnityAdCallback;
import com.sg.game.pay.UnityExitCallback;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityPayCallback;

import java.util.HashMap;
import java.util.Map;

public class SGUnity {
	/** The neutral channel name; it matches none of the names the game compares. */
	public static final String NAME = "standin";

	private static boolean payAnswer;
	private static boolean adAnswer;
	private static final Map<String, String> config = new HashMap<String, String>();

	private final UnityInitCallback initCallback;

	public SGUnity(Activity activity, UnityInitCallback callback) {
		this.initCallback = callback;
	}

	/** For tests only: whether pay() answers paid. */
	public static void setPayAnswer(boolean paid) {
		payAnswer = paid;
	}

	/** For tests only: whether showAd() answers completed (and clicked) instead of failed. */
	public static void setAdAnswer(boolean shown) {
		adAnswer = shown;
	}

	/** For tests only: a config value, or null to make the key absent. */
	public static void setConfig(String key, String value) {
		if (value == null) {
			config.remove(key);
		} else {
			config.put(key, value);
		}
	}

	public void init() {
		initCallback.success();
	}

	public String getName() {
		return NAME;
	}

	public String getAdName() {
		return NAME;
	}

	public String getConfig(String key) {
		String value = config.get(key);
		return value != null ? value : System.getProperty("sgunity." + key);
	}

	public void pay(int type, int payId, UnityPayCallback callback) {
		if (payAnswer) {
			callback.paySuccess(payId);
		} else {
			callback.payFail(payId, "unpaid");
		}
	}

	public void showAd(int type, Map<String, Object> map, UnityAdCallback callback) {
		if (adAnswer) {
			callback.completed();
			callback.click();
		} else {
			callback.failed("no ad");
		}
	}

	public void dismissAd(int type) {
	}

	public void exitGame(UnityExitCallback callback) {
		callback.exit();
	}

	public boolean moreGameShow() {
		return false;
	}

	public boolean exitGameShow() {
		return true;
	}

	public void moreGame() {
	}

	public int getSmall() {
		return 0;
	}

	public void login(Object callback) {
	}

	public void pause() {
	}

	public void onCreate() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onRestart() {
	}

	public void onStart() {
	}

	public void onStop() {
	}
}
