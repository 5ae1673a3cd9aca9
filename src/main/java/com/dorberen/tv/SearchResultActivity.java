/*
 * Shows a paged grid of albums matching filter IDs passed in the launching Intent, loaded from a
 * remote album-list service. onCreate binds the views, reads the filters, resets the grid and
 * requests server page 1. The first successful response builds the adapter and total page count;
 * later responses append to the shared videoList when the grid's page-change callback asks for
 * more data. pageIndex (server page), pageCount and curPageIndex are shared between that callback
 * and the response handler. Failed requests open a retry dialog, and an empty first result opens a
 * dialog that closes the activity.
 */
package com.dorberen.tv;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.dorberen.tv.adapter.AlbumListAdapter;
import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.interfaces.OnDialogOperation;
import com.dorberen.tv.tools.AlertUtils;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.widget.GridScrollView;
import com.dorberen.tv.ui.widget.VideoListView;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.AlbumDetailResponse;
import com.cyrira.http.response.AlbumListByLabelResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索结果列表界面
 */
public class SearchResultActivity extends BaseActivity {
	
	/** GridView的行列信息：ROW_NUMBER行，COLUMN_NUMBER列 **/
	private final int ROW_NUMBER = 2;
	/**
	 * Five columns by two rows gives ten cells per grid page, the figure used to derive pageCount
	 * from the server's total.
	 */
	private final int COLUMN_NUMBER = 5;
	/** GridView的总页数 **/
	private int pageCount = 1;
	/** 第一页的索引 **/
	private int pageIndex = 1;
	/** GridView栏目ID **/
	private int channelId;
	/** GridView地区ID **/
	private int areaId;
	/** GridView年龄ID **/
	private int ageId;
	/** GridView内容形式 **/
	private int formId;
	/** GridView是否收费 **/
	private int ischarge;
	private boolean isUpdate;
	private boolean isNeedNet;
	/**
	 * Tag passed to showNetErrorDialog; its positive button retries the request only for this
	 * value.
	 */
	private final int FLAG_FAIL_REQUEST = 404;
	/**
	 * Grid page currently on screen, set by the page-change listener and re-read after appended
	 * data arrives.
	 */
	private int curPageIndex = 1;
	/** 分类播放列表数据源 **/
	private ArrayList<AlbumDetailResponse> videoList;
	/** 分类播放类的适配器 **/
	private AlbumListAdapter adapter;
	/** 视频播放列表 **/
	private VideoListView searchVideoListView;
	/** 页数 **/
	private TextView tvPageNum;
	private Context context;
	
