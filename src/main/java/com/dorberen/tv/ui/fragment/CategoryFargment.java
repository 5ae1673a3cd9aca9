/*
 * Shows the home screen's horizontal row of category entries, loaded once from the menu-list
 * service, and opens the matching screen when one is clicked. init starts the request. On success
 * the menu is scanned for the "轮播" entry, which is blanked and marks a live slot, and then a
 * CategoryListAdapter is built and set on the container. Clicking position 0 opens
 * LiveAndCarouselActivity when that slot exists. Other positions index menuList and open either
 * TopicActivaity for "专题" or HomeActivity with the item. The host drives focus, layout and the
 * container's leave flag through the overridden BaseFragment hooks, while a HomeCategoryView set
 * from outside receives key events when focus leaves the container's top.
 */
package com.dorberen.tv.ui.fragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dorberen.tv.HomeActivity;
import com.dorberen.tv.LiveAndCarouselActivity;
import com.dorberen.tv.R;
import com.dorberen.tv.TopicActivaity;
import com.dorberen.tv.adapter.CategoryListAdapter;
import com.dorberen.tv.base.BaseFragment;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.widget.HLayoutContainer;
import com.dorberen.tv.ui.widget.HomeCategoryView;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.MenuListResponse;
import com.cyrira.http.response.MenuResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.gallenor.utils.StatisticalAnalysisShare;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 导航分类界面Fragment
 */
public class CategoryFargment extends BaseFragment {
	/** 分类横向容器 */
	private HLayoutContainer hLayoutContainer;
	/** 分类适配器 */
	private CategoryListAdapter categoryAdapter;
	/** ProgressBar组件 */
	private ProgressBar circleProgressBar;
	/** 是否正在获取数据 */
	private boolean isLoading;
	/** 标识当前的page是否改变 */
	boolean isChanged;
	/**
	 * Set through setHomeCategoryView; while it is null, key events leaving the top of the
	 * container are dropped.
	 */
	private HomeCategoryView homeCategoryView;
	/** 分类列表数据 */
	private ArrayList<MenuListResponse> menuList;
	/** 错误对话框 */
	DialogError errorDialog;
	/** 是否包含直播台 */
	private boolean isHasLive;
	public boolean isNotLoadFinishTrans;

