/*
 * Confirms a JavaScript dialog's pending result when a dialog button it is attached to is pressed,
 * whichever button that is, answering the page's waiting call.
 */
package com.ads.banner;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private JsResult result;

    ConfirmClickListener(final WebDialogChromeClient client, final JsResult result) {
        this.result = result;
    }

    public final void onClick(final DialogInterface dialogInterface, final int which) {
        this.result.confirm();
    }
}
