package com.jaldanix.guide.minecraft;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for an analytics service: each call writes one log line instead of sending an event.
 */
public final class AnalyticsHelper {
	private static final String TAG = "Analytics";

	public static void activityCreated(Activity activity) {
		Log.i(TAG, "created " + activity.getClass().getSimpleName());
	}

	/**
	 * The page name goes in parentheses after the class name, as "started Custompage257261 (Custom
	 * Page)".
	 */
	public static void activityStarted(Activity activity, String pageName) {
		Log.i(TAG, "started " + activity.getClass().getSimpleName() + " ("
				+ pageName + ")");
	}

	public static void activityStopped(Activity activity) {
		Log.i(TAG, "stopped " + activity.getClass().getSimpleName());
	}
}
