package com.jaldanix.guide.minecraft;

import android.webkit.WebChromeClient;

/**
 * The chrome client of Custompage257261's WebView.
 */
final class Custompage257261ChromeClient extends WebChromeClient {
	/**
	 * Keeps nothing from the page, so every callback keeps WebChromeClient's default behaviour.
	 */
	Custompage257261ChromeClient(Custompage257261 page) {
	}
}
