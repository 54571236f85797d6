/*
 * Checks ErrorDialog on a plain Robolectric activity: its button, found by walking the shown
 * dialog's views, must dismiss the dialog and call the positive listener exactly once.
 */
package com.selrelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorDialogTest {
	@Test
	public void buttonDismissesThenCallsTheListener() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ErrorDialog errorDialog = new ErrorDialog(activity);
		int[] calls = new int[1];
		errorDialog.setPositiveButtonClickListener(() -> calls[0]++);
		Dialog dialog = errorDialog.create();
		dialog.show();
		findButton(dialog.getWindow().getDecorView()).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(1, calls[0]);
	}

	/**
	 * Depth-first search from the decor view that returns the first Button found, or null when the
	 * tree has none.
	 */
	private static Button findButton(View view) {
		if (view instanceof Button) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = findButton(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
