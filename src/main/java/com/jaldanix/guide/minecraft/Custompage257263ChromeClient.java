package com.jaldanix.guide.minecraft;

import android.webkit.WebChromeClient;

/**
 * The chrome client of Custompage257263's WebView.
 */
final class Custompage257263ChromeClient extends WebChromeClient {
	/**
	 * Keeps nothing from the page, so every callback keeps WebChromeClient's default behaviour.
	 */
	Custompage257263ChromeClient(Custompage257263 page) {
	}
}
