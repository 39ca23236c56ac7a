package com.jaldanix.guide.minecraft;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar set-up and the common menu that every page shares.
 */
public final class MenuHelper {
	/**
	 * Read from resources, so each configuration can set its own mode.
	 */
	public static int getActionBarMode(Activity activity) {
		return activity.getResources().getInteger(R.integer.action_bar_mode);
	}

	public static void configureActionBar(ActionBar actionBar,
			boolean showTitle, int icon) {
		// The icon is a drawable id, such as one returned by ListProvider.getIcon.
		actionBar.setIcon(icon);
		actionBar.setDisplayShowTitleEnabled(showTitle);
	}

	public static void applyActionBarMode(Activity activity,
			ActionBar actionBar, int mode) {
		actionBar.setNavigationMode(mode);
	}

	/**
	 * Sets the navigation mode again when the page starts. -1 means unset and leaves the bar as
	 * it is.
	 */
	public static void updateActionBar(ActionBar actionBar, int mode) {
		if (mode != -1)
			actionBar.setNavigationMode(mode);
	}

	public static void setActionBarTitle(ActionBar actionBar, int titleRes) {
		actionBar.setTitle(titleRes);
	}

	public static void inflateCommonMenu(MenuInflater menuInflater, Menu menu) {
		menuInflater.inflate(R.menu.common_menu, menu);
	}

	/**
	 * Shows dialog 0 for About. Returns false for items that the common menu does not hold.
	 */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		// Only About is handled here; false lets the activity handle every other item.
		if (item.getItemId() != R.id.about)
			return false;
		activity.showDialog(0);
		return true;
	}
}
