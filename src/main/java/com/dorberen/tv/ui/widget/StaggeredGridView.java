/*
 * Lays out every adapter item at once in a masonry grid: onMeasure and onLayout each walk the
 * children in order and put each one into the column whose running height is lowest, so both
 * passes must use the same rule to agree. populate rebuilds all children whenever an adapter is
 * set or reports a change. The drawing order is customised so the focused child can be painted
 * last.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.dorberen.tv.R;

/**
 * 瀑布流网格：把适配器的全部条目按 numColumns 列排开，每个条目放进当前最矮的一列，
 * 条目之间留 itemMargin；drawSelectorOnTop 为 true 时获得焦点的条目画在最上层。
 */
public class StaggeredGridView extends ViewGroup {
	private int numColumns = 2;
	private int itemMargin;
	private boolean drawSelectorOnTop;
	private ListAdapter adapter;
	/**
	 * Registered with the current adapter, so any data change or invalidation rebuilds every
	 * child.
	 */
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			populate();
		}

		@Override
		public void onInvalidated() {
			populate();
		}
	};

	public StaggeredGridView(Context context) {
		this(context, null);
	}

	public StaggeredGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StaggeredGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StaggeredGridView);
			// numColumns is kept at least 1, which stops columnWidth dividing by zero and shortest
			// reading an empty array.
			numColumns = Math.max(1, a.getInteger(R.styleable.StaggeredGridView_numColumns, numColumns));
			itemMargin = a.getDimensionPixelSize(R.styleable.StaggeredGridView_itemMargin, 0);
			drawSelectorOnTop = a.getBoolean(R.styleable.StaggeredGridView_drawSelectorOnTop, false);
			a.recycle();
		}
		// Needed for getChildDrawingOrder to be used at all.
		setChildrenDrawingOrderEnabled(true);
	}

	public void setAdapter(ListAdapter adapter) {
		// Detached from the old adapter first so its changes no longer rebuild this view.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		populate();
	}

	/** 按适配器重新生成全部条目，能复用的旧条目交给适配器复用 */
	private void populate() {
		// Old children are collected before removal and offered back by position, so child i is
		// reused as the convertView for item i; surplus old views are dropped.
		View[] old = new View[getChildCount()];
		for (int i = 0; i < old.length; i++) {
			old[i] = getChildAt(i);
		}
		removeAllViewsInLayout();
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			View child = adapter.getView(i, i < old.length ? old[i] : null, this);
			LayoutParams lp = child.getLayoutParams();
			if (lp == null) {
				// Views without LayoutParams get these defaults; the width is replaced by the
				// column width in onMeasure anyway.
				lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			}
			// addViewInLayout skips a layout request per child; the single requestLayout below
			// covers them all.
			addViewInLayout(child, i, lp, true);
		}
		requestLayout();
		invalidate();
	}

	private int columnWidth(int width) {
		// Width minus padding and the gaps between columns, split evenly; e.g. 1000 px, no
		// padding, margin 20 and 3 columns gives (1000 - 40) / 3 = 320 with the remainder dropped.
		int w = width - getPaddingLeft() - getPaddingRight() - itemMargin * (numColumns - 1);
		return Math.max(0, w / numColumns);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int colWidth = columnWidth(width);
		int[] tops = new int[numColumns];
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			LayoutParams lp = child.getLayoutParams();
			// A fixed child height is applied exactly; otherwise the child picks its own height.
			int hSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			child.measure(MeasureSpec.makeMeasureSpec(colWidth, MeasureSpec.EXACTLY), hSpec);
			int col = shortest(tops);
			// Each placed item adds its height plus one margin to its column.
			tops[col] += child.getMeasuredHeight() + itemMargin;
		}
		int content = 0;
		for (int top : tops) {
			content = Math.max(content, top);
		}
		// Removes the margin after the last item of the tallest column; with no visible items the
		// height stays 0.
		if (content > 0) {
			content -= itemMargin;
		}
		// resolveSize applies an exact or maximum height from the parent, clipping the content if
		// needed.
		int height = resolveSize(content + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Uses the actual bounds, which normally match the measured width, so the columns agree
		// with onMeasure.
		int colWidth = columnWidth(r - l);
		int[] tops = new int[numColumns];
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int col = shortest(tops);
			// e.g. column 2 with width 320 and margin 20 starts 680 px after the left padding.
			int left = getPaddingLeft() + col * (colWidth + itemMargin);
			int top = getPaddingTop() + tops[col];
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
			tops[col] += child.getMeasuredHeight() + itemMargin;
		}
	}

	/**
	 * Ties go to the lowest index, so items fill columns left to right while their heights are
	 * equal.
	 */
	private static int shortest(int[] tops) {
		int col = 0;
		for (int i = 1; i < tops.length; i++) {
			if (tops[i] < tops[col]) {
				col = i;
			}
		}
		return col;
	}

	@Override
	public void requestChildFocus(View child, View focused) {
		super.requestChildFocus(child, focused);
		// Redraws so the drawing order follows the newly focused child.
		invalidate();
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		// indexOfChild gives -1 when no child has focus, so the normal order is kept.
		int focused = drawSelectorOnTop ? indexOfChild(getFocusedChild()) : -1;
		if (focused < 0) {
			return i;
		}
		// 获得焦点的条目最后画
		if (i == childCount - 1) {
			return focused;
		}
		// Slots before the focused index keep their child and later slots shift by one to skip it;
		// e.g. 4 children with index 1 focused draw as 0, 2, 3, 1.
		return i < focused ? i : i + 1;
	}
}
