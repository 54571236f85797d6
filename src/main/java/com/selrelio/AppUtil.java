/*
 * Static helpers for the game's Android process: a tap counter that can show a dialog and jump to
 * the main screen, lookup of the current process name and parent pid, and routines that kill the
 * app's own processes. The process helpers go through getAppProcessInfo, which yields null when
 * the system list is null or empty, so callers check for null. The tap state lives in static
 * fields shared by all callers.
 */
package com.selrelio;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.norsatia.core.util.GScreen;
import com.norsatia.gameLogic.group.LoadingGroup;
import com.norsatia.gameLogic.scene.MainScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppUtil {

	private static final int TOUCH_TIME = 1500;
	private static final int TOUCH_COUNT = 5;

	private static long lastTime = 0;
	private static int count = 0;

	static boolean once = true;

	/**
	 * The 1500 ms window starts at lastTime and is not extended by each call; calls at 0, 300,
	 * 600, 900 and 1200 ms make the fifth one show the dialog.
	 */
	public static void checkInfo(Context context) {
		long current = System.currentTimeMillis();
		if (current - lastTime > TOUCH_TIME) {
			count = 0;
			lastTime = System.currentTimeMillis();
		}

		// After the button is pressed, once is false and further bursts of calls show nothing.
		if (++count >= TOUCH_COUNT && once) {
			// The dialog cannot be cancelled; its text is the "sgdebug" system property, and
			// confirming loads MainScreen with a LoadingGroup and sets MainScreen.tiaoguo.
			new AlertDialog.Builder(context)
					.setCancelable(false)
					.setPositiveButton("确认", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							dialog.dismiss();
							GScreen.loadScreen(new MainScreen(), null, new LoadingGroup());
							MainScreen.tiaoguo = true;
							once = false;
						}
					}).setMessage(System.getProperty("sgdebug")).create().show();
			// Resetting here means a second dialog needs another five calls within a fresh window.
			count = 0;
			lastTime = current;
		}
	}
	
	/**
	 * Returns null when the list is unavailable or no entry matches this process's pid.
	 */
	public static String getCurrentProcessName(Context context){
		String processName = null;
		Iterator<ActivityManager.RunningAppProcessInfo> iter = getAppProcessInfo(context);
		if(iter != null){
			while (iter.hasNext()) {
				ActivityManager.RunningAppProcessInfo appProcessInof = iter.next();
				if(appProcessInof.pid == android.os.Process.myPid()){
					processName = appProcessInof.processName;
					break;
				}
			}
		}
		return processName;
	}

	public static int getPPid(int pid) {
		int ppid = -1;
		Class<?> proc = android.os.Process.class;
		try {
			// getParentPid is looked up by reflection on android.os.Process; any failure,
			// including the method being absent, leaves -1.
			ppid = (Integer)proc.getDeclaredMethod("getParentPid", int.class).invoke(null, pid);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return ppid;
	}

	/**
	 * Collects pids whose process name equals the package name, finishes the activity, kills those
	 * pids and then exits the VM; pid 0 is skipped and exceptions are swallowed.
	 */
	public static void exitGameProcess(Activity context) {
		try{
			ArrayList<Integer> pids = new ArrayList<Integer>();
			Iterator<ActivityManager.RunningAppProcessInfo> iter = getAppProcessInfo(context);
			if(iter != null){
				String packageName = context.getPackageName();
				while (iter.hasNext()) {
					ActivityManager.RunningAppProcessInfo appProcessInof = iter.next();
					if(appProcessInof.processName.equals(packageName)){
						pids.add(appProcessInof.pid);
					}
				}
			}
			if(!context.isFinishing()) context.finish();
			for (Iterator<Integer> iterator = pids.iterator(); iterator.hasNext();) {
				int pid = iterator.next();
				if(pid !=0) android.os.Process.killProcess(pid);
			}
			System.exit(0);
		}catch(Exception e){ }
	}

	public static void exitSdkPluginProcess(Context context) {
		try{
			int pid = 0;
			Iterator<ActivityManager.RunningAppProcessInfo> iter = getAppProcessInfo(context);
			if(iter != null){
				String packageName = context.getPackageName();
				while (iter.hasNext()) {
					ActivityManager.RunningAppProcessInfo appProcessInfo = iter.next();
					// Only the first process named package + ":gcsdk" is killed; pid 0 means none
					// was found.
					if(appProcessInfo.processName.equals(packageName + ":gcsdk")){
						pid = appProcessInfo.pid;
						break;
					}
				}
			}
			if(pid != 0) android.os.Process.killProcess(pid);
		}catch(Exception e){ }

	}
	
	public static Iterator<ActivityManager.RunningAppProcessInfo> getAppProcessInfo(Context context){
		Iterator<ActivityManager.RunningAppProcessInfo> iter = null;
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
		if(list != null && !list.isEmpty()) iter = list.iterator();
		return iter;
	}
}
