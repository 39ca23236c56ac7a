package com.jaldanix.guide.minecraft;

import android.webkit.WebChromeClient;

/**
 * The chrome client of Custompage257269's WebView.
 */
final class Custompage257269ChromeClient extends WebChromeClient {
	/**
	 * Keeps nothing from the page, so every callback keeps WebChromeClient's default behaviour.
	 */
	Custompage257269ChromeClient(Custompage257269 page) {
	}
}
