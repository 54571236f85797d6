/*
 * Connects the game to the SGUnity channel SDK through the IPay interface. init() builds the
 * shared static SGUnity instance, and every other method forwards to it, so init() must run first
 * or untity is still null. pay() reports the SDK's result to GMessage and PopUp, and when
 * PopUp.isTowMBSDK() holds it starts one more payment after a failure or cancel. The integer and
 * flag getters read string switches from untity.getConfig and fall back to defaults when a key is
 * absent. exitGame() picks a shutdown path from the "exitgame" config and the channel name.
 */
package com.selrelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.sg.game.pay.UnityExitCallback;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityPayCallback;
import com.sg.game.unity.SGUnity;
import com.norsatia.GMain;
import com.norsatia.core.message.GMessage;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.PopUp;

import java.util.Map;

public class FeePay extends IPay.PayDefault {
	public static FeePay me;
	/**
	 * Static SDK handle shared by every method here; in this class it is assigned only in init()
	 * and stays null until then.
	 */
	public static SGUnity untity;
  
	/**
	 * When true, pay() grants the purchase without the SDK, getMultiPag returns 3 and getDial
	 * returns 0.
	 */
	public static boolean isTest = false;
	
	public FeePay(Activity activity) {
		this.activity = activity;
	}
	
	public Activity activity;
	
	@Override
	public void init() {
		// 初始化
		untity = new SGUnity(activity,new UnityInitCallback() {
			@Override
			public void success() {
				Log.e("PAY", "init.UnityInitCallback.success");
			}

			@Override
			public void fail(String result) {
				Log.e("PAY", "init.UnityInitCallback.fail:"+result);
			}
		});
	 	untity.onCreate();
	 	untity.init();
	 	
	 	// These channel checks read the name the SDK reports right after init; this code only ever
	 	// sets the GMain flags to true and never clears them.
	 	if ("huawei".equals(untity.getName())) {
	 		GMain.isHuaWei = true;
	 	}
	 	
	 
	 	
	 	if("sougou".equals(untity.getName())){
	 		GMain.isSouGou=true;
	 	}
	 	
	
	 	
	}
	@Override
	public String channalName() {
		// 渠道名称
		return untity.getName();
	}

