package com.jaldanix.guide.minecraft;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * The lifecycle steps that every page shares. Only destroy has work to do for these pages.
 */
public final class PageLifecycleHelper {
	/**
	 * With ContentAnimation.NONE the content stays as laid out.
	 */
	public static void setupContentLayout(Activity activity,
			LinearLayout contentLayout, ContentAnimation animation) {
	}

	/**
	 * These five do nothing, so pages may call them in any order or not at all.
	 */
	public static void onActivityBackPressed(Activity activity) {
	}

	public static void onActivityStart(Activity activity) {
	}

	public static void onActivityResume(Activity activity) {
	}

	public static void onActivityPause(Activity activity) {
	}

	/**
	 * The WebView is destroyed in onActivityDestroy, not here, since a stopped page may start
	 * again.
	 */
	public static void onActivityStop(Activity activity) {
	}

	/**
	 * Destroys the page's WebView.
	 */
	public static void onActivityDestroy(Activity activity) {
		((WebView) activity.findViewById(R.id.webView1)).destroy();
	}
}
