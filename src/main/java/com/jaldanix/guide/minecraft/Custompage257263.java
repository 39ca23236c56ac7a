/*
 * Hosts one WebView-based page inside a SherlockActivity, with the action bar icon, mode and
 * shared menu items supplied by MenuHelper. onCreate wires the WebView to its own chrome, page and
 * download listeners, enables scripting, storage and zoom, and then chooses between an asset page
 * named by the NAVIGATION_PAGE extra, the saved WebView state, and the default URL from
 * Custompage257263_webview_content. The remaining callbacks mirror the lifecycle into
 * PageLifecycleHelper and AnalyticsHelper and pause or resume the WebView and cookie syncing.
 * refreshItem ties the options menu to the progress methods.
 */
package com.jaldanix.guide.minecraft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage257263 extends SherlockActivity {
	/**
	 * -1 means unresolved; onCreate replaces it with MenuHelper's mode only in that case.
	 */
	int actionBarMode = -1;
	WebView webView;
	private int spareIndex = -1;
	boolean spareFlag = false;
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	/**
	 * Null before onCreateOptionsMenu, during which time the progress methods are no-ops.
	 */
	private MenuItem refreshItem;
	private static ListProvider iconProvider = new ListProvider();

	/**
	 * Looks up a public WebView method with no parameters by name and calls it on webView. Every
	 * reflective failure is caught and dropped, so a method that does not exist simply does
	 * nothing.
	 */
	private void invokeWebViewMethod(final String methodName) {
		if (this.webView != null)
			try {
				WebView.class.getMethod(methodName).invoke(this.webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
	}

	/**
	 * Display indeterminate progress in the action bar.
	 */
	protected final void showRefreshProgress() {
		if (this.refreshItem != null)
			this.refreshItem
					.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	/**
	 * Hide indeterminate progress.
	 */
	protected final void hideRefreshProgress() {
		if (this.refreshItem != null)
			this.refreshItem.setActionView(null);
	}

	@Override
	public void onBackPressed() {
		PageLifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.custompage257263);
		AnalyticsHelper.activityCreated(this);
		if (this.actionBarMode == -1)
			this.actionBarMode = MenuHelper.getActionBarMode(this);
		ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			MenuHelper.configureActionBar(actionBar, false,
					iconProvider.getIcon(this, "list"));
			MenuHelper.applyActionBarMode(this, actionBar, this.actionBarMode);
		}
		// Creates the cookie sync manager that onPause and onResume later fetch with
		// getInstance().
		CookieSyncManager.createInstance(this);
		this.webView = (WebView) this.findViewById(R.id.webView1);
		this.webView.setWebChromeClient(new Custompage257263ChromeClient(this));
		if (this.geolocationEnabled)
			this.webView.getSettings().setGeolocationEnabled(true);
		this.webView.setWebViewClient(new Custompage257263WebViewClient(this));
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(
				true);
		this.webView.getSettings().setLightTouchEnabled(true);
		this.webView.getSettings().setDatabaseEnabled(true);
		this.webView.getSettings().setDatabasePath(
				"/data/data/" + this.getPackageName() + "/databases/");
		this.webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
			this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		// zoomEnabled sets zoom controls, zoom support, overview mode and wide viewport all to the
		// same value.
		this.webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		this.webView.getSettings().setSupportZoom(zoomEnabled);
		this.webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		this.webView.getSettings().setUseWideViewPort(zoomEnabled);
		this.webView.setDownloadListener(new Custompage257263DownloadListener(this));
		String intentData = "";
		Intent intent = this.getIntent();
		if (intent != null)
			intentData = intent
					.getStringExtra("com.jaldanix.guide.minecraft.NAVIGATION_PAGE");
		if (intentData != null && !intentData.equals(""))
			this.webView.loadUrl("file:///android_asset/Custompage257263"
					+ intentData);
		else if (savedInstanceState != null)
			this.webView.restoreState(savedInstanceState);
		else
			this.webView
					.loadUrl(this.getString(R.string.Custompage257263_webview_content));
		PageLifecycleHelper.setupContentLayout(this,
				(LinearLayout) this.findViewById(R.id.contentLayout),
				ContentAnimation.NONE);
		StartupHelper.start(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0:
			// Only id 0 is handled here; onPrepareDialog passes the same dialog to DialogHelper
			// before each showing.
			dialog = DialogHelper.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = this.getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		MenuHelper.inflateCommonMenu(menuInflater, menu);
		this.refreshItem = menu.findItem(R.id.refresh);
		if (this.showProgress)
			this.showRefreshProgress();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		PageLifecycleHelper.onActivityDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// Consumes the back key by going back a page whenever the WebView has history; otherwise
		// default handling applies.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& this.webView.canGoBack()) {
			this.webView.goBack();
			ret = true;
		} else
			ret = super.onKeyDown(keyCode, event);
		return ret;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (this.webView != null)
				this.webView.reload();
			break;
		default:
			if (!MenuHelper.handleMenuItem(this, item))
				ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}

	@Override
	protected void onPause() {
		// The helper runs before the superclass pause, then the WebView and cookie syncing stop;
		// onResume undoes these in reverse order.
		PageLifecycleHelper.onActivityPause(this);
		super.onPause();
		this.invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
		case 0:
			DialogHelper.prepareDialog(dialog);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resumes the WebView and cookie syncing before PageLifecycleHelper is told the activity
		// is active again.
		this.invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		PageLifecycleHelper.onActivityResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved WebView history is restored by onCreate only when no navigation extra is present.
		this.webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		PageLifecycleHelper.onActivityStart(this);
		MenuHelper.updateActionBar(this.getSupportActionBar(), this.actionBarMode);
		AnalyticsHelper.activityStarted(this, "Custom Page");
	}

	@Override
	protected void onStop() {
		super.onStop();
		PageLifecycleHelper.onActivityStop(this);
		AnalyticsHelper.activityStopped(this);
	}
}
