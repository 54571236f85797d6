/*
 * Acts as a launch gate that starts JS by class name and then finishes itself. On API levels above
 * 22 it first requests whichever of phone state, external storage write and fine location are
 * missing. The game starts once the request is answered, whether or not the permissions were
 * granted, and with no request at all when nothing is missing or the device is older.
 */
package com.selrelio;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {

	private static final int FETCH_TIME_OUT = 3000;

	private static final String TAG = "SplashActivity";

	private static final int REQUEST_PERMISSIONS_CODE = 100;
	private boolean mCanJump = false;
	/**
	 * Holds only the permissions not yet granted, so the system prompt lists just those.
	 */
	private List<String> mNeedRequestPMSList = new ArrayList<String>();

	 /**
	  * Resolved by name at run time, so renaming or moving JS means changing this string too.
	  */
	 String MAIN_ACTIVITY = "com.selrelio.JS";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// At or below API 22 permissions are granted at install time, so the check is skipped.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
			checkAndRequestPermissions();
		} else {
			next();
		}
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

		if (mNeedRequestPMSList.size() == 0) {
			// 已经获得所有权限
			next();
		} else {
			showTest("有权限需要申请，主动申请");

			// 有权限没有通过，需要申请
			String[] permissions = new String[mNeedRequestPMSList.size()];

			mNeedRequestPMSList.toArray(permissions);

			// The answer arrives in onRequestPermissionsResult, which does not check that the
			// request code is 100.
			ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS_CODE);
		}
	}

	private void next() {

		Intent intent = new Intent();

		showTest("------------MAIN_ACTIVITY:"+MAIN_ACTIVITY);

		intent.setClassName(this, MAIN_ACTIVITY);
		startActivity(intent);
 

		// Finishing removes the splash from the back stack, so leaving the game does not return to
		// it.
		finish();
	}

	public static void showTest(String message) { 
		System.err.println("oppo AD SplashActivity:" + message);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// back and home are swallowed while the splash is shown
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			// Returning true consumes the key, so back cannot close the splash while the
			// permission step is pending.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Both branches start JS and finish; a denial only skips the log line, so the game must
		// cope with permissions it lacks.
		if (hasNecessaryPMSGranted()) {
			showTest("已经获得SDK运行权限");
			next();
		} else {
			Intent intent = new Intent();
			intent.setClassName(this, MAIN_ACTIVITY);
			startActivity(intent);
			finish();
		}
	}

	private boolean hasNecessaryPMSGranted() {
		// Requires all three permissions; a single denial makes this false.
		return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}
}
