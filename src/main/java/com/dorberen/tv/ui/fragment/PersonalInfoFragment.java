/*
 * Shows the device ID, the app version and the current paid order on a personal-info page, with
 * four focusable tiles: current order, order list, update check and a contact popup. The layout
 * and views are set up first, then init fills the fixed texts and registers a pay-success
 * receiver. onResume calls doHttpCheckPayStatus to switch between the content panel and the error
 * panel. The update tile runs doHttpUpdate, which compares version codes, opens
 * UpdateDialogActivity with request 11, and on a confirmed result downloads the APK and reports
 * the outcome through doHttpUpdateStatus. changePageType, setLayoutAnim and setFocused keep the
 * isFirstInit flag of the ZfyAnimContainer tiles in step with focus changes.
 */
package com.dorberen.tv.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorberen.tv.MainActivity;
import com.dorberen.tv.OrderActivity;
import com.dorberen.tv.OrderListActivity;
import com.dorberen.tv.R;
import com.dorberen.tv.UpdateDialogActivity;
import com.dorberen.tv.base.BaseFragment;
import com.dorberen.tv.tools.AlertUtils;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.DownLoadFileUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.tools.VegoSharedPreference;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.widget.HomeCategoryView;
import com.dorberen.tv.ui.widget.ZfyAnimContainer;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.CurrentOrderResponse;
import com.cyrira.http.response.FocusItemDetail;
import com.cyrira.http.response.UpdateResponse;
import com.cyrira.http.response.UserPayInfoResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.cyrira.http.service.UserInfoHttpService;
import com.gallenor.http.request.UpdateLogRequest;
import com.gallenor.http.service.UpdateLogService;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Depends on its host being MainActivity: changePageType and doHttpUpdate cast getActivity() to it
 * without checking.
 */
public class PersonalInfoFragment extends BaseFragment {

    // UI reference
    private ZfyAnimContainer orderAnimContainer, orderListAnimContainer, updateAnimContainer, contactAnimContainer;
    private ArrayList<FocusItemDetail> focusList;
    private TextView personId;
    private TextView myOrder;
    private TextView currentVersion;
    /**
     * The host activity, stored in initView; the receiver is registered and unregistered on it,
     * and the download and feedback calls use it, so it must be set before init runs.
     */
    private Context mContext;
    private RelativeLayout layoutPersonContent;
    private ProgressBar recommendProgressBar;
    private PopupWindow popupWindow;
    private RelativeLayout personRel, personErrorRel;
    private Button btnTry;
    private LinearLayout personLin;
    private TextView tvError;
    private UpdateResponse updateInfo;
    private HomeCategoryView homeCategoryView;
    /**
     * True from layout inflation until the first onResume, so a newly built view always fetches
     * the order once.
     */
    private boolean isFirstTime;

    private UserPayInfoResponse payInfoResponse;
    /**
     * Cleared after the first order response of either kind; from then on, responses move focus to
     * the order tile or the retry button.
     */
    private boolean isFirstRequest = true;
    /**
     * One request object is reused for every update log, and sendUpdateLog overwrites only its
     * time field.
     */
    UpdateLogRequest updateLogRequest = new UpdateLogRequest();
    private OnToAMenuListListener onToAMenuListListener;

