/*
 * Shows a TextItem's text in a frame, styled from the item's colors, size and flags, with one
 * LinkSpan covering the whole text. A tap on the text goes through the span, which posts to
 * clickHandler, and TextClickHandler then calls the listener. onClick calls the same listener
 * directly.
 */
package com.ads.banner;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adsdk.model.TextItem;

public final class SpannableTextView extends FrameLayout implements View.OnClickListener {
    Handler clickHandler = new TextClickHandler(this);
    TextClickListener listener;

    public SpannableTextView(final Context context, final TextItem textItem) {
        super(context);
        this.setBackgroundColor(textItem.getBackgroundColor());
        final TextView textView = new TextView(context);
        final SpannableString text = new SpannableString(textItem.text);
        // The span covers every character, so a tap anywhere in the text reaches LinkSpan.
        text.setSpan(new LinkSpan(this, textItem), 0, textItem.text.length(), 33);
        textView.setText(text);
        textView.setBackgroundColor(0);
        textView.setTextColor(textItem.getTextColor());
        textView.setLinkTextColor(textItem.getTextColor());
        // A size of 0 or less keeps the default text size.
        if (textItem.textSize > 0) {
            textView.setTextSize(textItem.textSize);
        }
        // The style combines two flags: bold alone gives 1, italic alone gives 2, and both give 3.
        textView.setTypeface(Typeface.DEFAULT, ((textItem.bold == 0) ? 0 : 0x1) | ((textItem.italic == 0) ? 0 : 0x2));
        if (textItem.underline != 0) {
            textView.getPaint().setUnderlineText(true);
        }
        // The text view is not clickable itself, but LinkMovementMethod still routes taps to the
        // span.
        textView.setFocusable(false);
        textView.setClickable(false);
        textView.setLongClickable(false);
        textView.setFocusableInTouchMode(false);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        this.addView(textView, new FrameLayout.LayoutParams(-2, -2, 51));
    }

    public final void setClickListener(final TextClickListener listener) {
        this.listener = listener;
    }

    public final void onClick(final View view) {
        if (this.listener != null) {
            this.listener.onTextClicked(this);
        }
    }
}
