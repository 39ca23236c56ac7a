package com.jaldanix.guide.minecraft;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds dialog 0, which the About item and the first start show.
 */
public final class DialogHelper {
	public static Dialog createDialog(Activity activity) {
		// OK has a null listener, so it only dismisses; there is no other button.
		return new AlertDialog.Builder(activity).setTitle(R.string.dialog_title)
				.setMessage(R.string.dialog_message)
				.setPositiveButton(android.R.string.ok, null).create();
	}

	/**
	 * The dialog has nothing that changes between showings.
	 */
	public static void prepareDialog(Dialog dialog) {
	}
}
