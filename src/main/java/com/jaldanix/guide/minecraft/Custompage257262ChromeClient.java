package com.jaldanix.guide.minecraft;

import android.webkit.WebChromeClient;

/**
 * The chrome client of Custompage257262's WebView.
 */
final class Custompage257262ChromeClient extends WebChromeClient {
	/**
	 * Keeps nothing from the page, so every callback keeps WebChromeClient's default behaviour.
	 */
	Custompage257262ChromeClient(Custompage257262 page) {
	}
}
