package com.jaldanix.guide.minecraft;

import android.webkit.WebChromeClient;

/**
 * The chrome client of Custompage257266's WebView.
 */
final class CustomPage1ChromeClient extends WebChromeClient {
	CustomPage1ChromeClient(Custompage257266 page) {
	}
}
