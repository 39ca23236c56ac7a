/*
 * Drives the real pages through Robolectric and checks what a user meets. The checks cover the
 * start file and its three helpers, the navigation extra, history across recreation and the back
 * key, the refresh item's progress bar, the About and first-start dialogs, downloads, analytics
 * lines and WebView teardown. The helpers below read the WebView's shadow and the platform action
 * bar's menu. Most tests loop over GROUPS, so each behaviour is checked once per group.
 * Robolectric gives each test fresh preferences, so the first page built in a test meets the
 * first-start dialog.
 */
package com.jaldanix.guide.minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

/**
 * The pages' jobs, run through the real pages, resources, assets and helpers. Where the two groups
 * of pages (257261-64 and 257266-69) differ in their code, one page of each is covered.
 */
@RunWith(RobolectricTestRunner.class)
public class PageTest {
	/**
	 * This is the extra key the pages read as a path inside their own asset folder, as the
	 * navigation test shows.
	 */
	private static final String NAVIGATION_PAGE = "com.jaldanix.guide.minecraft.NAVIGATION_PAGE";
	/**
	 * One page from each group: 257261 for the first four pages and 257266 for the last four.
	 */
	private static final List<Class<? extends SherlockActivity>> GROUPS = Arrays
			.<Class<? extends SherlockActivity>> asList(Custompage257261.class,
					Custompage257266.class);

	private static String startPage(Class<?> page) {
		return "file:///android_asset/" + page.getSimpleName() + "/index.html";
	}

