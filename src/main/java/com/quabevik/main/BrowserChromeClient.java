/*
 * Hides the browser's progress bar once a page reports full progress; console messages get the
 * default handling.
 */
package com.quabevik.main;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class BrowserChromeClient extends WebChromeClient {
	
	private QuabevikBrowser browser;
	
	BrowserChromeClient(QuabevikBrowser brow) {
		
		super();
		browser = brow;
	}
	
	@Override
	public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
		
		super.onConsoleMessage(message, lineNumber, sourceID);
	}
	
	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
        // Only a value of 100 hides the bar; BrowserWebViewClient shows it again when it
        // intercepts a new URL.
        if (newProgress == 100) {
        	browser.progressBar.setVisibility(View.GONE);
        }
    }

}
