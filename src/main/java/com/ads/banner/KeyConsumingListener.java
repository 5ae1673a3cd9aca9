/*
 * Returns true for every key, consuming all key events, so the back key cannot dismiss the dialog.
 */
package com.ads.banner;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class KeyConsumingListener implements DialogInterface.OnKeyListener {
    KeyConsumingListener(final WebDialogChromeClient client) {
    }

    public final boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
        return true;
    }
}
