/*
 * Shows a vertical, scrollable list of radio buttons built from a BaseAdapter, with the RadioGroup
 * inside keeping only one checked at a time. Each setAdapter call rebuilds the whole list, checks
 * and focuses one item, and gives every item a click handler and a D-pad-left handler. These
 * handlers report the item's index to two optional listeners. The listeners are read when an event
 * fires, so they may be set before or after setAdapter.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

public class AMenuListView extends ScrollView {
	private RadioGroup linearGroup;
	private OnMenuItemCheckedListener onMenuItemCheckedListener;
	private OnBackAMenuListener onBackAMenuListener;

	public AMenuListView(Context context) {
		this(context, null);
	}

	public AMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVerticalScrollBarEnabled(false);
		// The RadioGroup is the single child a ScrollView allows, and every menu item goes into
		// it.
		linearGroup = new RadioGroup(context);
		linearGroup.setOrientation(LinearLayout.VERTICAL);
		addView(linearGroup);
	}

	/**
	 * 设置适配器
	 * 
	 * @param adapter
	 */
	public void setAdapter(BaseAdapter adapter) {
		// Clearing first means a second call replaces the items rather than adding to them; a null
		// or empty adapter leaves the list empty.
		linearGroup.removeAllViews();
		if (adapter == null || adapter.getCount() == 0) {
			return;
		}
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			// Every adapter view must be a RadioButton or this cast throws ClassCastException;
			// convertView is null, so each item is created fresh.
			final RadioButton view = (RadioButton) adapter.getView(i, null,
					linearGroup);
			view.setFocusable(true);
			view.setClickable(true);
			if (i == 0) {
				view.setChecked(true);
				// Focus is requested from a posted Runnable, which runs after addView below has
				// attached the button to the group.
				view.post(new Runnable() {
					@Override
					public void run() {
						view.requestFocus();
					}
				});
			}
			// A copy of i is made for each pass, so each listener reports its own position rather
			// than the final loop value.
			final int index = i;
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onMenuItemCheckedListener != null) {
						onMenuItemCheckedListener.onMenuItemChecked(index);
					}
				}
			});

			view.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// Reacts to any action other than ACTION_DOWN (such as the key release) of
					// D-pad left, so one press reports once; returning false leaves the event to
					// normal handling.
					if (event.getAction() != KeyEvent.ACTION_DOWN
							&& KeyEvent.KEYCODE_DPAD_LEFT == keyCode) {
						if (onBackAMenuListener != null) {
							onBackAMenuListener.onBackAMenu(index);
						}
					}
					return false;
				}
			});

			linearGroup.addView(view);
		}
	}

	/**
	 * Same as the other overload, but it checks the item at position instead of the first; a
	 * position outside 0..count-1 checks nothing.
	 */
	public void setAdapter(BaseAdapter adapter, int position) {
		linearGroup.removeAllViews();
		linearGroup.requestFocus();
		if (adapter == null || adapter.getCount() == 0) {
			return;
		}
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			RadioButton view = (RadioButton) adapter.getView(i, null,
					linearGroup);
			view.setClickable(true);
			if (i == position) {
				view.setChecked(true);
				view.requestFocus();
			}
			final int index = i;
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onMenuItemCheckedListener != null) {
						onMenuItemCheckedListener.onMenuItemChecked(index);
					}
				}
			});

			view.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (event.getAction() != KeyEvent.ACTION_DOWN
							&& KeyEvent.KEYCODE_DPAD_LEFT== keyCode) {
						if (onBackAMenuListener != null) {
							onBackAMenuListener.onBackAMenu(index);
						}
					}
					return false;
				}
			});

			linearGroup.addView(view);
		}
		// After all items exist, reports the child at position to the group as its focused child.
		linearGroup.requestChildFocus(linearGroup.getChildAt(position),
				linearGroup.getFocusedChild());
	}


	public View getMenuAt(int position) {
		if (position < 0 && position >= linearGroup.getChildCount()) {
			return null;
		}
		return linearGroup.getChildAt(position);
	}
	public void getFocusedView() {
	}
	public void setOnBackAMenuListener(OnBackAMenuListener onBackAMenuListener) {
		this.onBackAMenuListener = onBackAMenuListener;
	}

	/**
	 * 每个item点击监听器回掉接口
	 */
	public interface OnMenuItemCheckedListener {
		public void onMenuItemChecked(int index);
	}

	public void setOnMenuItemCheckedListener(
			OnMenuItemCheckedListener onMenuItemCheckedListener) {
		this.onMenuItemCheckedListener = onMenuItemCheckedListener;
	}

	public interface OnBackAMenuListener {
		public void onBackAMenu(int position);
	}
}
