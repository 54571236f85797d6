/*
 * Sets the contract the game uses with a channel payment SDK: it forwards activity lifecycle
 * events (onPause through onStop, onActivityResult, onNewIntent), runs the payment and exit flows,
 * and exposes config values as integers or flags. PayDefault gives every method an empty body or a
 * fixed value, so an implementation such as FeePay overrides only what its SDK supports. FeePay
 * keeps loginGame from PayDefault unchanged.
 */
package com.selrelio;

import android.content.Intent;

import java.util.Map;

public interface IPay {
	void init();
	
	void pauseGame();
	
	void loginGame();
	
	/**
	 * FeePay passes id straight to the SDK as the payment point and captures it in its result
	 * callbacks.
	 */
	void pay(int id);	
	
	void exitGame();

	String channalName();
	
	boolean moreGameShow();
	
	boolean exitGameShow();
	
	void moreGame();

	int getValue();

	int getMultiPag();
	
	void onPause();
	
	void onResume();
	
	void onDestroy();
	
	void onActivityResult(final int requstCode, final int resultCode, final Intent data);
	
	void onNewIntent(Intent intent);
	
	void onRestart();
	
	void onStart();
	
	void onStop();
	
	int getGiftID();
	
	int getBaoyue();
	
	boolean isUC();
	
	boolean isMIUI();
	
	int getBlur();
	
	void loginBaidu();
	
	int getBuy();

	int getSuperBuy();
	
	int getDial();

	int getDialTime();
	
	int getLoadTime();

	int getIntoSelectGift();

	/**
	 * FeePay keys these entries by order id, and delete removes one entry by that same key.
	 */
	Map<String, String> getSharedPreferences();			
	void delete(String key);
	public int getSmall();
	
	public int getRndGift();
	
	public boolean getInGame();
	
	public boolean getBestirAd();
	
	/**
	 * getValue returning -1 and getGiftID returning 1 match FeePay's fallbacks for a missing
	 * config key. getDial and getMultiPag do not: they return 0 here, while FeePay falls back to 1
	 * and 4. moreGameShow and exitGameShow default to true; every other number is 0 and every
	 * other flag is false.
	 */
	public static abstract class PayDefault implements IPay{
		@Override
		public void init() {
			
		}
		
		@Override
		public void pay(int id) {
			
		}
		
		@Override
		public void	exitGame() {
			
		}
		
		@Override
		public boolean moreGameShow() {
			return true;
		}
		
		@Override
		public boolean exitGameShow() {
			return true;
		}
		
		@Override
		public void moreGame() {
			
		}
		
		@Override
		public String channalName() {
			return "";
		}
		
		@Override
		public void pauseGame() {
			
		}
		@Override
		public void loginGame() {
			
		}
		@Override
		public void onPause() {
		}
		
		@Override
		public void onResume() {
		}
		
		@Override
		public int getValue() {
			return -1;
		}
		
		@Override
		public int getMultiPag() {
			return 0;
		}

		@Override
		public void onDestroy() {
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
		}

		@Override
		public void onNewIntent(Intent intent) {
		}

		@Override
		public void onRestart() {
		}

		@Override
		public void onStart() {
		}

		@Override
		public void onStop() {
		}

		@Override
		public int getGiftID() {
			return 1;
		}

		@Override
		public int getBaoyue() {
			return 0;
		}

		@Override
		public boolean isUC() {
			return false;
		}
		
		@Override
		public boolean isMIUI() {
			return false;
		}
		
		@Override
		public int getBlur() {
			return 0;
		}
		
		@Override
		public void loginBaidu() {
		}
		
		@Override
		public int getBuy() {
			return 0;
		}
		
		@Override
		public int getSuperBuy() {
			return 0;
		}
		
		@Override
		public int getDial() {
			return 0;
		}
		
		@Override
		public int getLoadTime() {
			return 0;
		}
		
		@Override
		public int getDialTime() {
			return 0;
		}
		@Override
		public int getIntoSelectGift() {
			return 0;
		}
		@Override
		public Map<String, String> getSharedPreferences() {			
			// An implementation that does not override this gives its callers null, not an empty
			// map.
			return null;
		}
		@Override
		public void delete(String key) {	
		}
		@Override
		public int getSmall() {			
			return 0;
		}
		
		@Override
		public int getRndGift() {
			return  0;
		}
		@Override
		public boolean getInGame() {
			return false;
		}
		@Override
		public boolean getBestirAd() {
			return false;
		}
	}



}
