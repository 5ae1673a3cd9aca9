/*
 * Shows a view in a full-screen, untitled dialog sized to the view's own layout params; the dialog
 * opens as soon as it is built and ignores the back key.
 */
package com.adsdk.view;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

public final class ViewDialog extends Dialog {

    private LinearLayout container;

    public ViewDialog(Context context, View view) {
        super(context, android.R.style.Theme);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view must already carry LayoutParams, whose width and height size both the container
        // and the window.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        this.container = new LinearLayout(context);
        this.container.setBackgroundColor(0);
        this.container.addView(view, layoutParams.width, layoutParams.height);
        this.setContentView(this.container);
        Window window = this.getWindow();
        window.setLayout(layoutParams.width, layoutParams.height);
        window.setBackgroundDrawable(null);
        this.setCanceledOnTouchOutside(false);
        this.show();
    }

    @Override
    public final void dismiss() {
        // Detaching the view lets it be added to another parent after the dialog closes.
        this.container.removeAllViews();
        super.dismiss();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // the back key is swallowed
        boolean handled = keyCode == KeyEvent.KEYCODE_BACK ? true : super.onKeyDown(keyCode, event);

        return handled;
    }
}
