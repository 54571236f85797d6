/*
 * Implements the game's GMessageInterface as a bridge to the Android side. Requests that need the
 * UI (a pay id, dialogs, toasts, exit, pause, phone calls) are packed into android.os.Message
 * objects tagged with the M_ constants and handed to JS.putMessage. Queries are answered directly
 * from JS.getMe() fields or JS.getPayManage(). Ad requests build a parameter map and a callback
 * adapter and go to FeePay.untity, and isAD and getBannerType read its config strings. The gdt
 * field, set through setGDT, is forwarded in each showAd map.
 */
package com.selrelio;

import android.os.Message;
import android.widget.Toast;

import com.sg.game.pay.UnityAdCallback;
import com.norsatia.core.message.GDialog;
import com.norsatia.core.message.GMessageInterface;
import com.norsatia.core.message.ShowAdCallBack;

import java.util.HashMap;
import java.util.Map;

public class AndroidMessage implements GMessageInterface {
	
	/**
	 * Codes written to Message.what so whatever consumes the messages from JS.putMessage can tell
	 * the requests apart; each sender below uses exactly one of them.
	 */
	public static final int M_SEND = 1;
	public static final int M_DIALOG = 2;
	public static final int M_DIALOG_STRING = 3;
	public static final int M_EXIT = 4;
	public static final int M_MORE_GAME = 5;
	public static final int M_TOAST = 6;
	public static final int M_PAUSE_GAME = 7;
	public static final int M_ERROR = 8;
	public static final int M_CALL = 9;
	/**
	 * Passed as the "gdt" entry of every showAd request; starts at 1 and is replaced only through
	 * setGDT.
	 */
	public int gdt = 1;
	
	@Override
	public void sendMessage(int payId) {//游戏发消息给android
		// The pay id travels in arg1.
		Message m = Message.obtain();
		m.what = M_SEND;
		m.arg1 = payId;
		// The call returns as soon as the message is handed over; any work on it happens wherever
		// JS handles it.
		JS.putMessage(m);
	}
	
 
	@Override
	public void showDialog(GDialog dialog) {
		// Message.obtain takes an instance from the platform pool instead of allocating one, so a
		// message must not be touched after it is handed on.
		Message m = Message.obtain();
		m.what = M_DIALOG;
		// The whole GDialog object rides in obj; the String overload below sends only the text,
		// under M_DIALOG_STRING.
		m.obj = dialog;
		JS.putMessage(m);
		}
	
	@Override
	public void showDialog(String message) {
		Message m = Message.obtain();
		m.what = M_DIALOG_STRING;
		m.obj = message;
		JS.putMessage(m);

	}

	@Override
	public void exit() {
		Message m = Message.obtain();
		m.what = M_EXIT;
		JS.putMessage(m);
		
	}

	@Override
	public void moreGame() {
		Message m = Message.obtain();
		m.what = M_MORE_GAME;
		JS.putMessage(m);
	}

	@Override
	public void showToast(String text, int time) {
		Message m = Message.obtain();
		m.what = M_TOAST;
		// arg1 carries the toast's duration and obj the text.
		m.arg1 = time;
		m.obj = text;
		JS.putMessage(m);
		
	}

	@Override
	public void gamePause() {//游戏暂停
		Message m = Message.obtain();
		m.what = M_PAUSE_GAME;
		JS.putMessage(m);
	}

	@Override
	public int error() {
		Message m = Message.obtain();
		m.what = M_ERROR;
		JS.putMessage(m);
		// Returns 0 after queuing M_ERROR whatever the handling of that message turns out to be.
		return 0;
	}



	@Override
	public boolean isMusicEnable() {
		return false;
	}

	@Override
	public void vibrator(long[] pattern, int i) {
		
	}

	@Override
	public String getAppVersionName() {
		return JS.getMe().versionName;
	}

	@Override
	public String getAppName() {
		return JS.getMe().appName;
	}

	/**
	 * 渠道ID
	 */
	@Override
	public int canalId() {
		// The channel id is the pay manager's value; isPopAd compares this same value with 2.
		return JS.getPayManage().getValue();
	}

	@Override
	public int simId() {
		return JS.getMe().simId;
	}

	@Override
	public String packName() {
		return JS.getMe().packName;
	}

	@Override
	public void call(String phoneNum) {
		Message m = Message.obtain();
		m.what = M_CALL;
		m.obj = phoneNum;
		JS.putMessage(m);
		
	}

	@Override
	public String channaleName() {
		return JS.getPayManage().channalName();
	}

	@Override
	public String extend() {
		return "Helio";
	}

