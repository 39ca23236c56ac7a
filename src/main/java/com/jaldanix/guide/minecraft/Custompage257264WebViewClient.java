/*
 * Feeds the WebView's load state to the page: a page start marks the page as loading and shows
 * progress, and a finish undoes both.
 */
package com.jaldanix.guide.minecraft;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh progress of Custompage257264 while its WebView loads a page.
 */
final class Custompage257264WebViewClient extends WebViewClient {
	private final Custompage257264 page;

	Custompage257264WebViewClient(Custompage257264 page) {
		this.page = page;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag is kept on the page so that a menu built later still shows the progress.
		this.page.showProgress = true;
		this.page.showRefreshProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		this.page.showProgress = false;
		this.page.hideRefreshProgress();
	}
}
