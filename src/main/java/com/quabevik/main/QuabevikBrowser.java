/*
 * In-app browser activity that builds its whole screen in code. onCreate lays out a grey button
 * bar along the bottom, a web view filling the space above it and a progress spinner centred over
 * both, then loads the address passed in the "URLADDRESS" intent extra. onClick dispatches the
 * five bar buttons by identity: back, forward, reload, open-in-browser and close. The back key
 * walks the page history before falling through to the default behaviour. Pause and resume are
 * passed on to the web view through reflection.
 */
package com.quabevik.main;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.adsdk.banner.AdWebView;
import com.ads.banner.ImageLoader2;
import com.download.cache.DeviceUtils;

import java.lang.reflect.InvocationTargetException;

public class QuabevikBrowser extends Activity implements
		android.view.View.OnClickListener, android.view.View.OnTouchListener {

	/**
	 * Created in onCreate and null before that, which is why callWebViewMethod checks it.
	 */
	AdWebView webView;
	public ProgressBar progressBar;
	ImageLoader2 goBackButton, goForwardButton;
	private ImageLoader2 refreshButton, openInBrowserButton, closeButton;
	private LinearLayout buttonBar;
	/**
	 * Id given to the button bar so the web view's ABOVE rule can refer to it; it only needs to be
	 * unique within this layout.
	 */
	private final static int BUTTONBAR_ID = 3;
	/**
	 * onCreate overwrites this with the intent extra; open-in-browser falls back to it when the
	 * web view reports no URL.
	 */
	private String defaultUrl="http://www.vendor.example/product/product.html";
	/**
	 * Refreshed on every open-in-browser tap, just before the confirmation dialog appears.
	 */
	String currentUrl=null;

	// Invokes a no-argument WebView method by reflection, ignoring failures.
	private void callWebViewMethod(String name) {
		if (webView != null) {

			// getMethod finds only public methods, including inherited ones. On a platform whose
			// WebView has no such public method, the NoSuchMethodException branch logs it and the
			// lifecycle call is skipped.
			try {
				java.lang.reflect.Method method = WebView.class
						.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
				Log.i("No such method: " + name, e.toString());
			} catch (IllegalAccessException e) {
				Log.i("Illegal Access: " + name, e.toString());
			} catch (InvocationTargetException e) {
				Log.d("Invocation Target Exception: " + name, e.toString());
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * The web view also registers this listener, but it matches no branch, so clicks on the page
	 * itself do nothing here.
	 */
	@Override
	public void onClick(View v) {
		if (v == this.goBackButton) {
			// Guarded so a tap at the start of the history does nothing instead of calling goBack
			// with nowhere to go.
			if (this.webView.canGoBack()) {
				this.webView.goBack();
			}

		} else if (v == this.goForwardButton) {
			if (this.webView.canGoForward()) {
				this.webView.goForward();
			}

		} else if (v == this.refreshButton) {
			this.webView.reload();
			// A reload starts a new load, so the spinner is shown again.
			progressBar.setVisibility(View.VISIBLE);
		} else if (v == this.closeButton) {
			this.finish();
		
		} else if(v == this.openInBrowserButton) {
			currentUrl = webView.getUrl();
			// getUrl can be null or empty, for example before the first page has committed; the
			// intent's address is used instead.
			if(currentUrl == null||currentUrl.length()==0) {
				currentUrl = defaultUrl;
			}
			if(currentUrl!=null) {
				// Opens a two-button confirmation dialog; BrowserDialogClickListener receives this
				// activity and handles the choice.
				DeviceUtils.createDialog(this, 
						new String[]{"确定", "取消"},
						null, "是否使用浏览器打开?", new BrowserDialogClickListener(this)
						, 0);
			}
			
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Everything below runs inside one try, so if any step throws, the later steps are skipped
		// silently and the screen keeps whatever was built so far.
		try {

			// Must run before setContentView; Android throws if a window feature is requested
			// after content is set.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			RelativeLayout layout = new RelativeLayout(this);

			layout.setLayoutParams(new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

			this.setContentView(layout);

			// 40 dp is converted to pixels so the buttons have the same physical size on every
			// screen density; the padding of 5 is in raw pixels.
			int dimension = DeviceUtils.dpToPx(this, 40.0F);
			int padding = 5;

			buttonBar = new LinearLayout(this);
			buttonBar.setId(BUTTONBAR_ID);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

			buttonBar.setLayoutParams(params);
			buttonBar.setBackgroundColor(0xFFAAAAAA);
			layout.addView(buttonBar);

			goBackButton = new ImageLoader2(this);

			goBackButton.setPadding(padding, padding, padding, padding);
			// Every button is 40 dp square with weight 1, so the five buttons share any spare bar
			// width equally.
			LinearLayout.LayoutParams b1params = new LinearLayout.LayoutParams(
					dimension, dimension

			);
			b1params.weight = 1;

			goBackButton.setLayoutParams(b1params);

			goForwardButton = new ImageLoader2(this);
			goForwardButton.setPadding(padding, padding, padding, padding);
			LinearLayout.LayoutParams b2params = new LinearLayout.LayoutParams(
					dimension, dimension);

			b2params.weight = 1;

			goForwardButton.setLayoutParams(b2params);

			refreshButton = new ImageLoader2(this);
			refreshButton.setPadding(padding, padding, padding, padding);
			LinearLayout.LayoutParams b4params = new LinearLayout.LayoutParams(
					dimension, dimension);

			b4params.weight = 1;

			refreshButton.setLayoutParams(b4params);
			
			openInBrowserButton = new ImageLoader2(this);
			openInBrowserButton.setPadding(padding, padding, padding, padding);
			LinearLayout.LayoutParams b5params = new LinearLayout.LayoutParams(
					dimension, dimension);

			b5params.weight = 1;

			openInBrowserButton.setLayoutParams(b5params);

			closeButton = new ImageLoader2(this);
			closeButton.setPadding(padding, padding, padding, padding);
			LinearLayout.LayoutParams b3params = new LinearLayout.LayoutParams(
					dimension, dimension);

			b3params.weight = 1;

			closeButton.setLayoutParams(b3params);

			try {

				// An asset that fails to open leaves its button without an icon; all buttons are
				// still added and clickable.
				goBackButton.setImageBitmap(DeviceUtils.loadAssetBitmap(this, "quabevik_goback.png"));
				goForwardButton.setImageBitmap(DeviceUtils.loadAssetBitmap(this, "quabevik_forward.png"));
				refreshButton.setImageBitmap(DeviceUtils.loadAssetBitmap(this, "quabevik_refresh.png"));
				openInBrowserButton.setImageBitmap(DeviceUtils.loadAssetBitmap(this, "quabevik_browser.png"));
				closeButton.setImageBitmap(DeviceUtils.loadAssetBitmap(this, "quabevik_close.png"));

			} catch (Exception e1) {
				e1.printStackTrace();

			}

			// The order of the addView calls sets the order from left to right: back, forward,
			// refresh, browser, close.
			buttonBar.addView(goBackButton);

			buttonBar.addView(goForwardButton);

			buttonBar.addView(refreshButton);
			
			buttonBar.addView(openInBrowserButton);

			buttonBar.addView(closeButton);

			goBackButton.setOnClickListener(this);
			goForwardButton.setOnClickListener(this);
			refreshButton.setOnClickListener(this);
			openInBrowserButton.setOnClickListener(this);
			closeButton.setOnClickListener(this);

			progressBar = new ProgressBar(this);

			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

			progressBar.setLayoutParams(layoutParams);

			this.webView = new AdWebView(this);

			RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			
			webViewParams.addRule(RelativeLayout.BELOW, 1);
			// Keeps the bottom of the page from being hidden under the button bar.
			webViewParams.addRule(RelativeLayout.ABOVE, BUTTONBAR_ID);
			this.webView.setLayoutParams(webViewParams);

			layout.addView(this.webView);

			// Added after the web view so the spinner draws on top of the page.
			layout.addView(progressBar);

			this.webView.setOnTouchListener(this);
			this.webView.setOnClickListener(this);
			this.webView.getSettings().setDomStorageEnabled(true);
			// Throws if the intent has no extras; the outer catch swallows it and no page is
			// loaded.
			defaultUrl = getIntent().getExtras().getString("URLADDRESS");
			this.webView.loadPage(this, defaultUrl, false);
			this.webView.setWebChromeClient(new BrowserChromeClient(this));
			this.webView.setWebViewClient(new BrowserWebViewClient(this));
		} catch (Exception e) {
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the web history; only when none is left does the activity
		// handle the key as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		callWebViewMethod("onPause");
	}

	@Override
	protected void onResume() {
		super.onResume();
		callWebViewMethod("onResume");
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returns false so touches are not consumed and still reach the web view.
		return false;
	}

}
