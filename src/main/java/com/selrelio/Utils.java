/*
 * Reads the app's version name and its label from Android's PackageManager for the given context.
 */
package com.selrelio;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's name and version from the package manager. */
public class Utils {
	public static String getAppVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package gives an empty version rather than an exception.
			return "";
		}
	}

	public static String getAppName(Context context) {
		PackageManager manager = context.getPackageManager();
		return String.valueOf(manager.getApplicationLabel(context.getApplicationInfo()));
	}
}
