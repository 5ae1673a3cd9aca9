/*
 * A five-column GridView that turns down the framework's focus search and directional focus
 * requests. It can hold a deferred selection: a target position and view are stored under a lock,
 * then applied once scrolling becomes idle. focusedMove works out the neighbouring cell index for
 * each D-pad direction, can schedule a smooth scroll, and calls a paging listener when moving down
 * near the end of the data.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import com.dorberen.tv.R;

import java.util.concurrent.atomic.AtomicInteger;

public class EpisodesGridView extends GridView {
	/**
	 * Lock shared by the scroll-idle callback and focusedMove for mPosition and mTargetSelectView.
	 */
	private Object mObject = null;
	/**
	 * A value of -1 means no pending selection; Integer.MAX_VALUE asks for a relayout instead of a
	 * selection.
	 */
	private AtomicInteger mPosition = null;
	private View mTargetSelectView = null;

	private View mCacheFocusedView = null;
	private OnPageListener mOnPageListener = null;
	private int mAlbumHeadH = 0;
	private int mLastAlbumItemBottom = 0;

	public EpisodesGridView(Context context) {
		super(context, null);
	}

	public EpisodesGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mObject = new Object();
		setNumColumns(5);
		setVerticalSpacing(0);
		setHorizontalSpacing(0);
		setVerticalScrollBarEnabled(false);
		setHorizontalScrollBarEnabled(false);
		setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// When scrolling settles, the pending position is applied once, reset to -1, and
				// the stored view is marked selected.
				if (scrollState == SCROLL_STATE_IDLE) {
					synchronized (mObject) {
						if (mPosition.get() >= 0) {
							if (mPosition.get() == Integer.MAX_VALUE) {
								requestLayout();
							} else {
								setSelection(mPosition.get());
							}
							mPosition.set(-1);
							if (mTargetSelectView != null) {
								mTargetSelectView.setSelected(true);
								mTargetSelectView = null;
							}
						}
					}
				}
			}
			

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}


		});
		mPosition = new AtomicInteger(-1);
		mLastAlbumItemBottom = getContext().getResources()
				.getDimensionPixelSize(R.dimen.d_710dp);
	}


	private void addHasAlbumItems() {
	}

	@Override
	public View focusSearch(View focused, int direction) {
		// Returns null for every direction, so the framework finds no next view through this grid.
		return null;
	}

	private View focusedMove(final View focused, int direction) {
		int columns = getNumColumns();
		int childCount = getChildCount();
		int index;
		// Finds the row-major index of the child that is the focused view's parent; if none
		// matches, index ends equal to childCount.
		for (index = 0; index < childCount; index++) {
			View child = getChildAt(index);
			if (child.equals(focused.getParent())) {
				break;
			}
		}
		int targetIndex = -1;
		final View target = null;
		if (View.FOCUS_LEFT == direction) {
			// With 5 columns, index 7 (column 2) moves to 6, and index 5 (column 0) keeps -1.
			if (index % columns > 0) {
				targetIndex = index - 1;
			}
		} else if (View.FOCUS_UP == direction) {
			// Up steps back a fixed 5; index 3 gives -2, which becomes -1.
			targetIndex = index - 5;
			if (targetIndex < 0) {
				targetIndex = -1;
			}
		} else if (View.FOCUS_RIGHT == direction) {
			if (index % columns != columns - 1) {
				targetIndex = index + 1;
			}
		} else if (View.FOCUS_DOWN == direction) {
			targetIndex = index + 5;
			// rows is childCount divided by 5, rounded up. With 12 children, rows is 3: from index
			// 8 the target 13 falls in row 3, so it is clamped to 11; with 10 children, from index
			// 7 the target 12 is in row 3 while rows is 2, so it becomes -1.
			int rows = childCount / 5 + Math.min(1, childCount % 5);
			if (targetIndex >= childCount) {
				int targetRows = (targetIndex + 1) / 5
						+ Math.min(1, (targetIndex + 1) % 5);
				if (rows == targetRows) {
					targetIndex = Math.min(childCount - 1, targetIndex);
				} else {
					targetIndex = -1;
				}
			}
		}

		boolean focusMove = false;
		if (targetIndex >= 0 && targetIndex < childCount) {
			final View targetParent = getChildAt(targetIndex);
			if (target != null) {
				focusMove = true;
				if (!focused.equals(target)) {
					focused.setSelected(false);
				}
				final int position = getPositionForView(targetParent);
				if (View.FOCUS_UP == direction) {
					// Scrolls so the target row's top lines up with mAlbumHeadH, 20 ms later and
					// over 200 ms.
					if (targetParent.getTop() < mAlbumHeadH) {
						synchronized (mObject) {
							mPosition.set(position);
							mTargetSelectView = target;
							postDelayed(new Runnable() {
								@Override
								public void run() {
									smoothScrollBy(targetParent.getTop()
											- mAlbumHeadH, 200);
								}
							}, 20);
						}
					}
				} else if (View.FOCUS_DOWN == direction) {
					final int height = getHeight();
					final int bottom = targetParent.getBottom();
					if (bottom > height) {
						synchronized (mObject) {
							mPosition.set(position);
							mTargetSelectView = target;
							postDelayed(new Runnable() {
								@Override
								public void run() {
									if (isLastRow()) {
										Log.e("tag","==================bottom - height================");
										smoothScrollBy(bottom - height, 200);
									} else {
										Log.e("tag","==================mAlbumItemHeight================");
									}
								}
							}, 20);
						}
					}
					// Paging fires when position is within ten items of the last one; with count
					// 40, position 30 qualifies because 40 > 39.
					int count = getCount();
					// 分页加载条件
					if (null != mOnPageListener
							&& position + 10 > count - 1) {
						mOnPageListener.onPage();
					}

				}
			}

		} else if (View.FOCUS_LEFT == direction
				|| View.FOCUS_RIGHT == direction) {
			// For left or right with no target inside the grid, the search goes to the superclass,
			// not to this override.
			return super.focusSearch(focused, direction);
		}

		return focusMove ? target : null;
	}

	/**
	 * True when the last adapter item is visible or the last visible item is in the final row;
	 * with count 23, lastPosition 20 gives 5 rows for both, so it is true.
	 */
	private boolean isLastRow() {
		int count = getCount();
		int lastPosition = getLastVisiblePosition();
		if (count - 1 == lastPosition) {
			return true;
		}
		int rows = getRows(lastPosition + 1);
		int countRows = getRows(count);
		return rows == countRows;

	}

	/**
	 * length divided by 5, rounded up: 12 gives 3, 10 gives 2.
	 */
	private int getRows(int length){
		return length / 5 + Math.min(1, length % 5);
	}

	public View getCacheFocusedView() {
		return mCacheFocusedView;
	}

	@Override
	public boolean requestFocus(int direction, Rect previouslyFocusedRect) {

		// Always refuses a directional focus request, so the grid itself never takes focus this
		// way.
		return false;
	}


	public interface OnPageListener {
		boolean onPage();
	}

	public void setOnPageListener(OnPageListener listener) {
		this.mOnPageListener = listener;
	}

}
