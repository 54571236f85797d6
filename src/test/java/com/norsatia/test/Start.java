/*
 * Runs the app by hand: GameTest.startJs follows the splash to JS, and JS's listener is wrapped in
 * another listener that an LWJGL3 desktop window drives. Before rendering, each desktop frame maps
 * Escape to onBackPressed, idles Robolectric's main looper, and prints toasts and dialogs not seen
 * before. The desktop app exits once JS is finishing. Text requests go to textBox, which starts
 * main in a child JVM and posts the result back to the game thread.
 */
package com.norsatia.test;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import android.widget.Toast;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.selrelio.JS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.ProcessBuilder.Redirect;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * The start (README: xvfb-run -a mvn -q test -Pstart): Robolectric plays the phone, launching the
 * manifest's launcher activity and following it to JS; JS's own game then runs in a desktop window
 * of 848x480. Toasts and dialogs, which Robolectric does not draw, are printed. Escape is the phone's
 * Back key, and the game's text input shows a desktop input box as the phone shows its own. Closing
 * the window, or JS finishing, ends the run.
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
		// The Lwjgl3Application constructor runs the window's loop and returns only once the app
		// exits, so the test blocks here for the whole session.
		new Lwjgl3Application(new ApplicationListener() {
			private int toasts;
			private Dialog dialog;

			@Override
			public void create() {
				game.create();
			}

			@Override
			public void render() {
				if (Gdx.input.isKeyJustPressed(Input.Keys.ESCAPE)) {
					js.onBackPressed();
				}
				// Idled before render, so work JS posted to the main looper since the last frame
				// is handled on this thread first.
				GameTest.idle();
				List<Toast> shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
				// toasts counts the toasts already printed, so each prints once; the text is read
				// from the shadow's text field by reflection.
				for (; toasts < shown.size(); toasts++) {
					System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
				}
				Dialog latest = ShadowDialog.getLatestDialog();
				// dialog remembers the last dialog printed, so each is printed once, when it is
				// first seen showing.
				if (latest != null && latest != dialog && latest.isShowing()) {
					dialog = latest;
					System.out.println("dialog: " + text(latest));
				}
				game.render();
				// Checked after render, so a finish caused during this frame closes the window.
				if (js.isFinishing()) {
					Gdx.app.exit();
				}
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
		}, config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				// Only getTextInput is replaced; all other input stays the default desktop input.
				return new DefaultLwjgl3Input(window) {
					@Override
					public void getTextInput(TextInputListener listener, String title, String text, String hint) {
						textBox(listener, title, text, hint);
					}
				};
			}
		};
	}

	/** The phone's text box: what is typed goes to input(), a cancel to canceled(), on the game thread. */
	private static void textBox(Input.TextInputListener listener, String title, String text, String hint) {
		// A separate thread keeps the render loop running while the box is open.
		new Thread(() -> {
			String typed = null;
			try {
				// The child JVM uses this JVM's classpath and runs Start.main with title, hint and
				// text; a null hint or text is sent as an empty string, and the child's stderr
				// shows here.
				Process box = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
						System.getProperty("java.class.path"), Start.class.getName(), String.valueOf(title),
						hint == null ? "" : hint, text == null ? "" : text).redirectError(Redirect.INHERIT).start();
				typed = new String(box.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
				// A nonzero exit means cancel. An IO or interrupt failure also leaves typed null,
				// which is likewise answered as canceled.
				if (box.waitFor() != 0) {
					typed = null;
				}
			} catch (IOException | InterruptedException e) {
				e.printStackTrace();
			}
			String answer = typed;
			// The answer is posted, so input() or canceled() runs on the game thread, not on this
			// helper thread.
			Gdx.app.postRunnable(() -> {
				if (answer == null) {
					listener.canceled();
				} else {
					listener.input(answer);
				}
			});
		}).start();
	}

	/**
	 * The text box itself, in a process of its own, since AWT and the game's GLFW window cannot share
	 * one X connection's error handling: args are title, hint and text; prints what was typed, exits 1
	 * on cancel.
	 */
	public static void main(String[] args) throws IOException {
		// The hint is the dialog's message, the title its title, and the text its starting value.
		Object typed = JOptionPane.showInputDialog(null, args[1], args[0], JOptionPane.PLAIN_MESSAGE, null, null,
				args[2]);
		if (typed != null) {
			// Written without a newline, so the parent reads exactly what was typed; an empty
			// entry still exits 0 and counts as input.
			System.out.write(((String) typed).getBytes(StandardCharsets.UTF_8));
			System.out.flush();
		}
		System.exit(typed == null ? 1 : 0);
	}

	private static String text(Dialog dialog) {
		// An AlertDialog gives its message text, or an empty string when there is no message view;
		// other dialogs give only their class's simple name.
		if (dialog instanceof AlertDialog) {
			TextView message = dialog.findViewById(android.R.id.message);
			return message == null ? "" : String.valueOf(message.getText());
		}
		return dialog.getClass().getSimpleName();
	}
}