	private DialogError errrorDialog;
	DialogError emptyDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_result);
		context = SearchResultActivity.this;
		initView();
		// Order matters: init uses the views found by initView, and its first request runs before
		// the listeners are attached.
		init();
		bindEvent();
		
	}
	
	// 初始化控件
	private void initView() {
		searchVideoListView = (VideoListView) findViewById(R.id.search_video_list);
		tvPageNum = (TextView) findViewById(R.id.search_page_number);
	}
	
	// 初始化数据
	private void init() {
		channelId = getIntent().getIntExtra("channelId", 0);
		areaId = getIntent().getIntExtra("areaId", 0);
		ageId = getIntent().getIntExtra("ageId", 0);
		formId = getIntent().getIntExtra("formId", 0);
		// A zero ID leaves that filter out of the request; for ischarge only the value 1 is sent,
		// so the default 1111 or any other value means no charge filter.
		ischarge = getIntent().getIntExtra("ischarge", 1111);
		
		// Screen metrics are read only to be logged.
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		int width = metric.widthPixels; // 屏幕宽度（像素）
		int height = metric.heightPixels; // 屏幕高度（像素）
		float density = metric.density; // 屏幕密度（0.75 / 1.0 / 1.5）
		int densityDpi = metric.densityDpi; // 屏幕密度DPI（120 / 160 / 240）
		LogCat.e("dev", "width:" + width);
		LogCat.e("dev", "height:" + height);
		LogCat.e("dev", "density:" + density);
		LogCat.e("dev", "densityDpi:" + densityDpi);
		
		searchVideoListView.setGridOrientation(GridScrollView.VERTICAL);
		searchVideoListView.setGridLayout(COLUMN_NUMBER, ROW_NUMBER);
		searchVideoListView.gridPageView.isContrallKeyDown = true;
		searchVideoListView.setGridSpace(getResources().getDimensionPixelSize(R.dimen.d_30dp),
				getResources().getDimensionPixelSize(R.dimen.d_30dp));
		searchVideoListView.init();
		
		// Runs the first request; initVedioListView inside it re-applies the layout with 15dp
		// spacing, replacing the 30dp set above.
		showSearchResult(0);
	}
	
	private void bindEvent() {
		searchVideoListView.setOnGridItemClickedListener(new VideoListView.OnGridItemClickedListener() {
			
			@Override
			public void onGridItemClicked(View v, int position) {
				// Positions beyond the loaded list, or clicks before the first response, are
				// ignored.
				if (videoList != null && videoList.size() > position) {
					Intent intent = new Intent(context, AlbumDetailActivity.class);
					intent.putExtra("aid", videoList.get(position).aid);
					startActivity(intent);
					MobclickAgent.onEvent(context, getString(R.string.click_album_list));
				}
			}
		});
		
		// 监听视频播放列表滑动时的页数
		searchVideoListView.gridPageView.setOnChagedPageListener(new GridScrollView.OnChagedPageListener() {
			
			@Override
			public boolean onChagedPage(View view, boolean direction, int currentPageIndex, boolean isNeedUpdateData) {
				curPageIndex = currentPageIndex;
				searchVideoListView.controllerIndicate(currentPageIndex);
				boolean issuccess = false;
				if (isNeedUpdateData) {
					LogCat.e("需要继续加载数据*******");
					// direction:true 向右翻页，false 向左翻页
					// currentPageIndex：当前到第几页
					// isNeedUpdateData：是否需要获取更多的数据
					if (currentPageIndex <= pageCount && currentPageIndex >= 1) {
						// isNeedNet becomes true once any request has been sent, so data is
						// fetched only after the first request.
						if (isNeedNet == true) {
							isUpdate = true;
							// The server page advances before the request. Each request asks for
							// 40 items, so one server page fills four grid pages of ten.
							pageIndex++;
							doHttpGetAlunmList();
						}
						issuccess = true;
					} else {
						issuccess = false;
					}
					
				} else {
					// When a fetch is needed the label is instead updated once the response
					// arrives.
					tvPageNum.setText(currentPageIndex + " / " + pageCount);
				}
				LogCat.e("翻页刷新数据  " + "需要重新获取当前页数curPageIndex： " + curPageIndex);
				return issuccess;
			}
		});
		
		// 视频列表翻页时的视图
		searchVideoListView.gridPageView.setOnShowLoadingStatusListener(new GridScrollView.OnShowLoadingStatusListener() {
			
			@Override
			public void onShowLoadingStatus() {
				// 应该正在加载
				if (!isFinishing()) {
					showLoading();
				}
			}
		});
	}
	
	// 显示搜索结果列表
	private void showSearchResult(int index) {
		initVedioListView();
		showLoading();
		doHttpGetAlunmList();
	}
	
	// 重置列表控件和分页状态
	private void initVedioListView() {
		// Clears the grid's previous pages before a fresh load.
		if (searchVideoListView != null && searchVideoListView.gridPageView != null) {
			searchVideoListView.gridPageView.gridInitialize();
		}
		
		// A null adapter marks the next response as the first, which sends it down the
		// first-display branch in onSuccess.
		adapter = null;
		if (videoList != null) {
			videoList.clear();
		}
		
		searchVideoListView.setGridOrientation(GridScrollView.VERTICAL);
		searchVideoListView.setGridLayout(COLUMN_NUMBER, ROW_NUMBER);
		searchVideoListView.gridPageView.isContrallKeyDown = true;
		searchVideoListView.setGridSpace(getResources().getDimensionPixelSize(R.dimen.d_15dp),
				getResources().getDimensionPixelSize(R.dimen.d_15dp));
		// Paging restarts at server page 1, and the count stays 1 until the first response gives
		// the real total.
		pageIndex = 1;
		pageCount = 1;
		
		tvPageNum.setText("");
	}
	
	/***
	 * 调用接口,获取专辑列表数据
	 */
	private void doHttpGetAlunmList() {
		// Marks that a request has gone out, which later page turns check before fetching more.
		isNeedNet = true;
		Map<String, String> map = new HashMap<String, String>();
		if (channelId != 0)
			map.put("channelId", String.valueOf(channelId));
		if (formId != 0)
			map.put("categoryId", String.valueOf(formId));
		if (areaId != 0)
			map.put("areaId", String.valueOf(areaId));
		if (ageId != 0)
			map.put("ageId", String.valueOf(ageId));
		if (ischarge == 1)
			map.put("ischarge", String.valueOf(ischarge));
		
		map.put("terminalId", "2");
		map.put("size", "40");
		map.put("page", String.valueOf(pageIndex));
		// The analytics channel name is sent with every request.
		map.put("tvchannel", DataUtils.getUMENGChannelName(this));
		
		AlbnumHttpService.doHttpVipAndSearchAlbumList(this, map, new OnRequestListener<AlbumListByLabelResponse>() {
			@Override
			public void onSuccess(AlbumListByLabelResponse response, String url) {
				// A finishing activity must not touch its views or open dialogs.
				if (isFinishing()) {
					return;
				}
				hideLoading();
				// With no grid yet, a missing response shows the retry dialog; with data already
				// shown, the grid is only refreshed and the loaded pages stay.
				if (response == null || !(response instanceof AlbumListByLabelResponse)) {
					if (adapter == null) {
						showNetErrorDialog(FLAG_FAIL_REQUEST, getString(R.string.string_net_faile), 0, 0);
					} else {
						adapter.notifyDataSetChanged();
					}
					return;
				}
				if (adapter == null) {// 第一次显示数据
					if (response == null || response.data == null) {
						showNetErrorDialog(FLAG_FAIL_REQUEST, getString(R.string.string_net_faile), 0, 0);
						return;
					}
					if (response.data.size() == 0) { //返回数据为空的情况
						showEmptyDialogActivity(getString(R.string.string_no_search), getString(R.string.button_ok), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								hideEmptyDialogActivity();
								if (!isFinishing()) {
									finish();
								}
							}
						});
						return;
					}
					videoList = response.data;
					
					int totalSearch = 0;
					// An empty total string counts as zero; a non-numeric one makes
					// Integer.parseInt throw NumberFormatException.
					if (!TextUtils.isEmpty(response.total)) { //取得返回的搜索结果集总数
						totalSearch = Integer.parseInt(response.total);
					}
					// 每页显示10个（5列 x 2行）
					pageCount = totalSearch / 10 + (totalSearch % 10 != 0 ? 1 : 0);
					searchVideoListView.setPageCount(pageCount);
					searchVideoListView.controllerIndicate(1);
					adapter = new AlbumListAdapter(context, videoList);
					searchVideoListView.setAdapter(adapter);
					tvPageNum.setText(pageIndex + " / " + pageCount);
					// After 300 ms the grid's first child takes focus, so key navigation starts on
					// the first result.
					searchVideoListView.postDelayed(new Runnable() {
						@Override
						public void run() {
							searchVideoListView.setFocusable(true);
							searchVideoListView.setFocusableInTouchMode(true);
							searchVideoListView.gridPageView.getChildAt(0).requestFocus();
						}
					}, 300);
					
				} else {
					if (videoList != null && response != null) {
						if (response.data != null)
							videoList.addAll(response.data);
						// The adapter is notified only when the grid has flagged that it is
						// waiting for data, and the flag is then cleared.
						if (searchVideoListView.gridPageView.isWaitLoadDate == true) {
							adapter.notifyDataSetChanged();
							searchVideoListView.gridPageView.isWaitLoadDate = false;
						}
						isUpdate = false;
						// The user may have paged while the request was in flight, so the current
						// page is read back from the grid.
						curPageIndex = searchVideoListView.gridPageView.gridGetCurPageIndex();
						LogCat.e("请求玩数据，需要重新获取当前页数curPageIndex： " + curPageIndex);
						tvPageNum.setText(curPageIndex + " / " + pageCount);
						searchVideoListView.controllerIndicate(curPageIndex);
					}
				}
				hideLoading();
			}
			
			// Shared by onError: shows the retry dialog unless the activity is finishing.
			private void doError() {
				if (isFinishing()) {
					return;
				}
				showNetErrorDialog(FLAG_FAIL_REQUEST, getString(R.string.string_net_faile), 0, 0);
				hideLoading();
			}
			
			@Override
			public void onError(String error, String url) {
				doError();
			}
		});
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		//友盟统计
		MobclickAgent.onPageStart("SearchResultActivity");
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		//友盟统计
		MobclickAgent.onPageEnd("SearchResultActivity");
		MobclickAgent.onPause(this);
	}
	
	/*** 显示各种错误 */
	private void showNetErrorDialog(final int flag, String msg, final int channelId, final int position) {
		// The dialog is built once and reused. The flag captured by its listener comes from the
		// first call, and later calls only replace the message and show it if hidden.
		if (errrorDialog == null) {
			errrorDialog = DialogUtils.showMsgDialog(this, new OnDialogOperation() {
				@Override
				public void onPositiveClick() {
					switch (flag) {
						case FLAG_FAIL_REQUEST:
							// Retrying without a connection would fail again, so the user is told
							// to connect instead.
							if (DataUtils.isNetworkConnected(SearchResultActivity.this)) {
								showLoading();
								doHttpGetAlunmList();
							} else {
								AlertUtils.alert(SearchResultActivity.this, getString(R.string.string_connect_net));
							}
							break;
						default:
							break;
					}
				}
				
				@Override
				public void onNegativeClick() {
					// Declining the retry closes the search results.
					finish();
				}
			}, msg);
			
		} else if (!errrorDialog.isShowing()) {
			errrorDialog.mTextTip.setText(msg);
			errrorDialog.show();
		}
	}
	
	private void showEmptyDialogActivity(String tips, String buttonText, View.OnClickListener onClickListener) {
		// Any dismissal of the empty-result dialog, by button or otherwise, finishes the activity.
		if (emptyDialog == null) {
			emptyDialog = DialogUtils.showMsgSimpleDialog(this, tips, buttonText, onClickListener);
			emptyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					hideEmptyDialogActivity();
					if (!isFinishing()) {
						finish();
					}
				}
			});
		} else {
			emptyDialog.mTextTip.setText(tips);
			emptyDialog.mYes.setText(buttonText);
			emptyDialog.mYes.setOnClickListener(onClickListener);
			emptyDialog.show();
		}
	}
	
	/**
	 * Dismisses only when the dialog exists and is showing; calling it again does nothing.
	 */
	private void hideEmptyDialogActivity() {
		if (emptyDialog != null && emptyDialog.isShowing()) {
			emptyDialog.dismiss();
		}
	}
}
