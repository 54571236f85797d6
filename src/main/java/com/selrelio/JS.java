/*
 * Hosts the libGDX game as an Android activity and bridges requests from game code to Android UI
 * and to a payment backend. onCreate builds a PayManage around FeePay, registers an AndroidMessage
 * with GMessage, and puts the game view plus an empty bottom FrameLayout on screen. Game code
 * sends Messages through putMessage to the static gameNotice handler, which switches on msg.what
 * to show dialogs or toasts, dial, exit, or call payManage. The static fields me and payManage and
 * the finished and isOnRestart flags are shared by the static helpers and the lifecycle callbacks,
 * so the helpers only work once onCreate has assigned me.
 */
package com.selrelio;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.multidex.MultiDex;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sg.kjzjbw.R;
import com.norsatia.GMain;
import com.norsatia.core.message.BuyPayEnum;
import com.norsatia.core.message.GDialog;
import com.norsatia.core.message.GMessage;
import com.norsatia.tools.Util;

public class JS extends AndroidApplication {
	protected static final String TAG = JS.class.getSimpleName();

	public static JS me;
	/**
	 * Built with no Looper argument, so the handler binds to the looper of the thread that first
	 * initializes JS; its cases build dialogs and toasts with me, so they need that to be the UI
	 * thread.
	 */
	public static Handler gameNotice = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Log.d("GDX", msg.toString());
			// Each case expects a fixed payload slot: M_CALL and M_DIALOG_STRING a String in obj,
			// M_TOAST text in obj and a duration in arg1, M_DIALOG a GDialog in obj, M_SEND a pay
			// id in arg1. An obj of another type throws ClassCastException here.
			switch (msg.what) {
			case AndroidMessage.M_MORE_GAME: // 更多游戏
				payManage.moreGame();
				break;
			case AndroidMessage.M_CALL:
				String call = (String) msg.obj;
				call(call);
				break;
			case AndroidMessage.M_TOAST:
				int duration = msg.arg1;
				String toast = (String) msg.obj;
				toast(toast, duration);
				break;
			case AndroidMessage.M_EXIT:
				payManage.exitGame();
				break;

			case AndroidMessage.M_PAUSE_GAME:
				payManage.pauseGame();
				break;
			case AndroidMessage.M_DIALOG_STRING:
				String dialogMessage = (String) msg.obj;
				showString(dialogMessage);
				break;
			case AndroidMessage.M_DIALOG: // 弹出框
				GDialog gameDialog = (GDialog) msg.obj;
				showDialog(gameDialog);
				break;
			case AndroidMessage.M_ERROR:
				error();
				break;
			case AndroidMessage.M_SEND:
				int id = msg.arg1;
				payManage.pay(id);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Static so the static handler and helpers can reach it. It stays null until an onCreate gets
	 * past both early returns, and the lifecycle callbacks below call it with no null check.
	 */
	private static PayManage payManage;

	public FrameLayout blank;
	public int simId;
	public String versionName;
	public String appName;
	public String packName;
	public int abcde = 0;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs in attachBaseContext so classes from secondary dex files can load before onCreate
		// uses them.
		MultiDex.install(this);
	}

	/**
	 * Set by onDestroy and read by the next onCreate in the same process; the static field
	 * outlives the activity instance.
	 */
	static boolean finished;

	/**
	 * Set in onStop and cleared in onDestroy and at the start of onCreate, so it is true only
	 * between a stop and the next create or destroy.
	 */
	static boolean isOnRestart = false;

