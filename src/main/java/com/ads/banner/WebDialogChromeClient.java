package com.ads.banner;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

public final class WebDialogChromeClient extends WebChromeClient {
    public final void onCloseWindow(final WebView webView) {
        super.onCloseWindow(webView);
    }

    public final void onConsoleMessage(final String s, final int n, final String s2) {
        super.onConsoleMessage(s, n, s2);
    }

    public final boolean onCreateWindow(final WebView webView, final boolean b, final boolean b2, final Message message) {
        return super.onCreateWindow(webView, b, b2, message);
    }

    public final boolean onJsAlert(final WebView webView, final String s, final String message, final JsResult result) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        builder.setTitle("").setMessage(message).setPositiveButton("\u786e\u5b9a", null);
        builder.setOnKeyListener(new KeyConsumingListener(this));
        builder.setCancelable(false);
        builder.create().show();
        result.confirm();
        return true;
    }

    public final boolean onJsBeforeUnload(final WebView webView, final String s, final String s2, final JsResult jsResult) {
        return super.onJsBeforeUnload(webView, s, s2, jsResult);
    }

    public final boolean onJsConfirm(final WebView webView, final String s, String substring, final JsResult result) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        // the message may carry a title in the form "title#message"
        final String[] split = substring.split("#", 2);
        String substring2;
        if (split.length > 1) {
            substring2 = split[0];
            substring = split[1];
        } else {
            substring2 = "";
        }
        builder.setTitle(substring2).setMessage(substring).setPositiveButton("\u786e\u5b9a", new ConfirmClickListener(this, result)).setNeutralButton("\u53d6\u6d88", new CancelClickListener(this, result));
        builder.setOnCancelListener(new CancelListener(this, result));
        builder.setOnKeyListener(new KeyConsumingListener(this));
        builder.create().show();
        return true;
    }

    public final boolean onJsPrompt(final WebView webView, final String s, final String message, final String defaultValue, final JsPromptResult jsPromptResult) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        builder.setTitle("").setMessage(message);
        final EditText editText = new EditText(webView.getContext());
        editText.setSingleLine();
        editText.setText(defaultValue);
        builder.setView(editText);

        builder.setPositiveButton("\u786e\u5b9a", new PromptConfirmListener(this, jsPromptResult, editText)).setNeutralButton("\u53d6\u6d88", new CancelClickListener(this, jsPromptResult));
        builder.setOnCancelListener(new CancelListener(this, jsPromptResult));
        builder.setOnKeyListener(new KeyConsumingListener(this));
        builder.create().show();
        return true;
    }

    public final void onProgressChanged(final WebView webView, final int n) {
        super.onProgressChanged(webView, n);
    }

    public final void onReceivedIcon(final WebView webView, final Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
    }

    public final void onReceivedTitle(final WebView webView, final String s) {
        super.onReceivedTitle(webView, s);
    }

    public final void onRequestFocus(final WebView webView) {
        super.onRequestFocus(webView);
    }
}