	private static ShadowWebView webView(SherlockActivity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webView1));
	}

	/**
	 * The pages' menu lives on the platform action bar, a Toolbar found through the system
	 * resource id action_bar.
	 */
	private static Menu menu(SherlockActivity activity) {
		return ((Toolbar) activity.getWindow().getDecorView().findViewById(
				Resources.getSystem().getIdentifier("action_bar", "id", "android")))
				.getMenu();
	}

	@Test
	public void everyPageOpensItsOwnStartPage() throws Exception {
		List<Class<? extends SherlockActivity>> pages = Arrays.asList(
				Custompage257261.class, Custompage257262.class, Custompage257263.class,
				Custompage257264.class, Custompage257266.class, Custompage257267.class,
				Custompage257268.class, Custompage257269.class);
		// The loop is indexed because whether the title shows depends on the page's position in
		// the list.
		for (int i = 0; i < pages.size(); i++) {
			SherlockActivity activity = Robolectric.buildActivity(pages.get(i)).setup().get();
			ShadowWebView webView = webView(activity);
			String name = pages.get(i).getSimpleName();
			String url = webView.getLastLoadedUrl();
			assertEquals(startPage(pages.get(i)), url);
			// Opening the asset throws, and so fails the test, if the start file is not packaged.
			activity.getAssets().open(url.substring("file:///android_asset/".length())).close();
			// Each page must own its three helpers, matched by class name.
			assertEquals(name + "ChromeClient", webView.getWebChromeClient().getClass().getSimpleName());
			assertEquals(name + "WebViewClient", webView.getWebViewClient().getClass().getSimpleName());
			assertEquals(name + "DownloadListener", webView.getDownloadListener().getClass().getSimpleName());
			ActionBar actionBar = activity.getSupportActionBar();
			// Only the last five pages, from 257264 on, show their title; the first three hide it.
			boolean titled = i >= 3;
			assertEquals(name, titled,
					(actionBar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0);
			// substring(10) drops the 10 letters of Custompage, so Custompage257264 must carry the
			// title Custom Page 257264.
			if (titled)
				assertEquals("Custom Page " + name.substring(10),
						actionBar.getTitle());
		}
	}

	@Test
	public void navigationExtraOpensThatFileAndEmptyFallsBack() {
		for (Class<? extends SherlockActivity> page : GROUPS) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), page)
					.putExtra(NAVIGATION_PAGE, "/other.html");
			assertEquals("file:///android_asset/" + page.getSimpleName() + "/other.html",
					webView(Robolectric.buildActivity(page, intent).setup().get()).getLastLoadedUrl());
			// An empty extra is treated like none and loads index.html again.
			intent.putExtra(NAVIGATION_PAGE, "");
			assertEquals(startPage(page),
					webView(Robolectric.buildActivity(page, intent).setup().get()).getLastLoadedUrl());
		}
	}

	@Test
	public void recreatedPageRestoresItsHistoryAndKeepsTheWindowState() {
		for (Class<? extends SherlockActivity> page : GROUPS) {
			ActivityController<? extends SherlockActivity> controller = Robolectric
					.buildActivity(page).setup();
			// This adds a history entry beyond the first load, so the restore can be told apart
			// from a fresh start.
			webView(controller.get()).pushEntryToHistory("file:///second.html");
			Bundle state = new Bundle();
			controller.saveInstanceState(state);
			// The standard view hierarchy state must be saved along with the page's own.
			assertTrue(state.containsKey("android:viewHierarchyState"));
			// After recreation the WebView must come back on the last history entry, not on the
			// start page.
			assertEquals("file:///second.html",
					webView(controller.recreate().get()).getLastLoadedUrl());
		}
	}

	@Test
	public void backStepsThroughHistoryThenGoesToTheActivity() {
		for (Class<? extends SherlockActivity> page : GROUPS) {
			SherlockActivity activity = Robolectric.buildActivity(page).setup().get();
			ShadowWebView webView = webView(activity);
			// Two entries, the start page and then a second page, leave exactly one back step.
			webView.pushEntryToHistory(startPage(page));
			webView.pushEntryToHistory("file:///second.html");
			// The first press goes back to the start page. The second press, with no history left,
			// must finish the activity, with goBack still called only once.
			for (int i = 0; i < 2; i++) {
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				assertEquals(1, webView.getGoBackInvocations());
				assertEquals(startPage(page), webView.getLastLoadedUrl());
				assertEquals(i == 1, activity.isFinishing());
			}
		}
	}

	@Test
	public void refreshReloadsAndShowsProgressWhileLoading() {
		for (Class<? extends SherlockActivity> page : GROUPS) {
			ActivityController<? extends SherlockActivity> controller = Robolectric
					.buildActivity(page).create();
			WebView webView = (WebView) controller.get().findViewById(R.id.webView1);
			// A load starts before the page is started and before its menu exists, so the page
			// must keep the loading state and apply it when the menu is built.
			shadowOf(webView).getWebViewClient().onPageStarted(webView, startPage(page), null);
			SherlockActivity activity = controller.start().resume().visible().get();
			Menu menu = menu(activity);
			// While loading, the refresh item's action view is a progress bar; once the load ends
			// it has none.
			assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
			shadowOf(webView).getWebViewClient().onPageFinished(webView, startPage(page));
			assertNull(menu.findItem(R.id.refresh).getActionView());
			shadowOf(webView).getWebViewClient().onPageStarted(webView, startPage(page), null);
			assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
			// Refresh is handled and reloads the WebView once, even while a load is in progress.
			assertTrue(menu.performIdentifierAction(R.id.refresh, 0));
			assertEquals(1, shadowOf(webView).getReloadInvocations());
		}
	}

	@Test
	public void aboutShowsTheDialogAndOtherItemsGoToTheActivity() {
		for (Class<? extends SherlockActivity> page : GROUPS) {
			SherlockActivity activity = Robolectric.buildActivity(page).setup().get();
			// This dismisses the first-start dialog, or the previous loop's About dialog, so the
			// checks below start with no dialog showing.
			ShadowAlertDialog.getLatestAlertDialog().dismiss();
			Menu menu = menu(activity);
			// Item 1 is not in the common menu, so the page must leave it unhandled and show no
			// dialog.
			menu.add(0, 1, 0, "Other");
			assertFalse(menu.performIdentifierAction(1, 0));
			assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
			assertTrue(menu.performIdentifierAction(R.id.about, 0));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			// The title comes from R.string.dialog_title, which DialogHelper builds into dialog 0.
			assertEquals("About Guide", shadowOf(dialog).getTitle());
		}
	}

	@Test
	public void startupDialogShowsOnTheFirstStartOnly() {
		// The first page records its start in shared preferences, which all pages share, so a
		// second, different page shows no dialog.
		SherlockActivity first = Robolectric.buildActivity(Custompage257261.class).setup().get();
		assertEquals(Integer.valueOf(0), shadowOf(first).getLastShownDialogId());
		SherlockActivity later = Robolectric.buildActivity(Custompage257266.class).setup().get();
		assertNull(shadowOf(later).getLastShownDialogId());
	}

	@Test
	public void downloadIsHandedOnAsViewIntent() {
		for (Class<? extends SherlockActivity> page : GROUPS) {
			SherlockActivity activity = Robolectric.buildActivity(page).setup().get();
			// Only the URL must reach the intent; the other arguments are arbitrary.
			webView(activity).getDownloadListener().onDownloadStart("http://localhost/guide.zip",
					"agent", "attachment", "application/zip", 10);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("http://localhost/guide.zip", intent.getDataString());
		}
	}

	@Test
	public void startAndStopWriteAnalyticsLines() {
		for (Class<? extends SherlockActivity> page : GROUPS) {
			// The log is cleared for each page so that only this page's lines are compared.
			ShadowLog.reset();
			// setup() must log created and started, and stop() must log stopped; the assertion
			// allows no other Analytics lines.
			Robolectric.buildActivity(page).setup().stop();
			String name = page.getSimpleName();
			StringBuilder lines = new StringBuilder();
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics"))
				lines.append(item.msg).append('\n');
			// Both groups must report the same page name, Custom Page, in the started line.
			assertEquals("created " + name + "\nstarted " + name + " (Custom Page)\nstopped "
					+ name + "\n", lines.toString());
		}
	}

	@Test
	public void destroyingAPageDestroysItsWebView() {
		for (Class<? extends SherlockActivity> page : GROUPS) {
			ActivityController<? extends SherlockActivity> controller = Robolectric
					.buildActivity(page).setup();
			ShadowWebView webView = webView(controller.get());
			// The full teardown order runs, and destroy must reach the WebView's own destroy().
			controller.pause().stop().destroy();
			assertTrue(webView.wasDestroyCalled());
		}
	}
}