    /**
     * The action of the pay-success broadcast that myReceiver listens for.
     */
    private final static String ACTION = "PAY_SUCCESS_BROADCAST";

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container) {
        // Set here rather than in a constructor, so every view recreation (for example after the
        // view was destroyed in a pager) triggers a fresh order request on the next onResume.
        isFirstTime = true;
        return inflater.inflate(R.layout.fragment_person_info, container,
                false);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mContext = getActivity();
        personId = (TextView) rootView.findViewById(R.id.tv_personal_id);
        myOrder = (TextView) rootView.findViewById(R.id.tv_my_order);
        currentVersion = (TextView) rootView.findViewById(R.id.tv_update);
        orderAnimContainer = (ZfyAnimContainer) rootView.findViewById(R.id.linear_order);
        orderListAnimContainer = (ZfyAnimContainer) rootView.findViewById(R.id.linear_list);
        updateAnimContainer = (ZfyAnimContainer) rootView.findViewById(R.id.linear_update);
        contactAnimContainer = (ZfyAnimContainer) rootView.findViewById(R.id.linear_contact);
        layoutPersonContent = (RelativeLayout) rootView.findViewById(R.id.linear_about_content);
        recommendProgressBar = (ProgressBar) rootView.findViewById(R.id.person_progress);
        personRel = (RelativeLayout) rootView.findViewById(R.id.person_rel);
        btnTry = (Button) rootView.findViewById(R.id.btn_try);
        tvError = (TextView) rootView.findViewById(R.id.tv_error_info);
        personLin = (LinearLayout) rootView.findViewById(R.id.person_lin);
        personErrorRel = (RelativeLayout) rootView.findViewById(R.id.person_error_rel);
    }

    @Override
    protected void init() {
        super.init();
        // The device ID and version name are read locally, so they show even when the order
        // request later fails.
        personId.setText(DataUtils.getDID(getActivity()));
        currentVersion.setText(getString(R.string.tv_update_no) + " V" + DataUtils.getVersionName(getActivity()));
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION);
        // For ordered broadcasts the highest priority is delivered first, so this receiver gets
        // the pay-success broadcast before lower-priority ones.
        filter.setPriority(Integer.MAX_VALUE);
        // Registered on the activity context, so it must be matched by the unregisterReceiver call
        // in onDestroy, or the activity would keep a receiver that points at this fragment.
        mContext.registerReceiver(myReceiver, filter);
        btnTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry brings back the loading container and hides both the content and the error
                // panels while the new request runs; the response then decides which panel
                // returns.
                personRel.setVisibility(View.VISIBLE);
                layoutPersonContent.setVisibility(View.GONE);
                personLin.setVisibility(View.GONE);
                personErrorRel.setVisibility(View.GONE);
                doHttpCheckPayStatus();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The "isPay" flag is stored in shared preferences by code outside this fragment; it tells
        // onResume that a payment happened while the page was hidden.
        VegoSharedPreference vegoSharedPreference = VegoSharedPreference.getSharedPreferenceUtils(getActivity());
        boolean isPay = vegoSharedPreference.getDate("isPay", false);
        // First resume always fetches. Later resumes fetch only if isPay is true, and then reset
        // it to false. Example: a payment sets isPay=true, the user comes back, one request is
        // made, and the next resume makes none.
        if (isFirstTime) {
            doHttpCheckPayStatus();
        } else {
            if (isPay) {
                doHttpCheckPayStatus();
                vegoSharedPreference.saveDate("isPay", false);
            }
        }
        // Page tracking for the analytics library, paired with onPageEnd in onPause.
        MobclickAgent.onPageStart("PersonalInfoFragment");
        isFirstTime = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PersonalInfoFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in init; if init never ran, this call would throw
        // because the receiver was never registered.
        mContext.unregisterReceiver(myReceiver);
    }

    @Override
    public void showLoading() {
        // The null check covers calls made before initView has found the progress bar.
        if (recommendProgressBar != null) {
            recommendProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (recommendProgressBar != null && recommendProgressBar.getVisibility() != View.GONE) {
            recommendProgressBar.setVisibility(View.GONE);
        }

    }

    /**
     * 广播接收者，收到支付成功广播后更新订单名称
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            myOrder.setText(intent.getStringExtra("name"));
        }
    };

    /**
     * Asks the server for this device's current order and shows either the order panel or the
     * error panel. The isAdded guard stops getActivity() from being null while the request body is
     * built.
     */
    private void doHttpCheckPayStatus() {
        if (isAdded()) {
            showLoading();
            try {
                JSONObject json = new JSONObject();
                // The request body carries the device model, the device ID from DataUtils and a
                // fixed software id.
                json.put("clienttype", Build.MODEL);
                json.put("did", DataUtils.getDID(getActivity()));
                json.put("softwareid", "android_tv");
                UserInfoHttpService.doHttpCurrentOrder(getActivity(), DataUtils.getPostHeaderMap(), json.toString(),
                        new OnRequestListener<CurrentOrderResponse>() {
                            @Override
                            public void onSuccess(CurrentOrderResponse response, String url) {
                                // Checked again because the fragment may have been detached while
                                // the request was in flight.
                                if (isAdded() && getActivity() != null) {
                                    hideLoading();
                                    // instanceof is false for null, so a response whose order is
                                    // missing also falls to the error branch below.
                                    if (response != null && (response.order instanceof UserPayInfoResponse)) {
                                        personLin.setVisibility(View.VISIBLE);
                                        layoutPersonContent.setVisibility(View.VISIBLE);
                                        recommendProgressBar.setVisibility(View.GONE);
                                        personErrorRel.setVisibility(View.GONE);
                                        payInfoResponse = response.order;
                                        if (payInfoResponse != null) {
                                            if (!TextUtils.isEmpty(payInfoResponse.stat)) {
                                                // Only stat "1" shows the order's item name. An
                                                // empty stat or any other value shows the
                                                // tv_order_no text instead.
                                                if ("1".equals(payInfoResponse.stat)) {
                                                    myOrder.setText(payInfoResponse.itemname);
                                                } else {
                                                    myOrder.setText(getString(R.string.tv_order_no));
                                                }
                                            } else {
                                                myOrder.setText(getString(R.string.tv_order_no));
                                            }
                                        } else {
                                            myOrder.setText(getString(R.string.tv_order_no));
                                        }
                                        // 非首次请求时将焦点给我的订单
                                        if (!isFirstRequest){
                                            orderAnimContainer.requestFocus();
                                        }
                                        isFirstRequest = false;
                                    } else {
                                        // A response without an order is treated like a request
                                        // failure and shows the same pay-failed message.
                                        personRel.setVisibility(View.GONE);
                                        personErrorRel.setVisibility(View.VISIBLE);
                                        tvError.setText(getString(R.string.string_pay_faile));
                                    }
                                }

                            }

                            @Override
                            public void onError(String errorMsg, String url) {
                                if (isAdded()) {
                                    hideLoading();
                                    // 非首次请求失败时，将焦点放在重试按钮上
                                    if (!isFirstRequest){
                                        btnTry.requestFocus();
                                    }
                                    isFirstRequest = false;
                                    personRel.setVisibility(View.GONE);
                                    personErrorRel.setVisibility(View.VISIBLE);
                                    tvError.setText(getString(R.string.string_pay_faile));
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断是通过MainActivity中的viewpager切换frament还是按向右键切换fragment
     *
     * @param isChangedByCategory true为通过viewpager切换，false为按向右健切换的
     */
    @Override
    public void changePageType(boolean isChangedByCategory) {
        super.changePageType(isChangedByCategory);
        // Cast without a check, so this fragment may only be hosted by MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        // 判断是通过MainActivity中的viewpager切换frament还是按向右键切换fragment
        if (isChangedByCategory && activity.viewPager.getCurrentItem() == 2) {
            // 看一下哪个子view有焦点
            ZfyAnimContainer view = (ZfyAnimContainer) layoutPersonContent.getFocusedChild();
            // Used only for the log; indexOfChild returns -1 when view is null.
            int position = layoutPersonContent.indexOfChild(view);
            LogCat.e("SettingFragment fragment  position*******: " + position);
            // 子view有焦点的话就执行非有焦点的动画
            if (view != null) {
                // Clearing isFirstInit first makes the tile run its normal focus animation. A tile
                // that already has focus is zoomed out, otherwise it is asked to take focus.
                view.isFirstInit = false;
                // 子view是否拿到焦点
                if (view.hasFocus()) {
                    view.zoomOut();
                } else {
                    view.requestFocus();
                }
            }
        }
        // Always runs, so all tiles end with isFirstInit false whichever way the page was changed.
        setLayoutAnim(false);
    }


    /**
     * 是否播放动画
     *
     * @param b 判断是否设置子view是否播放动画
     */
    @Override
    public void setLayoutAnim(boolean b) {
        // Sets the same isFirstInit value on every tile in the content layout; does nothing if the
        // layout has not been found yet.
        super.setLayoutAnim(b);
        LogCat.e("category setLayoutAnim   " + b);
        // 如果布局存在的话就修改子布局
        if (layoutPersonContent != null) {
            // 遍历所有子布局
            for (int i = 0; i < layoutPersonContent.getChildCount(); i++) {
                // The cast assumes each direct child of layoutPersonContent is a ZfyAnimContainer;
                // any other child type would throw ClassCastException.
                ZfyAnimContainer view = (ZfyAnimContainer) layoutPersonContent.getChildAt(i);
                // 如果子控件存在才能进一步操作
                if (view != null) {
                    view.isFirstInit = b;
                }
            }
        }
    }


    /**
     * 绑定点击事件
     */
    @Override
    protected void bindEvent() {
        super.bindEvent();
        // The order tile opens OrderActivity for a result with request code 503 and tags the
        // caller with the "activity" extra.
        orderAnimContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), OrderActivity.class);
                i.putExtra("activity", "PersonalInfoFragment");
                startActivityForResult(i, 503);
            }
        });
        orderListAnimContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), OrderListActivity.class);
                startActivity(i);
            }
        });
        updateAnimContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // amazon渠道不检查更新
                try {
                    // Reads the UMENG_CHANNEL value from the application meta-data; for one
                    // channel value the update check is skipped, and the click does nothing.
                    if (!"amazon".equals(getActivity().getPackageManager().getApplicationInfo(getActivity().getPackageName(),
                            PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL"))) {
                        doHttpUpdate();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        contactAnimContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPupopWindow();
            }
        });
    }

    /**
     * Gives the key listener the category bar to return focus to when the user presses up.
     */
    public void setHomeCategoryView(HomeCategoryView homeCategoryView) {
        this.homeCategoryView = homeCategoryView;
    }


    //检查更新
    private void doHttpUpdate() {
        if (isAdded()) {
            final MainActivity activity = (MainActivity) getActivity();
            // Loading is shown on the activity, not on this fragment, so every later outcome must
            // call activity.hideLoading, either directly or through doError.
            activity.showLoading();
            Map<String, String> map = new HashMap<String, String>();
            // Sends platformId "1". The model is added only if it is non-empty, and the channel
            // comes from the UMENG_CHANNEL meta-data.
            map.put("platformId", String.valueOf(1));
            if (!TextUtils.isEmpty(Build.MODEL)) {
                map.put("modelNumber", Build.MODEL);
            }
            try {
                ApplicationInfo appInfo = getActivity().getPackageManager().getApplicationInfo(getActivity().getPackageName(),
                        PackageManager.GET_META_DATA);
                if (appInfo != null) {
                    map.put("brandNumber", appInfo.metaData.getString("UMENG_CHANNEL"));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            AlbnumHttpService.doHttpUpdateApk(getActivity(), map, new OnRequestListener<UpdateResponse>() {
                @Override
                public void onSuccess(UpdateResponse response, String url) {
                    if (isAdded()) {
                        if (response != null && response instanceof UpdateResponse) {
                            if (response.resultForApk != null && response.resultForApk instanceof UpdateResponse.UpdateInfoResponse) {
                                activity.hideLoading();
                                updateInfoDetail = response.resultForApk;
                                // Only status "1" goes on to the version compare; any other status
                                // is reported as already up to date.
                                if ("1".equals(updateInfoDetail.status)) {
                                    if (!TextUtils.isEmpty(updateInfoDetail.versionCode)) {
                                        // The remote versionCode is parsed as an int and widened
                                        // to double to compare with the local code. Example:
                                        // remote "42" with local 41 gives 41 < 42, so the dialog
                                        // is shown; a local code of 42 gives the "latest version"
                                        // alert.
                                        double netVersonCode = Integer.parseInt(updateInfoDetail.versionCode);
                                        try {
                                            //获取本地版本versionCode
                                            double localVersionCode = DataUtils.getAppVersion(getActivity());
                                            if (localVersionCode < netVersonCode) {
                                                // Confirm opens UpdateDialogActivity with request
                                                // code 11 and the update info as an extra, and
                                                // onActivityResult handles the outcome. Both buttons
                                                // call the fragment's own hideLoading and close the
                                                // dialog.
                                                dialogMsg = DialogUtils.showMsgDialog(getActivity(), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(getActivity(), UpdateDialogActivity.class);
                                                        intent.putExtra("update", updateInfoDetail);
                                                        startActivityForResult(intent, 11);
                                                        hideLoading();
                                                        // dialogMsg is a field so these listeners can reach
                                                        // it; it is assigned by showMsgDialog before any
                                                        // button can be clicked.
                                                        dialogMsg.cancel();
                                                    }
                                                }, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        hideLoading();
                                                        dialogMsg.cancel();
                                                    }
                                                }, getString(R.string.string_have_ver), getString(R.string.button__update), getString(R.string.button_cancel_update));
                                            } else {
                                                doError(getString(R.string.string_ver_latest));
                                            }
                                        } catch (PackageManager.NameNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        doError(getString(R.string.string_updata_faile));
                                    }
                                } else {
                                    doError(getString(R.string.string_ver_latest));
                                }
                            } else {
                                doError(getString(R.string.string_no_update));
                            }
                        } else {
                            doError(getString(R.string.string_updata_faile));
                        }
                    }
                }

                // Shared exit for every failed or no-update outcome: it hides the activity's
                // loading indicator and shows the message as an alert.
                private void doError(String string) {
                    if (isAdded()) {
                        if (getActivity() == null) {
                            return;
                        }
                        MainActivity activity = (MainActivity) getActivity();
                        if (activity != null) {
                            activity.hideLoading();
                        }
                        AlertUtils.alert(getActivity(), string);
                    }
                }

                @Override
                public void onError(String errorMsg, String url) {
                    if (isAdded()) {
                        doError(getString(R.string.string_updata_faile));
                    }
                }
            });
        }
    }

    /**
     * Latest update info from doHttpUpdate, shared with the confirm dialog, onActivityResult and
     * downLoadAPk; it is null until a successful check.
     */
    UpdateResponse.UpdateInfoResponse updateInfoDetail;
    /**
     * The update prompt created in doHttpUpdate, kept so its button listeners can cancel it.
     */
    DialogError dialogMsg;

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 11 is handled. Of its three result codes, only RESULT_CODE_UPDATE does
        // anything; the other two leave everything unchanged.
        if (requestCode == 11 && resultCode == UpdateDialogActivity.RESULT_CODE_UPDATE_ERROR) {
            //下次再说
        } else if (requestCode == 11 && resultCode == UpdateDialogActivity.RESULT_CODE_CANCEL_UPDATE) {
            //忽略该版本

        } else if (requestCode == 11 && resultCode == UpdateDialogActivity.RESULT_CODE_UPDATE) {
            AlertUtils.alert(mContext, getString(R.string.string_downloading));
            // The download starts only when a check has stored update info with a non-empty file
            // URL; otherwise the user sees just the downloading alert.
            if (updateInfoDetail != null && !TextUtils.isEmpty(updateInfoDetail.fileUrl)) {
                downLoadAPk();
            }
        }

    }


    /**
     * Downloads the APK from updateInfoDetail.fileUrl, which onActivityResult has already checked.
     * On finish it sends the update log and reports status "1"; on error it reports status "2".
     */
    private void downLoadAPk() {
        DownLoadFileUtils downLoadFileUtils = new DownLoadFileUtils();
        downLoadFileUtils.downLoad(mContext, updateInfoDetail.fileUrl);
        downLoadFileUtils.setOnDownLoadFinishListener(new DownLoadFileUtils.OnDownLoadFinishListener() {
            @Override
            public void onDownLoadFinish(String fileName) {
                if (isAdded()) {
                    //发送自动更新日志
                    try {
                        sendUpdateLog();
                        doHttpUpdateStatus("1");
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        downLoadFileUtils.setOnDownLoadErrorListener(new DownLoadFileUtils.OnDownLoadErrorListener() {
            @Override
            public void onDownLoadError(Exception e) {
                if (isAdded()) {
                    // The alert needs the fragment to be attached, but the failure status is
                    // reported either way.
                    AlertUtils.alert(mContext, getString(R.string.string_download_faile));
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
     * Reports a download outcome to the server: platform, model, local version name and code,
     * status, Wi-Fi MAC and channel. Both callbacks are empty, so the reply is ignored. It throws
     * NameNotFoundException from the local version lookup, and both callers catch it.
     */
    private void doHttpUpdateStatus(String status) throws PackageManager.NameNotFoundException {
        Map<String, String> map = new HashMap<String, String>();
        map.put("platformId", String.valueOf(1));
        map.put("modelNumber", Build.MODEL);
        map.put("versionName", DataUtils.getAppVersionName(mContext));
        map.put("versionCode", String.valueOf(DataUtils.getAppVersion(mContext)));
        map.put("status", status);
        map.put("mac", DataUtils.getWIFIMacAddress(mContext));
        try {
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (appInfo != null) {
                map.put("brandNumber", appInfo.metaData.getString("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AlbnumHttpService.doHttpUpdateFeedback(mContext, map, new OnRequestListener<UpdateResponse>() {
            @Override
            public void onSuccess(UpdateResponse response, String url) {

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
     * Callback slot with a getter and setter; nothing in this class calls onToAMenuList.
     */
    public interface OnToAMenuListListener {

        void onToAMenuList();

    }

    /**
     * 设置哪个子view取得焦点
     */
    public void setFocused() {
        LogCat.e("setFocused  position*******: ");
        ZfyAnimContainer animContainer = (ZfyAnimContainer) layoutPersonContent.getChildAt(0);
        if (animContainer !=null){
            animContainer.isFirstInit = false;
            animContainer.requestFocus();
        }
    }

    /**
     * Shows a full-screen popup (-1 is MATCH_PARENT for width and height) with the contact image
     * and the text view hidden. It is anchored to personRel at the bottom.
     */
    private void showPupopWindow() {
        View popupView = View.inflate(getActivity(), R.layout.popup_window_pay, null);
        TextView textView = (TextView) popupView.findViewById(R.id.pay_text);
        textView.setVisibility(View.GONE);
        ImageView imageView = (ImageView) popupView.findViewById(R.id.pay_pic);
        imageView.setBackgroundResource(R.drawable.ic_wx_public);
        popupWindow = new PopupWindow(popupView, -1, -1);
        //设置PopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置PopupWindow弹出窗体可获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(personRel,
                Gravity.BOTTOM, 0, 0);
    }

    private void sendUpdateLog() {
        // Only the timestamp is refreshed on the shared request object before it is posted.
        updateLogRequest.time = DataUtils.getTimeWithNoFormat(getActivity());
        UpdateLogService.doHttpostUpdateLog(getActivity(), updateLogRequest);
    }

    /**
     * 私有内部类，监听按键事件，按上键时将焦点交给分类栏
     */
    private class OnLeaveSettingListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (homeCategoryView != null) {
                    homeCategoryView.isLeaveCategory = false;
                    homeCategoryView.requestChildFoucus(event);
                }

            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_UP) {
                LogCat.e("onkeydown  position*******: ");
                setLayoutAnim(false);
            }
            if (v == orderAnimContainer) {
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    setLayoutAnim(true);
                }
            }

            return false;
        }
    }

}
