/*
 * Passes every IPay call straight through to a replaceable backend. The backend starts as an
 * anonymous IPay.PayDefault and is swapped by setPay. JS builds one instance, calls setPay with
 * FeePay and then init, and forwards its lifecycle events and game requests here, so callers never
 * hold the concrete backend.
 */
package com.selrelio;

import android.content.Intent;

import java.util.Map;

public class PayManage implements IPay {
	
	/**
	 * Calls made before setPay reach PayDefault's behaviour, so a manager that is never configured
	 * still answers every method.
	 */
	private IPay pay = new IPay.PayDefault() {
	};

	public IPay getPay() {
		return pay;
	}

	/**
	 * There is no null check, so passing null makes every later forwarding call throw
	 * NullPointerException.
	 */
	public void setPay(IPay pay) {
		this.pay = pay;
	}

	@Override
	public void init() {
		// init goes to whichever backend is current, so setPay must come first for the chosen
		// backend to be initialised; JS keeps that order.
		this.pay.init();
	}

	@Override
	public void pay(int payId) {
		this.pay.pay(payId);
	}

	@Override
	public void exitGame() {
		this.pay.exitGame();
	}

	@Override
	public void moreGame() {
		this.pay.moreGame();
	}

	@Override
	public void pauseGame() {
		this.pay.pauseGame();
	}

	@Override
	public void loginGame() {
		this.pay.loginGame();
	}

	@Override
	public void onPause() {
		 this.pay.onPause();
	}

	@Override
	public void onResume() {
		 this.pay.onResume();
	}

	@Override
	public boolean exitGameShow() {
		return pay.exitGameShow();
	}
	 
	@Override
	public boolean moreGameShow() {
		return pay.moreGameShow();
	}
	
	@Override
	public int getValue() {
		return pay.getValue();
	}

	@Override
	public int getMultiPag() {
		return pay.getMultiPag();
	}
 
	@Override
	public void onDestroy() {
		pay.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		 pay.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onNewIntent(Intent intent) {
		pay.onNewIntent(intent);
	}
	
	@Override
	public void onRestart() {
		pay.onRestart();
	}
	@Override
	public void onStart() {
		pay.onStart();
	}
	@Override
	public void onStop() {
		pay.onStop();
	}
	
	@Override
	public String channalName() {
		return pay.channalName();
	}
	
	@Override
	public int getGiftID() {
		return pay.getGiftID();
	}

	@Override
	public int getBaoyue() {  
		return pay.getBaoyue();
		
	}
	
	@Override
	public boolean isUC() {
		
		return pay.isUC();
	}

	@Override
	public boolean isMIUI() {
		
		 return  pay.isMIUI();

	}
	
	@Override
	public int getBlur() {
		return pay.getBlur();
	}

	@Override
	public void loginBaidu() {
		pay.loginBaidu();
	}

	@Override
	public int getBuy() {
		return pay.getBuy();
	}

	@Override
	public int getSuperBuy() {
		return pay.getSuperBuy();
	}

	@Override
	public int getDial() {
		return pay.getDial();
	}

	@Override
	public int getLoadTime() {
		return pay.getLoadTime();
	}

	@Override
	public int getDialTime() {
		return pay.getDialTime();
	}

	@Override
	public int getIntoSelectGift() {
		return pay.getIntoSelectGift();
	}

	@Override
	public Map<String, String> getSharedPreferences() {
		return pay.getSharedPreferences();
	}

	@Override
	public void delete(String key) {
		pay.delete(key);
	}

	@Override
	public int getSmall() {
		return pay.getSmall();
	}

	@Override
	public boolean getBestirAd() {
		return pay.getBestirAd();
	}

	@Override
	public int getRndGift() {
		return pay.getRndGift();
	}

	@Override
	public boolean getInGame() {
		return pay.getInGame();
	}


}
