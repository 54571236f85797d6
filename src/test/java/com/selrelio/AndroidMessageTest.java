/*
 * Runs the full app through GameTest and checks how game messages reach Android: payment, dialogs,
 * toasts, ads, the back key and the info tap counter. countSdk replaces FeePay.untity with an
 * SGUnity subclass that records pay, ad, dismiss, more-game and pause calls in sdk; it still
 * passes pay and showAd on to SGUnity. Game-side callbacks are recorded in game with the name of
 * the thread they ran on. resetConfig clears the three config keys the tests set, so none carries
 * into a later test.
 */
package com.selrelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.norsatia.core.message.GDialog;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.message.NoticeInterface;
import com.norsatia.core.message.ShowAdCallBack;
import com.norsatia.gameLogic.ui.ExitPanel;
import com.norsatia.gameLogic.ui.MainUI;
import com.norsatia.test.GameTest;
import com.sg.game.pay.UnityAdCallback;
import com.sg.game.pay.UnityPayCallback;
import com.sg.game.unity.SGUnity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AndroidMessageTest extends GameTest {
	private final List<String> sdk = new ArrayList<String>();
	private final List<String> game = new ArrayList<String>();

	@Before
	public void countSdk() {
		FeePay.untity = new SGUnity(js, null) {
			@Override
			public void pay(int type, int payId, UnityPayCallback callback) {
				sdk.add("pay" + payId);
				super.pay(type, payId, callback);
			}

			@Override
			public void showAd(int type, Map<String, Object> map, UnityAdCallback callback) {
				// Each ad entry joins the type, the map's video entry and whether the container is
				// js.getBlank(). For example, "ad0nulltrue" is type 0 with no video entry, placed
				// in the blank container.
				sdk.add("ad" + type + map.get("video") + (map.get("container") == js.getBlank()));
				super.showAd(type, map, callback);
			}

			// dismissAd, moreGame and pause are only recorded, never passed to SGUnity.
			@Override
			public void dismissAd(int type) {
				sdk.add("dismiss" + type);
			}

			@Override
			public void moreGame() {
				sdk.add("more");
			}

			@Override
			public void pause() {
				sdk.add("pause");
			}
		};
	}

	@After
	public void resetConfig() {
		SGUnity.setConfig("ab", null);
		SGUnity.setConfig("ad360", null);
		SGUnity.setConfig("exitgame", null);
	}

	private void onGame(String what) {
		// The thread name shows where a callback ran; the headless game thread is named
		// HeadlessApplication.
		game.add(what + "@" + Thread.currentThread().getName());
	}

	@Test
	public void unpaidCancelsOnTheGameThreadAndTwoPackagesRetry() {
		NoticeInterface notice = new NoticeInterface.NoticeAdapter() {
			@Override
			public void sendCancel() {
				onGame("cancel");
			}
		};
		GMessage.send(7, notice);
		// After one frame, the cancel has run on the game thread and a failure toast is showing.
		frames(1);
		assertEquals("[cancel@HeadlessApplication]", game.toString());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("购买失败"));
		// With ab set to 1 and simId 0, sending again brings the totals across both sends to three
		// pay calls with id 7 and three toasts.
		SGUnity.setConfig("ab", "1");
		js.simId = 0;
		GMessage.send(7, notice);
		frames(1);
		assertEquals("[pay7, pay7, pay7]", sdk.toString());
		assertEquals(3, ShadowToast.shownToastCount());
	}

	@Test
	public void dialogButtonsRunItsCallbacksOnTheGameThread() {
		GDialog dialog = new GDialog() {
			@Override
			public void info() {
				message = "m";
				negative = "n";
				positive = "p";
			}

			@Override
			public void positive() {
				onGame("positive");
			}

			@Override
			public void negative() {
				onGame("negative");
			}
		};
		GMessage.getMessage().showDialog(dialog);
		// Each idle lets the dialog appear on the main looper. The positive click on the first
		// dialog and the negative click on the second must both have run their callbacks on the
		// game thread, in that order, once a frame has passed.
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		GMessage.getMessage().showDialog(dialog);
		idle();
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("m", shadowOf(shown).getMessage());
		shown.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(shown.isShowing());
		frames(1);
		assertEquals("[positive@HeadlessApplication, negative@HeadlessApplication]", game.toString());
	}

	@Test
	public void stringDialogShowsTheTextAndItsButtonsClose() {
		GMessage.getMessage().showDialog("text");
		idle();
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("text", shadowOf(shown).getMessage());
		shown.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(shown.isShowing());
	}

	@Test
	public void backOnTheMainMenuAsksThenSavesTheDayAndFinishes() {
		// Waits up to 600 frames for the main menu to reach the stage.
		assertTrue(framesUntil(() -> MainUI.getMainUI().getStage() != null, 600));
		Preferences save = Gdx.app.getPreferences("norsatia_save");
		// day is removed first, so the final assertion proves that leaving wrote it.
		save.remove("day");
		SGUnity.setConfig("exitgame", "1");
		// With exitgame set, Back shows the exit panel. JS is not finishing until its sure button
		// is tapped.
		js.onBackPressed();
		frames(1);
		assertFalse(js.isFinishing());
		tap(ExitPanel.getExitPanel().findActor("sure"));
		assertTrue(js.isFinishing());
		assertTrue(save.contains("day"));
	}

	@Test
	public void toastMoreGamesPauseAndCallReachAndroid() {
		GMessage.toast("hi", Toast.LENGTH_LONG);
		GMessage.moreGame();
		GMessage.pauseGame();
		GMessage.call();
		// One idle is enough for the toast and the dial intent to be seen; moreGame and pauseGame
		// reach the recorded sdk.
		idle();
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		assertEquals("[more, pause]", sdk.toString());
		Intent dial = shadowOf(js).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:4000000000", dial.getDataString());
	}

	@Test
	public void errorShowsANonCancelableDialog() {
		GMessage.getMessage().error();
		idle();
		Dialog shown = ShadowDialog.getLatestDialog();
		assertTrue(shown.isShowing());
		assertFalse(shadowOf(shown).isCancelable());
	}

	@Test
	public void failedAdAnswersFailAndBannersShowAndClear() {
		int[] fails = new int[1];
		GMessage.showAd(2, new ShowAdCallBack() {
			public void success() {
			}

			public void fail() {
				fails[0]++;
			}

			public void cancel() {
			}

			public void click() {
			}
		});
		// The failed ad calls fail exactly once. showBanner(1) reaches the sdk as type 0 with no
		// video entry in the blank container, and clearBanner reaches it as dismiss0.
		GMessage.showBanner(1);
		GMessage.clearBanner();
		assertEquals(1, fails[0]);
		assertEquals("[ad2fuhuofalse, ad0nulltrue, dismiss0]", sdk.toString());
		// isAD follows the ad360 config: false when it is cleared, true when it is set to 1.
		assertFalse(GMessage.isAD());
		SGUnity.setConfig("ad360", "1");
		assertTrue(GMessage.isAD());
	}

	@Test
	public void fifthQuickTapOnInfoShowsItsDialog() {
		Dialog before = ShadowDialog.getLatestDialog();
		// Four checks leave the latest dialog unchanged; only the fifth shows a new one.
		for (int i = 0; i < 4; i++) {
			AppUtil.checkInfo(js);
		}
		assertSame(before, ShadowDialog.getLatestDialog());
		AppUtil.checkInfo(js);
		assertNotSame(before, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
