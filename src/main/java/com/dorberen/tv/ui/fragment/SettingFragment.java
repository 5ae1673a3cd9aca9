/*
 * Builds the settings page of the TV home screen. Its items are held in linear_about_content. On
 * init it shows the installed version name and sends a pay-status request whose callbacks only
 * log. Clicking the update item queries the update server, compares the server versionCode with
 * the installed one and offers a dialog. Confirming the dialog opens UpdateDialogActivity with
 * request code 11. A matching result in onActivityResult downloads the package and reports success
 * or failure to the update log. The remaining methods toggle each item's isFirstInit flag and move
 * focus between this page and the category bar.
 */
package com.dorberen.tv.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorberen.tv.MainActivity;
import com.dorberen.tv.R;
import com.dorberen.tv.UpdateDialogActivity;
import com.dorberen.tv.base.BaseFragment;
import com.dorberen.tv.http.HttpRequest;
import com.dorberen.tv.http.OnRequestListener;
import com.cyrira.http.response.UpdateResponse;
import com.dorberen.tv.tools.AlertUtils;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.DownLoadFileUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.widget.ZfyAnimContainer;
import com.dorberen.tv.ui.widget.HomeCategoryView;
import com.loopj.android.http.RequestParams;

public class SettingFragment extends BaseFragment {

    /**
     * Set from getActivity() in initView and reused by the network, alert and download calls, so
     * those calls depend on initView having run.
     */
    private Context mContext;

    private ZfyAnimContainer linearWX;
    private ZfyAnimContainer linearUpdate;
    private TextView tvUpdate;
    private TextView tvUpdateVersion;
    /**
     * Holds the last update response whose type matched. The dialog's confirm button,
     * onActivityResult and downLoadAPk all read it, so it must outlive the check request.
     */
    private UpdateResponse.UpdateInfoResponse updateInfo;
    /**
     * Every child is cast to ZfyAnimContainer in changePageType, setLayoutAnim and setFocused, so
     * the layout may hold only that type here.
     */
    private RelativeLayout linear_about_content;

    /**
     * Kept in a field so the dialog's own button listeners can cancel the dialog that contains
     * them.
     */
    DialogError dialogMsg;
    /**
     * Injected from outside; while it is null, DPAD_UP on an item does not hand focus to the
     * category bar.
     */
    private HomeCategoryView homeCategoryView;

