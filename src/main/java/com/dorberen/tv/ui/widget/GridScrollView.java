/*
 * A paged grid container for TV D-pad navigation. It lays adapter item views out in fixed pages of
 * rows × columns and moves between pages with a Scroller animation. At most two page slots exist,
 * pageOne and pageTwo, and their isCache flags are kept opposite: gridUpdate either scrolls to the
 * adjacent slot or rebinds the off-screen slot to a new adapter range through updateViews. After a
 * rebind, onLayout positions the children via resetCurChildLayout and starts the scroll. When the
 * scroller finishes, computeScroll calls requestViewFocus, which moves focus onto the new page and
 * clears the lock flags. gridSetLayout must run before gridSetAdapter, because the page size used
 * to build the pages comes from it.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Scroller;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.LogCat;

import java.util.ArrayList;

public class GridScrollView extends ViewGroup {

	/**
	 * Bound by gridSetAdapter and detached again by gridInitialize; its count decides how many
	 * pages can be built.
	 */
	private BaseAdapter adapter;
	private AdapterDataChangedObsever observer;
	private OnItemsClickListener itemsClickListener;
	private View.OnFocusChangeListener onFocusChangeListener;

	/**
	 * Orientation values: HORITATION (0) pages sideways along X, VERTICAL (1) pages along Y; the
	 * value picks the scroll axis and the page offset axis.
	 */
	public final static int HORITATION = 0;
	public final static int VERTICAL = HORITATION + 1;

	private int orientation = HORITATION;

	/**
	 * Drives scrollX/scrollY during page changes; duration is the startScroll length in
	 * milliseconds.
	 */
	private Scroller mScroller;
	private int duration = 600;

	/**
	 * Number of item views created so far. gridSetAdapter caps it at two pages, and gridUpdate
	 * raises it when a page beyond the furthest one built is reached.
	 */
	private int childCount;
	/**
	 * Items per page (columns × rows), refreshed by gridSetLayout and by the instance initializer.
	 */
	private int maxCountOfPage;

	/**
	 * Extra pixels added on both sides around the whole grid, used by onMeasure and
	 * resetCurChildLayout alike.
	 */
	private int padding = 15;
	private int rowSpace = getContext().getResources().getDimensionPixelSize(R.dimen.d_15dp);
	private int columnSpace = getContext().getResources().getDimensionPixelSize(R.dimen.d_15dp);
	/**
	 * Size of one cell, taken from the children's layout params in onMeasure; every cell is placed
	 * with this single size.
	 */
	private int gridViewWidth;
	private int gridViewHeight;

	/**
	 * 1-based number of the page currently on screen.
	 */
	private int curPageNum = 1;
	/**
	 * Two page slots that are reused in turn; the slot whose isCache is false is the visible page.
	 */
	private PageInfo pageOne;
	private PageInfo pageTwo;

	/**
	 * Set when gridUpdate only scrolls to the neighbouring slot without rebinding; passed to
	 * onScrollAnim and cleared in requestViewFocus.
	 */
	private boolean isChangePageNear;

	public int focusChildIndex = 0;

	/**
	 * One-shot flag from gridFrushCurPage: the next adapter onChanged rebinds the visible page in
	 * place instead of loading a further page.
	 */
	private boolean isFrushCurPage;


	/**
	 * Message codes handled by viewHandler.
	 */
	private final int MESSAGE_LAYOUT_PAGE_ONE = 0;
	private final int MESSAGE_LAYOUT_PAGE_TWO = 1;
	private final int MESSAGE_SET_ADAPTER = 2;

	// Applies the child bounds computed off the UI thread, or adds the given views
	private Handler viewHandler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void dispatchMessage(Message msg) {
			// Runnables queued with post() also arrive here with what 0, but their obj is null, so
			// the null checks keep them from being read as layout messages.
			super.dispatchMessage(msg);
			if (msg == null) {
				return;
			}
			switch (msg.what) {
			case MESSAGE_LAYOUT_PAGE_ONE: {
				if (msg.obj != null && pageOne != null && pageOne.viewInfo != null && pageOne.viewInfo.size() != 0) {
					ArrayList<Rect> rects = (ArrayList<Rect>) msg.obj;
					int size = pageOne.viewInfo.size();
					// Rects are paired with views by list index, and the loop stops at whichever
					// list is shorter.
					for (int index = 0; index < size && index < rects.size(); index++) {
						View preChild = pageOne.viewInfo.get(index);
						Rect rect = rects.get(index);
						preChild.layout(rect.left, rect.top, rect.right, rect.bottom);
					}
				}
				break;
			}
			case MESSAGE_LAYOUT_PAGE_TWO: {
				if (msg.obj != null && pageTwo != null && pageTwo.viewInfo != null && pageTwo.viewInfo.size() != 0) {
					ArrayList<Rect> rects = (ArrayList<Rect>) msg.obj;
					int size = pageTwo.viewInfo.size();
					for (int index = 0; index < size && index < rects.size(); index++) {
						View preChild = pageTwo.viewInfo.get(index);
						Rect rect = rects.get(index);
						preChild.layout(rect.left, rect.top, rect.right, rect.bottom);
					}
				}
				break;
			}
			// Adds every view in the list carried in obj as a child of this grid.
			case MESSAGE_SET_ADAPTER: {
				if (msg.obj != null) {
					ArrayList<View> views = (ArrayList<View>) msg.obj;
					for (View view : views) {
						addView(view);
					}
				}
				break;
			}
			default:
				break;
			}
		}
	};

	public GridScrollView(Context context) {
		this(context, null);
	}

	/**
	 * The container itself is not focusable, so D-pad focus lands on the item views or on their
	 * inner children.
	 */
	public GridScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);

		mScroller = new Scroller(context);
		itemsClickListener = new OnItemsClickListener();
		setFocusable(false);
		setFocusableInTouchMode(false); 
	}

	/**
	 * Returns the grid to an empty state: the observer is detached, the scroll target goes back to
	 * the origin, both page slots and the page counters are cleared, and all children are removed.
	 */
	public void gridInitialize(){
		if (adapter != null) {
			if (observer != null) {
				adapter.unregisterDataSetObserver(observer);
			}
			adapter = null;
		}
		childCount = 0;
		gridSmoothToStart();
		pageOne = null;
		pageTwo = null;
		// Reset to 1 because gridSetAdapter increments totalPageNum rather than assigning it.
		totalPageNum = 1;
		curPageNum = 1;
		isLocked = false;

		indexOfCrossBorderView = 0;
		removeAllViews();
		System.gc();
	}

	/**
	 * Measures each child against the container, remembers the resulting cell size, then sizes the
	 * container to exactly one page. That one-page length becomes moveDistance, the scroll step
	 * and the page offset.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int containerWidth = MeasureSpec.getSize(widthMeasureSpec);
		int containerHeight = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(moveDistance, containerHeight);

		for (int index = 0; index < getChildCount(); index++) {
			View child = getChildAt(index);
			int widthSpec = 0;
			int heightSpec = 0;
			LayoutParams lp = child.getLayoutParams();
			// Layout params of 0 leave the spec at 0, which is UNSPECIFIED, and keep the previous
			// cell size.
			if (lp.width > 0) {
				gridViewWidth = lp.width;
				widthSpec = MeasureSpec.makeMeasureSpec(gridViewWidth, MeasureSpec.EXACTLY);
			} else if (lp.width == LayoutParams.MATCH_PARENT) {
				gridViewWidth = containerWidth;
				widthSpec = MeasureSpec.makeMeasureSpec(containerWidth, MeasureSpec.EXACTLY);
			} else if (lp.width == LayoutParams.WRAP_CONTENT) {
				gridViewWidth = containerWidth;
				widthSpec = MeasureSpec.makeMeasureSpec(containerWidth, MeasureSpec.AT_MOST);
			}
			if (lp.height > 0) {
				gridViewHeight = lp.height;
				heightSpec = MeasureSpec.makeMeasureSpec(gridViewHeight, MeasureSpec.EXACTLY);
			} else if (lp.height == LayoutParams.MATCH_PARENT) {
				gridViewHeight = containerHeight;
				heightSpec = MeasureSpec.makeMeasureSpec(containerHeight, MeasureSpec.EXACTLY);
			} else if (lp.height == LayoutParams.WRAP_CONTENT) {
				gridViewHeight = containerHeight;
				heightSpec = MeasureSpec.makeMeasureSpec(containerHeight, MeasureSpec.AT_MOST);
			}
			child.measure(widthSpec, heightSpec);
		}
		// Example: with 3 columns, a 200 px cell, a 15 px column gap, no view padding and padding
		// 15, the width is 3*200 + 2*15 + 15 + 15 = 660.
		containerWidth = gridViewWidth * maxColumnNum + columnSpace * (maxColumnNum - 1) + getPaddingLeft() + getPaddingRight()
				+ padding + padding;
		containerHeight = gridViewHeight * maxRowNum + rowSpace * (maxRowNum - 1) + getPaddingTop() + getPaddingBottom() + padding
				+ padding;

		// One page length along the scroll axis, so scrolling by moveDistance shows exactly the
		// next page.
		moveDistance = orientation == HORITATION ? containerWidth : containerHeight;

		setMeasuredDimension(containerWidth, containerHeight);
	} 

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// With no children it also returns before the isScroll check, so a pending page scroll
		// waits until a later layout pass.
		if (getChildCount() == 0)
			return;

		// Child bounds are computed and applied on the UI thread via viewHandler
		if (pageOne != null) {
			// Each page slot's child positions are applied later, on the handler queue, after this
			// layout pass returns.
			viewHandler.post(new Runnable() {
				
				@Override
				public void run() {
					ArrayList<Rect> rects = GridScrollView.this.resetCurChildLayout(pageOne);
					Message msg = new Message();
					msg.what = MESSAGE_LAYOUT_PAGE_ONE;
					msg.obj = rects;
					viewHandler.sendMessage(msg);
				}
			});
		}

		if (pageTwo != null) {
			viewHandler.post(new Runnable() {
				
				@Override
				public void run() {
					ArrayList<Rect> rects = GridScrollView.this.resetCurChildLayout(pageTwo);
					Message msg = new Message();
					msg.what = MESSAGE_LAYOUT_PAGE_TWO;
					msg.obj = rects;
					viewHandler.sendMessage(msg);
				}
			});
		}

		// isScroll is set by gridUpdate after a rebind or append; clearing it first means each
		// update starts only one scroll.
		if (isScroll) {
			isScroll = false;
			gridSmoothScrollBy();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Every key is swallowed while a page scroll is running, until requestViewFocus clears the
		// flag.
		if (isStartChangePage) {
			return true;
		}
		int index = gridGetViewIndex(getFocusedChild()) + 1;
		// 1-based row of the focused child within the page; e.g. with 3 columns, page index 4
		// gives 4/3 + 1 = row 2.
		int curRowNumber = index / maxColumnNum + (index % maxColumnNum == 0 ? 0 : 1);

		if (orientation == HORITATION) {
			// Horizontal mode: UP on the first row is handed to the listener with down=false, and
			// its result decides whether the key is consumed; callers can suppress this with
			// isContrallKeyDown.
			if (!isContrallKeyDown && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && curRowNumber == 1 && onKeyDownEventListener != null) {
				boolean result = onKeyDownEventListener.onKeyDownEvent(event, false);
				return result;
			}

			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
				// Number of items up to the end of the focused row across pages; e.g. page 2, 6
				// per page, 3 columns, row 1 gives 6 + 3 = 9. If childCount ≤ 9, nothing lies
				// below.
				int curRowLastItemIndex = (curPageNum - 1) * maxCountOfPage + maxColumnNum * curRowNumber;

				if ((curRowNumber == maxRowNum || childCount <= curRowLastItemIndex)) {
					if (onKeyDownEventListener != null) {
						onKeyDownEventListener.onKeyDownEvent(event, true);
						return true;
					}
				}
			}

			// LEFT/RIGHT on the page edges change the page; otherwise the key falls through to
			// normal focus search.
			if (event.getAction() == KeyEvent.ACTION_DOWN && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)) {
				View v = getFocusedChild();
				if (doKeyEventHorizontal(v, event.getKeyCode(), event)) {
					return true;
				}
			}
		} else {

			// Vertical mode: tag is the absolute adapter position, recovered from the view id.
			View v = getFocusedChild();
			int tag = 0;
			if(v!=null){
				tag = v.getId() - VIEW_ID_BASE;
			}

			if (tag % 5 == 0 && event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
				leaveGrid = false;
			}
			// Tags below maxColumnNum form the first row of the whole list, so UP there is
			// consumed and focus stays in the grid.
			if (tag >= 0 && tag < maxColumnNum && KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode()) {
				return true;
			}
			// The adapter count is preferred when available, because childCount only counts views
			// already built.
			int childCount_tmp = childCount;
			if (adapter != null) {
				childCount_tmp = adapter.getCount();
			}
			curRowNumber = (tag + 1) / maxColumnNum + ((tag + 1) % maxColumnNum == 0 ? 0 : 1);
			// E.g. 10 items in 3 columns give 4 rows; tag 9 is on row (10/3) + 1 = 4, the last
			// row.
			int totalRow = childCount_tmp / maxColumnNum + (childCount_tmp % maxColumnNum == 0 ? 0 : 1);
			// DOWN on the last data row is swallowed once curPageNum has reached maxPageCount.
			if (curRowNumber == totalRow && curPageNum >= maxPageCount && KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode()) {
				return true;
			}
			if (doKeyEventVertical(v, event.getKeyCode(), event)) {
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Set by callers; while it is true, first-row UP is not passed to onKeyDownEventListener.
	 */
	public boolean isContrallKeyDown;
	/**
	 * Handles horizontal LEFT/RIGHT on page edges, using the absolute position from the id;
	 * returning true consumes the key. indexOfCrossBorderView records the edge item, so
	 * requestViewFocus can pick the matching item on the new page.
	 */
	private boolean doKeyEventHorizontal(View v, int keyCode, KeyEvent event) {

		boolean flag = false;
		int tag = v.getId() - VIEW_ID_BASE;

		if ((tag + 1) % maxColumnNum == 0 && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			isChangePageNotKey = false;

			// A page change happens only when childCount covers all items through this page (e.g.
			// 3×2, page 1 needs ≥ 6); otherwise the key is still consumed without moving.
			if (childCount >= (maxColumnNum * maxRowNum * curPageNum)) {
				indexOfCrossBorderView = tag;
				System.out.println("indexOfCrossBorderView:" + indexOfCrossBorderView);
				isNextChangePage = true;
				int curChildCount = maxCountOfPage * curPageNum;

				// No adapter data beyond this page: the grid locks and the listeners are told with
				// the last-page argument true, and the page does not move.
				if (curChildCount >= adapter.getCount()) {
					isLocked = true;

					if (onScrollAnimListener != null) {
						onScrollAnimListener.onScrollAnim(true, v, isChangePageNear);
					}
					if (onChagedPageListener != null) {
						onChagedPageListener.onChagedPage(v, isNextChangePage, curPageNum + 1, true);
					}
					return true;
				}

				if (onChagedPageListener != null) {
					onChagedPageListener.onChagedPage(v, isNextChangePage, curPageNum + 1, false);
				}

				gridUpdate();
			}
			flag = true;
		} else if (tag == childCount - 1 && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			isChangePageNotKey = false;
			flag = true;
		} else if (tag % maxColumnNum == 0 && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			isChangePageNotKey = false;
			indexOfCrossBorderView = tag;
			System.out.println("indexOfCrossBorderView:" + indexOfCrossBorderView);
			isNextChangePage = false;

			if (curPageNum > 1) {

				if (onChagedPageListener != null) {
					onChagedPageListener.onChagedPage(v, isNextChangePage, curPageNum - 1, false);
				}

				gridUpdate();

			} else {
				isLocked = false;
				if (pageListener != null) {
					pageListener.isFirstPage();
				}
				System.out.println("已经是第一页");
			}
			flag = true;
		} else {
			flag = false;
		}

		return flag;
	}

	/**
	 * Set when DOWN reaches the end of loaded data and the loading-status listener is called.
	 */
	public boolean isWaitLoadDate;
	/**
	 * Decides vertical paging; true consumes the key. While a load in the same direction is
	 * pending or a page scroll runs, keys are swallowed, and ACTION_UP always falls through.
	 */
	public boolean doKeyEventVertical(View v, int keyCode, KeyEvent event) {

		boolean flag = true;

		if (isNextChangePage && isStartLoad && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
			flag = true;
		} else if (!isNextChangePage && isStartLoad && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
			flag = true;
		} else if (isStartChangePage) {
			flag = true;
		} else {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				flag = false;
			} else {
				isChangePageNotKey = false;

				int index = gridGetViewIndex(getFocusedChild()) + 1;

				int curRowNumber = index / maxColumnNum + (index % maxColumnNum == 0 ? 0 : 1);
				// Clamped to row 1 when the focused index works out to 0 or below.
				curRowNumber = curRowNumber < 1 ? 1 : curRowNumber;

				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					// Above the bottom row, DOWN is left to normal focus search within the page.
					if (curRowNumber < maxRowNum) {
						return false;
					}

					if (curRowNumber >= maxRowNum) {
						System.out.println("indexOfCrossBorderView:" + indexOfCrossBorderView);
						isNextChangePage = true;
						int curChildCount = curPageNum * maxCountOfPage;
						isLocked = true;

						if (onScrollAnimListener != null) {
							onScrollAnimListener.onScrollAnim(true, v, isChangePageNear);
						}

						// Example with preUpLoadPageNum 2 and 6 per page: on page 3 with 30 items,
						// 18 == 30 − 12, so the listener gets the last-page argument true (a cue
						// to load more) while the next page is still built.
						if (curChildCount == adapter.getCount() - preUpLoadPageNum * maxCountOfPage) {
							isLocked = true;
							if (onChagedPageListener != null) {
								isStartLoad = true;
								onChagedPageListener.onChagedPage(v, isNextChangePage, curPageNum + 1, true);
								gridUpdate();
							}
							return true;
						} else if (curChildCount == adapter.getCount()) {
							LogCat.e("数据还没加载完");
							isWaitLoadDate = true;
							if (onShowLoadingStatusListener != null) {
								onShowLoadingStatusListener.onShowLoadingStatus();
							}
							return true;
						}

						isStartLoad = true;

						if (onChagedPageListener != null) {
							onChagedPageListener.onChagedPage(v, isNextChangePage, curPageNum + 1, false);
						}
						gridUpdate();
						return true;
					}
				}

				if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					isNextChangePage = false;

					// Only the first row of a page after page 1 moves back. Any other UP returns
					// false so focus search proceeds, and isFirstPage is notified on that path
					// too.
					if (curRowNumber == 1 && curPageNum > 1) {

						if (onChagedPageListener != null) {
							onChagedPageListener.onChagedPage(v, isNextChangePage, curPageNum - 1, false);
						}
						gridUpdate();
						if (onScrollAnimListener != null) {
							onScrollAnimListener.onScrollAnim(true, v, isChangePageNear);
						}
					} else {
						isLocked = false;
						if (pageListener != null) {
							pageListener.isFirstPage();
						}
						System.out.println("已经是第一页");
						flag = false;
					}
				} else {
					flag = false;
				}
			}
		}
		return flag;
	}

	/**
	 * How many pages before the end of loaded data vertical DOWN starts passing true as the last
	 * onChagedPage argument.
	 */
	private int preUpLoadPageNum = 2;
	/**
	 * Absolute position of the item that had focus when the page change began.
	 */
	private int indexOfCrossBorderView;
	OnShowLoadingStatusListener onShowLoadingStatusListener;
	public interface OnShowLoadingStatusListener{
		void onShowLoadingStatus();
	}
	public void setOnShowLoadingStatusListener(OnShowLoadingStatusListener onShowLoadingStatusListener) {
		this.onShowLoadingStatusListener = onShowLoadingStatusListener;
	}

	public void setOnKeyDownEventListener(OnKeyDownEventListener onKeyDownEventListener) {
		this.onKeyDownEventListener = onKeyDownEventListener;
	}


	/**
	 * Computes one Rect per visible child of a page, in row-major order. Each page is shifted by
	 * moveDistance × (curPageIndex − 1) along the scroll axis. Example (horizontal): moveDistance
	 * 660, page 2, column 1, cell 200, gap 15, padding 15 gives left = 660 + 215 + 15 = 890.
	 */
	private ArrayList<Rect> resetCurChildLayout(PageInfo pageInfo) {
		int columnNum;
		ArrayList<Rect> locals = null;

		if (pageInfo == null) {
			return locals;
		}
		int rowNum;
		int curCount = pageInfo.newChildCount;

		// A page holding fewer items than one row uses only that many columns.
		columnNum = (curCount) > maxColumnNum ? maxColumnNum : curCount;

		locals = new ArrayList<Rect>();

		// Rows needed, rounded up: 8 items in 3 columns give 2 + 1 = 3.
		rowNum = curCount / maxColumnNum + (curCount % maxColumnNum == 0 ? 0 : 1);
		for (int row = 0; row < rowNum; row++) {
			for (int count = 0; count < columnNum; count++) {
				int itemIndex = count + maxColumnNum * row;
				if (itemIndex < curCount && itemIndex < pageInfo.viewInfo.size()) {
					View child = pageInfo.viewInfo.get(itemIndex);
					// Views hidden by updateViews get no rect.
					if (child.getVisibility() != View.VISIBLE) {
						continue;
					}
					int left;
					int top;
					if (orientation == HORITATION) {
						left = moveDistance * (pageInfo.curPageIndex - 1) + (gridViewWidth + columnSpace) * count + getPaddingLeft()
								+ padding;
						top = (gridViewHeight + rowSpace) * row + getPaddingTop() + padding;
					} else {
						left = (gridViewWidth + columnSpace) * count + getPaddingLeft() + padding;
						top = (gridViewHeight + rowSpace) * row + getPaddingTop() + padding + moveDistance
								* (pageInfo.curPageIndex - 1);
					}

					locals.add(new Rect(left, top, left + gridViewWidth, top + gridViewHeight));
				} else {
					// Past the page's item count, the rest of the row is skipped.
					break;
				}
			}
		}
		return locals;

	}

	/**
	 * Takes effect at the next measure and layout.
	 */
	public void gridSetChildPadding(int padding) {
		this.padding = padding;
	}

	/**
	 * Builds views for at most two pages. E.g. 6 per page and 20 items give childCount 12: pageOne
	 * gets 6 visible views, pageTwo gets 6 cached views for page 2, and totalPageNum rises to 2.
	 * Each view gets id VIEW_ID_BASE + position, which the key, click and index code subtract back
	 * out.
	 */
	public void gridSetAdapter(BaseAdapter baseAdapter) {
		this.adapter = baseAdapter;
		if (adapter.getCount() > (maxCountOfPage * 2)) {
			System.out.println("数据数量超出容器最大容量");
			childCount = maxCountOfPage * 2;
		} else {
			childCount = adapter.getCount();
		}
		observer = new AdapterDataChangedObsever();
		adapter.registerDataSetObserver(observer);

		pageOne = new PageInfo();
		pageOne.curPageIndex = curPageNum;
		pageOne.isCache = false;
		if (!(childCount > maxCountOfPage)) {
			pageOne.newChildCount = childCount;
		} else {
			pageOne.newChildCount = maxCountOfPage;
			pageTwo = new PageInfo();
			pageTwo.curPageIndex = curPageNum + 1;
			pageTwo.newChildCount = childCount - maxCountOfPage;
			pageTwo.isCache = true;
			totalPageNum++;
		}

		for (int index = 0; index < childCount; index++) {
			View child = adapter.getView(index, null, GridScrollView.this);
			// Focusable items take focus themselves. Otherwise the item is cast to ViewGroup and
			// focusChildIndex is moved to a focusable child, with the last focusable one winning.
			// isViewFocusable ends up reflecting the last item built.
			if (child.isFocusable()) {
				isViewFocusable = true;
				if (this.onFocusChangeListener != null) {
					child.setOnFocusChangeListener(this.onFocusChangeListener);
				}
			} else {
				isViewFocusable = false;
				View grandson = ((ViewGroup) child).getChildAt(focusChildIndex);
				if (grandson == null || !grandson.isFocusable()) {
					int length = ((ViewGroup) child).getChildCount();
					for (int i = 0; i < length; i++) {
						View v = ((ViewGroup) child).getChildAt(i);
						if (v != null && v.isFocusable()) {
							focusChildIndex = i;
						}
					}
				}
			}
			child.setId(VIEW_ID_BASE + index);
			child.setOnClickListener(itemsClickListener);
			addView(child);

			if (childCount > maxCountOfPage) {
				if (index < maxCountOfPage) {
					pageOne.viewInfo.add(child);
				} else {
					pageTwo.viewInfo.add(child);
				}
			} else {
				pageOne.viewInfo.add(child);
			}
		}

	}

	private boolean isNextChangePage;
	private int focusId = 0;
	private boolean isScroll;

	/**
	 * Prepares the page being moved to. It computes the first adapter position and item count,
	 * then either rebinds the cache slot and relayouts, scrolls to an adjacent slot, or (with only
	 * one slot) appends a second page. The direction comes from isNextChangePage, which callers
	 * set first.
	 */
	public synchronized void gridUpdate() {
		if (adapter == null || adapter.getCount() == 0) {
			isStartLoad = false;
			System.out.println("数据为null或size = 0，没有填充新内容");
			return;
		}

		int first = 0;
		int curChlidCount = 0;
		if (isNextChangePage) {
			// Next page: e.g. page 2, 6 per page, 20 items gives first 12, and since 20 > 18 the
			// count is 6; on page 3 it gives first 18 and count 2.
			first = curPageNum * maxCountOfPage;
			if (adapter.getCount() > ((curPageNum + 1) * maxCountOfPage)) {
				curChlidCount = maxCountOfPage;
			} else {
				curChlidCount = adapter.getCount() - (curPageNum) * maxCountOfPage;
			}
		} else {
			if (curPageNum > 2) {
				// Previous page: the range starts two pages back from curPageNum, e.g. page 3
				// starts at position 6; pages 1–2 start at 0.
				first = (curPageNum - 2) * maxCountOfPage;
			}
			curChlidCount = maxCountOfPage;
		}

		if (first < 0) {
			first = 0;
		}
		int curPageNumber = isNextChangePage ? curPageNum + 1 : curPageNum - 1;

		// The cache slot is rebound only if the page it holds is at least 2 away from the target.
		// Example: slot B holds page 1 while page 2 shows; going to 3 gives |3 − 1| = 2, so it is
		// rebound, but going back to 1 gives 0, so it is only scrolled to.
		if (totalPageNum >= 2) {
			boolean isUseCacheView = false;
			if (pageOne.isCache) {
				if (Math.abs(curPageNumber - pageOne.curPageIndex) >= 2) {
					isUseCacheView = true;
				}
			} else {
				if (pageTwo != null && Math.abs(curPageNumber - pageTwo.curPageIndex) >= 2) {
					isUseCacheView = true;
				}
			}

			PageInfo pageCur, pageCache = null;
			if (pageOne.isCache) {
				pageCur = pageOne;
				pageCache = pageTwo;
			} else {
				pageCur = pageTwo;
				pageCache = pageOne;
			}

			pageCur.curPageIndex = curPageNumber;
			pageCur.newChildCount = curChlidCount;

			if (isUseCacheView) {

				updateViews(pageCur, pageCache, first);
				isScroll = true;


				if (isNextChangePage) {
					// Reaching beyond the furthest page built grows childCount and totalPageNum.
					if (curPageNum >= totalPageNum) {
						if (childCount < adapter.getCount()) {
							childCount += curChlidCount;
						}
						totalPageNum++;
					}
					curPageNum++;
				} else {
					curPageNum--;
				}

				pageOne.isCache = !pageOne.isCache;
				pageTwo.isCache = (pageTwo.isCache) ? false : true;

				// onLayout then places the rebound views and, because isScroll is set, starts the
				// scroll.
				requestLayout();
			} else {
				isChangePageNear = true;
				pageOne.isCache = !pageOne.isCache;
				pageTwo.isCache = (pageTwo.isCache) ? false : true;

				if (isNextChangePage) {
					curPageNum++;
				} else {
					curPageNum--;
				}
				gridSmoothScrollBy();
			}

		} else {
			// Only one slot exists yet: the second page's views are created from position
			// maxCountOfPage onward, and pageTwo becomes the visible slot.
			isScroll = true;

			ArrayList<View> pageDataArr = new ArrayList<View>();
			int tmpMaxCountOfPage = curChlidCount;

			for (int index = 0; index < tmpMaxCountOfPage; index++) {
				int addIndex = maxCountOfPage + index;
				if (addIndex >= adapter.getCount()) {
					break;
				}
				View child = adapter.getView(addIndex, null, GridScrollView.this);

				child.setId(VIEW_ID_BASE + index + maxCountOfPage);
				if (this.onFocusChangeListener != null) {
					child.setOnFocusChangeListener(this.onFocusChangeListener);
				}
				child.setOnClickListener(itemsClickListener);
				addView(child);
				pageDataArr.add(child);
			}
			pageTwo = new PageInfo();
			pageOne.isCache = true;
			pageTwo.curPageIndex = curPageNum + 1;
			pageTwo.newChildCount = curChlidCount;
			pageTwo.viewInfo = pageDataArr;
			pageTwo.isCache = false;

			childCount += curChlidCount;
			curPageNum++;
			totalPageNum++;
			if (onAddNewChildListener != null) {
				onAddNewChildListener.onAddNewChild();
			}
		}
	}

	/**
	 * Detaches all children, re-attaches the cache page's active views first, then rebinds the
	 * current slot's views through adapter.getView with them as convertView, giving them new ids.
	 * Views past newChildCount are set GONE, so layout skips them.
	 */
	private void updateViews(PageInfo pageCur, PageInfo pageCache, int first) {
		if (first < 0) {
			first = 0;
		}
		// Detaching instead of removing keeps the view objects for reuse, so they can be
		// re-attached without being recreated.
		detachAllViewsFromParent();

		int oldCount = pageCache.viewInfo.size();
		for (int i = 0; i < oldCount; i++) {
			View view = pageCache.viewInfo.get(i);
			LayoutParams params = view.getLayoutParams();
			if (i < pageCache.newChildCount) {
				attachViewToParent(view, i, params);
			} else {
				view.setVisibility(View.GONE);
			}
		}

		int count = pageCur.newChildCount;
		int length = pageCur.viewInfo.size();
		for (int i = 0; i < length; i++) {
			View view = pageCur.viewInfo.get(i);
			if (i < count) {
				if ((i + first) < adapter.getCount()) {
					view = adapter.getView(i + first, view, this);
					view.setVisibility(View.VISIBLE);
					view.setId(i + first + VIEW_ID_BASE);
					attachViewToParent(view, (pageCache.newChildCount + i), view.getLayoutParams());
				}
			} else {
				view.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Returns the visible slot's views, or null before an adapter has been set.
	 */
	public ArrayList<View> gridGetCurPageViews() {
		if (pageOne == null) {
			return null;
		}
		return pageOne.isCache ? pageTwo.viewInfo : pageOne.viewInfo;
	}

	public interface OnAddNewChildListener {
		public void onAddNewChild();
	}

	public void setOnAddNewChildListener(OnAddNewChildListener onAddNewChildListener) {
		this.onAddNewChildListener = onAddNewChildListener;
	}

	/**
	 * Arms a one-shot in-place refresh for the next notifyDataSetChanged.
	 */
	public void gridFrushCurPage() {
		this.isFrushCurPage = true;
	}

	/**
	 * onChanged either rebinds the visible page in place, or, when data was appended, builds the
	 * next page via gridUpdate in the direction left by the last page change.
	 */
	private class AdapterDataChangedObsever extends DataSetObserver {
		@Override
		public void onChanged() {
			super.onChanged();

			if (isFrushCurPage) {
				isFrushCurPage = false;
				PageInfo pageCur;
				if (pageOne.isCache) {
					pageCur = pageTwo;
				} else {
					pageCur = pageOne;
				}
				int first = (curPageNum - 1) * maxCountOfPage;
				// Only positions that exist are rebound: page 3, 6 per page, 15 items gives 15 −
				// 12 = 3.
				int length = Math.min(pageCur.viewInfo.size(), adapter.getCount() - first);
				for (int i = 0; i < length; i++) {
					View view = pageCur.viewInfo.get(i);
					adapter.getView(i + first, view, GridScrollView.this);
				}
			} else {
				// E.g. page 2 × 6 = 12 ≥ 12 items: nothing lies beyond, so loading stops.
				if (curPageNum * maxCountOfPage >= adapter.getCount()) {
					System.out.println("已经是最后一页，不再添加数据");
					isStartLoad = false;
				} else {
					gridUpdate();
				}
			}
		}

	};





	/**
	 * Turns focusability of a page's items, or of each item's child at focusChildIndex, on or off.
	 * This keeps D-pad focus search from reaching the off-screen cache page.
	 */
	private void isAccessViewsFocus(PageInfo pageInfo, boolean flag) {
		if (pageInfo == null || pageInfo.viewInfo == null || pageInfo.viewInfo.size() == 0) {
			return;
		}
		ArrayList<View> viewArr = pageInfo.viewInfo;
		int length = viewArr.size();
		if (flag) {
			for (int i = 0; i < length; i++) {
				View vParent = viewArr.get(i);
				if (vParent == null) {
					continue;
				}
				if (isViewFocusable) {
					if (vParent != null) {
						vParent.setFocusable(true);
						if (vParent.hasFocus()) {
							System.out.println("isAccessViewsFocus--第" + i + "个孩子获取到焦点了");
						}
					}
				} else {
					View v = ((ViewGroup) vParent).getChildAt(focusChildIndex);
					if (v != null) {
						v.setFocusable(true);
						if (v.hasFocus()) {
							System.out.println("isAccessViewsFocus--第" + i + "个孩子的子孩子获取到焦点了");
						}
					}
				}
			}
		} else {
			for (int i = 0; i < length; i++) {
				View vParent = viewArr.get(i);
				if (vParent == null) {
					continue;
				}
				if (isViewFocusable) {
					if (vParent != null) {
						vParent.setFocusable(false);
					}
				} else {
					View v = ((ViewGroup) vParent).getChildAt(focusChildIndex);
					if (v != null) {
						// Focus is cleared from the item before its child loses focusability.
						vParent.clearFocus();
						v.setFocusable(false);
					}
				}
			}
		}
	}
	/**
	 * Position within the current page: id position 14 on page 3 with 6 per page gives 14 − 12 =
	 * 2.
	 */
	public int gridGetViewIndex(View v) {
		return (v.getId() - VIEW_ID_BASE) - (curPageNum - 1) * maxCountOfPage;
	}
	boolean isChangePageNotKey;
	/**
	 * Changes page without a key press; isPre goes back. isStartChangePage is set first, so keys
	 * are blocked until requestViewFocus.
	 */
	public void  gridSmoothScroll(boolean isPre){
		isChangePageNotKey = true;
		if (isPre) {
			isNextChangePage = false;
			isStartChangePage = true;
			if (curPageNum > 1) {
				if (onChagedPageListener != null) {
					onChagedPageListener.onChagedPage(null, isNextChangePage, curPageNum - 1,false);
				}
				gridUpdate();
			} else {
				isLocked = false;
				if (pageListener != null) {
					pageListener.isFirstPage();
				}
				System.out.println("已经是第一页");
			}
		} else {
			isStartChangePage = true;
			isNextChangePage = true;
			int curChildCount = maxCountOfPage * curPageNum;
			if(curChildCount >= adapter.getCount()){
				isLocked = true;
				if(onScrollAnimListener!=null){
					onScrollAnimListener.onScrollAnim(true,null,isChangePageNear);
				}
				if(onChagedPageListener != null){
					onChagedPageListener.onChagedPage(null, isNextChangePage, curPageNum + 1,true);
				}
			}else{
				if(onChagedPageListener != null){
					onChagedPageListener.onChagedPage(null, isNextChangePage, curPageNum + 1,false);
				}
				gridUpdate();
			}
		}
	}

	public void gridSetOnItemFocusListener(View.OnFocusChangeListener onFocusChangeListener) {
		this.onFocusChangeListener = onFocusChangeListener;
	}

	/**
	 * Reports the absolute adapter position, recovered from the view id.
	 */
	private class OnItemsClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (onGridItemClickListener != null) {
				int index = v.getId() - VIEW_ID_BASE;
				onGridItemClickListener.onGridItemClick(v, index);
			}
		}
	}

	private OnGridItemClickListener onGridItemClickListener;

	public OnGridItemClickListener getOnGridItemClickListener() {
		return onGridItemClickListener;
	}

	public void setOnGridItemClickListener(OnGridItemClickListener onGridItemClickListener) {
		this.onGridItemClickListener = onGridItemClickListener;
	}

	public interface OnGridItemClickListener {
		void onGridItemClick(View v, int position);
	}

	public OnScrollAnimListener getOnScrollAnimListener() {
		return onScrollAnimListener;
	}

	public void setOnScrollAnimListener(OnScrollAnimListener onScrollAnimListener) {
		this.onScrollAnimListener = onScrollAnimListener;
	}

	private OnScrollAnimListener onScrollAnimListener;



	public interface OnScrollAnimListener {
		public void onScrollAnim(boolean isUserForce, View v, boolean isChangePageNear);
	}

	public int gridGetRowSpace() {
		return rowSpace;
	}
	public void gridSetRowSpace(int rowSpace) {
		this.rowSpace = rowSpace;
	}

	public int gridGetColumnSpace() {
		return columnSpace;
	}
	public void gridSetColumnSpace(int columnSpace) {
		this.columnSpace = columnSpace;
	}

	/**
	 * Counts pages built so far, which grows as pages are appended.
	 */
	public int getPageNum() {
		return totalPageNum;
	}

	private int totalPageNum = 1;

	/**
	 * Page limit checked by vertical DOWN on the last data row.
	 */
	private int maxPageCount;

	public void gridSetMaxPageCount(int maxPageCount) {
		this.maxPageCount = maxPageCount;
	}

	public boolean isLocked() {
		return isLocked;
	}

	public int gridGetCurPageIndex() {
		return curPageNum;
	}

	/**
	 * Returns the number of items per page.
	 */
	public int gridGetMaxPageCount() {
		return maxCountOfPage;
	}
	/**
	 * Set while a page change at an edge is pending or blocked; requestViewFocus clears it.
	 */
	private boolean isLocked;

	/**
	 * Picks whether requestViewFocus and isAccessViewsFocus work on the item itself or on its
	 * child at focusChildIndex.
	 */
	private boolean isViewFocusable;

	/**
	 * One page length along the scroll axis, set in onMeasure; it stays 0 until the first measure.
	 */
	private int moveDistance;

	/**
	 * Offset added to adapter positions to form view ids; all id/position arithmetic subtracts it
	 * again.
	 */
	public final int VIEW_ID_BASE = 0x8888;

	public OnChagedPageListener getOnChagedPageListener() {
		return onChagedPageListener;
	}

	public void setOnChagedPageListener(OnChagedPageListener onChagedPageListener) {
		this.onChagedPageListener = onChagedPageListener;
	}

	private OnChagedPageListener onChagedPageListener;
	private OnAddNewChildListener onAddNewChildListener;
	private PageListener pageListener;
	private OnKeyDownEventListener onKeyDownEventListener;

	public interface OnKeyDownEventListener {
		boolean onKeyDownEvent(KeyEvent event, boolean down);
	}
	public interface OnChagedPageListener {
		public boolean onChagedPage(View nextView, boolean isNext, int i, boolean isLastpage);
	}

	/**
	 * Must run before gridSetAdapter, since the slots and their ranges use maxCountOfPage.
	 */
	public void gridSetLayout(int maxColumnNum, int maxRowNum) {
		this.maxColumnNum = maxColumnNum;
		this.maxRowNum = maxRowNum;
		maxCountOfPage = maxColumnNum * maxRowNum;
	}

	private int maxColumnNum = 3;
	private int maxRowNum = 2;

	{
		// Field initializers run first in text order, so this gives the default 3 × 2 = 6.
		maxCountOfPage = maxRowNum * maxColumnNum;
	}

	/**
	 * Measured from the scroller's final position: a final X of 660 and a target of 1320 give dx
	 * 660, even during a running animation.
	 */
	public void gridSmoothScrollTo(int fx, int fy) {
		int dx = fx - mScroller.getFinalX();
		int dy = fy - mScroller.getFinalY();
		gridSmoothScrollBy(dx, dy);
		isStartChangePage = true;
	}

	public int gridGetDuration() {
		return duration;
	}

	public void gridSetDuration(int duration) {
		this.duration = duration;
	}

	public void gridSmoothScrollBy(int dx, int dy) {
		isStartChangePage = true;
		// Starting from the final position, not the current one, keeps chained page scrolls
		// aligned to multiples of moveDistance.
		mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy, duration);
		invalidate();
	}

	public void gridSetOrientation(int orientation) {
		this.orientation = orientation;
	}

	public interface PageListener {
		public void isFirstPage();
		public void isLastPage();
	}
	public void setPageListener(PageListener pageListener) {
		this.pageListener = pageListener;
	}

	/**
	 * Scrolls one page length without rebinding views or changing curPageNum; backward on page 1
	 * is refused and reported.
	 */
	public void gridSmoothScrollBy(boolean direction) {
		if (curPageNum <= 1 && !direction) {
			curPageNum = 1;
			if (pageListener != null) {
				pageListener.isFirstPage();
			}
			System.out.println("已经是第一页");
		} else {
			if (orientation == HORITATION) {
				mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), direction ? moveDistance : -moveDistance, 0, duration);
			} else {
				mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), 0, direction ? moveDistance : -moveDistance, duration);
			}

			isNextChangePage = direction;
			invalidate();
		}
	}

	/**
	 * Direction comes from isNextChangePage; setting isStartChangePage blocks keys until the
	 * scroll finishes.
	 */
	public void gridSmoothScrollBy() {
		isStartChangePage = true;
		if (orientation == HORITATION) {
			mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), isNextChangePage ? moveDistance : -moveDistance, 0, duration);
		} else {
			mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), 0, isNextChangePage ? moveDistance : -moveDistance, duration);
		}

		invalidate();
	}

	/**
	 * Resets the scroller's target so later relative scrolls count from the origin.
	 */
	private void gridSmoothToStart() {
		mScroller.setFinalX(0);
		mScroller.setFinalY(0);
		invalidate();
	}

	/**
	 * Set when a vertical page change starts; cleared by gridUpdate on empty data, by the observer
	 * at the last page and by requestViewFocus.
	 */
	public boolean isStartLoad;
	/**
	 * Applies the scroller position each frame. Once it stops, requestViewFocus runs a single time
	 * for the change, because it clears isStartChangePage.
	 */
	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			int mx = mScroller.getCurrX();
			int my = mScroller.getCurrY();

			scrollTo(mx, my);
			invalidate();
		} else if (isStartChangePage) {
			requestViewFocus();
		}
		super.computeScroll();
	}

	/**
	 * Chooses the item to focus on the new page, then enables focus on the visible slot and
	 * disables it on the cache slot.
	 */
	private void requestViewFocus() {
		PageInfo pageCurrent = null;
		PageInfo pageCache = null;
		if (pageOne != null) {
			if (pageOne.isCache) {
				pageCurrent = pageTwo;
				pageCache = pageOne;
			} else {
				pageCurrent = pageOne;
				pageCache = pageTwo;
			}
		} else {
			pageCurrent = pageOne;
			pageCache = pageTwo;
		}
		View view = null;
		if (!leaveGrid) {
			if (orientation == HORITATION) {

				// Horizontal example (3×2): RIGHT from tag 2 gives 2 + 4 = 6, which on page 2 is 6
				// − 6 = 0, the same row's first column. LEFT from tag 6 gives 2, the same row's
				// last column on page 1.
				int curFocusViewId = (indexOfCrossBorderView + (isNextChangePage ? (maxRowNum - 1) * maxColumnNum + 1 : -((maxRowNum - 1)
						* maxColumnNum + 1)));
				focusId = curFocusViewId - (curPageNum - 1) * maxCountOfPage;

				// If the target lies past a short last page, focus falls back to the start of an
				// earlier row that exists.
				if (isNextChangePage && focusId > (pageCurrent.newChildCount - 1)) {
					int rowIndex = (focusId + 1) / maxColumnNum;
					int curRow = rowIndex + (((focusId + 1) % maxColumnNum == 0) ? 0 : 1) - 1;
					focusId = (curRow - 1) * maxColumnNum;
					while (focusId > (pageCurrent.newChildCount - 1)) {
						--curRow;
						focusId = (curRow - 1) * maxColumnNum;
					}
				}
			} else {
				View tmpFocusView = getFocusedChild();
				if (tmpFocusView != null) {
					indexOfCrossBorderView = tmpFocusView.getId() - VIEW_ID_BASE;
				} else {
					indexOfCrossBorderView = leaveFocusViewId;
				}
				// Vertical: one row further, e.g. 3 columns, tag 5 going down gives 8, which on
				// page 2 is 2; the result is clamped into the page.
				int curFocusViewId = (indexOfCrossBorderView + (isNextChangePage ? maxColumnNum : -maxColumnNum));
				focusId = curFocusViewId - ((curPageNum - 1) * maxCountOfPage);
				if (pageCurrent != null) {
					if (focusId >= pageCurrent.newChildCount) {
						focusId = pageCurrent.newChildCount - 1;
					} else if (focusId < 0) {
						focusId = 0;
					}
				}
			}

			System.out.println("动画完成，设置焦点位置curFocusViewId：" + focusId);
			if ((focusId >= 0) && (focusId < pageCurrent.viewInfo.size())) {
				view = pageCurrent.viewInfo.get(focusId);
				if (view != null) {
					if (isViewFocusable) {
						view.setFocusable(true);
						if (view.requestFocus()) {
							System.out.println("view 本身可以获取焦点， 获取焦点的孩子是本页中第 " + focusId + " 个孩子");
						} else {
							System.out.println("view 本身可以获取焦点，但是获取焦点失败");
						}
					} else {
						View vChild = ((ViewGroup) view).getChildAt(focusChildIndex);
						if (vChild != null) {
							vChild.setFocusable(true);
							if (vChild.requestFocus()) {
								System.out.println("view 本身不可以获取焦点， 但子孩子可以获取焦点，获取焦点的孩子是第 " + focusId + " 个孩子的第 " + focusChildIndex
										+ " 个孩子");
							} else {
								System.out.println("vChild 获取焦点失败");
							}
						} else {
							System.out.println("无法找到获取焦点的view");
						}
					}
				} else {
					System.out.println("无法找到获取焦点的第" + focusId + "个view");
				}

			}

			if (onScrollAnimListener != null) {
				onScrollAnimListener.onScrollAnim(false, view, isChangePageNear);
				isChangePageNear = false;
			}
		}

		// The cache page is disabled before the current one is enabled, so focus search stays on
		// the visible page.
		isAccessViewsFocus(pageCache, false);

		isLocked = false;
		isAccessViewsFocus(pageCurrent, true);
		isStartChangePage = false;
		isStartLoad = false;
		// isStartLoad is cleared again 100 ms later.
		this.postDelayed(new Runnable() {
			@Override
			public void run() {
				isStartLoad = false;
			}
		}, 100);
	}

	/**
	 * One page slot: the 1-based page it is laid out at, how many of its views are active, the
	 * views themselves, and whether it is the off-screen cache page. viewInfo's capacity takes
	 * maxCountOfPage at construction.
	 */
	private class PageInfo {

		public PageInfo() {
		}

		public int newChildCount;
		public int curPageIndex = 1;
		public ArrayList<View> viewInfo = new ArrayList<View>(maxCountOfPage);
		public boolean isCache;

	}

	private int leaveFocusViewId;
	/**
	 * When true, requestViewFocus leaves focus alone after a scroll; a RIGHT key-up in vertical
	 * mode can clear it.
	 */
	private boolean leaveGrid;



	/**
	 * First adapter position on the current page: page 3 × 6 per page gives 12.
	 */
	public int gridGetFirstVisibleIndex() {
		return maxCountOfPage * (curPageNum - 1);
	}

	/**
	 * True from the start of a page change until requestViewFocus; dispatchKeyEvent swallows all
	 * keys in between.
	 */
	public boolean isStartChangePage;

}
