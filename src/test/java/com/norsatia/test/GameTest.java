/*
 * Base for Robolectric tests that run the whole app. launch() clears the saves and two static
 * flags on JS, follows the splash to JS, and runs JS's listener on a headless application wrapped
 * in Stepper. The test thread and the game thread take turns through two semaphores: frames()
 * releases go, the game thread runs one create or render, then releases done. Test code therefore
 * never touches game state while a frame is running. The helpers for tapping, finding actors and
 * setting the tutorial all advance the game through frames().
 */
package com.norsatia.test;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.ui.MainUI;
import com.selrelio.JS;
import com.welrovan.shell.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Starts the program as the phone does: the launcher splash leads to JS, and JS's own game listener
 * then runs on libGDX's headless backend, one frame at a time, with the main looper idled between
 * frames so that the game's messages to JS are handled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public abstract class GameTest {
	protected JS js;
	private HeadlessApplication app;
	private Stepper stepper;

	@Before
	public void launch() throws Exception {
		deleteSaves();
		// These are static fields, set to false by reflection so every test starts from the same
		// values whatever ran before.
		setStatic("finished", false);
		setStatic("isOnRestart", false);
		js = startJs();
		stepper = new Stepper(js.getApplicationListener());
		// The headless loop calls executeRunnables before each render. Blocking it on go holds
		// each frame, including the runnables the game posted, until frames() releases it.
		app = new HeadlessApplication(stepper, new HeadlessApplicationConfiguration()) {
			@Override
			public boolean executeRunnables() {
				stepper.go.acquireUninterruptibly();
				return super.executeRunnables();
			}
		};
		// The game thread is still waiting for go inside Stepper.create, so the save is cleared
		// and reloaded before the game's create runs in the first frame.
		Headless.freshSave();
		frames(1);
	}

	@After
	public void stop() throws Exception {
		if (app != null) {
			// stopped makes step skip all further work. The thousand permits free the game thread
			// from any wait in executeRunnables, so it can see the exit and reach dispose, which
			// counts down ended; the wait is capped at five seconds.
			stepper.stopped = true;
			app.exit();
			stepper.go.release(1000);
			stepper.ended.await(5, TimeUnit.SECONDS);
		}
	}

	/** The launcher splash with its permissions granted, followed to the JS activity it starts. */
	public static JS startJs() throws InterruptedException {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
				android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent next = null;
		// Polls up to 500 times at 10 ms each, idling the main looper so the splash's posted work
		// runs, until the splash has started its next activity.
		for (int i = 0; i < 500 && next == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		return Robolectric.buildActivity(JS.class, next).setup().get();
	}

	/** Runs n frames of the game, idling the main looper before and after each. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			// Idling before the release delivers main-thread work queued by the test before the
			// frame. The final idle after the loop handles what the game posted to the main thread
			// before the caller asserts.
			idle();
			stepper.go.release();
			try {
				// The 60-second limit turns a hung game thread into a test failure instead of a
				// stuck run.
				if (!stepper.done.tryAcquire(60, TimeUnit.SECONDS)) {
					throw new AssertionError("the game thread did not finish a frame");
				}
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			if (stepper.failure != null) {
				Throwable t = stepper.failure;
				// The failure is cleared before it is rethrown, so a later frames() call does not
				// report it again.
				stepper.failure = null;
				throw new AssertionError("the game failed", t);
			}
		}
		idle();
	}

	/** Runs frames until done answers true, at most max frames. */
	public boolean framesUntil(java.util.function.BooleanSupplier done, int max) {
		// The condition is checked before each frame, so one already true costs no frames. After
		// max frames, the last check decides the result.
		for (int i = 0; i < max; i++) {
			if (done.getAsBoolean()) {
				return true;
			}
			frames(1);
		}
		return done.getAsBoolean();
	}

	/** Puts the tutorial at (group, child) and takes a hint that is showing off the stage. */
	public void tutorialAt(int group, int child) {
		// The position is flushed to the teaching preferences before the showing hint is removed.
		// The frame that follows lets the game run with the new position stored.
		Gdx.app.getPreferences("teaching").putInteger("group", group).putInteger("child", child).flush();
		Teaching.getTeaching().remove();
		frames(1);
	}

	/** The first actor on the stage, depth first, that matches. */
	public static Actor find(java.util.function.Predicate<Actor> match) {
		return find(GameStage.getStage().getRoot(), match);
	}

	/**
	 * Pre-order search: the actor is tested before its children, children in their list order, and
	 * the first match wins; null means nothing matched.
	 */
	private static Actor find(Actor actor, java.util.function.Predicate<Actor> match) {
		if (match.test(actor)) {
			return actor;
		}
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				Actor found = find(child, match);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Exp book i on the hero menu's Role tab: the actor added right after its counter. */
	public static Actor book(int i) {
		Group info = MainUI.getMainUI().roleInfo;
		// indexOf compares by identity. The returned actor is the child that follows the one named
		// "num" + i in roleInfo's child list.
		return info.getChildren().get(info.getChildren().indexOf(info.findActor("num" + i), true) + 1);
	}

	/** Touches the stage at (x, y) as a finger does: down, then up, then a frame. */
	public void tapAt(float x, float y) {
		Stage stage = GameStage.getStage();
		// Stage touch events take screen coordinates, so the stage point is converted first;
		// pointer 0 and button 0 stand for a single finger.
		Vector2 screen = stage.stageToScreenCoordinates(new Vector2(x, y));
		stage.touchDown((int) screen.x, (int) screen.y, 0, 0);
		stage.touchUp((int) screen.x, (int) screen.y, 0, 0);
		frames(1);
	}

	/** Touches the middle of actor. */
	public void tap(Actor actor) {
		Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tapAt(middle.x, middle.y);
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void setStatic(String name, boolean value) throws Exception {
		Field field = JS.class.getDeclaredField(name);
		field.setAccessible(true);
		// A null target works because the field is static.
		field.setBoolean(null, value);
	}

	/** Deletes this game's own preference files, and no other program's. */
	private static void deleteSaves() {
		for (String name : new String[] { "norsatia_save", "teaching", "gluck" }) {
			// The headless backend keeps preferences as files under .prefs in the user's home, one
			// file per preferences name.
			new File(System.getProperty("user.home"), ".prefs/" + name).delete();
		}
	}

	/** Hands the game one frame at a time to the test thread's call of frames(). */
	static final class Stepper implements ApplicationListener {
		final ApplicationListener game;
		final Semaphore go = new Semaphore(0);
		final Semaphore done = new Semaphore(0);
		volatile Throwable failure;
		volatile boolean stopped;
		final java.util.concurrent.CountDownLatch ended = new java.util.concurrent.CountDownLatch(1);

		Stepper(ApplicationListener game) {
			this.game = game;
		}

		/**
		 * done is released in finally, so frames() is answered even when the step threw. When
		 * stopped, the method returns without running or releasing anything.
		 */
		private void step(Runnable r) {
			if (stopped) {
				return;
			}
			try {
				r.run();
				// a screen change resizes the stage to the headless window's 0x0
				if (GameStage.getStage().getViewport().getScreenWidth() == 0) {
					// Restores an 848x480 viewport and centres the camera, so stage coordinates
					// stay usable for tapAt after a screen change.
					GameStage.getStage().getViewport().update(848, 480, true);
				}
			} catch (Throwable t) {
				failure = t;
			} finally {
				done.release();
			}
		}

		@Override
		public void create() {
			// Installs the GL proxy on the game thread before waiting, so the game's create sees
			// it in place of the backend's GL.
			Gdx.gl = Gdx.gl20 = Headless.gl();
			go.acquireUninterruptibly();
			step(game::create);
		}

		@Override
		public void render() {
			step(game::render);
		}

		/**
		 * Resize, pause and resume are ignored; step keeps the viewport size itself.
		 */
		@Override
		public void resize(int width, int height) {
		}

		@Override
		public void pause() {
		}

		@Override
		public void resume() {
		}

		@Override
		public void dispose() {
			ended.countDown();
		}
	}
}