    /**
     * Only stored and returned here; nothing in this class calls it.
     */
    private OnToAMenuListListener onToAMenuListListener;
    private ZfyAnimContainer linearTel;

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mContext = getActivity();
        linearWX = (ZfyAnimContainer) rootView.findViewById(R.id.linear_wx);
        linearUpdate = (ZfyAnimContainer) rootView.findViewById(R.id.linear_update);
        linearTel = (ZfyAnimContainer) rootView.findViewById(R.id.linear_tel);
        tvUpdate = (TextView) rootView.findViewById(R.id.tv_about_update);
        tvUpdateVersion = (TextView) rootView.findViewById(R.id.tv_about_update_versionname);
        linear_about_content = (RelativeLayout) rootView.findViewById(R.id.linear_about_content);
    }

    @Override
    protected void init() {
        super.init();
        LogCat.e("SettingFragment fragment  init/*/*/*/**/*/");
        tvUpdateVersion.setText(DataUtils.getVersionName(getActivity()));
        doHttpCheckPayStatus();
    }

    /**
     * 检查充值有效性
     */
    private void doHttpCheckPayStatus() {
        LogCat.e("SettingFragment fragment  init/*/*/*/**/*/");
        RequestParams params = new RequestParams();
        params.put("clienttype", Build.MODEL);
        params.put("did", "YOUR_DEVICE_ID");
        params.put("uid","YOUR_USER_ID");
        params.put("softwareid","YOUR_SOFTWARE_ID");
        params.put("itemid","12343");

        HttpRequest.post(mContext, "http://pay.billing-server.example/checkPayStat.html", params, new OnRequestListener() {
            @Override
            public void onSuccess(Object obj, String url) {
                LogCat.e("doHttpCheckPayStatus         onSuccess");
            }

            @Override
            public void onError(String errorMsg, String url) {
                LogCat.e("doHttpCheckPayStatus         onError");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void changePageType(boolean isChangedByCategory) {
        super.changePageType(isChangedByCategory);
        MainActivity activity = (MainActivity) getActivity();
        if (isChangedByCategory && activity.viewPager.getCurrentItem() == 2) {
            ZfyAnimContainer view = (ZfyAnimContainer) linear_about_content.getFocusedChild();
            int position = linear_about_content.indexOfChild(view);
            LogCat.e("SettingFragment fragment  position*******: " + position);
            if (view != null) {
                view.isFirstInit = false;
                if (view.hasFocus())
                    view.zoomOut();
                else
                    view.requestFocus();
            }
        }
        setLayoutAnim(false);
    }

    @Override
    public void setLayoutAnim(boolean b) {
        super.setLayoutAnim(b);
        LogCat.e("category setLayoutAnim   "+b);
        if (linear_about_content != null) {
            for (int i = 0; i < linear_about_content.getChildCount(); i++) {
                ZfyAnimContainer view = (ZfyAnimContainer) linear_about_content.getChildAt(i);
                if (view != null) {
                    view.isFirstInit = b;
                }
            }
        }
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        linearUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the "checking" text at once; doHttpUpdate later replaces it with found,
                // latest or failed.
                tvUpdate.setText("正在检测是否有新版本？");
                doHttpUpdate();
            }
        });
        // One listener instance serves all three items, because onKey branches on the key and, for
        // LEFT, on which view sent it.
        OnLeaveSettingListener onLeaveSettingListener=new OnLeaveSettingListener();
        linearWX .setOnKeyListener(onLeaveSettingListener);
        linearUpdate.setOnKeyListener(onLeaveSettingListener);
        linearTel .setOnKeyListener(onLeaveSettingListener);

    }



    @Override
    public void requestChildFocusedByIndex() {
        super.requestChildFocusedByIndex();
        if (linearWX != null)
            linearWX.requestFocus();

    }

    public void setHomeCategoryView(HomeCategoryView homeCategoryView) {
        this.homeCategoryView = homeCategoryView;
    }

    private void doHttpUpdate() {
        // getActivity() is null once the fragment is detached, so the cast and package lookups
        // below run only while it is added.
        if (isAdded()) {
            final MainActivity activity = (MainActivity) getActivity();
            showLoading();
            RequestParams params = new RequestParams();
            params.put("platformId", 1);
            // modelNumber is sent only when the model string is non-empty; platformId is always 1.
            if (!TextUtils.isEmpty(Build.MODEL)) {
                params.put("modelNumber", Build.MODEL);
            }
            try {
                // brandNumber comes from the manifest meta-data key shown. If the package lookup
                // throws, the error is printed and the request still goes out without brandNumber.
                ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null)
                    params.put("brandNumber", appInfo.metaData.getString("UMENG_CHANNEL"));
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }
            HttpRequest.get(activity, "http://apk.update-server.example/api/queryApkUpdateVersion", params, new OnRequestListener() {

                @Override
                public void onSuccess(Object obj, String url) {
                    // Checked again because the response can arrive after the fragment has been
                    // detached.
                    if (isAdded()) {
                        if (obj != null && obj instanceof UpdateResponse.UpdateInfoResponse) {
                            // Loading is hidden half a second later through the activity captured
                            // before the request, not through this fragment.
                            tvUpdate.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    activity.hideLoading();
                                }
                            }, 500);
                            updateInfo = (UpdateResponse.UpdateInfoResponse) obj;
                            // Only status "1" with a non-empty versionCode leads to a comparison.
                            // Any other status, an empty code or an object of another type ends in
                            // doError.
                            if ("1".equals(updateInfo.status)) {
                                if (!TextUtils.isEmpty(updateInfo.versionCode)) {
                                    // The code is parsed as an int and compared with the installed
                                    // version. For example, installed 5 with server "7" gives 5 <
                                    // 7.0, so the dialog opens; server "5" gives doError.
                                    double netVersonCode = Integer.parseInt(updateInfo.versionCode);
                                    try {
                                        if (DataUtils.getAppVersion(getActivity()) < netVersonCode) {
                                            tvUpdate.setText("检测到新版本，可以更新!");
                                            dialogMsg = DialogUtils.showMsgDialog(
                                                    getActivity(),
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Passes updateInfo under the extra "update" with
                                                            // request code 11, the code onActivityResult checks
                                                            // for.
                                                            Intent intent = new Intent(getActivity(),
                                                                    UpdateDialogActivity.class);
                                                            intent.putExtra("update", updateInfo);
                                                            startActivityForResult(intent, 11);
                                                            hideLoading();
                                                            dialogMsg.cancel();
                                                        }
                                                    },
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Dismissing only hides loading and closes the
                                                            // dialog; updateInfo stays set.
                                                            hideLoading();
                                                            dialogMsg.cancel();
                                                        }
                                                    },
                                                    "检测到新版本，是否要立即更新？",
                                                    "立即更新",
                                                    "稍后再说"
                                            );

                                        } else {
                                            doError();
                                        }

                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    doError();
                                }
                            } else {
                                doError();
                            }
                        } else {
                            doError();
                        }
                    }

                }

                // Shared by every branch that offers no newer version. It sets the "already
                // latest" text and hides loading after 500 ms.
                private void doError() {
                    tvUpdate.setText("已经是最新版本");
                    tvUpdate.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                        }
                    }, 500);
                }

                @Override
                public void onError(String errorMsg, String url) {
                    // Unlike the success path, the failure text is shown and loading is hidden at
                    // once, with no delay.
                    if (isAdded()) {
                        tvUpdate.setText("检测更新失败，请稍后重试");
                        hideLoading();
                    }

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request 11 with RESULT_CODE_UPDATE. The "downloading" alert appears even
        // if fileUrl is empty, and in that case no download starts.
        if (requestCode == 11 && resultCode == UpdateDialogActivity.RESULT_CODE_UPDATE) {
            AlertUtils.alert(mContext, "正在下载最新版本…");
            if (updateInfo != null && !TextUtils.isEmpty(updateInfo.fileUrl)) {
                downLoadAPk();
            }
        }
    }

    private void downLoadAPk() {
        // A new downloader is created for each confirmed update; its finish and error listeners
        // are set after downLoad is called.
        DownLoadFileUtils downLoadFileUtils = new DownLoadFileUtils();
        downLoadFileUtils.downLoad(mContext, updateInfo.fileUrl);
        downLoadFileUtils.setOnDownLoadFinishListener(new DownLoadFileUtils.OnDownLoadFinishListener() {
            @Override
            public void onDownLoadFinish(String fileName) {
                try {
                    // Reports status "1" once the file finishes; the returned fileName is not used
                    // here.
                    doHttpUpdateStatus("1");
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        downLoadFileUtils.setOnDownLoadErrorListener(new DownLoadFileUtils.OnDownLoadErrorListener() {
            @Override
            public void onDownLoadError(Exception e) {
                // The alert needs an attached fragment, but the failure report with status "2" is
                // sent either way.
                if (isAdded()) {
                    AlertUtils.alert(mContext, "升级包下载失败！");
                }
                try {
                    doHttpUpdateStatus("2");
                } catch (PackageManager.NameNotFoundException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a one-way log of the outcome: version name and code, MAC address and status. Both
     * callbacks are empty, and callers only print a NameNotFoundException.
     */
    private void doHttpUpdateStatus(String status) throws PackageManager.NameNotFoundException {
        //更新状态，1:成功 ,2:失败
        RequestParams params = new RequestParams();
        params.put("platformId", 1);
        params.put("modelNumber", Build.MODEL);
        params.put("versionName", DataUtils.getAppVersionName(mContext));
        params.put("versionCode", String.valueOf(DataUtils.getAppVersion(mContext)));
        params.put("status", status);
        params.put("mac", DataUtils.getWIFIMacAddress(mContext));
        try {
            // As in doHttpUpdate, a failed package lookup leaves out brandNumber but still sends
            // the log.
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null)
                params.put("brandNumber", appInfo.metaData.getString("UMENG_CHANNEL"));
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        HttpRequest.get(mContext, "http://apk.update-server.example/api/saveUpdateLog", params, new OnRequestListener() {

            @Override
            public void onSuccess(Object obj, String url) {
            }

            @Override
            public void onError(String errorMsg, String url) {
            }
        });

    }


    public OnToAMenuListListener getOnToAMenuListListener() {
        return onToAMenuListListener;
    }

    public void setOnToAMenuListListener(OnToAMenuListListener onToAMenuListListener) {
        this.onToAMenuListListener = onToAMenuListListener;
    }

    /**
     * Focuses the first child in layout order after clearing its isFirstInit flag. Nothing happens
     * if the container is empty, and linear_about_content must already be bound.
     */
    public void setFocused() {
        LogCat.e("setFocused  position*******: " );
        ZfyAnimContainer view = (ZfyAnimContainer) linear_about_content.getChildAt(0);
        if(view!=null) {
            view.isFirstInit = false;
            view.requestFocus();
        }
    }


    public interface OnToAMenuListListener {
        void onToAMenuList();
    }


    /**
     * Always returns false, so the item's default key handling still runs after these checks. UP
     * on key-down clears isLeaveCategory and forwards the event to the category bar. DOWN on
     * key-up clears every item's flag.
     */
    private class OnLeaveSettingListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == event.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (homeCategoryView != null) {
                    homeCategoryView.isLeaveCategory = false;
                    homeCategoryView.requestChildFoucus(event);
                }
            }
            if (keyCode == event.KEYCODE_DPAD_DOWN&&event.getAction() == KeyEvent.ACTION_UP) {
                 LogCat.e("onkeydown  position*******: ");

                setLayoutAnim(false);

            }
            // Only linearWX, the item requestChildFocusedByIndex focuses, sets every flag to true
            // on LEFT key-down.
            if (v==linearWX&&event.getAction() == KeyEvent.ACTION_DOWN&&keyCode==event.KEYCODE_DPAD_LEFT) {
                setLayoutAnim(true);
            }

            return false;
        }
    }
}
