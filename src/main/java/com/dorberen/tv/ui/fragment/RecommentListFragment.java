/*
 * Shows one row of recommended albums for a channel: showLoadingUI takes a channel id and requests
 * the first page of six albums. A success fills VideoListView through RecommendListAdapter, while
 * an empty result or an error shows tvError instead. Clicking an album opens its detail screen by
 * aid, then empties the list and resets the grid. isLoadingFinished, set by either callback,
 * decides whether showFinishUI shows the spinner.
 */
package com.dorberen.tv.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorberen.tv.AlbumDetailActivity;
import com.dorberen.tv.R;
import com.dorberen.tv.adapter.RecommendListAdapter;
import com.dorberen.tv.base.BaseFragment;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.widget.GridScrollView;
import com.dorberen.tv.ui.widget.VideoListView;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.AlbumDetailResponse;
import com.cyrira.http.response.AlbumListByLabelResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.gallenor.utils.StatisticalAnalysisShare;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Title: RecommentListFragment.java
 */
public class RecommentListFragment extends BaseFragment {

	private VideoListView videoListView;
	/**
	 * One row by six columns matches the request size of "6", so one page holds the whole result.
	 */
	private final int ROW_NUMBER = 1;
	private final int COLUMN_NUMBER = 6;
	private TextView tvError;
	/**
	 * Set true by both the success and error callbacks.
	 */
	private boolean isLoadingFinished;
	private ProgressBar loadingProgressBar;
	private String channelId;
    /**
     * Indexed directly by the grid's click position to find the album's aid.
     */
    private ArrayList<AlbumDetailResponse> albumDetailList;

	@Override
	protected View initLayout(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.fragment_recommend_list, container,
				false);
	}

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);
		videoListView = (VideoListView) rootView
				.findViewById(R.id.videolist_recomment);
		tvError = (TextView) rootView.findViewById(R.id.tv_recommend_error);
		loadingProgressBar = (ProgressBar) rootView
				.findViewById(R.id.recommentListprogress);
	}

	@Override
	protected void init() {
		super.init();
		// Orientation and grid size are set before videoListView.init().
		videoListView.setGridOrientation(LinearLayout.HORIZONTAL);
        videoListView.setGridLayout(COLUMN_NUMBER, ROW_NUMBER);
        videoListView.init();
        videoListView.setHideLeftAndRightImg(true);
	}

	@Override
	protected void bindEvent() {
		super.bindEvent();
		videoListView.gridPageView.setOnGridItemClickListener(new GridScrollView.OnGridItemClickListener() {

			@Override
			public void onGridItemClick(View v, int index) {
				LogCat.e("********点击跳转******");
        		// Records this list as entrance "6" before leaving the page.
        		StatisticalAnalysisShare.getSharedPreferenceUtils(getActivity()).saveDate("entranceID", "6");
        		Intent intent = new Intent(getActivity(),
        				AlbumDetailActivity.class);
        		// Reads the aid at the clicked position, so albumDetailList must already be
        		// loaded.
        		intent.putExtra("aid", albumDetailList.get(index).aid);
        		startActivity(intent);
        		// Clearing the data and resetting the grid after the launch means the row is
        		// rebuilt by the next showLoadingUI call.
        		if(albumDetailList != null) albumDetailList.clear();
        		if(videoListView != null) videoListView.gridPageView.gridInitialize();
			}
		});
	}

	public void showFinishUI() {
		// Shows the spinner only while loading has not finished.
		if (!isLoadingFinished) {
			loadingProgressBar.setVisibility(View.VISIBLE);
		}
	}

	public void showLoadingUI(String channelId) {
		this.channelId = channelId;
		// A null or empty channel id makes no request and leaves the current view as it is.
		if (!TextUtils.isEmpty(channelId)) {
			doHttpGetAlunmList();
		}

	}

	private void doHttpGetAlunmList() {
		// Requests only while attached, since getActivity is needed for the channel name and the
		// HTTP call.
		if (isAdded()) {
			Map<String, String> map = new HashMap<String, String>();
			// Asks for page 1 with size 6 and role 11 for the given channel, plus the build's
			// channel name.
			map.put("size", "6");
			map.put("roleId", "11");
			map.put("page", "1");
			map.put("channelId", channelId);
			map.put("tvchannel",
					DataUtils.getUMENGChannelName(getActivity())); // 友盟渠道
			AlbnumHttpService.doHttpRecommentAlbnumList(getActivity(), map,
					new OnRequestListener<AlbumListByLabelResponse>() {

						@Override
						public void onSuccess(AlbumListByLabelResponse bean,
								String url) {
							if (isAdded()) {
								// Hides the spinner before either the list or the error text is
								// shown.
								isLoadingFinished = true;
								loadingProgressBar.setVisibility(View.GONE);
								if (bean != null
										&& bean instanceof AlbumListByLabelResponse) {
									// The outer check already excludes a null bean, so in practice
									// this test is only for null or empty data.
									if (bean == null || bean.data == null || bean.data
											.size() == 0) {
										tvError.setVisibility(View.VISIBLE);
									} else {
										tvError.setVisibility(View.GONE);
										// A single page, with the indicator set to page 1, because
										// the request returns at most one row.
										videoListView.setPageCount(1);
										videoListView.controllerIndicate(1);
                                        albumDetailList = bean.data;
										RecommendListAdapter adapter = new RecommendListAdapter(
												getActivity(), albumDetailList);
										videoListView.setAdapter(adapter);

									}
								} else {
									tvError.setVisibility(View.VISIBLE);
								}

							}
						}

						@Override
						public void onError(String errorMsg, String url) {
							if (isAdded()) {
								loadingProgressBar.setVisibility(View.GONE);
								isLoadingFinished = true;
								doError();
							}
						}

						// Re-checks isAdded because tvError belongs to the fragment's view.
						private void doError() {
							if (isAdded()) {
								tvError.setVisibility(View.VISIBLE);
							}
						}

					});

		}
	}

	/**
	 * 统计时长
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("RecommentListFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("RecommentListFragment");
	}
}
