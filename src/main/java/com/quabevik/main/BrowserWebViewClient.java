/*
 * Tracks page loads in the browser's WebView. When a page finishes, it hides the progress bar and
 * sets the back and forward button images according to whether history exists in each direction.
 * Every URL the page tries to open is intercepted and passed to the WebView's customClient when
 * one is set. The WebView does not load it itself, and the progress bar is shown.
 */
package com.quabevik.main;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.download.cache.DeviceUtils;

final class BrowserWebViewClient extends WebViewClient {
	
	private QuabevikBrowser browser;
	
	BrowserWebViewClient(QuabevikBrowser brow) {
		
		super();
		browser = brow;
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		
		super.onPageFinished(view, url);
		try {
			
			browser.progressBar.setVisibility(View.GONE);
			// The asset images whose names end in 1 are used when no history exists in that
			// direction.
			if (!browser.webView.canGoBack()) {
				
				browser.goBackButton.setImageBitmap(DeviceUtils.loadAssetBitmap(browser, "quabevik_goback1.png"));
			} else {
				
				browser.goBackButton.setImageBitmap(DeviceUtils.loadAssetBitmap(browser, "quabevik_goback.png"));
			}
			if (!browser.webView.canGoForward()) {
				browser.goForwardButton.setImageBitmap(DeviceUtils.loadAssetBitmap(browser, "quabevik_forward1.png"));
			} else {
				browser.goForwardButton.setImageBitmap(DeviceUtils.loadAssetBitmap(browser, "quabevik_forward.png"));
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		
		super.onPageStarted(view, url, favicon);
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        
		// The custom client's return value is ignored; interception happens either way.
		if (browser.webView.customClient != null) {
			
			browser.webView.customClient.shouldOverrideUrlLoading(view, url);
		}
		
		browser.progressBar.setVisibility(View.VISIBLE);
		// Returning true stops the WebView from loading the URL itself.
		return true;
	}

}
