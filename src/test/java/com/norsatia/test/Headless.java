/*
 * Lets tests run game code without a display. gl() builds a GL20 proxy with fixed answers, init
 * starts one shared headless application and installs that proxy, freshSave resets the save and
 * reloads the game data, and onGameThread runs work on the application's thread and waits for it.
 * Code that uses the Gdx statics needs init first; onGameThread calls it itself.
 */
package com.norsatia.test;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.norsatia.gameLogic.data.GameData;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** libGDX's headless backend with a GL20 that answers 1 for handles and compile checks. */
public final class Headless {
	private static HeadlessApplication app;

	private Headless() {
	}

	public static GL20 gl() {
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
				(proxy, method, args) -> {
					String name = method.getName();
					// Shader and program status queries get 1 written at index 0 of their output
					// buffer, so compile and link checks read as success.
					if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && args[2] instanceof IntBuffer) {
						((IntBuffer) args[2]).put(0, 1);
					}
					// Every other call answers by return type: 1 for int so created handles are
					// nonzero, false for boolean, 0 for float, an empty string for String, and
					// null for void and objects.
					Class<?> type = method.getReturnType();
					if (type == int.class) {
						return 1;
					}
					if (type == boolean.class) {
						return false;
					}
					if (type == float.class) {
						return 0f;
					}
					if (type == String.class) {
						return "";
					}
					return null;
				});
	}

	/** Starts the headless application once (an empty listener) and sets the GL proxy. */
	public static synchronized void init() {
		// Only the first call creates the application. The GL proxy is set again on every call,
		// because other code may have replaced Gdx.gl.
		if (app == null) {
			app = new HeadlessApplication(new ApplicationAdapter() {
			}, new HeadlessApplicationConfiguration());
		}
		Gdx.gl = Gdx.gl20 = gl();
	}

	/** Clears the saved game and loads it afresh (the tables load once). */
	public static void freshSave() {
		Preferences save = Gdx.app.getPreferences("norsatia_save");
		// Cleared and flushed before initGameData, so loading reads an empty save.
		save.clear();
		save.flush();
		GameData.initGameData();
		try {
			// load is private, so it is reached by reflection; any reflective failure becomes an
			// AssertionError.
			Method load = GameData.class.getDeclaredMethod("load");
			load.setAccessible(true);
			load.invoke(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs r on the game thread and waits for it. */
	public static void onGameThread(Runnable r) {
		init();
		CountDownLatch done = new CountDownLatch(1);
		Throwable[] failure = new Throwable[1];
		// The one-element array carries a throwable from the game thread back to this waiting
		// thread.
		Gdx.app.postRunnable(() -> {
			try {
				r.run();
			} catch (Throwable t) {
				failure[0] = t;
			} finally {
				done.countDown();
			}
		});
		try {
			if (!done.await(30, TimeUnit.SECONDS)) {
				throw new AssertionError("game thread did not answer");
			}
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		// RuntimeExceptions are rethrown as they are. Any other throwable, including an
		// AssertionError raised inside r, is wrapped in a new AssertionError, so the calling test
		// fails either way.
		if (failure[0] instanceof RuntimeException) {
			throw (RuntimeException) failure[0];
		}
		if (failure[0] != null) {
			throw new AssertionError(failure[0]);
		}
	}
}
