/*
 * Callback for a click on a SpannableTextView, receiving that view.
 */
package com.ads.banner;

public interface TextClickListener {
    public void onTextClicked(SpannableTextView spannableTextView);
}
