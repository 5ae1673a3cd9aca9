/*
 * A focusable view that shows a vertical window of adapter rows centered on the current index and
 * moves that index with the D-pad up and down keys. rebuild() fills a detached LinearLayout with
 * the rows around currentItem and measures it to the view's width. onDraw paints the background,
 * shifts the canvas so the current row sits at the vertical center, then paints the foreground
 * over that row. setCurrentItem clamps the index, notifies listeners and rebuilds; the adapter's
 * data observer re-clamps and rebuilds when the data changes.
 */
package com.dorberen.tv.ui.widget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorberen.tv.adapter.wheelview.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：当前项显示在中间，上下各显示若干项；遥控器上下键切换当前项。
 */
public class WheelView extends View {
	private WheelViewAdapter viewAdapter;
	/**
	 * Index of the center row; it stays unchanged while there is no adapter or the adapter has no
	 * items.
	 */
	private int currentItem;
	/**
	 * Number of rows that fit the view's height; with 5, half() is 2, so two rows sit above the
	 * current one and two below it.
	 */
	private int visibleItems = 5;
	private Drawable wheelBackground;
	private Drawable wheelForeground;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	/** 当前显示的条目(不挂在窗口上，只用来测量和绘制) */
	private LinearLayout itemsLayout;
	/**
	 * Measured height of the first built row, used as the height of every row when sizing the view
	 * and placing rows.
	 */
	private int itemHeight;
	/**
	 * onChanged re-clamps currentItem before rebuilding, so if the count drops from 10 to 4 while
	 * the current item is 7, it becomes 3 and listeners hear 7 to 3.
	 */
	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			setCurrentItem(currentItem);
			rebuild();
		}

		@Override
		public void onInvalidated() {
			rebuild();
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Without focus the view would not receive the key events handled in onKeyDown.
		setFocusable(true);
	}

	/**
	 * The observer is removed from the old adapter so that adapter's changes stop rebuilding this
	 * view; the current index is then re-clamped against the new adapter's count.
	 */
	public void setViewAdapter(WheelViewAdapter adapter) {
		if (viewAdapter != null) {
			viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		viewAdapter = adapter;
		if (viewAdapter != null) {
			viewAdapter.registerDataSetObserver(dataObserver);
		}
		setCurrentItem(currentItem);
		rebuild();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** 设置当前项(超出范围时取最近的一项)，变化时通知监听者 */
	public void setCurrentItem(int index) {
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		// With no adapter or an empty adapter the call does nothing and notifies no one.
		if (count == 0) {
			return;
		}
		// For example, with 10 items -3 becomes 0 and 12 becomes 9.
		index = Math.max(0, Math.min(index, count - 1));
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			// Iterating over a copy lets a listener add listeners during the callback without a
			// ConcurrentModificationException.
			for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
				listener.onChanged(this, old, currentItem);
			}
			rebuild();
		}
	}

	public void setVisibleItems(int count) {
		visibleItems = Math.max(1, count);
		rebuild();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	/** @param resource 背景图，0 为无背景 */
	public void setWheelBackground(int resource) {
		wheelBackground = resource == 0 ? null : getResources().getDrawable(resource, null);
		invalidate();
	}

	/** @param resource 画在当前项上的前景图，0 为无 */
	public void setWheelForeground(int resource) {
		wheelForeground = resource == 0 ? null : getResources().getDrawable(resource, null);
		invalidate();
	}

	/** 当前项上下各显示的条目数 */
	private int half() {
		return visibleItems / 2;
	}

	/** 按当前项重新取出要显示的条目 */
	private void rebuild() {
		// Cleared first, so with a null adapter onDraw paints only the background.
		itemsLayout = null;
		if (viewAdapter != null) {
			itemsLayout = new LinearLayout(getContext());
			itemsLayout.setOrientation(LinearLayout.VERTICAL);
			int count = viewAdapter.getItemsCount();
			// The window runs from currentItem-half() to currentItem+half(); positions outside
			// 0..count-1 get empty rows, so with current 0 and half 2, rows -2 and -1 are empty
			// and item 0 still lands in the center.
			for (int i = currentItem - half(); i <= currentItem + half(); i++) {
				// null is passed as the convert view, so no earlier row view is offered for reuse.
				View item = i >= 0 && i < count ? viewAdapter.getItem(i, null, itemsLayout)
						: viewAdapter.getEmptyItem(null, itemsLayout);
				if (item != null) {
					itemsLayout.addView(item, new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				}
			}
			// Before the first layout getWidth() is 0; onSizeChanged measures again once the real
			// width is known.
			measureItems(getWidth());
		}
		// A new itemHeight can change the view's measured height, so a layout pass is requested as
		// well as a redraw.
		requestLayout();
		invalidate();
	}

	/**
	 * Measures the rows at an exact width and an unbounded height, lays them out at the origin so
	 * they can be drawn, then takes the first child's height as itemHeight (0 if there are no
	 * rows).
	 */
	private void measureItems(int width) {
		if (itemsLayout == null) {
			return;
		}
		itemsLayout.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
		itemHeight = itemsLayout.getChildCount() > 0 ? itemsLayout.getChildAt(0).getMeasuredHeight() : 0;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width is taken from the spec whatever its mode; the height is rows times itemHeight
		// plus padding, limited by the spec, e.g. 5 rows of 40 px with no padding asks for 200 px.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		measureItems(width);
		int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The rows may have been measured at the old width, so they are measured again at the new
		// one.
		measureItems(w);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (wheelBackground != null) {
			wheelBackground.setBounds(0, 0, getWidth(), getHeight());
			wheelBackground.draw(canvas);
		}
		if (itemsLayout == null) {
			return;
		}
		int center = getHeight() / 2;
		// With height 200, itemHeight 40 and half 2: 100 - 20 - 80 = 0, so the first row starts at
		// the top and the current row covers 80 to 120.
		int top = center - itemHeight / 2 - half() * itemHeight;
		canvas.save();
		// Keeps rows shifted above or below the view from painting outside its bounds.
		canvas.clipRect(0, 0, getWidth(), getHeight());
		canvas.translate(0, top);
		itemsLayout.draw(canvas);
		canvas.restore();
		if (wheelForeground != null) {
			// The foreground covers exactly the center row, using the same center and itemHeight
			// as the rows.
			wheelForeground.setBounds(0, center - itemHeight / 2, getWidth(), center + itemHeight / 2);
			wheelForeground.draw(canvas);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		// A key is consumed only when it actually moves the index; at either end it goes to super,
		// so other handling still gets a chance at it.
		if (keyCode == KeyEvent.KEYCODE_DPAD_UP && currentItem > 0) {
			setCurrentItem(currentItem - 1);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && currentItem < count - 1) {
			setCurrentItem(currentItem + 1);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
