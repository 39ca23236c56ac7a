package com.jaldanix.guide.minecraft;

import android.webkit.WebChromeClient;

/**
 * The chrome client of Custompage257269's WebView.
 */
final class CustomPage4ChromeClient extends WebChromeClient {
	CustomPage4ChromeClient(Custompage257269 page) {
	}
}
