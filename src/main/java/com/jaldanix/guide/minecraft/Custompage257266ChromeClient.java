package com.jaldanix.guide.minecraft;

import android.webkit.WebChromeClient;

/**
 * The chrome client of Custompage257266's WebView.
 */
final class Custompage257266ChromeClient extends WebChromeClient {
	/**
	 * Keeps nothing from the page, so every callback keeps WebChromeClient's default behaviour.
	 */
	Custompage257266ChromeClient(Custompage257266 page) {
	}
}
