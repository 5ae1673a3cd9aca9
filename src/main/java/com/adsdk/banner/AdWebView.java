package com.adsdk.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ads.banner.WebDialogChromeClient;
import com.quabevik.main.QuabevikBannerAd;

/**
 * The web view of html5 ads and of the ad browser. loadPage loads a page with JavaScript on and
 * its dialogs shown; customClient decides where a followed link goes: into the ad browser when
 * the page is "blank", else into this view (web links) or to the app that handles it.
 */
public class AdWebView extends WebView {

    public WebViewClient customClient;

    public AdWebView(final Context context) {
        super(context);
    }

    public void loadPage(final Context context, final String url, final boolean blank) {
        getSettings().setJavaScriptEnabled(true);
        this.customClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String link) {
                if (blank) {
                    QuabevikBannerAd.openWebView(context, link);
                } else if (link.startsWith("http://") || link.startsWith("https://")) {
                    view.loadUrl(link);
                } else {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    } catch (Exception ex) {
                    }
                }
                return true;
            }
        };
        setWebViewClient(this.customClient);
        setWebChromeClient(new WebDialogChromeClient());
        loadUrl(url);
    }
}
