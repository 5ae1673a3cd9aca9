/*
 * Home category screen whose four BaseFragment hooks each just call the parent, so it lays out,
 * initialises and binds events exactly as BaseFragment does.
 */
package com.dorberen.tv.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorberen.tv.base.BaseFragment;

public class HomeCategoryFragment extends BaseFragment {

	@Override
	protected View initLayout(LayoutInflater inflater, ViewGroup container) {
		return super.initLayout(inflater, container);
	}

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);
	}

	@Override
	protected void init() {
		super.init();
	}

	@Override
	protected void bindEvent() {
		super.bindEvent();
	}

}
