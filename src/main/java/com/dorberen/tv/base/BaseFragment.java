/*
 * Runs a fixed setup sequence for fragments: the view comes from initLayout, then initView, init
 * and bindEvent run in that order once the view exists. The remaining public methods do nothing
 * here and only take effect where a subclass overrides them.
 */
package com.dorberen.tv.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment 基类：onCreateView 取布局（initLayout），onViewCreated 依次 initView、init、bindEvent；
 * 其余为首页切换页面时调用的钩子，子类按需覆盖
 */
public class BaseFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return initLayout(inflater, container);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view);
		init();
		bindEvent();
	}

	/**
	 * Returns null by default; with no view, the fragment framework skips onViewCreated, so none
	 * of the setup hooks run unless a subclass overrides this.
	 */
	protected View initLayout(LayoutInflater inflater, ViewGroup container) {
		return null;
	}

	protected void initView(View rootView) {
	}

	protected void init() {
	}

	protected void bindEvent() {
	}

	/** 页面被选中显示 */
	public void show() {
	}

	/** 由顶部分类切换过来时重置布局 */
	public void reSetLayout() {
	}

	/** 从右边滑入时排列到最后 */
	public void reLayoutToLast() {
	}

	/** 默认子 view 获取焦点 */
	public void requestChildFocusedByIndex() {
	}

	public void changePageType(boolean isChangedPageByCategory) {
	}

	public void updateLayoutStatus(boolean isLeaveLayout) {
	}

	public void clearScrollerStatus() {
	}

	public void setLayoutAnim(boolean isAnim) {
	}

	public void showLoading() {
		// Does nothing when the host is not a BaseActivity or the fragment is detached, since
		// getActivity then fails the instanceof test.
		if (getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).showLoading();
		}
	}

	public void hideLoading() {
		if (getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).hideLoading();
		}
	}
}
