/*
 * Forwards game calls to the platform object given to setMessage, which must be set before any
 * other call. Payments are the one two-way path. send stores the caller's notice and starts the
 * payment. The platform later reports back through sendSuccess or sendCancel, which take the
 * stored notice and run it on the render thread.
 */
package com.norsatia.core.message;

import com.badlogic.gdx.Gdx;

/** The game's static door to the platform (GMessageInterface). */
public class GMessage {
	/** Customer-service number, as About shows it. */
	private static final String PHONE = "4000000000";
	private static GMessageInterface message;
	private static NoticeInterface notice;

	public static void setMessage(GMessageInterface message) {
		GMessage.message = message;
	}

	public static GMessageInterface getMessage() {
		return message;
	}

	/** Starts payment payId; its answer goes to notice. */
	public static synchronized void send(int payId, NoticeInterface notice) {
		// Replaces any notice still waiting, and that earlier caller is then never told its
		// result.
		GMessage.notice = notice;
		message.sendMessage(payId);
	}

	public static void sendSuccess() {
		// take() empties the slot, so only the first answer to a payment reaches its notice. A
		// second answer, or one with no payment pending, is dropped.
		final NoticeInterface n = take();
		if (n != null) {
			// Posted to run on the render thread at the next frame, whichever thread this method
			// was called from.
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					n.sendSuccess();
				}
			});
		}
	}

	public static void sendCancel() {
		final NoticeInterface n = take();
		if (n != null) {
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					n.sendCancel();
				}
			});
		}
	}

	/**
	 * Shares the class lock with send, so storing a new notice and taking the old one never
	 * interleave.
	 */
	private static synchronized NoticeInterface take() {
		NoticeInterface n = notice;
		notice = null;
		return n;
	}

	public static int canalId() {
		return message.canalId();
	}

	public static String channalName() {
		return message.channaleName();
	}

	public static void clearBanner() {
		message.clearBanner();
	}

	public static void showBanner(int type) {
		message.showBanner(type);
	}

	public static void exit() {
		message.exit();
	}

	public static boolean exitGameShow() {
		return message.exitGameShow();
	}

	public static String getAppName() {
		return message.getAppName();
	}

	public static String getAppVersionName() {
		return message.getAppVersionName();
	}

	public static int getBannerType() {
		return message.getBannerType();
	}

	public static boolean getBestirAd() {
		return message.getBestirAd();
	}

	public static int getBlur() {
		return message.getBlur();
	}

	public static int getBuy() {
		return message.getBuy();
	}

	public static int getGiftID() {
		return message.getGiftID();
	}

	public static int getMultiPag() {
		return message.getMultiPag();
	}

	public static int getSmall() {
		return message.getSmall();
	}

	public static int getSuperBuy() {
		return message.getSuperBuy();
	}

	public static boolean isAD() {
		return message.isAD();
	}

	public static boolean isMIUI() {
		return message.isMIUI();
	}

	public static void moreGame() {
		message.moreGame();
	}

	public static void pauseGame() {
		message.gamePause();
	}

	public static void showAd(int type, ShowAdCallBack back) {
		message.showAd(type, back);
	}

	public static int simId() {
		return message.simId();
	}

	public static void tips(String str) {
		message.tips(str);
	}

	public static void toast(String str, int time) {
		message.showToast(str, time);
	}

	public static void call() {
		message.call(PHONE);
	}
}
