package com.jaldanix.guide.minecraft;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Shows dialog 0 on the app's first start on a device, and not again.
 */
public final class StartupHelper {
	private static final String STARTED_KEY = "started";

	public static void start(Activity activity) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(activity);
		if (preferences.getBoolean(STARTED_KEY, false))
			return;
		// The flag is committed synchronously before the dialog shows, so the dialog appears once
		// even if the app ends while it is open.
		preferences.edit().putBoolean(STARTED_KEY, true).commit();
		activity.showDialog(0);
	}
}
