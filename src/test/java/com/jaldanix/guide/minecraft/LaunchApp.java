/*
 * Builds the intent for the chosen page and runs it through Robolectric up to a visible page. It
 * then prints the page class, the action bar title, the URL the WebView last loaded and whether
 * that file is in the assets, the menu titles, and the title of the showing dialog. It asserts
 * nothing, so its output is only read.
 */
package com.jaldanix.guide.minecraft;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.Toolbar;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

/**
 * The app's start in its host, Robolectric: opens the launcher page, or the page named by
 * -Dpage=, with the -Dnav= page as its navigation extra, and prints what a user would see. Its
 * name keeps it out of the plain test run; start it with mvn -q test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
	@Test
	public void launch() throws ClassNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		String page = System.getProperty("page", "");
		// An empty or absent -Dpage= uses the launcher intent; otherwise the name is joined to the
		// package, and an unknown name throws ClassNotFoundException.
		Intent intent = page.isEmpty() ? app.getPackageManager()
				.getLaunchIntentForPackage(app.getPackageName()) : new Intent(
				app, Class.forName(app.getPackageName() + "." + page));
		String nav = System.getProperty("nav");
		if (nav != null)
			intent.putExtra("com.jaldanix.guide.minecraft.NAVIGATION_PAGE", nav);
		// The class is taken from the intent's component, so both branches share one build path;
		// setup() runs create, start, resume and visible.
		SherlockActivity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(
						SherlockActivity.class), intent).setup().get();
		System.out.println("page: " + activity.getClass().getSimpleName());
		ActionBar actionBar = activity.getSupportActionBar();
		boolean titleShown = (actionBar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0;
		System.out.println("title: "
				+ (titleShown ? actionBar.getTitle() : "(hidden)"));
		String url = shadowOf((WebView) activity.findViewById(R.id.webView1))
				.getLastLoadedUrl();
		System.out.println("loaded: " + url + " (" + assetState(activity, url) + ")");
		// The menu is read from the platform's own action bar Toolbar, found by the system id
		// named action_bar.
		Menu menu = ((Toolbar) activity.getWindow().getDecorView().findViewById(
				Resources.getSystem().getIdentifier("action_bar", "id", "android")))
				.getMenu();
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < menu.size(); i++)
			titles.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
		System.out.println("menu: " + titles);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("dialog: " + (dialog != null && dialog.isShowing()
				? shadowOf(dialog).getTitle() : "(none)"));
	}

	/**
	 * Strips the asset prefix and tries to open the rest; a null or too-short URL throws at
	 * substring and is reported as not in the assets.
	 */
	private static String assetState(SherlockActivity activity, String url) {
		String prefix = "file:///android_asset/";
		try {
			activity.getAssets().open(url.substring(prefix.length())).close();
			return "in the assets";
		} catch (IOException | RuntimeException e) {
			return "not in the assets";
		}
	}
}
