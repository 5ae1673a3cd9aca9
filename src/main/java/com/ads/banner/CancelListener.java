/*
 * Cancels a JavaScript dialog's pending result when the user dismisses the dialog, so the page's
 * waiting dialog call gets its answer.
 */
package com.ads.banner;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class CancelListener implements DialogInterface.OnCancelListener {
    private JsResult result;

    CancelListener(final WebDialogChromeClient client, final JsResult result) {
        this.result = result;
    }

    public final void onCancel(final DialogInterface dialogInterface) {
        this.result.cancel();
    }
}