	@Override
	public boolean exitGameShow() {
		
		return  JS.getPayManage().exitGameShow();

	}

	@Override
	public int getMultiPag() {
		return JS.getPayManage().getMultiPag();
	}

	@Override
	public int getGiftID() {
		return JS.getPayManage().getGiftID();
	}

	@Override
	public int getBaoyue() {
		
		return JS.getPayManage().getBaoyue();
		

	}

	@Override
	public boolean isUc() {
	
		return JS.getPayManage().isUC();

	}

	@Override
	public boolean isMIUI() {
		
		return JS.getPayManage().isMIUI();
	}

	@Override
	public int getBlur() {
		return JS.getPayManage().getBlur();
	}

	@Override
	public void loginBaidu() {
		JS.getPayManage().loginBaidu();
		
	}

	
	
	@Override
	public int getBuy() {
		return JS.getPayManage().getBuy();
	}

	@Override
	public int getSuperBuy() {
		return JS.getPayManage().getSuperBuy();
	}

	@Override
	public int getDial() {
		return JS.getPayManage().getDial();
	}

	@Override
	public int getLoadTime() {
		return JS.getPayManage().getLoadTime();
	}

	@Override
	public int getDialTime() {
		return JS.getPayManage().getDialTime();
	}

	@Override
	public int getIntoSelectGift() {
		return JS.getPayManage().getIntoSelectGift();
	}
	
	@Override
	public boolean getInGame() {
		return JS.getPayManage().getInGame();
	}

	@Override
	public boolean getBestirAd() {
		return JS.getPayManage().getBestirAd();
	}
	
	@Override
	public Map<String, String> getSharedPreferences() {
		return JS.getPayManage().getSharedPreferences();
	}

	@Override
	public void delete(String key) {
		JS.getPayManage().delete(key);
	}
	
	
	@Override
	public int getSmall() {
		return JS.getPayManage().getSmall();
	}

	@Override
	public int getRndGift() {
		return JS.getPayManage().getRndGift();
	}

	
	@Override
	public void showAd(int type,final ShowAdCallBack back) {//显示广告
		System.err.println("显示广告方法进入showAd:"+type);
		// Any type outside 0..3 keeps ad type 1; e.g. type 5 gives adType 1 and no "video" entry,
		// while type 2 gives adType 2 with video "fuhuo".
		int adType = 1;
		HashMap<String, Object> map = new HashMap<String, Object>();
		// The activity fills both the "activity" and "container" slots, and "rect" gets four zero
		// floats.
		map.put("activity", JS.me);
		map.put("container", JS.me);
		map.put("rect", new float[] {0, 0, 0, 0});
			
		map.put("gdt", gdt);
		// 0~3为视频广告，其余按类型1显示
		switch (type) {
		case 0:
			adType = 2;
			map.put("video", "guoguan");
			break;
		case 1:
			adType = 2;
			map.put("video", "shop");
			break;
		case 2:
			adType = 2;
			map.put("video", "fuhuo");
			break;
		case 3:
			adType = 2;
			map.put("video", "lucky");
			break;
		}
		
		// adType can only be 1 or 2 here, so one of the two branches below always assigns the
		// callback.
		UnityAdCallback adCallBack=null;
		switch (adType) 
		{
		case 1:
			// For type-1 ads a click counts as success and completion is ignored; close maps to
			// cancel and failure to fail, each skipped when back is null.
			adCallBack = new UnityAdCallback() {
				@Override
				public void failed(String msg) {
					if(back != null) {
						back.fail();
					}
				}

				@Override
				public void completed() {
				}

				@Override
				public void close() 
				{
					if(back != null) {
						back.cancel();
					}
				}

				@Override
				public void click(){
					if(back != null) {
						back.success();
					}
				}
			};
			break;
		case 2:
			// For video ads only completed reports success, and a click is passed on as back.click
			// rather than as success.
			adCallBack = new UnityAdCallback() {
				@Override
				public void failed(String msg) {
					if(back != null) {
						back.fail();
					}
				}

				@Override
				public void completed() {
					if(back != null) {
						back.success();
					}
				}

				@Override
				public void close() 
				{
					if(back != null) {
						back.cancel();
					}
				}

				@Override
				public void click(){
					if(back != null) {
						back.click();
					}
				}
			};
			break;
		}
		// Outcomes reach the caller only through the adCallBack methods, not through this call.
		FeePay.untity.showAd(adType,map,adCallBack);
		System.err.println("gdt="+gdt);
	}
	
