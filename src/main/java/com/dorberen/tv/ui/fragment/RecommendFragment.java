/*
 * Loads the home page's recommended focus list once over HTTP and shows it in a horizontal
 * container; each click is mapped by the item's type code to an Activity launch. The request guard
 * (isLoading plus a null focusAdapter) lets a load run only when none is in flight and none has
 * succeeded. On failure, the error dialog's retry button schedules a reload two seconds later.
 * Focus hand-off with the category bar works only after setHomeCategoryView has supplied it.
 */
package com.dorberen.tv.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dorberen.tv.AlbumDetailActivity;
import com.dorberen.tv.CollectActivity;
import com.dorberen.tv.HistoryRActivity;
import com.dorberen.tv.LiveSpecialSubjectActivity;
import com.dorberen.tv.LiveTopicActivity;
import com.dorberen.tv.R;
import com.dorberen.tv.TopicDetailActivity;
import com.dorberen.tv.VideoPlayActivity;
import com.dorberen.tv.adapter.FocusListAdapter;
import com.dorberen.tv.base.BaseFragment;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.widget.ZfyAnimContainer;
import com.dorberen.tv.ui.widget.HLayoutContainer;
import com.dorberen.tv.ui.widget.HomeCategoryView;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.FocusItemDetail;
import com.cyrira.http.response.FocusListResponse;
import com.cyrira.http.response.PlayInfoResponse;
import com.cyrira.http.response.VideoDetailResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.gallenor.utils.StatisticalAnalysisShare;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Title: RecommendFragment.java
 * @Description: 首页，推荐
 */
public class RecommendFragment extends BaseFragment {

	/**
	 * Holds the focus items and also carries the isLeave flag that updateLayoutStatus writes and
	 * isLeaveLayout reads.
	 */
	private HLayoutContainer hLayoutContainer;
	/**
	 * True while a request is in flight; both callbacks clear it, but only while the fragment is
	 * still added.
	 */
	private boolean isLoading = false;
	private HomeCategoryView homeCategoryView;
	private FocusListAdapter focusAdapter;
	/**
	 * Indexed directly by the clicked position, so it must hold the same data as focusAdapter;
	 * onSuccess assigns both together.
	 */
	private ArrayList<FocusItemDetail> focusList;
	/**
	 * Written by changePageType; the page-type state passed in from the caller.
	 */
	boolean isChanged = false;
	private ProgressBar recommendProgressBar;