	public static PayManage getPayManage() {
		return payManage;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		me = this;
 
		// When a stop was recorded and no destroy followed, this new instance finishes itself and
		// forwards onRestart to payManage without building a game view. Note that me now points to
		// this finishing instance.
		if(isOnRestart){
			isOnRestart = false;
			 finish();
			 onRestart();
			return;
			
		}

		System.err.println("finished~~~:"+finished);
		// A previous onDestroy in this process leaves finished true, and this branch then ends the
		// process with System.exit(0) rather than building a second game on the old static state.
		if (finished) {
			System.err.println("js.onCreate~~~");
			finished = false;
			System.exit(0);
			Intent restartIntent = getBaseContext().getPackageManager()
					.getLaunchIntentForPackage(getBaseContext().getPackageName());
			startActivity(restartIntent);
			return;
		}

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
 		// getOperatorId reads the telephony service through me, so me must be assigned before this
 		// call.
 		simId = getOperatorId();
		versionName = Utils.getAppVersionName(this); 
		appName = Utils.getAppName(this);
		packName = getPackageName();
		
		// The backend is created and initialised before the game view exists, so handler cases and
		// the lifecycle forwarding always find it set.
		payManage = new PayManage();
		payManage.setPay(new FeePay(me));
		payManage.init();

		config.useAccelerometer = false;
		config.useCompass = false;
		config.useWakelock = true;

		GMessage.setMessage(new AndroidMessage()); 
 		
		// Used only if the package lookup throws NameNotFoundException; the value reaches GMain as
		// its constructor argument.
		String version = "1.0.0"; 
		try {
			PackageInfo packInfo = getPackageManager().getPackageInfo(
					getPackageName(), 0);
			version = packInfo.versionName;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		View gameView = initializeForView(new GMain(version), config);


        FrameLayout fm = new FrameLayout (this);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams (FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        fm.addView(gameView, lp);

        blank = new FrameLayout(this);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

        params.gravity = Gravity.BOTTOM| Gravity.CENTER_HORIZONTAL;

        int mDisplayWidth = getWindowManager().getDefaultDisplay().getWidth();
        int mDisplayHeight = getWindowManager().getDefaultDisplay().getHeight();

        // Quarter-width side margins leave the middle half, and a top margin of the display height
        // minus 54dp pins the strip to the bottom. For a 1080x1920 screen at density 3, 54dp is
        // 162px, giving margins of 270, 1758, 270 and 162.
        params.setMargins(mDisplayWidth/4, mDisplayHeight-dp2px(this,54), mDisplayWidth/4, dp2px(this,54));

        blank.setLayoutParams(params);

	   fm.addView(blank);

		// Only on this exact model string the game is placed in a horizontal row after an 80px
		// black bar.
		if (Build.MODEL .equals("PACM00")) {
			LinearLayout layout = new LinearLayout(this);

			View leftBar = new View(this);
			leftBar.setBackgroundColor(Color.BLACK);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			layout.addView(
					leftBar,
					new LinearLayout.LayoutParams(80, LinearLayout.LayoutParams.MATCH_PARENT));

			layout.addView(fm);

			setContentView(layout);
		} else {
			setContentView(fm);
		}
	}

	//dp转换px

    private int dp2px(Context context,float dpValue){

        final float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before truncation rounds to the nearest pixel: 54dp at density 2.75 gives
        // 148.5, plus 0.5, so 149.
        return (int) (dpValue * scale + 0.5f);

    }

    public FrameLayout getBlank(){

        return blank;

    }

	public static JS getMe() {
		return me;
	}

	public static void putMessage(Message message) {
		// Messages are dropped silently before onCreate has set me, and null messages are dropped
		// too.
		if (me == null || message == null) {
			return;
		}
		gameNotice.sendMessage(message);
	}

	/**
	 * 计费点
	 * 
	 * @param id
	 */
	private static void payDialog(int id) {
		
		GMessage.sendSuccess(); 
		if (id < 0 || id >= 0) {
			return;
		}
		AlertDialog.Builder dialog = new AlertDialog.Builder(me);
		dialog.setTitle(R.string.dialog_title);
		final BuyPayEnum payEnum = BuyPayEnum.get(id);

		String string = "尊敬的用户，你即将购买：\n\t\t" + "游戏名称：" + "奥特曼之热血格斗" + "\n\t\t"
				+ "道具名称：" + payEnum.getPayName() + "\n\t\t" + "本次购买将花费"
				+ payEnum.getRmb() / 100.0f + "元（不含通信费），通\n"
				+ "过本月话费支付。点击【确认】发送短信息确\n"
				+ "认购买。(模拟计费)";

		dialog.setMessage(string);

		dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				GMessage.sendSuccess();
				toast("购买" + payEnum.getPayName() + "成功", Toast.LENGTH_LONG);

				dialog.dismiss();
			}
		});

		dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				GMessage.sendCancel();
				toast("购买" + payEnum.getPayName() + "失败", Toast.LENGTH_LONG);

