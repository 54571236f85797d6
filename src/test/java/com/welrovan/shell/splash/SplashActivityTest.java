/*
 * Robolectric tests for the shell splash activity, whose permission check runs off the main thread
 * and posts back, so each test polls the main looper before asserting. Both splashes are held to
 * the same outcome by reusing PERMISSIONS and assertStartsGame from the com.selrelio test. The
 * granted path must also show a ProgressDialog and dismiss it once the game starts.
 */
package com.welrovan.shell.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	public static final String[] PERMISSIONS = com.selrelio.SplashActivityTest.PERMISSIONS;

	@Test
	public void grantedShowsLoadingThenStartsTheGame() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Taken right after setup, before the worker posts back, so it is the latest dialog at
		// that point.
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		waitForMainLooper(() -> splash.isFinishing());
		com.selrelio.SplashActivityTest.assertStartsGame(splash);
		assertFalse(loading.isShowing());
	}

	@Test
	public void deniedAsksThenStartsTheGame() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The shadow records the permission request only once the worker posts back, so wait for
		// it before reading its length.
		waitForMainLooper(() -> shadowOf(splash).getLastRequestedPermission() != null);
		assertEquals(3, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
		int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
		splash.onRequestPermissionsResult(100, PERMISSIONS, denied);
		// Runs whatever the result handler posted to the main looper before the launch is checked.
		shadowOf(Looper.getMainLooper()).idle();
		com.selrelio.SplashActivityTest.assertStartsGame(splash);
	}

	/** The permission check runs on a worker thread that posts back to the main looper. */
	static void waitForMainLooper(java.util.function.BooleanSupplier done) throws InterruptedException {
		// At most 200 rounds of a 10 ms sleep and a main-looper idle, about two seconds. On
		// timeout it returns quietly and the caller's assertions report the failure.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