	@Override
	public void pauseGame() {
		untity.pause();
	}

	
	boolean firstJump = true;
	@Override
	public void pay(final int payID) {
		// Test mode reports success and advances the gift counter at once, so the SDK is never
		// called.
		if(isTest){
			GMessage.sendSuccess();
			PopUp.addGiftShwoTime();
		}else{
			// For canal id 4 the item is granted and the data saved before the SDK is asked; the
			// SDK payment below still follows, and its callbacks report again.
			if (GMessage.canalId() == 4) {
				PopUp.success(payID);
				GameData.writeData();
				GameData.writeWealth();
			}
			// Every payment here passes 99 and the game's payID; the anonymous callbacks capture
			// payID, which is why it is final.
			untity.pay(99, payID, new UnityPayCallback() {
				@Override
				public void paySuccess(int result) {
					GMessage.sendSuccess();
					PopUp.addGiftShwoTime();
				}
				

				@Override
				public void payFail(int result, String errorMsg) {
					// A failure reaches the game as a cancel, and the gift display counter still
					// advances as it does on success.
					GMessage.sendCancel();
					PopUp.addGiftShwoTime();
					Toast.makeText(activity, "购买失败，服务器处理中，请稍后重试", Toast.LENGTH_SHORT).show();
					// The retry reuses the same payID, and its callbacks only report and toast
					// without retrying again, so one pay() call makes at most two payment
					// attempts; the retry never calls PopUp.addGiftShwoTime.
					if (PopUp.isTowMBSDK()) {
						// 再发起一次支付
						untity.pay(99, payID,
							new UnityPayCallback() {
								@Override
								public void paySuccess(
										int result) {
									// 购买成功
									GMessage.sendSuccess();
								}

								@Override
								public void payFail(
										int result, String errorMsg) {
									// 购买失败
									GMessage.sendCancel();
									Toast.makeText(
											activity,
											"购买失败，服务器处理中，请稍后重试",
											Toast.LENGTH_SHORT)
											.show();
								}

								@Override
								public void payCancel(
										int result) {
									// 购买取消
									GMessage.sendCancel();
									Toast.makeText(
											activity,
											"购买取消",
											Toast.LENGTH_SHORT)
											.show();
								}
							});
					}
				
				}

				@Override
				public void payCancel(int result) {
					// Unlike the failure path, a cancel does not advance PopUp.addGiftShwoTime.
					GMessage.sendCancel();
					Toast.makeText(activity, "购买取消", Toast.LENGTH_SHORT).show();
					if (PopUp.isTowMBSDK()) {
						// 再发起一次支付
						untity.pay(99, payID,
							new UnityPayCallback() {
								@Override
								public void paySuccess(
										int result) {
									// 购买成功
									GMessage.sendSuccess();
								}

								@Override
								public void payFail(
										int result, String errorMsg) {
									// 购买失败
									GMessage.sendCancel();
									Toast.makeText(
											activity,
											"购买失败，服务器处理中，请稍后重试",
											Toast.LENGTH_SHORT)
											.show();
								}

								@Override
								public void payCancel(
										int result) {
									// 购买取消
									GMessage.sendCancel();
									Toast.makeText(
											activity,
											"购买取消",
											Toast.LENGTH_SHORT)
											.show();
								}
							});
					
					}
				}
			});	
		}
	
	}

	
	@Override
	public int getSmall() {
		return untity.getSmall();
	}
	@Override
	public void exitGame() {// 退出游戏
		// Day data is saved before the SDK's exit prompt, so it is written even if the player then
		// cancels the exit.
		GameData.writeDay();
		System.err.println("exitGameexitGame~~~~~");
		untity.exitGame(new UnityExitCallback() {

			// Cancelling leaves the game running; nothing has to be undone.
			@Override 
			public void cancel() {
			}

			@Override
			public void exit() {
				// An "exitgame" value of "1" overrides every channel rule: only the activity is
				// finished and the process is left alive.
				if ("1".equals(untity.getConfig("exitgame"))) {
					System.err.println("exitGame-if~~~~~");
					JS.me.finish();
					JS.finished = true;
				} else {
					
					// anzhi and qihu end the process through AppUtil.exitGameProcess; oppo and
					// vivo only finish the activity; any other channel finishes it and then calls
					// System.exit(0). Every path except the last sets JS.finished.
					if (untity.getName().equals("anzhi")||untity.getName().equals("qihu")) {
						System.err.println("exit-anzhi-qihu~~~~~");
						JS.finished = true;
						AppUtil.exitGameProcess(JS.me);
					}
					else if(untity.getName().equals("oppo")||untity.getName().equals("vivo"))
					{
						System.err.println("exit-oppo-vivo~~~~~");
						JS.me.finish();
						JS.finished = true;
					}
					else{
					System.err.println("exitGame-else-else-else~~~~~");
					JS.me.finish();
					System.exit(0);
						}
				}
				

			}

		});
	}
	
	
	
	@Override
	public boolean moreGameShow() {
		return untity.moreGameShow();
	}

	@Override
	public boolean exitGameShow() {
		return untity.exitGameShow();
	}

	@Override
	public void moreGame() {
		untity.moreGame();
	}


	/**
	 * 面额
	 */
	@Override
	public int getValue() {
		// -1 is returned both when "value" is missing and when it is not an integer, because the
		// parse error is swallowed.
		int value = -1;
		String valueStr = untity.getConfig("value");
		if (valueStr != null) {
			try {
				value = Integer.parseInt(valueStr);
			} catch (NumberFormatException e) {
			}
		}
		return value;
	}

	@Override
	public int getMultiPag() {
		int multiPage = 0;
		// Every call clears GMain.isNosdk as a side effect.
		GMain.isNosdk = false;
		String abStr = untity.getConfig("ab");
		// A missing "ab" gives 4 and an unparsable one leaves 0; test mode then forces 3, and
		// channel "cmcc" forces 0 over everything. For example, "ab"="2" on cmcc returns 0.
		if (abStr!=null) {
			try {
				multiPage = Integer.parseInt(abStr);
			} catch (NumberFormatException e) {
			}
		}
		else
			multiPage = 4;
		
		if (isTest) {
			multiPage = 3;
		}
		if(untity.getName().equals("cmcc")){
			multiPage =0;
		}
		return multiPage; 
	}

	@Override
	public void onPause() {
		untity.onPause();
	}

	@Override
	public void onResume() {
		untity.onResume();
	}

	@Override
	public void onDestroy() {
		untity.onDestroy();
	}

	@Override
	public void onActivityResult(int requstCode, int resultCode, Intent data) {
		untity.onActivityResult(requstCode, resultCode, data);
	}

