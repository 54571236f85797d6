/*
 * Declares everything the game asks of the platform, from payments and dialogs to ads, banners,
 * toasts and settings. GMessage holds the one instance and forwards calls to it.
 */
package com.norsatia.core.message;

import java.util.Map;

/** The platform side of GMessage (com.selrelio.AndroidMessage on the phone). */
public interface GMessageInterface {
	/**
	 * GMessage.send calls this after storing the notice. The answer comes back through
	 * GMessage.sendSuccess or sendCancel.
	 */
	void sendMessage(int payId);
	void showDialog(GDialog dialog);
	void showDialog(String message);
	void exit();
	void moreGame();
	void showToast(String text, int time);
	void gamePause();
	int error();
	boolean isMusicEnable();
	void vibrator(long[] pattern, int i);
	String getAppVersionName();
	String getAppName();
	int canalId();
	int simId();
	String packName();
	void call(String phoneNum);
	String channaleName();
	String extend();
	boolean exitGameShow();
	int getMultiPag();
	int getGiftID();
	int getBaoyue();
	boolean isUc();
	boolean isMIUI();
	int getBlur();
	void loginBaidu();
	int getBuy();
	int getSuperBuy();
	int getDial();
	int getLoadTime();
	int getDialTime();
	int getIntoSelectGift();
	boolean getInGame();
	boolean getBestirAd();
	Map<String, String> getSharedPreferences();
	void delete(String key);
	int getSmall();
	int getRndGift();
	/**
	 * GMessage.showAd passes the caller's callback through unchanged.
	 */
	void showAd(int type, ShowAdCallBack back);
	void showBanner(int type);
	boolean isAD();
	void setGDT(int gdt);
	void clearBanner();
	boolean isPopAd();
	void tips(String str);
	int getBannerType();
}
