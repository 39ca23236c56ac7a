/*
 * Turns each download the WebView reports into an ACTION_VIEW intent that the page starts; nothing
 * is fetched here.
 */
package com.jaldanix.guide.minecraft;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from Custompage257263's WebView to the system.
 */
final class Custompage257263DownloadListener implements DownloadListener {
	private final Custompage257263 page;

	Custompage257263DownloadListener(Custompage257263 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		// Only the URL is passed on; the agent, disposition, type and length are dropped.
		this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
