/*
 * Shows JavaScript alert, confirm and prompt requests from a WebView as native AlertDialogs and
 * passes the outcome back through the JsResult. Each of these dialogs consumes every key event, so
 * only its buttons or a cancel close it. The other overrides pass straight to WebChromeClient.
 */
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

    public final void onConsoleMessage(final String message, final int lineNumber, final String sourceID) {
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    public final boolean onCreateWindow(final WebView webView, final boolean isDialog, final boolean isUserGesture, final Message message) {
        return super.onCreateWindow(webView, isDialog, isUserGesture, message);
    }

    /**
     * The result is confirmed right away, before the user closes the dialog, so the page's alert
     * returns at once; the button only dismisses the dialog.
     */
    public final boolean onJsAlert(final WebView webView, final String url, final String message, final JsResult result) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        builder.setTitle("").setMessage(message).setPositiveButton("\u786e\u5b9a", null);
        builder.setOnKeyListener(new KeyConsumingListener(this));
        // The dialog is not cancelable, and the key listener swallows the back key, so the button
        // is the only way to close it.
        builder.setCancelable(false);
        builder.create().show();
        result.confirm();
        return true;
    }

    public final boolean onJsBeforeUnload(final WebView webView, final String url, final String message, final JsResult jsResult) {
        return super.onJsBeforeUnload(webView, url, message, jsResult);
    }

    /**
     * Returns true so the WebView waits on the JsResult. The positive button gets
     * ConfirmClickListener, the neutral button CancelClickListener, and a cancel gets
     * CancelListener.
     */
    public final boolean onJsConfirm(final WebView webView, final String url, String message, final JsResult result) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        // the message may carry a title in the form "title#message"
        final String[] parts = message.split("#", 2);
        String title;
        // For "Delete#Remove this item?" the title is "Delete" and the message "Remove this
        // item?". A text without # keeps an empty title and the whole message, and the limit of 2
        // means only the first # splits.
        if (parts.length > 1) {
            title = parts[0];
            message = parts[1];
        } else {
            title = "";
        }
        builder.setTitle(title).setMessage(message).setPositiveButton("\u786e\u5b9a", new ConfirmClickListener(this, result)).setNeutralButton("\u53d6\u6d88", new CancelClickListener(this, result));
        builder.setOnCancelListener(new CancelListener(this, result));
        builder.setOnKeyListener(new KeyConsumingListener(this));
        builder.create().show();
        return true;
    }

    /**
     * The single-line field starts with the page's default value. The positive button hands the
     * field to PromptConfirmListener, and the neutral button cancels the result.
     */
    public final boolean onJsPrompt(final WebView webView, final String url, final String message, final String defaultValue, final JsPromptResult jsPromptResult) {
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

    public final void onProgressChanged(final WebView webView, final int newProgress) {
        super.onProgressChanged(webView, newProgress);
    }

    public final void onReceivedIcon(final WebView webView, final Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
    }

    public final void onReceivedTitle(final WebView webView, final String title) {
        super.onReceivedTitle(webView, title);
    }

    public final void onRequestFocus(final WebView webView) {
        super.onRequestFocus(webView);
    }
}
