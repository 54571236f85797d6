package com.norsatia.test;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.selrelio.JS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (README: xvfb-run -a mvn -q test -Pstart): Robolectric plays the phone, launching the
 * manifest's launcher activity and following it to JS; JS's own game then runs in a desktop window
 * of 848x480. Toasts and dialogs, which Robolectric does not draw, are printed. Closing the window
 * ends the run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class Start {
	@Test
	public void start() throws Exception {
		JS js = GameTest.startJs();
		ApplicationListener game = js.getApplicationListener();
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("kjzjbw");
		config.setWindowedMode(848, 480);
		new Lwjgl3Application(new ApplicationListener() {
			private int toasts;
			private Dialog dialog;

			@Override
			public void create() {
				game.create();
			}

			@Override
			public void render() {
				GameTest.idle();
				while (ShadowToast.shownToastCount() > toasts) {
					System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
					toasts = ShadowToast.shownToastCount();
				}
				Dialog latest = ShadowDialog.getLatestDialog();
				if (latest != null && latest != dialog && latest.isShowing()) {
					dialog = latest;
					System.out.println("dialog: " + text(latest));
				}
				game.render();
			}

			@Override
			public void resize(int width, int height) {
				game.resize(width, height);
			}

			@Override
			public void pause() {
				game.pause();
			}

			@Override
			public void resume() {
				game.resume();
			}

			@Override
			public void dispose() {
				game.dispose();
			}
		}, config);
	}

	private static String text(Dialog dialog) {
		if (dialog instanceof AlertDialog) {
			TextView message = dialog.findViewById(android.R.id.message);
			return message == null ? "" : String.valueOf(message.getText());
		}
		return dialog.getClass().getSimpleName();
	}
}
