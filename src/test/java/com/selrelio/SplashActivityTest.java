/*
 * Robolectric tests that the splash activity starts com.selrelio.JS and finishes itself, both when
 * the permissions are granted before it is built and when they are denied at the prompt.
 * PERMISSIONS and assertStartsGame are public static so the other package's splash test can reuse
 * them.
 */
package com.selrelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	/**
	 * The three permissions the splash is expected to request. The denied test checks that the
	 * request holds exactly three, so adding one here means changing that count too.
	 */
	public static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};

	@Test
	public void grantedStartsTheGameAndFinishes() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertStartsGame(splash);
	}

	@Test
	public void deniedAsksThenStartsTheGameAndFinishes() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(3, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
		int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
		// Feeds request code 100 with all three results denied; denial must still lead to the
		// game.
		splash.onRequestPermissionsResult(100, PERMISSIONS, denied);
		assertStartsGame(splash);
	}

	public static void assertStartsGame(android.app.Activity splash) {
		// Takes the next intent from the shadow's queue of started activities, so call it once for
		// each launch being checked.
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals("com.selrelio.JS", next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
