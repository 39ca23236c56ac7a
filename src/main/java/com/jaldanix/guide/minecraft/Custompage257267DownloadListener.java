/*
 * Turns each download the WebView reports into an ACTION_VIEW intent that the page starts; nothing
 * is fetched here.
 */
package com.jaldanix.guide.minecraft;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from Custompage257267's WebView to the system.
 */
final class Custompage257267DownloadListener implements DownloadListener {
	private final Custompage257267 page;

	Custompage257267DownloadListener(Custompage257267 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		// Only the URL is passed on; the agent, disposition, type and length are dropped.
		this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
