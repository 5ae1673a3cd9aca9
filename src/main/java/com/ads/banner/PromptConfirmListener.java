/*
 * Answers a JavaScript prompt with the text in the given edit field when its dialog button is
 * pressed. The text is read at click time, so it carries whatever the user typed last.
 */
package com.ads.banner;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

final class PromptConfirmListener implements DialogInterface.OnClickListener {
    private JsPromptResult result;
    private EditText editText;

    PromptConfirmListener(final WebDialogChromeClient client, final JsPromptResult result, final EditText editText) {
        this.result = result;
        this.editText = editText;
    }

    public final void onClick(final DialogInterface dialogInterface, final int which) {
        this.result.confirm(this.editText.getText().toString());
    }
}
