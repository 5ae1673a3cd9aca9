/*
 * Makes text clickable for a SpannableTextView. A click posts an empty message to the owner's
 * clickHandler, which notifies the listener. When drawn, the link underline is turned off unless
 * the item's underline flag is set.
 */
package com.ads.banner;

import android.os.Message;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.adsdk.model.TextItem;

final class LinkSpan extends ClickableSpan {
    private SpannableTextView _owner;
    private TextItem textStyle;

    LinkSpan(final SpannableTextView owner, final TextItem textStyle) {
        this._owner = owner;
        this.textStyle = textStyle;
    }

    public final void onClick(final View view) {
        this._owner.clickHandler.sendMessage(new Message());
    }

    public final void updateDrawState(final TextPaint textPaint) {
        if (this.textStyle.underline == 0) {
            textPaint.setUnderlineText(false);
        }
    }
}