	@Override
	protected View initLayout(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.fragment_category, container, false);
	}

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);
		hLayoutContainer = (HLayoutContainer) rootView.findViewById(R.id.view_hlayout_category);
		circleProgressBar = (ProgressBar) rootView.findViewById(R.id.progress);
	}

	@Override
	protected void init() {
		super.init();
		// The request runs at most once at a time: doHttpGetMenuList returns at once while a
		// request is in flight or once the adapter exists.
		doHttpGetMenuList();
	}

	@Override
	protected void bindEvent() {
		super.bindEvent();
		hLayoutContainer.setOnItemClickedLisenter(new HLayoutContainer.OnItemClickedLisenter() {

			@Override
			public void onItemClicked(View view, int position) {
				// 记录入口统计
				StatisticalAnalysisShare.getSharedPreferenceUtils(getActivity()).saveDate("entranceID", "2-" + position);
				// When the menu held a "轮播" entry, position 0 opens the live and carousel screen
				// without reading menuList.
				if (position == 0 && isHasLive) {
					Intent intent = new Intent();
					intent.setClass(getActivity(), LiveAndCarouselActivity.class);
					startActivity(intent);
				} else if (menuList != null) {
					// The click position indexes menuList directly, so the container's item order
					// must match the list given to the adapter.
					MenuListResponse menuItem = menuList.get(position);
					// 如果点击了"专题"按钮，需要跳转到专题界面
					if ("专题".equals(menuItem.text)) {
						// Saves isTopic as true before opening the topic screen; the other branch
						// saves nothing.
						StatisticalAnalysisShare.getSharedPreferenceUtils(getActivity()).saveDate("isTopic", true);
						Intent intent = new Intent(getActivity(), TopicActivaity.class);
						startActivity(intent);
					} else {
						Intent intent = new Intent(getActivity(), HomeActivity.class);
						// The whole menu item is passed as the child-node extra for the opened
						// screen.
						intent.putExtra(HomeActivity.INTENT_CHILD_NODE, menuItem);
						startActivity(intent);
					}
				}
			}
		});
		// 监听父容器的键盘事件
		hLayoutContainer.setOnTopLeaveGroupListener(new HLayoutContainer.OnTopLeaveGroupListener() {

			@Override
			public void onTopLeaveGroup(KeyEvent event) {
				if (homeCategoryView != null) {
					// Clears the category view's leave flag, then hands it the key event through
					// requestChildFoucus.
					homeCategoryView.isLeaveCategory = false;
					homeCategoryView.requestChildFoucus(event);
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause under the same page name so the analytics page duration
		// is recorded.
		MobclickAgent.onPageStart("CategoryFargment");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("CategoryFargment");
	}

	public boolean isLeaveLayout() {
		// Reads the container's leave flag, which updateLayoutStatus writes.
		return hLayoutContainer.isLeave;
	}

	@Override
	public void requestChildFocusedByIndex() {
		super.requestChildFocusedByIndex();
		if (hLayoutContainer != null) {
			// Before the adapter is set there is no child, so nothing takes focus.
			View child = hLayoutContainer.getChildAt(0);
			if (child != null) {
				child.requestFocus();
			}
		}
	}

	@Override
	public void reLayoutToLast() {
		super.reLayoutToLast();
		if (hLayoutContainer != null) {
			hLayoutContainer.layoutToLast();
		}
	}

	@Override
	public void reSetLayout() {
		super.reSetLayout();
		if (hLayoutContainer != null) {
			hLayoutContainer.reSetLayout();
		}
	}

	@Override
	public void showLoading() {
		if (circleProgressBar != null) {
			// Visibility is only changed when it differs from the target value.
			if (circleProgressBar.getVisibility() != View.VISIBLE)
				circleProgressBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void hideLoading() {
		if (circleProgressBar != null) {
			if (circleProgressBar.getVisibility() != View.GONE)
				circleProgressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void changePageType(boolean isChangedPageByCategory) {
		super.changePageType(isChangedPageByCategory);
		isChanged = isChangedPageByCategory;
	}

	/**
	 * 当前page页面是否改变，标识是否有按键事件发生
	 */
	public boolean isChangedPageByKey() {
		// Returns the container's leave flag, the same value as isLeaveLayout, not the isChanged
		// field.
		return hLayoutContainer.isLeave;
	}

	/**
	 * 请求分类列表菜单数据
	 */
	private void doHttpGetMenuList() {
		// A finished load leaves categoryAdapter set, so later calls do nothing; an empty or
		// failed load leaves it null, so a retry can fetch again.
		if (!isLoading && categoryAdapter == null) {
			isLoading = true;
			showLoading();
			Map<String, String> paramsMap = new HashMap<String, String>();
			// The platform is fixed at "2", and the channel comes from the Umeng channel name of
			// the activity.
			paramsMap.put("platform", "2");
			String channelName = DataUtils.getUMENGChannelName(getActivity());
			paramsMap.put("tvchannel", channelName);
			AlbnumHttpService.doHttpMeumList(getActivity(), paramsMap, new OnRequestListener<MenuResponse>() {

				@Override
				public void onSuccess(MenuResponse response, String url) {
					LogCat.e("url: " + url);
					// Callbacks that arrive after the fragment is detached are ignored, because
					// getString and getActivity need an attached fragment.
					if (isAdded() == true) {
						hideLoading();
						if (response != null && response instanceof MenuResponse) {
							isLoading = false;
							menuList = response.data;
								if (menuList != null && !menuList.isEmpty()) {
									int size = menuList.size();
									// Only the first "轮播" entry is changed, and the loop stops
									// there. For texts [电影, 轮播, 专题], the second item's text and
									// englishName become empty and isHasLive becomes true.
									for (int i = 0; i < size; i++) {
										MenuListResponse tempItem = menuList.get(i);
										// 如果菜单中包括轮播，则清空其名称并标记含有直播台
										if ("轮播".equals(tempItem.text)) {
											LogCat.e("分类item名称：" + tempItem.text);
											tempItem.text = "";
											tempItem.englishName = "";
											isHasLive = true;
											break;
										}
									}
									// Without a "轮播" entry, the container hides its live slot
									// before the adapter is set.
									if (!isHasLive) {
										hLayoutContainer.hideLiveCategory();
									}
									// Setting categoryAdapter also stops any further menu
									// requests.
									categoryAdapter = new CategoryListAdapter(getActivity(), menuList,isHasLive);
									hLayoutContainer.setAdapter(categoryAdapter);
								} else {
									hideLoading();
									showEmptyDialog(getString(R.string.string_channel_empty), getString(R.string.button_ok));
								}
						} else {
							// A null response leaves menuList unchanged and shows the retry
							// dialog.
							showErrorDialog(getString(R.string.string_data_faile));
							isLoading = false;
						}
					}

				}

				@Override
				public void onError(String errorMsg, String url) {
					if (isAdded() == true) {
						isLoading = false;
						hideLoading();
						showErrorDialog(getString(R.string.string_data_faile));
					}
				}
			});
		}
	}

	@Override
	public void setLayoutAnim(boolean isAnim) {
		if (hLayoutContainer != null) {
			hLayoutContainer.setChildAnim(isAnim);
		}
	}

	@Override
	public void updateLayoutStatus(boolean isLeaveLayout) {
		super.updateLayoutStatus(isLeaveLayout);
		if (hLayoutContainer != null) {
			hLayoutContainer.isLeave = isLeaveLayout;
		}
	}

	@Override
	public void clearScrollerStatus() {
		super.clearScrollerStatus();
		// Scrolls the container back to its origin.
		hLayoutContainer.scrollTo(0, 0);
	}

	/**
	 * 设置首页分类视图，焦点离开分类容器顶部时交由它处理
	 * @param homeCategoryView
	 */
	public void setHomeCategoryView(HomeCategoryView homeCategoryView) {
		this.homeCategoryView = homeCategoryView;
	}

	// 得到当前焦点项
	public int getFocusedPosition() {
		// Returns the focused child's view id rather than its index, or 0 when the container is
		// empty or no child has focus.
		int result = 0;
		if (hLayoutContainer != null && hLayoutContainer.getChildCount() > 0) {
			View view = hLayoutContainer.getFocusedChild();
			if (view != null) {
				result = view.getId();
			}
		}
		return result;
	}

	/* 空数据对话框 */
	private DialogError emptyDialog;

	/**
	 * 显示空对话框
	 * @param msg
	 * @param button
	 */
	private void showEmptyDialog(String msg, String button) {
		// The dialog is created once; later calls only replace its text and button label and show
		// it again.
		if (emptyDialog == null) {
			emptyDialog = DialogUtils.showMsgSimpleDialog(getActivity(), msg, button, new View.OnClickListener() {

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

	/**
	 * 隐藏空对话框
	 */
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
			errorDialog = DialogUtils.showMsgDialog(getActivity(), msg, new android.view.View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Confirm shows the spinner now and dismisses the dialog, then retries after
					// 2000 ms. The retry still passes the loading and adapter guard.
					hLayoutContainer.postDelayed(new Runnable() {

						@Override
						public void run() {
							doHttpGetMenuList();
						}
					}, 2000);
					showLoading();
					errorDialog.dismiss();
				}
			}, new android.view.View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Cancel closes the dialog and the spinner without retrying.
					errorDialog.dismiss();
					hideLoading();
				}
			});
		} else if (!errorDialog.isShowing()) {
			errorDialog.mTextTip.setText(msg);
			errorDialog.show();
		}
	}
}
