/*
 * Untitled dialog in its own theme that shows a single text view, which callers fill through the
 * public mTextTip field.
 */
package com.dorberen.tv.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.dorberen.tv.R;

/**
 * 详情对话框
 */
public class ShowDetailDialog extends Dialog {

    public TextView mTextTip = null;

    public ShowDetailDialog(Context context){
        super(context, R.style.NewThemeDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_detail);
        // The view is bound here, so mTextTip can be set before the dialog is shown.
        mTextTip = (TextView)findViewById(R.id.textTip);

    }

}