	@Override
	public void onNewIntent(Intent intent) {
		untity.onNewIntent(intent);
	}

	@Override
	public void onRestart() {
		untity.onRestart();
	}

	@Override
	public void onStart() {
		untity.onStart();
	}

	@Override
	public void onStop() {
		untity.onStop();
	}
	
	@Override
	public int getGiftID(){ 
		// Unlike getValue, a non-numeric value here is not caught, so Integer.valueOf throws
		// NumberFormatException; the other config getters below behave the same way.
		int giftId = 1;
		if (untity.getConfig("gift") != null) {
			giftId = Integer.valueOf(untity.getConfig("gift")); 
		}
		return giftId;
	}
	
	@Override
	public int getBaoyue() {
		int bValue = 0;
		if (untity.getConfig("baoyue") != null) {
			bValue = Integer.valueOf(untity.getConfig("baoyue"));
		}
		return bValue;
	}
	
	@Override
	public boolean isUC() {
		return untity.getName().equals("uc");
	}
	
	@Override
	public boolean isMIUI() {
		return untity.getName().equals("mi");
	}
	
	@Override
	public int getBlur() {
		int blur = 0;
		if (untity.getConfig("blur") != null) {
			blur = Integer.valueOf(untity.getConfig("blur"));
		}
		return blur;
	}
	
	@Override
	public void loginBaidu() {
		untity.login(null);
	}
	
	
	@Override
	public int getBuy() {
		int bValue = 0;
		if (untity.getConfig("buy") != null) {
			bValue = Integer.valueOf(untity.getConfig("buy"));
		}
		return bValue;
	}
	
	@Override
	public int getSuperBuy() {
		int bValue = 0;
		if (untity.getConfig("superBuy") != null) {
			bValue = Integer.valueOf(untity.getConfig("superBuy"));
		}
		return bValue;
	}
	
	@Override
	public int getDial() {
		int dial = 1;
		if (untity.getConfig("dial") != null) {
			// The config flag is inverted: "0" yields 1 and any other number yields 0, while a
			// missing key keeps 1; test mode then forces 0.
			if (Integer.valueOf(untity.getConfig("dial")) == 0) {
				dial = 1;
			} else {
				dial = 0;
			}
		}
		if (isTest) {
			dial = 0;
		}
		return dial;
	}
	
	@Override
	public int getLoadTime() {
		int loadTime = 0;
		if (untity.getConfig("loadTime") != null) {
			loadTime = Integer.valueOf(untity.getConfig("loadTime"));
		}
		return 0;
	}
	
	@Override
	public int getDialTime() {
		int dialTime = 0;
		if (untity.getConfig("dialTime") != null) {
			dialTime = Integer.valueOf(untity.getConfig("dialTime"));
		}
		return dialTime;
	}

	@Override
	public int getIntoSelectGift() {
		int time = 0;
		if (untity.getConfig("startgame") != null) {
			time = Integer.valueOf(untity.getConfig("startgame"));
		}
		return time;
	}
	@Override
	public boolean getInGame() {
		boolean gomoreGameInGame = false;
		if (untity.getConfig("inGame") != null) {
			// Only the exact value 1 enables this; 0, 2 or a missing key all give false.
			if ( Integer.valueOf(untity.getConfig("inGame")) == 1) {
				gomoreGameInGame = true;
			}
		}
		return gomoreGameInGame;
	}
	@Override
	public boolean getBestirAd() {
		boolean bestirAd = false;
		if (untity.getConfig("bestirAd") != null) {
			if ( Integer.valueOf(untity.getConfig("bestirAd")) == 1) {
				bestirAd = true;
			}
		}
		return bestirAd;
	}

	@Override
	public Map<String, String> getSharedPreferences() {
		// Reads every entry of the "lost_order" preferences of JS.me; the cast assumes each stored
		// value is a String.
		return (Map<String, String>) JS.me.getSharedPreferences("lost_order", Context.MODE_PRIVATE).getAll();
	}

	@Override
	public void delete(String oid) {
		// Removes one order id from "lost_order"; commit() writes synchronously, so the entry is
		// gone from storage when this returns.
		JS.me.getSharedPreferences("lost_order", Context.MODE_PRIVATE).edit().remove(oid).commit();
	}
	
	
	@Override
	public int getRndGift() {
		  int rnd = 0;
		if (untity.getConfig("rndGift") != null) {
			rnd = Integer.valueOf(untity.getConfig("rndGift"));
		}
		return rnd;
	}
}
