package com.jaldanix.guide.minecraft;

import android.webkit.WebChromeClient;

/**
 * The chrome client of Custompage257267's WebView.
 */
final class CustomPage2ChromeClient extends WebChromeClient {
	CustomPage2ChromeClient(Custompage257267 page) {
	}
}
