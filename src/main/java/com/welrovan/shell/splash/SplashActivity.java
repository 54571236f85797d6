/*
 * Shows a full-screen splash image and a progress dialog, then starts the activity named
 * com.selrelio.JS by class name and finishes itself. On versions above 5.1 it first checks three
 * runtime permissions (phone state, external storage write, fine location) and requests those not
 * yet granted, and next() is reached whether or not they are granted. A background thread starts
 * this check, and next() posts its work to the Handler created in onCreate so the launch runs on
 * the main thread.
 */
package com.welrovan.shell.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {

	ProgressDialog dialog;
	Handler handler;
	/**
	 * 权限申请的REQUEST_CODE
	 */
	private static final int REQUEST_PERMISSIONS_CODE = 100;
	/**
	 * Filled by checkAndRequestPermissions with the permissions still missing; empty means nothing
	 * to ask.
	 */
	private List<String> mNeedRequestPMSList = new ArrayList<String>();

	private ReflectUtil reflectUtil = new ReflectUtil();
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout rl = new RelativeLayout(this);
		rl.setLayoutParams(lp);
		try {
			ImageView iv = new ImageView(this);
			iv.setLayoutParams(new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT));
			// The image comes from the asset firstloading.jpg; if it cannot be opened the
			// IOException is printed and the layout stays empty.
			InputStream in = getResources().getAssets().open("firstloading.jpg");
			iv.setBackground(new BitmapDrawable(null, in));
			in.close();
			rl.addView(iv);
		} catch (IOException e) {
			e.printStackTrace();
		}
		setContentView(rl);

		// Indeterminate and not cancellable, so it stays until next() dismisses it.
		dialog = ProgressDialog.show(this, null, "程序正在加载，请稍候...", true, false);
		handler = new Handler();
		/**
		 * Android 6.0 支持多权限申请, Android 版本低于 6.0 继续启动程序
		 */
		new Thread(){
			public void run() {
				// Runs off the main thread; both paths end in next(), which returns to the main
				// thread through handler.
				if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) checkAndRequestPermissions();
				else next();
			}
		}.start();
	}

	private void next() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// 按类名启动游戏主Activity
				Intent intent = new Intent();
				// The target is looked up by class name string, so renaming that class means
				// changing this string too.
				intent.setClassName(SplashActivity.this, "com.selrelio.JS");
				startActivity(intent);
				// The dialog is dismissed and the splash finished only after the launch request,
				// so the splash stays visible until then.
				dialog.dismiss();
				finish();
			}
		});
	}


	private void checkAndRequestPermissions() {
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
		}
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}

		// When all three are already granted no system dialog is shown and the game starts at
		// once.
		if (mNeedRequestPMSList.size() == 0) {
			next();
		} else {
			String[] permissions = new String[mNeedRequestPMSList.size()];
			mNeedRequestPMSList.toArray(permissions);
			// The answer arrives in onRequestPermissionsResult with REQUEST_PERMISSIONS_CODE.
			ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS_CODE);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
										   @NonNull int[] grantResults) {

		// Either outcome continues to next(); requestCode and grantResults are not examined.
		if (hasNecessaryPMSGranted() == true) {
			next();
		} else {
			next();
		}
	}

	/**
	 * Re-checks all three permissions instead of reading grantResults; true only when every one is
	 * granted.
	 */
	private boolean hasNecessaryPMSGranted() {
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			return true;
		} else {
			return false;
		}
	}
}
