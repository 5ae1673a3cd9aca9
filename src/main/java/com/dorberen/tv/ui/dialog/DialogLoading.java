/*
 * Shows the progress layout as an untitled dialog in the shared dialog theme; it has no fields, so
 * callers only show and dismiss it.
 */
package com.dorberen.tv.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.dorberen.tv.R;

public class DialogLoading extends Dialog {

    public DialogLoading(Context context){
        super(context, R.style.ThemeDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progres);
    }

}
