/*
 * Feeds the WebView's load state to the page: a page start marks the page as loading and shows
 * progress, and a finish undoes both.
 */
package com.jaldanix.guide.minecraft;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh progress of Custompage257268 while its WebView loads a page.
 */
final class Custompage257268WebViewClient extends WebViewClient {
	private final Custompage257268 page;

	Custompage257268WebViewClient(Custompage257268 page) {
		this.page = page;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag is kept on the page so that a menu built later still shows the progress.
		this.page.showProgressOnMenu = true;
		this.page.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		this.page.showProgressOnMenu = false;
		this.page.hideProgress();
	}
}