	public void showAdArg(final String arg)
	{
		// A Toast needs a thread with a Looper, so the work is posted through JS.me.handler
		// instead of running on the caller's thread.
		JS.me.handler.post(new Runnable() {
			
			@Override
			public void run() {
				
				Toast.makeText(JS.me, "广告:"+arg, Toast.LENGTH_LONG).show();

			}
		});
	}
	
	@Override
	public void showBanner(int type) 
	{
		System.err.println("进入显示横幅方法showBanner");
		// Every banner event is ignored, so a banner never reports back to the game.
		UnityAdCallback adCallback = new UnityAdCallback() 
		{
			@Override
			public void failed(String msg) {
			}

			@Override
			public void completed()
			{
			}

			@Override
			public void close() 
			{
			}

			@Override
			public void click()
			{
			}
		};
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("activity", JS.me);
		// Unlike showAd, the container is JS.me.getBlank() and "gdt" carries the type argument
		// rather than the gdt field; ad type 0 is the one clearBanner dismisses.
		map.put("container", JS.me.getBlank());
		map.put("gdt", type);
		FeePay.untity.showAd(0, map, adCallback);
		System.err.println("gdt="+gdt);
	}

	@Override
	public boolean isAD()
	{
		// Order of decisions: no ad name or "none" gives false; channel "sougou2" with ad360 or
		// gdt at 1, or "sougou" with gdt at 1, gives true; otherwise the answer depends on AD360
		// being 1 after the overrides below.
		boolean isAd = true;

		int AD360 = 0;
		if(FeePay.untity.getConfig("ad360")!=null) {
			// Config values are parsed as ints, so a non-numeric entry throws
			// NumberFormatException out of this method.
			AD360 = Integer.parseInt(FeePay.untity.getConfig("ad360"));
		}

		String name = FeePay.untity.getAdName();
		if(name==null || name.equals("none"))
		{
			isAd = false;
			return isAd;
		}

		int GDT = 0;
		if(FeePay.untity.getConfig("gdt")!=null) {
			GDT = Integer.parseInt(FeePay.untity.getConfig("gdt"));
		}
		if((FeePay.untity.getName().equals("sougou2") && (AD360==1 || GDT==1)) ||
				(FeePay.untity.getName().equals("sougou") && GDT==1)){
			return isAd;
		}


		// For ad names "gdt" and "gdt3" the "gdt" config replaces the ad360 value held in AD360.
		if(name.equals("gdt") || name.equals("gdt3")){
			if(FeePay.untity.getConfig("gdt")!=null) {
				AD360 = Integer.parseInt(FeePay.untity.getConfig("gdt"));
			}
		}



		// Names containing "_gdt" return true at once when gdt is 1; otherwise AD360 takes ad360
		// if present, e.g. gdt=0 and ad360=1 still yields true.
		if(name.contains("_gdt"))
		{
			if(FeePay.untity.getConfig("gdt")!=null) {
				AD360 = Integer.parseInt(FeePay.untity.getConfig("gdt"));
				if(AD360==1)return isAd;
			}

			if(FeePay.untity.getConfig("ad360") != null) {
				AD360 = Integer.parseInt(FeePay.untity.getConfig("ad360"));
			}
		}



		// Example: name "x", no matching channel, ad360 missing leaves AD360 at 0 and the result
		// false.
		if(AD360!=1) {
			isAd = false;
		}
		return isAd;

	}

	@Override
	public void setGDT(int gdt)
	{
		this.gdt = gdt;
	}

	@Override
	public void clearBanner() 
	{
		FeePay.untity.dismissAd(0);
		System.err.println("清除横幅清除横幅清除横幅~~~~~~");
	}
	
	@Override
	public boolean isPopAd()
	{

		boolean isAd = isAD();
		// Both conditions are needed, e.g. isAD true with channel value 1 gives false.
		if(isAd && JS.getPayManage().getValue()==2)
		return true;
		else return false;
	}
	
	@Override
	public void tips(final String str)
	{
		// JS.me.tips runs on the handler's thread, so tips can be called from any thread.
		JS.me.handler.post(new Runnable() {
			
			@Override
			public void run() {
				
				JS.me.tips(str);
		
			}
		});
	}

	/**
	 * Holds the last parsed "kbz1" value; when the entry is missing, the previous value, or 0 at
	 * first, is returned.
	 */
	int kbz1;
	@Override
	public int getBannerType() {
		if(FeePay.untity.getConfig("kbz1")!=null) {
			kbz1 = Integer.valueOf(FeePay.untity.getConfig("kbz1"));
		}
		return kbz1;
	}
	
}
