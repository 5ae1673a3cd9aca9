/*
 * Shows topics in a paged grid of three columns by two rows and opens a detail screen for the
 * chosen topic. onCreate finds the views, then init sets up the grid and showTopicResult resets
 * the paging state and requests the first server page. bindEvent attaches the click, page-change
 * and loading listeners. Each response of up to 24 items either builds the adapter on the first
 * load, which also derives pageCount from the reported total, or is appended to topicList. Paging
 * into unloaded cells advances the server page number and fetches more, and failures open one
 * reusable error dialog whose retry repeats the request.
 */
package com.dorberen.tv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.dorberen.tv.adapter.TopicAdapter;
import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.interfaces.OnDialogOperation;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.widget.GridScrollView;
import com.dorberen.tv.ui.widget.VideoListView;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.TopicDetailResponse;
import com.cyrira.http.response.TopicListResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TopicActivaity extends BaseActivity {
    /**
     * ROW_NUMBER and COLUMN_NUMBER give 6 cells per grid page, the same 6 used as the divisor when
     * pageCount is derived from the total.
     */
    private final int ROW_NUMBER = 2;
    private final int COLUMN_NUMBER = 3;
    private TextView tvPageNum;
    /**
     * Passed to showNetErrorDialog, where it selects the retry action of the dialog's positive
     * button.
     */
    private final int FLAG_FAIL_REQUEST = 404;
    private Context context;
    private VideoListView topicVideoListView;
    private TopicAdapter adapter;
    /**
     * Number of 6-cell grid pages; reset to 1 before a first load and replaced by the total-based
     * count on the first successful response.
     */
    private int pageCount = 1;
    /**
     * Server page number sent as the "page" parameter; starts at 1 and goes up by one for each
     * paging fetch.
     */
    private int pageIndex = 1;
    private ArrayList<TopicDetailResponse> topicList;
    /**
     * Set when a fetch is started by paging; the response handler clears it and shows curPageIndex
     * in the label and indicator.
     */
    private boolean isUpdate;
    /**
     * Grid page last reported by the page-change listener, distinct from pageIndex: one 24-item
     * server page fills four 6-cell grid pages.
     */
    private int curPageIndex = 1;
    private boolean isSearchAllData;
    /**
     * Set true at the start of both request methods; the page-change listener checks it before
     * starting a paging fetch.
     */
    private boolean isNeedNet;
    /**
     * Created once by showNetErrorDialog and reused on later failures.
     */
    private DialogError errrorDialog;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        context = this;
        // initView must run first because init and bindEvent use topicVideoListView and tvPageNum.
        initView();
        init();
        bindEvent();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking, paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("TopicActivaity"); 
        MobclickAgent.onResume(this); 
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TopicActivaity");
        MobclickAgent.onPause(this);
    }

    private void initView() {
        topicVideoListView = (VideoListView) findViewById(R.id.topic_video_list);
        tvPageNum = (TextView) findViewById(R.id.topic_page_number);
    }

    private void init() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        int height = metric.heightPixels;  // 屏幕高度（像素）
        float density = metric.density;  // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = metric.densityDpi;  // 屏幕密度DPI（120 / 160 / 240）
        LogCat.e("wj", "width:"+width);
        LogCat.e("wj", "height:"+height);
        LogCat.e("wj", "density:"+density);
        LogCat.e("wj", "densityDpi:"+densityDpi);
        // init() on the list follows this setup; showTopicResult then applies orientation, layout
        // and spacing again through initVedioListView, that time with 15dp spacing.
        topicVideoListView.setGridOrientation(GridScrollView.VERTICAL);
        topicVideoListView.setGridLayout(COLUMN_NUMBER, ROW_NUMBER);
        topicVideoListView.gridPageView.isContrallKeyDown = true;
        topicVideoListView.setGridSpace(DataUtils.dpToPx(getResources(), R.dimen.d_20dp),DataUtils.dpToPx(getResources(), R.dimen.d_20dp));
        topicVideoListView.init();
        showTopicResult(0);

    }
    
    private void bindEvent(){
        topicVideoListView.setOnGridItemClickedListener(new VideoListView.OnGridItemClickedListener() {
            
            @Override
            public void onGridItemClicked(View v, int position) {
                // Position is checked against the loaded list size, so a click on a cell with no
                // loaded item opens nothing.
                if(topicList != null && topicList.size() > position){
                    // The detail screen receives the topic's data, background image, name and id,
                    // plus the origin tag "TopicActivaity".
                    Intent intent = new Intent(context, TopicDetailActivity.class);
                    intent.putExtra("from", "TopicActivaity");
                    intent.putExtra("TopicResponse", topicList.get(position).data);
                    intent.putExtra("url", topicList.get(position).backImage);
                    intent.putExtra("topicName", topicList.get(position).focusName);
                    intent.putExtra("topicID", topicList.get(position).focusId);
                    startActivity(intent);
                    // The Umeng click event is logged only after the detail screen is launched.
                    MobclickAgent.onEvent(context, getString(R.string.click_album_list));
                }
                
            }
        });
        
        topicVideoListView.gridPageView.setOnChagedPageListener(new GridScrollView.OnChagedPageListener() {
            
            @Override
            public boolean onChagedPage(View v, boolean isNextChanged,int pageIndex ,boolean isNeedDate) {
                // Records the grid page and moves the indicator before anything else, so both
                // follow every page change.
                curPageIndex = pageIndex;
                topicVideoListView.controllerIndicate(pageIndex);
                // isNeedDate true means the grid has reached cells without data; a page outside
                // 1..pageCount returns false and nothing is fetched, e.g. moving to page 6 when
                // pageCount is 5.
                if(isNeedDate){
                    //超过数据的时候 不请求了
                    if(pageIndex > pageCount || pageIndex < 1){
                        return false;
                    }
                    // The loading state starts even when isNeedNet is false, and true is returned
                    // either way to signal that data is pending.
                    topicVideoListView.startLoading();
                    if(isNeedNet){
                        isUpdate = true;
                        // Qualified with TopicActivaity.this because the listener's pageIndex
                        // parameter shadows the field; this advances the server page, not the grid
                        // page.
                        TopicActivaity.this.pageIndex++;
                        doHttpGetAlunmListMore();
                    }
                    
                    return true;
                }else{
                    // When data is already there only the "current / total" label is refreshed,
                    // e.g. "3 / 5".
                    tvPageNum.setText(""+pageIndex+" / "+pageCount);
                    return false;
                }

            }
        });
        topicVideoListView.gridPageView.setOnShowLoadingStatusListener(new GridScrollView.OnShowLoadingStatusListener() {
            
            @Override
            public void onShowLoadingStatus() {
                // Skips the loading view once the activity is finishing.
                if(!isFinishing()){
                    showLoading();
                }
            }
        });
    }
    
    private void showTopicResult(int channelId) {

        // Reset must precede the fetch: adapter becomes null so the response takes the first-load
        // branch, and pageIndex returns to 1 so page 1 is requested.
        initVedioListView();
        doHttpGetAlunmList();
    }

    private void initVedioListView() {
        if(topicVideoListView!=null&&topicVideoListView.gridPageView!=null){
            topicVideoListView.gridPageView.gridInitialize();
        }
        // With adapter null the next successful response builds a new adapter and recomputes
        // pageCount instead of appending.
        adapter = null;
        if(topicList != null){
            topicList.clear();
        }
        topicVideoListView.setGridOrientation(GridScrollView.VERTICAL);
        topicVideoListView.setGridLayout(COLUMN_NUMBER, ROW_NUMBER);
        topicVideoListView.gridPageView.isContrallKeyDown = true;
        topicVideoListView.setGridSpace(getResources().getDimensionPixelSize(R.dimen.d_15dp),getResources().getDimensionPixelSize(R.dimen.d_15dp));
        pageIndex = 1;
        pageCount = 1;
        // The label stays blank until the first response fills it.
        tvPageNum.setText("");

    }

    private void doHttpGetAlunmList(){
        isNeedNet = true;
        
        // Only this first-load path shows loading here; the paging path relies on startLoading
        // called from the page-change listener.
        showLoading();
        
        Map<String, String> map = new HashMap<String, String>();
        // Query: type 2, 24 items per server page, page taken from pageIndex.
        map.put("type", "2");
        map.put("size", "24");
        map.put("page", String.valueOf(pageIndex));

        AlbnumHttpService.doHttpTopicList(context, map, new OnRequestListener<TopicListResponse>() {

            @Override
            public void onSuccess(TopicListResponse t, String json) {
                
                // Responses that arrive after finish() are ignored, so no dialog opens on a
                // closing screen.
                if(!isFinishing()){
                    hideLoading();
                    
                    // A null response goes to the else branch below: error dialog when nothing is
                    // loaded yet, otherwise only a refresh.
                    if(t != null && t instanceof TopicListResponse){
                        // A null adapter means nothing is loaded yet; only in this case are null
                        // and empty data reported and pageCount computed.
                        if (adapter == null) {
                            if(t == null || t.data == null){
                                showNetErrorDialog(FLAG_FAIL_REQUEST,getString(R.string.string_net_faile),0,0);
                                return;
                            }
                            if(t.data.size() == 0){
                                // An empty list shows an empty-state dialog and leaves adapter
                                // null, so a later response is again treated as a first load.
                                showEmptyDialog(getString(R.string.string_no_live),getString(R.string.button_ok),
                                        new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        hideEmptyDialog();
                                    }
                                });
                                return;
                            }

                            topicList = t.data;
                            int fnum = 0;
                            // A null or empty total leaves fnum at 0, which gives pageCount 0.
                            if(!TextUtils.isEmpty(t.total))
                                fnum = Integer.parseInt(t.total);
                            int num = 6;
                            // Ceiling division by 6: total "25" gives 25/6 = 4 plus 1 for the
                            // remainder, so 5 pages, while "24" gives exactly 4.
                            pageCount = fnum / num + (fnum % num == 0 ? 0 : 1) ;
                            topicVideoListView.setPageCount(pageCount);
                            topicVideoListView.controllerIndicate(1);
                            
                            adapter = new TopicAdapter(context, topicList);
                            topicVideoListView.setAdapter(adapter);
                            // Focus is requested in a posted runnable so it runs after the grid
                            // has laid out the new adapter's children, then the first cell takes
                            // focus.
                            topicVideoListView.post(new Runnable() {
                                
                                public void run() {
                                    topicVideoListView.setFocusable(true);
                                    topicVideoListView.setFocusableInTouchMode(true);
                                    topicVideoListView.gridPageView.getChildAt(0).requestFocus();
                                }
                            });
                            // pageIndex is 1 here after a reset, so the label reads "1 /
                            // pageCount".
                            tvPageNum.setText(""+pageIndex+" / "+pageCount);
                        }else{
                            if(topicList != null && t != null && t.data != null){
                                // Appends to the same list the adapter was built with, then
                                // notifies so the new cells appear.
                                topicList.addAll(t.data);
                                adapter.notifyDataSetChanged();
                                if (isUpdate) {
                                    isUpdate = false;
                                    tvPageNum.setText(""+curPageIndex+" / "+pageCount);
                                    topicVideoListView.controllerIndicate(curPageIndex);
                                }
                            }
                        }
                        hideLoading();
                    }else{
                        if (adapter == null) {
                            showNetErrorDialog(FLAG_FAIL_REQUEST,getString(R.string.string_net_faile),0,0);
                        }else{
                            adapter.notifyDataSetChanged();
                        }
                    }
                    
                    
                }
            }
            
            // Shows the fixed network-failure text rather than the error string passed to onError,
            // then hides loading.
            private void doError(){
                if(!isFinishing()){
                    showNetErrorDialog(FLAG_FAIL_REQUEST,getString(R.string.string_net_faile),0,0);
                    hideLoading();
                }
            }

            @Override
            public void onError(String s, String json) {
                doError();
            }
        });
    }
    
    /**
     * Called from the page-change listener after pageIndex has been advanced; unlike the
     * first-load request it does not call showLoading itself.
     */
    private void doHttpGetAlunmListMore(){
        isNeedNet = true;
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", "2");
        map.put("size", "24");
        map.put("page", String.valueOf(pageIndex));

        AlbnumHttpService.doHttpTopicList(context, map, new OnRequestListener<TopicListResponse>() {

            @Override
            public void onSuccess(TopicListResponse t, String json) {
                if(!isFinishing()){
                    hideLoading();
                    
                    if(t != null && t instanceof TopicListResponse){
                        if (adapter == null) {
                            if(t == null || t.data == null){
                                showNetErrorDialog(FLAG_FAIL_REQUEST,getString(R.string.string_net_faile),0,0);
                                return;
                            }
                            if(t.data.size() == 0){
                                showEmptyDialog(getString(R.string.string_no_live),getString(R.string.button_ok),
                                        new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        hideEmptyDialog();
                                    }
                                });
                                return;
                            }

                            topicList = t.data;
                            int fnum = 0;
                            if(!TextUtils.isEmpty(t.total))
                                fnum = Integer.parseInt(t.total);
                            int num = 6;
                            pageCount = fnum / num + (fnum % num == 0 ? 0 : 1) ;
                            topicVideoListView.setPageCount(pageCount);
                            topicVideoListView.controllerIndicate(1);
                            
                            adapter = new TopicAdapter(context, topicList);
                            topicVideoListView.setAdapter(adapter);
                            topicVideoListView.post(new Runnable() {
                                
                                public void run() {
                                    topicVideoListView.setFocusable(true);
                                    topicVideoListView.setFocusableInTouchMode(true);
                                    topicVideoListView.gridPageView.getChildAt(0).requestFocus();
                                }
                            });
                            tvPageNum.setText(""+pageIndex+" / "+pageCount);
                        }else{
                            if(topicList != null && t != null && t.data != null){
                                topicList.addAll(t.data);
                                // The adapter is notified only while the grid reports it is
                                // waiting for data, and the flag is cleared so the grid stops
                                // waiting; otherwise items are appended without a notify.
                                if(topicVideoListView.gridPageView.isWaitLoadDate){
                                    adapter.notifyDataSetChanged();
                                    topicVideoListView.gridPageView.isWaitLoadDate = false;
                                }
                                // isUpdate was set by the listener before this fetch, so the label
                                // and indicator move to the grid page the user is on, e.g. "5 /
                                // 8".
                                if (isUpdate) {
                                    isUpdate = false;
                                    tvPageNum.setText(""+curPageIndex+" / "+pageCount);
                                    topicVideoListView.controllerIndicate(curPageIndex);
                                }
                            }
                        }
                        hideLoading();
                    }else{
                        if (adapter == null) {
                            showNetErrorDialog(FLAG_FAIL_REQUEST,getString(R.string.string_net_faile),0,0);
                        }else{
                            adapter.notifyDataSetChanged();
                        }
                    }
                    
                    
                }
            }
            
            private void doError(){
                if(!isFinishing()){
                    showNetErrorDialog(FLAG_FAIL_REQUEST,getString(R.string.string_net_faile),0,0);
                    hideLoading();
                }
            }

            @Override
            public void onError(String s, String json) {
                doError();
            }
        });
    }
    
    /**
     * The dialog and its listener are built on the first call only, so the flag captured then
     * drives every later retry; later calls only update the message.
     */
    private void showNetErrorDialog(final int flag, String msg ,int channelId,final int position) {
        if (errrorDialog == null) {
            errrorDialog = DialogUtils.showMsgDialog(TopicActivaity.this, new OnDialogOperation() {

                @Override
                public void onPositiveClick() {
                    switch (flag) {
                    case FLAG_FAIL_REQUEST:
                        // Retry runs the first-load request with the current pageIndex; if an
                        // adapter already exists, the result is appended instead of rebuilding the
                        // grid.
                        doHttpGetAlunmList();
                        break;

                    default:
                        break;
                    }
                }
 
                @Override
                public void onNegativeClick() {
                    // Declining the retry closes the activity.
                    finish();
                }
            }, msg);
        } else {
            // If the dialog is already visible, the new message is not applied.
            if (!errrorDialog.isShowing()) {
                errrorDialog.mTextTip.setText(msg);
                errrorDialog.show();
            }
        }
    }
}