	@Override
	protected View initLayout(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.fragment_recommend, container, false);
	}

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);
		hLayoutContainer = (HLayoutContainer) rootView
				.findViewById(R.id.view_hlayout);
		recommendProgressBar = (ProgressBar) rootView
				.findViewById(R.id.recommend_progress);
	}

	@Override
	protected void init() {
		super.init();
		// Starts the single focus-list load as soon as the fragment is set up.
		doHttpGetFocusList();
	}

	/**
	 * 统计时长
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("RecommendFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("RecommendFragment");
	}

	@Override
	protected void bindEvent() {
		super.bindEvent();
		hLayoutContainer
				.setOnItemClickedLisenter(new HLayoutContainer.OnItemClickedLisenter() {

					@Override
					public void onItemClicked(View view, int itemIndex) {
						Intent intent = null;
						// itemIndex is used as a list index, so it assumes the container's order
						// matches focusList.
						FocusItemDetail info = focusList.get(itemIndex);
						if (info != null) {
							// Records the entrance as "1-" plus the position; a click on the third
							// item (index 2) saves "1-2".
							StatisticalAnalysisShare
									.getSharedPreferenceUtils(getActivity())
									.saveDate("entranceID", "1-" + itemIndex);

							// An empty type skips every branch, so the click does nothing.
							if (!TextUtils.isEmpty(info.type)) {
								// Type "1" wraps one video into a one-element playlist: a
								// VideoDetailResponse with a single PlayInfoResponse.
								if ("1".equals(info.type)) {
									// 单视频
									intent = new Intent(getActivity(),
											VideoPlayActivity.class);
									ArrayList<VideoDetailResponse> videoDetaiList = new ArrayList<VideoDetailResponse>();
									VideoDetailResponse videoDetailResponse = new VideoDetailResponse();
									videoDetailResponse.aid = "";
									// For this type, redirectUrl carries the video id and desc
									// carries the remote id.
									videoDetailResponse.vid = info.redirectUrl;
									videoDetailResponse.name = info.title;
									PlayInfoResponse playInfoResponse = new PlayInfoResponse();
									playInfoResponse.remotevid = info.desc;
									// sourceSite must be numeric text, since Integer.parseInt
									// throws NumberFormatException otherwise; empty falls back to
									// site 1.
									if (!TextUtils.isEmpty(info.sourceSite)) {
										playInfoResponse.siteId = Integer
												.parseInt(info.sourceSite);
									} else {
										playInfoResponse.siteId = 1;
									}

									ArrayList<PlayInfoResponse> playInfoResponses = new ArrayList<PlayInfoResponse>();
									playInfoResponses.add(playInfoResponse);
									videoDetailResponse.playInfo = playInfoResponses;
									videoDetaiList.add(videoDetailResponse);
									intent.putParcelableArrayListExtra(
											"videoDetailList", videoDetaiList);
									intent.putExtra("videoId",
											info.redirectUrl);

									// An empty channelId is passed because a focus item belongs to
									// no channel.
									intent.putExtra("channelId", "");
								} else if ("2".equals(info.type)) {
									// 专辑
									intent = new Intent(getActivity(),
											AlbumDetailActivity.class);
									// SINGLE_TOP reuses the album screen when it is already on top
									// instead of stacking a second copy.
									intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
									intent.putExtra("aid", info.redirectUrl);
								} else if ("3".equals(info.type)) {
									// 专题
									StatisticalAnalysisShare
											.getSharedPreferenceUtils(
													getActivity()).saveDate(
													"isTopic", true);

									// redirectUrl is sent both as the page url and as the topic
									// ID.
									intent = new Intent(getActivity(),
											TopicDetailActivity.class);
									intent.putExtra("from",
											"RecommendFragment");
									intent.putExtra("url", info.redirectUrl);
									intent.putExtra("topicName", info.title);
									intent.putExtra("topicID", info.redirectUrl);
								} else if ("4".equals(info.type)) {
									// 历史
									intent = new Intent(getActivity(),
											HistoryRActivity.class);
								} else if ("5".equals(info.type)) {
									// 收藏
									intent = new Intent(getActivity(),
											CollectActivity.class);
								} else if ("6".equals(info.type)) {
									// 直播
									if ("0".equals(info.redirectUrl)) {
										// 专题直播
										intent = new Intent(getActivity(),
												LiveSpecialSubjectActivity.class);
									} else if ("1".equals(info.redirectUrl)) {
										// 赛事
										intent = new Intent(getActivity(),
												LiveTopicActivity.class);
									}
								}

								// Types other than "1" to "6", or a type "6" item whose
								// redirectUrl is neither "0" nor "1", leave intent null, so
								// nothing starts.
								if (intent != null) {
									startActivity(intent);
								}

							}
						}

					}
				});
		
		hLayoutContainer
				.setOnTopLeaveGroupListener(new HLayoutContainer.OnTopLeaveGroupListener() {
					
					@Override
					public void onTopLeaveGroup(KeyEvent event) {
						// Leaving the container from its top edge hands focus back to the category
						// bar, after its isLeaveCategory flag is reset.
						if(homeCategoryView != null){
							homeCategoryView.isLeaveCategory = false;
							homeCategoryView.requestChildFoucus(event);
						}
					}
				});
		
		hLayoutContainer.setOnOutBoundOfLayoutListener(new HLayoutContainer.OnOutBoundOfLayoutListener() {
			
			@Override
			public void onOutBoundOfLayout(View view, boolean isRight) {
				if(view != null){
					// Only a rightward exit zooms the edge view, and the cast assumes every child
					// is a ZfyAnimContainer.
					if(isRight){
						ZfyAnimContainer v = (ZfyAnimContainer) view;
						v.zoomIn();
					}
				}
			}
		});
	}

	/**
	 * 默认第一个子类获取焦点
	 */
	@Override
	public void requestChildFocusedByIndex() {
		super.requestChildFocusedByIndex();
		if (hLayoutContainer != null) {
			// Focuses position 0; an empty container returns null and nothing happens.
			View child = hLayoutContainer.getChildAt(0);
			if (child != null) {
				child.requestFocus();
			}
		}
	}

	/**
	 * 重新排列到最后一个可见的子view
	 */
	@Override
	public void reLayoutToLast() {
		super.reLayoutToLast();
		if (hLayoutContainer != null) {
			hLayoutContainer.layoutToLast();
		}
	}

	@Override
	public void showLoading() {
		if (recommendProgressBar != null) {
			recommendProgressBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void hideLoading() {
		// Skips setVisibility when the bar is already GONE.
		if (recommendProgressBar != null
				&& recommendProgressBar.getVisibility() != View.GONE) {
			recommendProgressBar.setVisibility(View.GONE);
		}
	}

	/**
	 * 请求首页焦点图
	 */
	private void doHttpGetFocusList() {
		// Blocks a second request while one is running and any reload after a success, because
		// focusAdapter then stays non-null; after an empty or failed result it stays null, so a
		// retry can go through.
		if (!isLoading && focusAdapter == null) {
			showLoading();
			isLoading = true;
			Map<String, String> map = new HashMap<String, String>();
			// Fixed platform id "2" plus the build's channel name from DataUtils.
			map.put("platformid", "2");
			map.put("tvchannel",
					DataUtils.getUMENGChannelName(getActivity())); // 友盟渠道
			AlbnumHttpService.doHttpFocusList(getActivity(), map,
					new OnRequestListener<FocusListResponse>() {

						@Override
						public void onSuccess(FocusListResponse bean,
								String url) {
							// Ignores results that arrive after the fragment has detached, since
							// getString and the dialogs need an attached Activity.
							if (isAdded()) {
								isLoading = false;
								hideLoading();
								if (bean != null
										&& bean instanceof FocusListResponse) {
									// A null or zero-length data list shows the "no results"
									// dialog and leaves the adapter unset.
									if (bean.data == null
											|| bean.data.size() == 0) {
										showEmptyDialog(
												getString(R.string.string_no_search),
												getString(R.string.button_ok));
									} else {
										focusList = bean.data;
										// Creating the adapter is what marks the list as loaded
										// for the guard in doHttpGetFocusList.
										focusAdapter = new FocusListAdapter(
												getActivity(), focusList);
										hLayoutContainer
												.setAdapter(focusAdapter);
									}
								} else {
									showErrorDialog(getString(R.string.string_data_faile));
								}
							}
						}

						@Override
						public void onError(String errorMsg, String url) {
							if (isAdded()) {
								isLoading = false;
								hideLoading();
								showErrorDialog(getString(R.string.string_data_faile));
							}

						}
					});
		}
	}

	/**
	 * Built lazily on the first failure and reused after that, so its listeners are bound only
	 * once.
	 */
	DialogError errorDialog;

	@Override
	public void reSetLayout() {
		super.reSetLayout();
		if (hLayoutContainer != null) {
			hLayoutContainer.reSetLayout();
		}
	}

	@Override
	public void updateLayoutStatus(boolean isLeve) {
		if (hLayoutContainer != null) {
			// Stored on the container so that isLeaveLayout can report it to the next page.
			hLayoutContainer.isLeave = isLeve;
		}
	}

	@Override
	public void changePageType(boolean isChanged) {
		super.changePageType(isChanged);
		this.isChanged = isChanged;
	}

	/**
	 * @Function: isLeaveLayout
	 * @Description: 该layout是否失去焦点(主要为下个页面使用)
	 * @return 是否失去焦点
	 */
	public boolean isLeaveLayout() {
		// Reads hLayoutContainer without a null check, so it must be called only after initView.
		return hLayoutContainer.isLeave;
	}

	/**
	 * @Function: setHomeCategoryView
	 * @Description: 设置类别的对象
	 * @param homeCategoryView
	 *            设置对象
	 */
	public void setHomeCategoryView(HomeCategoryView homeCategoryView) {
		this.homeCategoryView = homeCategoryView;
	}

	/** 对话框 */
	private DialogError emptyDialog;

	/** 显示提示框 */
	private void showEmptyDialog(String title, String buttonName) {
		// The first call builds the dialog through DialogUtils; later calls update its text and
		// button label and show it again.
		if (emptyDialog == null) {
			emptyDialog = DialogUtils.showMsgSimpleDialog(getActivity(), title,
					buttonName, new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							hideEmptyDialog();
						}
					});
		} else {
			emptyDialog.mTextTip.setText(title);
			emptyDialog.mYes.setText(buttonName);
			emptyDialog.show();
		}
	}

	/**
	 * @Function: hideEmptyDialog
	 * @Description: 隐藏提示框。
	 */
	private void hideEmptyDialog() {
		// Dismisses only when the dialog exists and is showing.
		if (emptyDialog != null) {
			if (emptyDialog.isShowing()) {
				emptyDialog.dismiss();
			}
		}
	}

	/** 显示提示框 */
	private void showErrorDialog(String title) {
		// Retry shows the spinner at once, dismisses the dialog and reloads after 2 * 1000 = 2000
		// ms; cancel dismisses and hides the spinner.
		if (errorDialog == null) {
			errorDialog = DialogUtils.showMsgDialog(getActivity(), title,
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Posting on the container delays the reload without a separate
							// Handler.
							hLayoutContainer.postDelayed(new Runnable() {

								@Override
								public void run() {
									doHttpGetFocusList();
								}
							}, 2 * 1000);
							showLoading();
							errorDialog.dismiss();
						}
					}, new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							errorDialog.dismiss();
							hideLoading();
						}
					});
		} else {
			errorDialog.mTextTip.setText(title);
			// The title is updated each time because one instance serves every failure.
			errorDialog.show();
		}
	}
}
