/*
 * Dialog fragment that lists an album's episodes in pages of twenty, with one tab and one
 * EpisodeItemFragment per page. onCreateView reads the album and a video list from the arguments,
 * starts the episode request, then finds the tab bar and pager, and wires tab changes to pager
 * pages. On success the response list is split into pages, the tab labels are loaded, one fragment
 * per page is built with its slice and the album, and a pager adapter is set. Half a second later
 * the handler focuses the first tab. A loading dialog covers the request; empty and error results
 * show reusable dialogs, and the error dialog's confirm reruns the request.
 */
package com.dorberen.tv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorberen.tv.AlbumDetailActivity;
import com.dorberen.tv.R;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogLoading;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.widget.CustomTabLayout;
import com.dorberen.tv.ui.widget.ViewPagerScrollerView;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.AlbumDetailResponse;
import com.cyrira.http.response.VideoDetailListResponse;
import com.cyrira.http.response.VideoDetailResponse;
import com.cyrira.http.service.AlbnumHttpService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EpisodeFragment extends DialogFragment {
	private AlbumDetailResponse albumDetailResponse;
	/**
	 * Number of twenty-episode pages, recomputed from each successful response.
	 */
	private int pageCount = 1;
	private ArrayList<VideoDetailResponse> videoDetaiList;
	DialogError errorDialog;
	private DialogError errrorDialog;
	
	LayoutInflater mLayoutInflater;
	/** tab栏*/
	CustomTabLayout lay_h_tab;
	/**pageview */
	public ViewPagerScrollerView viewPager;
	/**tab的数据*/
	List<String> tabTexts = new ArrayList<String>();
	/** fagment的集合*/
	ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
	/**
	 * One episode slice per tab, in the same order as tabTexts and fragmentList.
	 */
	List<ArrayList<VideoDetailResponse>> episode_tab_list;
	 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {	
		View view = inflater.inflate(R.layout.fragment_episode,container,false);
		Bundle b = getArguments();
		// Arguments are required; the request reads aid and serialType from this album response.
		albumDetailResponse = (AlbumDetailResponse) b.getSerializable("albumDetailResponse");
		videoDetaiList = (ArrayList<VideoDetailResponse>) b.getSerializable("videoDetaiList");
		doHttpGetEpisode();
		
		mLayoutInflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		lay_h_tab = (CustomTabLayout) view.findViewById(R.id.lay_h_tab);
		viewPager = (ViewPagerScrollerView) view.findViewById(R.id.viewpager);
		
		episode_tab_list = new ArrayList<ArrayList<VideoDetailResponse>>();
		lay_h_tab.setOnChangedPageListener(new CustomTabLayout.OnChangedPageListener() {
					@Override
					public void OnChangedPage(View v) {
						// A tab view's id is used as the pager index it selects.
						int i = v.getId();
						 viewPager.setCurrentItem(i); 
					}
				});
		return view;
	}

	public class FragPagerAdapter extends FragmentPagerAdapter {
		private ArrayList<Fragment> fragArr;
		public FragPagerAdapter(FragmentManager fm,
				ArrayList<Fragment> fragArr) {
			super(fm);
			this.fragArr = fragArr;
		}

		@Override
		public Fragment getItem(int position) {
			// Serves fragments straight from the list passed to the constructor, by position.
			return fragArr.get(position);
		}

		@Override
		public int getCount() {
			return fragArr.size();
		}
	}

	ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	};
	
	/**
	 * Message 1 focuses the first tab if it exists; any other what value is ignored.
	 */
	Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 1:
				if (lay_h_tab.getChildAt(0) != null) {
					lay_h_tab.getChildAt(0).requestFocus();
				}
				break;
			default:
				break;
			}
		}
	};
	
	private void doHttpGetEpisode() {
		// The cast requires the host to be an AlbumDetailActivity; with no activity attached, no
		// request is made.
		final AlbumDetailActivity activity = (AlbumDetailActivity) getActivity();
		if (activity != null) {
			showLoading();
			Map<String, String> paramsMap = new HashMap<String, String>();
			paramsMap.put("albumId", albumDetailResponse.aid);
			paramsMap.put("videoType", "1");
			paramsMap.put("serialType", albumDetailResponse.serialType);
			AlbnumHttpService.doHttpAlbnumEpisodesList(activity, paramsMap,
					new OnRequestListener<VideoDetailListResponse>() {
						@Override
						public void onSuccess(
								VideoDetailListResponse response, String url) {
							if (isAdded() == true) {
								hideLoading();
								if (response != null
										&& response instanceof VideoDetailListResponse) {
									if (response.data != null) {
										videoDetaiList = response.data;
										if (videoDetaiList.size() == 0) {
											showEmptyDialog(getString(R.string.string_no_live), getString(R.string.button_ok));
										} else {
											int fenshu = videoDetaiList.size();
											// Ceiling division by 20: 45 episodes give 2 + 1 = 3
											// pages, and 40 give exactly 2.
											pageCount = (fenshu / 20) + ((fenshu % 20 == 0) ? 0 : 1);
											if (pageCount == 1) {
												ArrayList<VideoDetailResponse> to_get_installments = new ArrayList<VideoDetailResponse>();
												// Single-page label: 12 episodes give "1集 ~12集". The
												// response list itself becomes the only slice.
												String tabStr = "1集 ~" + fenshu
														+ "集";
												to_get_installments = videoDetaiList;
												tabTexts.add(tabStr);
												lay_h_tab.loadData(tabTexts);
												episode_tab_list.add(to_get_installments);
												for (int j = 0; j < episode_tab_list.size(); j++) {
													EpisodeItemFragment et = new EpisodeItemFragment();
													et.setVideoDetaiList(episode_tab_list.get(j));
													et.setAlbumDetailResponse(albumDetailResponse);
													fragmentList.add(et);
												}
												// The adapter uses the activity's support fragment
												// manager.
												FragPagerAdapter fragPagerAdapter = new FragPagerAdapter(
														getActivity()
																.getSupportFragmentManager(),
														fragmentList);
												viewPager
														.setAdapter(fragPagerAdapter);
												viewPager.setOnPageChangeListener(mOnPageChangeListener);
												
												// First-tab focus is requested 500 ms later through
												// the handler.
												handler.sendEmptyMessageDelayed(1, 500);
											} else {
												// Page i covers indices 20(i-1) up to min(20i,
												// fenshu). For 45 episodes the tabs are "1集~20集",
												// "21集~40集" and "41集~45集". For 40 episodes, page 2
												// takes the middle branch because 40 is not greater
												// than 40.
												for (int i = 1; i <= pageCount; i++) {
													ArrayList<VideoDetailResponse> to_get_installments;
													String tabStr;
													if (1 == i) {
														tabStr ="1集~"+(i*20)+"集";
														// Each slice is copied into its own ArrayList, so a
														// tab's list does not stay a view of videoDetaiList.
														to_get_installments = new ArrayList<VideoDetailResponse>(
																videoDetaiList
																		.subList(
																				0,
																				20));
													} else if (i * 20 > fenshu) {
														tabStr = ((2 * i - 2) * 10 + 1)
																+ "集~" + fenshu
																+ "集";
														to_get_installments = new ArrayList<VideoDetailResponse>(
																videoDetaiList
																		.subList(
																				(2 * i - 2) * 10,
																				fenshu));
													} else {
														tabStr = ((2 * i - 2) * 10 + 1)
																+ "集~" + (i*20)+"集";
														to_get_installments = new ArrayList<VideoDetailResponse>(
																videoDetaiList
																		.subList(
																				(2 * i - 2) * 10,
																				i*20));
													}
													tabTexts.add(tabStr);
													episode_tab_list
															.add(to_get_installments);
												}
												lay_h_tab.loadData(tabTexts);
												for (int j = 0; j < episode_tab_list.size(); j++) {
													EpisodeItemFragment et = new EpisodeItemFragment();
													et.setVideoDetaiList(episode_tab_list.get(j));
													et.setAlbumDetailResponse(albumDetailResponse);
													fragmentList.add(et);
												}
												FragPagerAdapter fragPagerAdapter = new FragPagerAdapter(
														getActivity().getSupportFragmentManager(),
														fragmentList);
												viewPager
														.setAdapter(fragPagerAdapter);
												viewPager.setOnPageChangeListener(mOnPageChangeListener);
												handler.sendEmptyMessageDelayed(1, 500);
											}
										}
									} else {
										// A response without data is handled like a failed
										// request.
										doError();
									}
								} else {
									doError();
								}
							}
						}

						private void doError() {
							showErrorDialog(getString(R.string.string_data_faile));
						}

						@Override
						public void onError(String errorMsg, String url) {
							// Errors after the fragment is detached are ignored, since getString
							// needs an attached fragment.
							if (isAdded() == true) {
								hideLoading();
								doError();
							}
						}
					});
		}
	}
	/** 空数据对话框 */
	private DialogError emptyDialog;
	private void showEmptyDialog(String msg, String button) {
		if (emptyDialog == null) {
			emptyDialog = DialogUtils.showMsgSimpleDialog(getActivity(), msg,
					button, new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							hideEmptyDialog();
						}
					});
		} else {
			emptyDialog.mTextTip.setText(msg);
			emptyDialog.mYes.setText(button);
			emptyDialog.show();
		}

	}

	private void hideEmptyDialog() {
		if (emptyDialog != null && emptyDialog.isShowing())
			emptyDialog.dismiss();
	}

	/**
	 * 显示错误对话框
	 * @param msg
	 */
	private void showErrorDialog(String msg) {
		
		if (errorDialog == null) {
			errorDialog = DialogUtils.showMsgDialog(getActivity(), msg,
					new android.view.View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							// Confirm reruns the whole request, which shows the loading dialog
							// again.
							doHttpGetEpisode();
						}
					}, new android.view.View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							errorDialog.dismiss();
							hideLoading();
						}
					});
		} else if (!errorDialog.isShowing()) {
			errorDialog.mTextTip.setText(msg);
			errorDialog.show();
		}
	}
	/** 加载动画 */
	protected DialogLoading loadingDialog;
	public void showLoading() {
		// The loading dialog is created on first use and only shown again on later calls.
		if (loadingDialog == null) {
			loadingDialog = DialogUtils.showLoading(getActivity());
		} else {
			loadingDialog.show();
		}
	}

	public void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}
}
