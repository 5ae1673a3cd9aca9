/*
 * Base for fragment activities: it applies the app language, sets up the global ImageLoader on
 * first use, and listens for connectivity changes while the activity is started. It also provides
 * reusable overlays: a loading dialog, an in-window loading view added to the decor view, and one
 * message dialog whose text, button label and click listener are rewritten on each call.
 */
package com.dorberen.tv.base;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import com.dorberen.tv.R;
import com.dorberen.tv.receiver.NetStatusReceiver;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogLoading;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class BaseActivity extends FragmentActivity {

    protected DialogLoading loadingDialog;
    protected DialogError emptyDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataUtils.switchLanguage(this);
        // Initialises the ImageLoader singleton once per process with the default configuration,
        // which the adapters' getInstance calls rely on.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }

    }

    private NetStatusReceiver netStatusReceiver;

    @Override
    protected void onStart() {
        super.onStart();
        // A new receiver is registered in each onStart and unregistered in the matching onStop, so
        // one receiver is active between those two calls.
        IntentFilter intentFilter = new IntentFilter();
        netStatusReceiver = new NetStatusReceiver();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        registerReceiver(netStatusReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(netStatusReceiver);
    }

    /**
     * Creates the dialog on first use and shows the same instance again afterwards.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.showLoading(this);
        } else {
            loadingDialog.show();
        }
    }

    public void hideLoading() {

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    View loadingView;

    /**
     * The progress layout is inflated once, added to the window's decor view and brought to the
     * front so it covers the content. Later calls only make it visible again.
     */
    public void showLoading_for_live() {
        View decorView = getWindow().getDecorView();
        if (decorView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) decorView;

            //第一次加载loading界面
            if (null == loadingView) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                loadingView = inflater.inflate(R.layout.dialog_progres, null);

                loadingView.setVisibility(View.GONE);
                vg.addView(loadingView);
                loadingView.bringToFront();
            }
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    public void dismissLoading_for_live() {
        if (null != loadingView) {
            // The view is hidden first, and the 500 ms fade from opaque to transparent is then
            // played on it.
            AlphaAnimation alpha = new AlphaAnimation(1f, 0.0f);
            alpha.setDuration(500);
            loadingView.setVisibility(View.GONE);
            loadingView.startAnimation(alpha);

        }
    }

    protected DialogError showEmptyDialog(final String msg, final String btnOk, final View.OnClickListener listener) {
        if (isFinishing()) {
            return null;
        }

        // Keeps one dialog: later calls overwrite its message, button text and listener instead of
        // building a new dialog.
        if (emptyDialog == null) {
            emptyDialog = DialogUtils.showMsgSimpleDialog(this, msg, btnOk, listener);
        } else {

            emptyDialog.mTextTip.setText(msg);
            emptyDialog.mYes.setText(btnOk);
            emptyDialog.mYes.setOnClickListener(listener);
        }
        emptyDialog.show();
        return emptyDialog;
    }

    protected void hideEmptyDialog() {
        if (!isFinishing() && emptyDialog != null && emptyDialog.isShowing()) {
            emptyDialog.cancel();
        }
    }
}
