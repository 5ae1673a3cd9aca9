/*
 * Builds a two-button prompt dialog from a shared layout. The message view and both buttons are
 * public fields, so callers set their text and click handlers, and showOneButton hides the second
 * button for single-choice prompts.
 */
package com.dorberen.tv.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dorberen.tv.R;

/**
 * 警告对话框
 */
public class DialogError extends Dialog {

    public TextView mTextTip = null;
    public Button   mYes     = null;
    public Button   mNo      = null;

    public DialogError(Context context){
        super(context, R.style.ThemeDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        mTextTip = (TextView)findViewById(R.id.textTip);
        mYes     = (Button)findViewById(R.id.yes);
        mNo      = (Button)findViewById(R.id.no);
        // Gives the first button initial focus as soon as the views are bound.
        mYes.requestFocus();
    }

    public void showOneButton() {
        mNo.setVisibility(View.GONE);
    }
}
