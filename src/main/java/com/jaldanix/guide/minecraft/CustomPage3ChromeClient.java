package com.jaldanix.guide.minecraft;

import android.webkit.WebChromeClient;

/**
 * The chrome client of Custompage257268's WebView.
 */
final class CustomPage3ChromeClient extends WebChromeClient {
	CustomPage3ChromeClient(Custompage257268 page) {
	}
}
