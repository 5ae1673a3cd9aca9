/*
 * Runs a TV browsing screen with two panes: a submenu list built from the MenuListResponse passed
 * in the launching intent, and a paged 5 by 2 video grid filled by album-list HTTP requests.
 * Checking a submenu item resets the grid state and requests page 1 for that item's url. When the
 * grid pages into data it does not yet hold, the page-change listener increments pageIndex and
 * requests the next batch, which onSuccess appends to the shared videoList. A null adapter marks
 * the next successful response as a first load. Favorite and history views fill the grid from
 * local DAOs and clear isNeedNet so that paging sends no request.
 */
package com.dorberen.tv;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dorberen.tv.adapter.AlbumListAdapter;
import com.dorberen.tv.adapter.SubMenuAdapter;
import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.db.FavoriteDao;
import com.dorberen.tv.db.HistoryDao;
import com.dorberen.tv.interfaces.OnDialogOperation;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.widget.AMenuListView;
import com.dorberen.tv.ui.widget.GridScrollView;
import com.dorberen.tv.ui.widget.VideoListView;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.AlbumDetailResponse;
import com.cyrira.http.response.AlbumListByLabelResponse;
import com.cyrira.http.response.MenuListResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeActivity extends BaseActivity {
    private AMenuListView subMenuListView;
    private VideoListView videoListView;
    private AlbumListAdapter adapter;
    private MenuListResponse response;
    private DialogError errrorDialog;
    private ArrayList<MenuListResponse.ChildNode> subMenuList;

    /**
     * Both slots start at 0 and index 0 is loaded by init, so checking the first item again is
     * ignored until another item has been checked.
     */
    private int[] subMenuCheckPosition = new int[2];// 0最后一次焦点是二级菜单位置，1最后一次点击二级菜单位置
    /**
     * Number of grid pages, derived from the server total or the local list size with 10 cells per
     * page.
     */
    private int pageCount = 1;
    /**
     * Server page number sent with the next request; it is reset to 1 on every grid reset and
     * incremented only while isNeedNet is true.
     */
    private int pageIndex = 1;
    /**
     * Grid page currently shown, as reported by the page-change listener and re-read after each
     * append.
     */
    private int curPageIndex = 1;
    private String curPageVideoUrl;
    private TextView tvPageNum;
    /**
     * Set to true by every network load and to false by the favorite and history views; the
     * page-change listener fetches more data only while it is true.
     */
    private boolean isNeedNet;
    /**
     * Set to true just before a follow-up page request and back to false once its data has been
     * appended.
     */
    private boolean isUpdate;
    private DialogError emptyDialog;
    public static final String INTENT_CHILD_NODE = "INTENT_CHILD_NODE";
    private final int FLAG_ERROR_AMENU = 0;
    private final int FLAG_ERROR_SUNMENU = 1;
    private final int FLAG_EMPTY_SUNMENU = 2;
    private ArrayList<AlbumDetailResponse> videoList;
    /**
     * 收藏
     */
    private final int CHANNEL_ID_FAVORITE = -1001;
    /**
     * 历史
     */
    private final int CHANNEL_ID_HISTORY = -1002;
    /**
     * Rows and columns give 10 cells per grid page, which is why every page count below divides by
     * 10.
     */
    private final int ROW_NUMBER = 2;// 行数
    private final int COLUMN_NUMBER = 5;// 列数
    private boolean isRequestFocusedFromVideoList;// 标识焦点是否来自Video列表

    @Override
    protected void onDestroy() {
        // After the base teardown, the grid is reinitialized and the submenu views, adapter and
        // lists are released so the destroyed screen holds no item data.
        super.onDestroy();
        LogCat.e("homeactivity_destroy");
        if (videoListView != null) {
            videoListView.gridPageView.gridInitialize();
        }
        if (subMenuListView != null) {
            subMenuListView.removeAllViews();
        }
        if (adapter != null) {
            adapter = null;
        }
        if (videoList != null && videoList.size() != 0) {
            videoList.clear();
            videoList = null;
        }
        subMenuCheckPosition = null;
        if (subMenuList != null && subMenuList.size() != 0) {
            subMenuList.clear();
            subMenuList = null;
        }
        System.gc();// 提醒系统及时回收
    }

    /**
     * initView must run before init, because init configures the views it finds, and init reads
     * response, so the intent extra is taken first; bindEvent comes last, after the views and
     * lists exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        response = (MenuListResponse) getIntent().getSerializableExtra(INTENT_CHILD_NODE);
        initView();
        init();
        bindEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page tracking, started here and ended in onPause so that each visible period
        // is counted once.
        MobclickAgent.onPageStart("HomeActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeActivity");
        MobclickAgent.onPause(this);
    }

    private void initView() {
        subMenuListView = (AMenuListView) findViewById(R.id.view_submenu);
        videoListView = (VideoListView) findViewById(R.id.view_video_list);
        tvPageNum = (TextView) findViewById(R.id.tv_page_number);
    }

    /**
     * Logs the display metrics, configures the grid, builds the submenu list and starts the first
     * network load for the first submenu entry.
     */
    private void init() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels; // 屏幕宽度（像素）
        int height = metric.heightPixels; // 屏幕高度（像素）
        float density = metric.density; // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = metric.densityDpi; // 屏幕密度DPI（120 / 160 / 240）
        LogCat.e("wj", "width:" + width);
        LogCat.e("wj", "height:" + height);
        LogCat.e("wj", "density:" + density);
        LogCat.e("wj", "densityDpi:" + densityDpi);

        videoListView.setGridOrientation(GridScrollView.VERTICAL);
        videoListView.setGridLayout(COLUMN_NUMBER, ROW_NUMBER);
        videoListView.gridPageView.isContrallKeyDown = true;
        videoListView.setGridSpace(getResources().getDimensionPixelSize(R.dimen.d_15dp),
                getResources().getDimensionPixelSize(R.dimen.d_15dp));
        videoListView.init();
        // With no children, a single entry is built from the parent menu's own channelId, names
        // and url, so subMenuList always has an element for get(0) below.
        if (response.childNode != null && response.childNode.size() != 0) {
            subMenuList = response.childNode;
        } else {
            subMenuList = new ArrayList<MenuListResponse.ChildNode>();
            MenuListResponse.ChildNode tempChild = (new MenuListResponse()).new ChildNode();
            tempChild.channelId = response.channelId;
            tempChild.englishName = response.englishName;
            tempChild.text = response.text;
            tempChild.url = response.url;
            subMenuList.add(tempChild);
        }
        // The first entry's url becomes the request target for the initial load in
        // doHttpGetAlunmList.
        curPageVideoUrl = subMenuList.get(0).url;
        SubMenuAdapter adapter = new SubMenuAdapter(this, subMenuList);
        subMenuListView.setAdapter(adapter);
        initVedioListView();// 网格在初始化加载数据前必须初始化
        showLoading();
        doHttpGetAlunmList();
    }

    private void bindEvent() {
        subMenuListView.setOnMenuItemCheckedListener(new AMenuListView.OnMenuItemCheckedListener() {
            @Override
            public void onMenuItemChecked(int position) {
                // Rechecking the current item does nothing; any new position is recorded even when
                // its url is empty and nothing is loaded.
                if (subMenuCheckPosition[1] != position) {
                    MobclickAgent.onEvent(HomeActivity.this, getString(R.string.click_submenu_id));
                    subMenuCheckPosition[1] = position;// 最后一次点击位置也是上一次点击位置
                    if (subMenuList != null && subMenuList.size() != 0) {
                        // 检查网址，做出相应响应
                        if (!TextUtils.isEmpty(subMenuList.get(position).url)) {
                            // Pending requests tagged "hot" are cancelled before the grid is reset
                            // and the new url is requested.
                            AlbnumHttpService.doHttpCancelRequests(HomeActivity.this, "hot");
                            initVedioListView();// 恢复初始化状态
                            curPageVideoUrl = subMenuList.get(position).url;
                            LogCat.e("========curPageVideoUrl========" + curPageVideoUrl);
                            showLoading();
                            doHttpGetAlunmList();
                        }
                    }
                }
            }
        });
        subMenuListView.setOnBackAMenuListener(new AMenuListView.OnBackAMenuListener() {
            @Override
            public void onBackAMenu(int position) {
                // Only clears the focus-origin flag when focus returns to the main menu.
                if (isRequestFocusedFromVideoList) {
                    isRequestFocusedFromVideoList = false;
                }

            }
        });

        videoListView.gridPageView.setOnChagedPageListener(new GridScrollView.OnChagedPageListener() {

            @Override
            public boolean onChagedPage(View view, boolean isNextChanged, int index, boolean isNeedDate) {
                // Returns true whenever the grid asks for data and index is within 1..pageCount,
                // even for local lists where no request is sent; with pageCount 3, index 4 returns
                // false.
                curPageIndex = index;
                boolean isNeedHttpRequest = false;
                if (isNeedDate) {
                    if (index <= pageCount && index >= 1) {
                        // Only network-backed content fetches more; favorite and history lists are
                        // already complete in memory.
                        if (isNeedNet) {
                            isUpdate = true;
                            pageIndex++;
                            doHttpGetAlunmList();
                        }
                        isNeedHttpRequest = true;
                    } else {
                        isNeedHttpRequest = false;
                    }
                }

                // The label and the indicator are updated on every page change, whether or not
                // data was requested.
                tvPageNum.setText(index + " / " + pageCount);
                videoListView.controllerIndicate(index);
                return isNeedHttpRequest;
            }
        });
        videoListView.gridPageView.setOnKeyDownEventListener(new GridScrollView.OnKeyDownEventListener() {
            @Override
            public boolean onKeyDownEvent(KeyEvent event, boolean down) {
                // Returns true for every key event the grid forwards.
                return true;
            }
        });
        videoListView.setOnGridItemClickedListener(new VideoListView.OnGridItemClickedListener() {

            @Override
            public void onGridItemClicked(View view, int position) {
                // The position is checked against videoList because the grid can report cells
                // whose data has not arrived yet.
                if (videoList != null && videoList.size() > position) {
                    Intent intent = new Intent(HomeActivity.this, AlbumDetailActivity.class);
                    intent.putExtra("aid", videoList.get(position).aid);
                    startActivity(intent);
                }
            }
        });

        videoListView.gridPageView.setOnShowLoadingStatusListener(new GridScrollView.OnShowLoadingStatusListener() {

            @Override
            public void onShowLoadingStatus() {
                // The grid asks for a loading state while it waits for data; the check skips the
                // request when the activity is already finishing.
                if (!isFinishing()) {
                    showLoading();
                }
            }
        });
    }

    /**
     * 初始化网格布局
     */
    private void initVedioListView() {
        // Resets the grid before new content is loaded.
        if (videoListView != null && videoListView.gridPageView != null) {
            videoListView.gridPageView.gridInitialize();
        }
        // Dropping the adapter makes the next successful response take the first-load path and
        // build a new adapter.
        adapter = null;
        // The list is cleared in place, so it stays the same object that any existing adapter
        // holds.
        if (videoList != null) {
            videoList.clear();
        }
        videoListView.setGridOrientation(GridScrollView.VERTICAL);
        videoListView.setGridLayout(COLUMN_NUMBER, ROW_NUMBER);
        videoListView.gridPageView.isContrallKeyDown = true;
        videoListView.setGridSpace(getResources().getDimensionPixelSize(R.dimen.d_15dp),
                getResources().getDimensionPixelSize(R.dimen.d_15dp));
        // Counters and the page label return to their initial state so that the next request asks
        // for page 1.
        pageIndex = 1;
        pageCount = 1;
        tvPageNum.setText("");
    }

    /**
     * Each request asks for 40 items, which fills four grid pages of 10.
     */
    private String pageSize = "40";

    private void doHttpGetAlunmList() {
        // Every network load sets isNeedNet, which lets later page changes fetch further pages of
        // the same url.
        isNeedNet = true;
        String parseUrl = DataUtils.getFormatJsonStr(curPageVideoUrl);
        // An empty parsed url shows the empty-channel dialog and sends no request.
        if (TextUtils.isEmpty(parseUrl)) {
            hideLoading();
            showEmptyDialog(getString(R.string.string_channel_empty), getString(R.string.button_ok),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideEmptyDialog();
                        }
                    });
        } else {
            try {
                // UTF-8 is a charset every Java platform must support, so this catch is not
                // expected to run.
                parseUrl = URLEncoder.encode(parseUrl, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Map<String, String> map = new HashMap<>();
            map.put("url", parseUrl);
            map.put("size", pageSize);
            map.put("page",  String.valueOf(pageIndex));
            map.put("terminalId", "2");
            map.put("tvchannel", DataUtils.getUMENGChannelName(this));
            AlbnumHttpService.doHttpAlbnumList(this, map,
                    new OnRequestListener<AlbumListByLabelResponse>() {
                        @Override
                        public void onSuccess(AlbumListByLabelResponse response, String urlId) {
                            // Callbacks that arrive while the activity is finishing are ignored so
                            // that no dialog or view is touched.
                            if (!isFinishing()) {
                                hideLoading();
                                if (response != null
                                        && response instanceof AlbumListByLabelResponse) {
                                    // A null adapter means this is the first page for the current
                                    // url: null data shows the error dialog, an empty list shows
                                    // the empty dialog, and otherwise the grid is built.
                                    if (adapter == null) {// 第一次加载数据，直接赋值即可或者提示无数据,淡化成有数据则去填充
                                        if (response == null || response.data == null) {
                                            showNetErrorDialog(FLAG_ERROR_SUNMENU,
                                                    getString(R.string.string_video_remove), 0, 0);
                                            return;
                                        } else if (response.data.size() == 0) {
                                            showEmptyDialog(getString(R.string.string_channel_empty), getString(R.string.button_ok),
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            hideEmptyDialog();
                                                        }
                                                    });
                                            return;
                                        } else {
                                            videoList = response.data;
                                            int totalSum = 0;
                                            if (!TextUtils.isEmpty(response.total)) {
                                                totalSum = Integer
                                                        .parseInt(response.total);
                                            }
                                            // Pages are the ceiling of total divided by 10: a
                                            // total of "23" gives 2 + 1 = 3, and an empty total
                                            // gives 0.
                                            pageCount = totalSum / 10 + (totalSum % 10 == 0 ? 0 : 1);
                                            videoListView.setPageCount(pageCount);
                                            videoListView.controllerIndicate(1);
                                            adapter = new AlbumListAdapter(
                                                    HomeActivity.this, videoList);
                                            videoListView.setAdapter(adapter);
                                            tvPageNum.setText(pageIndex + " / " + pageCount);
                                        }

                                    } else {
                                        // 更新数据适配器数据源
                                        if (videoList != null && response != null && response.data != null) {
                                            // Follow-up pages append to the list the adapter
                                            // already holds; the adapter is notified only if the
                                            // grid is waiting for data, and that wait flag is then
                                            // cleared.
                                            videoList.addAll(response.data);
                                            if (videoListView.gridPageView.isWaitLoadDate) {// 正好在拉动滚动条
                                                adapter.notifyDataSetChanged();
                                                // 添加数据后重置
                                                videoListView.gridPageView.isWaitLoadDate = false;
                                            }
                                            LogCat.e("加载完最新的数据后  当前页数：curPageIndex "
                                                    + curPageIndex);
                                            isUpdate = false;
                                            // 更新完数据源后提示当前页码
                                            curPageIndex = videoListView.gridPageView
                                                    .gridGetCurPageIndex();
                                            tvPageNum.setText(curPageIndex + " / "
                                                    + pageCount);
                                            // 下一页网格状态加载，提示红点显示
                                            videoListView.controllerIndicate(curPageIndex);
                                        }
                                    }
                                    hideLoading();
                                } else {
                                    // A null response shows the error dialog on a first load;
                                    // otherwise the adapter is refreshed with the data it already
                                    // has.
                                    if (adapter == null) {
                                        showNetErrorDialog(FLAG_ERROR_SUNMENU,
                                                getString(R.string.string_video_remove), 0, 0);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(String errorMsg, String urlId) {
                            doError();
                        }

                        // Shows the network-failure dialog, whose retry runs the same network load
                        // again because channelId is 0.
                        private void doError() {
                            if (!isFinishing()) {
                                showNetErrorDialog(FLAG_ERROR_SUNMENU,
                                        getString(R.string.string_net_faile), 0, 0);
                                hideLoading();
                            }
                        }
                    });
        }
    }

    /**
     * Shows the stored favorites instead of network data, skipped when the position matches
     * subMenuCheckPosition[0]; the DAO is closed right after queryAll, before its result is used.
     */
    private void showFavorite(int position) {
        isNeedNet = false;
        if (subMenuCheckPosition[0] != position) {
            initVedioListView();// 恢复初始化状态
            FavoriteDao fDao = new FavoriteDao(this);
            ArrayList<AlbumDetailResponse> fList = fDao.queryAll();
            fDao.close();
            // initVedioListView has just cleared the adapter, so the list is either shown or the
            // empty dialog opens.
            if (adapter == null) {
                if (fList == null || fList.size() == 0) {// 显示空状态
                    hideLoading();
                    showEmptyDialog(getString(R.string.string_no_collect), getString(R.string.button_ok),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    hideEmptyDialog();
                                }
                            });
                } else {
                    // Ten favorites give 10 / 10 + 0 = 1 page; eleven give 1 + 1 = 2 pages.
                    int totalSum = fList.size();
                    if (videoList == null) {
                        videoList = new ArrayList<>(totalSum);
                    } else {
                        videoList.clear();
                    }
                    videoList.addAll(fList);
                    // 计算页数
                    pageCount = totalSum / 10 + (totalSum % 10 == 0 ? 0 : 1);
                    videoListView.setPageCount(pageCount);
                    videoListView.controllerIndicate(1);
                    adapter = new AlbumListAdapter(this, videoList);
                    videoListView.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * Shows the watch history the same way as showFavorite, reading from HistoryDao and using the
     * no-history text for the empty dialog.
     */
    private void showHistory(int position) {
        isNeedNet = false;
        if (subMenuCheckPosition[0] != position) {
            initVedioListView();// 恢复初始化状态
            HistoryDao hDao = new HistoryDao(this);
            ArrayList<AlbumDetailResponse> hList = hDao.queryAll();
            hDao.close();
            if (adapter == null) {
                if (hList == null || hList.size() == 0) {// 显示空状态
                    hideLoading();
                    showEmptyDialog(getString(R.string.string_no_history), getString(R.string.button_ok),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    hideEmptyDialog();
                                }
                            });
                } else {
                    int totalSum = hList.size();
                    if (videoList == null) {
                        videoList = new ArrayList<>(totalSum);
                    } else {
                        videoList.clear();
                    }
                    videoList.addAll(hList);
                    // The same ceiling rule applies: 25 history entries give 2 + 1 = 3 pages.
                    pageCount = totalSum / 10 + (totalSum % 10 == 0 ? 0 : 1);
                    videoListView.setPageCount(pageCount);
                    videoListView.controllerIndicate(1);
                    adapter = new AlbumListAdapter(this, videoList);
                    videoListView.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * 菜单二级菜单网络数据异常提示
     *
     * @param flag
     */
    private void showNetErrorDialog(final int flag, String msg, final int channelId, final int position) {
        // The dialog is created once and its listener keeps the flag, channelId and position of
        // that first call; later calls only replace the text and show the dialog if it is hidden.
        // Every call shown passes channelId 0, so a positive click reloads from the network.
        if (errrorDialog == null) {
            errrorDialog = DialogUtils.showMsgDialog(HomeActivity.this, new OnDialogOperation() {
                @Override
                public void onPositiveClick() {
                    switch (flag) {
                        case FLAG_ERROR_AMENU://未使用
                            break;
                        case FLAG_ERROR_SUNMENU:
                            if (channelId == CHANNEL_ID_HISTORY) {// 历史
                                showHistory(position);
                            } else if (channelId == CHANNEL_ID_FAVORITE) {// 收藏
                                showFavorite(position);
                            } else {
                                showLoading();
                                doHttpGetAlunmList();
                            }
                            break;
                        case FLAG_EMPTY_SUNMENU:
                            showLoading();
                            doHttpGetAlunmList();
                            break;
                    }
                }

                @Override
                public void onNegativeClick() {
                    // The negative button leaves the screen.
                    finish();
                }
            }, msg);
        } else {
            if (!errrorDialog.isShowing()) {
                errrorDialog.mTextTip.setText(msg);
                errrorDialog.show();
            }
        }
    }


}
