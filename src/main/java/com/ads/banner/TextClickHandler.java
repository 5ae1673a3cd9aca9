/*
 * Handles the empty message posted by LinkSpan by passing the owner to its TextClickListener, if
 * one is set.
 */
package com.ads.banner;

import android.os.Handler;
import android.os.Message;

final class TextClickHandler extends Handler {
    private SpannableTextView _owner;

    TextClickHandler(final SpannableTextView owner) {
        this._owner = owner;
    }

    public final void handleMessage(final Message message) {
        if (this._owner.listener != null) {
            this._owner.listener.onTextClicked(this._owner);
        }
    }
}