				dialog.dismiss();
			}
		});

		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				GMessage.sendCancel();
				toast("购买" + payEnum.getPayName() + "失败", Toast.LENGTH_LONG);

				dialog.dismiss();
			}
		});

		dialog.create().show();
	}

	/** 错误提示框 */
	protected static void error() {
		// Confirming the error dialog ends the whole process with status 1.
		ErrorDialog dialog = new ErrorDialog(me);

		dialog.setPositiveButtonClickListener(new ErrorDialog.PositiveListener() {

			@Override
			public void positive() {
				System.exit(1);
			}

		});

		dialog.create().show();
	}

	/** 弹出提示框 */
	protected static void showString(String string) {

		android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(
				me);

		dialog.setMessage(string);

		dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				dialog.dismiss();
			}
		});

		dialog.setNegativeButton("确认", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				dialog.dismiss();
			}
		});

		dialog.create().show();
	}

	/** 用户提示框 */
	protected static void showDialog(final GDialog gameDialog) {

		gameDialog.info();

		AlertDialog.Builder dialog = new AlertDialog.Builder(me);

		// The title and each button are added only when their text is non-null, and the cancel
		// listener only when isCancel() is true.
		if (gameDialog.getTitle() != null) {
			dialog.setTitle(gameDialog.getTitle());
		}

		dialog.setMessage(gameDialog.getMessage());

		if (gameDialog.getNegative() != null) {
			dialog.setNegativeButton(gameDialog.getNegative(),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface d, int which) {
							// The click arrives on the UI thread; posting to Gdx.app moves the
							// GDialog callback onto the game's render thread.
							Gdx.app.postRunnable(new Runnable() {

								@Override
								public void run() {
									gameDialog.negative();
								}
							});
							d.dismiss();
						}
					});
		}

		if (gameDialog.getPositive() != null) {
			dialog.setPositiveButton(gameDialog.getPositive(),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface d, int which) {
							Gdx.app.postRunnable(new Runnable() {

								@Override
								public void run() {
									gameDialog.positive();
								}
							});
							d.dismiss();
						}
					});
		}

		if (gameDialog.isCancel()) {
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface d) {
					Gdx.app.postRunnable(new Runnable() {

						@Override
						public void run() {
							gameDialog.cancel();
						}
					});
					d.dismiss();
				}
			});
		}

		dialog.create().show();
	}

	protected static void toast(String message, int time) {
		// The toast is built with me as its context, so this fails if me was never set; time is
		// passed straight through as the Toast duration.
		Toast.makeText(me, message, time).show();
	}

	/** 退出对话框 */
	public static void exitGame() {
		AlertDialog.Builder exitDialog = new AlertDialog.Builder(me);
		// Not cancelable, so back or an outside touch leaves it open, and only the two buttons
		// close it.
		exitDialog.setCancelable(false);

		exitDialog.setTitle("退出");
		exitDialog.setMessage("确认退出游戏");

		exitDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

				System.exit(0);
			}
		});
		exitDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		exitDialog.show();
	}

	/** 更多游戏 */
	protected static void moreGame() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.baidu.com"));
		me.startActivity(intent);
	}

	public Vibrator getVibrator() {
		return (Vibrator) getSystemService(VIBRATOR_SERVICE);
	}

	/**
	 * Returns the index of the first prefix group that the subscriber id starts with, or -1 when
	 * the SIM is not ready, the id is null, or nothing matches. For example, an id starting with
	 * 46003 matches group 1 and returns 1.
	 */
	public int getOperatorId() { 
		TelephonyManager manager = (TelephonyManager) me.getSystemService(Context.TELEPHONY_SERVICE);

		if (manager.getSimState() != TelephonyManager.SIM_STATE_READY) {
			return -1;
		}

		String imsi = manager.getSubscriberId();

		if (imsi == null) {
			return -1;
		}

		// Row order sets the returned index, and within a row the prefixes are tried left to
		// right.
		String[][] start = { { "46000", "46002", "46007", "898600" },
				{ "46003", "46005" }, { "46001", "46006" } };

		for (int i = 0; i < start.length; i++) {
			for (int j = 0; j < start[i].length; j++) {
				if (imsi.startsWith(start[i][j])) {
					return i;
				}
			}
		}

		return -1;
	}

	@Override
	public void onBackPressed() { 
 		// super is never called, so back never closes the activity by default; only the runnable
 		// from Util.getExit() runs, and only when Util.isExit() is false.
 		if (!Util.isExit()) {
			Runnable exit = Util.getExit();
			if (exit != null) {
				exit.run();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		payManage.onPause();
		
	}

	@Override
	protected void onResume() {
		super.onResume(); 
		payManage.onResume();
	}
  
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		 // Makes the next onCreate in this process take the exit branch.
		 finished = true; 
		 // No stopped game is left to come back to.
		 isOnRestart = false;
		 payManage.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		 payManage.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		payManage.onNewIntent(intent);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart(); 

		payManage.onRestart();
	}
	
	@Override
	protected void onStart() {
		super.onStart(); 
		payManage.onStart();
	}
	
	@Override
	protected void onStop() { 
		// Set before super.onStop so the flag is already true when the stop reaches payManage.
		isOnRestart = true;
		 super.onStop();
		 payManage.onStop();
	}

	/** 拨号 */
	protected static void call(String phoneno) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phoneno)); 
		me.startActivity(intent);
	}
	
	public void tips(String message) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(JS.this);
		dialog.setMessage(message);
		final AlertDialog ad = dialog.create();
		// new Handler() binds to the calling thread's looper, so tips must run on a looper thread;
		// the dialog closes itself after 5000 ms unless it was dismissed first.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				ad.dismiss();
			}
		}, 5000);
		ad.show();
	}
	
	 
}
