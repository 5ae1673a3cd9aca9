/*
 * Shows adapter item views as a paged grid of maxRowNum by maxColumnNum cells and moves between
 * pages with a Scroller animation, driven by D-pad keys or by gridSmoothScroll. Two PageInfo
 * holders keep the views: the one whose isCache is false is the shown page and the other is the
 * off-screen page. gridUpdate either reuses the off-screen page as it is, when it already holds
 * the target page, or rebinds it through the adapter before the two swap roles. Each page is laid
 * out one moveDistance further along the scroll axis, and the scroller's final offset adds up
 * those steps so each new scroll starts from it. Child ids are VIEW_ID_BASE plus the adapter
 * position, which key handling and focus restoring use to find rows, columns and pages. When a
 * scroll ends, computeScroll calls requestViewFocus to focus the new page and lift the
 * isStartChangePage guard that makes dispatchKeyEvent swallow keys meanwhile.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Scroller;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.LogCat;

import java.util.ArrayList;

/**
 * 分页网格控件
 */
public class EpisodeScrollView extends ViewGroup {
	/**
	 * Orientation values for gridSetOrientation; HORITATION pages sideways and VERTICAL pages up
	 * and down, which decides the axis that moveDistance and the per-page layout offset use.
	 */
	public static final int HORITATION = 0;
	public static final int VERTICAL = 1;
	public boolean isStartLoad;// 是否正在加载下一页的标志位
	public boolean isContrallKeyDown;// 是否控制向上键处理支持的标志位
	/**
	 * Cleared at the end of requestViewFocus once the scroll has finished and focus is placed.
	 */
	public boolean isStartChangePage;// 是否启动了翻页，如果是处理完成之前接收按键，则返回true

	private AdapterDataChangedObsever mObserver;// 数据监听器
	private BaseAdapter mAdapter;// 数据源
	/**
	 * Absolute item index (id minus VIEW_ID_BASE) of the focused view when a page edge was
	 * crossed; requestViewFocus derives the new focus cell from it.
	 */
	private int indexOfCrossBorderView;// 左右或者向下超出边界的view
	private int rowSpace;
	private int columnSpace;
	private PageInfo pageOne, pageTwo;
	private int mOrientation;
	private boolean leaveGrid;// 是否离开网格
	private int leaveFocusViewId;// 离开网格时焦点位置，换页控件再获取焦点时获取最新的
	/**
	 * Size of one page along the scroll axis, set in onMeasure; both the per-page layout offset
	 * and each scroll step use it.
	 */
	private int moveDistance;
	/**
	 * isNextChangePage holds the direction of the latest page change (true is forward) and is read
	 * later by gridUpdate, the scroll and the focus restore; isScroll asks onLayout to start the
	 * page scroll once the new views have positions.
	 */
	private boolean isNextChangePage, isScroll;
	/** 第一页页码从1开始 */
	private int totalPageNum = 1, curPageNum = 1;
	/**
	 * Number of item views created so far, grown page by page; key handling compares positions
	 * against it to know whether a next row or page exists.
	 */
	private int childCount;
	private Scroller mScroller;
	/** 每页最多显示孩子的个数 */
	private int maxCountOfPage;

	private int gridViewWidth;
	private int gridViewHeight;
	/** 每页显示的最大有多少列 */
	private int maxColumnNum;
	private int maxRowNum;
	private OnChagedPageListener onChagedPageListener;
	private OnGridItemClickListener onGridItemClickListener;
	private OnScrollAnimListener onScrollAnimListener;
	/**
	 * Set while a forward page change or load is pending, and cleared when focus is restored or a
	 * backward change hits the first page; read from outside through isLocked().
	 */
	private boolean isLocked;
	private View.OnFocusChangeListener onFocusChangeListener;
	private boolean isViewFocusable;// view 是否可以获取焦点。
	/** 如果view 不可以获取焦点 并且其子孩子也就是ViewGroup也不可以获取焦点，需要查看ViewGroup中可以获取焦点的孩子的index */
	public int focusChildIndex;
	private int focusId;// 新焦点id
	private OnAddNewChildListener onAddNewChildListener;
	private OnItemsClickListener itemsClickListener;
	private boolean isFrushCurPage;// 是否刷新当前页
	private OnKeyDownEventListener onKeyDownEventListener;// 向上或向下键的事件监听器
	/** view Id 起始值 */
	public final int VIEW_ID_BASE = 0x8888;
	/**
	 * Set when gridUpdate reuses the cache page without rebinding; it is passed to
	 * OnScrollAnimListener and reset after the end callback.
	 */
	private boolean isChangePageNear;// 是否为相邻页之间的翻页
	boolean isChangePageNotKey;
	private PageListener pageListener;// 处理第一页和最后一页的监听

	private int duration = 200;// 动画执行时间

	/** 获取动画时间 */
	public int gridGetDuration() {
		return duration;
	}

	/** 设置动画运行实践 */
	public void gridSetDuration(int duration) {
		this.duration = duration;
	}

	private int padding = 15;// child view 向四个方向 padding大小

	/** 设置 child view 向四个方向 padding大小 */
	public void gridSetChildPadding(int padding) {
		this.padding = padding;
	}

	/**
	 * Starts with a 2 by 3 page (six items) and a 15dp gap both ways; the view itself never takes
	 * focus, so D-pad focus goes to the item views.
	 */
	public EpisodeScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		maxColumnNum = 3;
		maxRowNum = 2;
		maxCountOfPage = maxRowNum * maxColumnNum;
		rowSpace = getContext().getResources().getDimensionPixelSize(
				R.dimen.d_15dp);
		columnSpace = getContext().getResources().getDimensionPixelSize(
				R.dimen.d_15dp);
		focusChildIndex = 0;
		focusId = 0;
		mScroller = new Scroller(context);
		itemsClickListener = new OnItemsClickListener();
		setFocusable(false);
		setFocusableInTouchMode(false);
	}

	public EpisodeScrollView(Context context) {
		this(context, null);
	}

	/**
	 * Returns the grid to its unbound state so gridSetAdapter can run again: it unhooks the
	 * observer, drops both pages and their views, resets the page counters and sets the scroller's
	 * final offset back to the origin that later scroll steps start from.
	 */
	public void gridInitialize() {
		if (mAdapter != null) {
			if (mObserver != null) {
				mAdapter.unregisterDataSetObserver(mObserver);
			}
			mAdapter = null;
		}
		childCount = 0;
		gridSmoothToStart();
		pageOne = null;
		pageTwo = null;
		totalPageNum = 1;
		curPageNum = 1;
		isLocked = false;
		indexOfCrossBorderView = 0;// 上次数据源格子值
		removeAllViews();
		System.gc();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		setMeasuredDimension(moveDistance, heightSize);

		// Each child is measured from its own layout params, and the last child measured sets the
		// cell size gridViewWidth and gridViewHeight.
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			int childWidthSize = 0, childHeightSize = 0;
			ViewGroup.LayoutParams params = v.getLayoutParams();
			if (params.width > 0) {
				gridViewWidth = params.width;
				childWidthSize = MeasureSpec.makeMeasureSpec(gridViewWidth,
						MeasureSpec.EXACTLY);
			} else if (params.width == LayoutParams.MATCH_PARENT) {
				gridViewWidth = widthSize;
				childWidthSize = MeasureSpec.makeMeasureSpec(widthSize,
						MeasureSpec.EXACTLY);
			} else if (params.width == LayoutParams.WRAP_CONTENT) {
				gridViewWidth = widthSize;
				childWidthSize = MeasureSpec.makeMeasureSpec(widthSize,
						MeasureSpec.AT_MOST);
			}
			if (params.height > 0) {
				gridViewHeight = params.height;
				childHeightSize = MeasureSpec.makeMeasureSpec(gridViewHeight,
						MeasureSpec.EXACTLY);
			} else if (params.height == LayoutParams.MATCH_PARENT) {
				gridViewHeight = heightSize;
				childHeightSize = MeasureSpec.makeMeasureSpec(heightSize,
						MeasureSpec.EXACTLY);
			} else if (params.height == LayoutParams.WRAP_CONTENT) {
				gridViewHeight = heightSize;
				childHeightSize = MeasureSpec.makeMeasureSpec(heightSize,
						MeasureSpec.AT_MOST);
			}
			v.measure(childWidthSize, childHeightSize);
		}
		// Grid size is cells plus gaps plus the view padding plus the extra padding on both sides;
		// e.g. cells 200 wide, 3 columns, 15px gaps, padding 15 and no view padding give 600 + 30
		// + 30 = 660.
		widthSize = (gridViewWidth * maxColumnNum)
				+ (columnSpace * (maxColumnNum - 1)) + getPaddingLeft()
				+ getPaddingRight() + padding + padding;
		heightSize = (gridViewHeight * maxRowNum) + (rowSpace * (maxRowNum - 1))
				+ getPaddingTop() + getPaddingBottom() + padding + padding;
		// One page step equals the full measured width or height, so each page sits exactly one
		// grid size beyond the previous one.
		moveDistance = mOrientation == HORITATION ? widthSize : heightSize;
		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Only the views held by the two pages are positioned, each by resetCurChildLayout from
		// its page number.
		if (getChildCount() == 0) {
			return;
		}
		if (pageOne != null) {
			resetCurChildLayout(pageOne);
		}
		if (pageTwo != null) {
			resetCurChildLayout(pageTwo);
		}
		// A scroll requested by gridUpdate starts here, after the new or rebound views have
		// positions, so the animation shows them in place.
		if (isScroll) {
			isScroll = false;
			/** 平滑移动到目标页 */
			gridSmoothScrollBy();
		}
	}

	/** 获取当前焦点view 的间隔 主要是通过 findFocus获取焦点会有延迟所以通过按键来判断焦点处于哪个view */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (isStartChangePage) {
			return true;
		}
		View v = null;
		// Row is counted from 1 within the current page as ceil((index + 1) / maxColumnNum); e.g.
		// page-relative index 4 with 3 columns gives 1 + 1 = 2.
		int index = gridGetViewIndex(getFocusedChild());
		int row = ((index + 1) / maxColumnNum)
				+ (((index + 1) % maxColumnNum) == 0 ? 0 : 1);
		if (mOrientation == HORITATION) {
			// Up on the first row goes to OnKeyDownEventListener unless isContrallKeyDown is set,
			// and that listener's result decides whether the key is consumed; with no listener the
			// key falls through.
			if (!isContrallKeyDown && event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && row == 1) {
				if (onKeyDownEventListener != null) {
					return onKeyDownEventListener.onKeyDownEvent(event, false);
				}
			}
			/** 如果时向下建处理 */
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
				// Count of items up to the end of the focused row; e.g. page 2, 6 per page, 3
				// columns, row 1 gives 6 + 3 = 9, and if childCount is at most 9 no lower row
				// exists, so Down goes to the listener and is consumed.
				int rowLastOne = (curPageNum - 1) * maxCountOfPage + maxColumnNum
						* row;// 当前行最后一个view 的位置
				if ((row == maxRowNum || childCount <= rowLastOne)
						&& onKeyDownEventListener != null) {
					onKeyDownEventListener.onKeyDownEvent(event, true);
					return true;
				}
			}
			/** 如果是向左、右键，处理边界 */
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event
							.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)) {
				v = getFocusedChild();
				if (doKeyEventHorizontal(v, event.getKeyCode(), event))
					return true;
			}
		} else {
			// In vertical mode the checks below use the absolute index from the id and count rows
			// over all adapter items, since the pages form one continuous run of rows.
			v = getFocusedChild();
			int vIndex = 0;
			if (v != null) {
				vIndex = v.getId() - VIEW_ID_BASE;
			}
			/** 处理边界：第0列时按向左键不再处理有下一项 */
			if (vIndex % maxColumnNum == 0
					&& event.getAction() == KeyEvent.ACTION_DOWN
					&& (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT)) {
				return true;
			}
			/** 处理边界：最后一列时按向又键不再处理有下一项 */
			if (((vIndex + 1) % maxColumnNum) == 0
					&& event.getAction() == KeyEvent.ACTION_DOWN
					&& (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)) {
				return true;
			}
			int allChildCount = childCount;
			if (mAdapter != null) {
				allChildCount = mAdapter.getCount();
			}
			row = ((vIndex + 1) / maxColumnNum)
					+ (((vIndex + 1) % maxColumnNum) == 0 ? 0 : 1);
			int allRowCount = (allChildCount / maxColumnNum)
					+ ((allChildCount % maxColumnNum) == 0 ? 0 : 1);
			// On the last row of all adapter items, Down is consumed, and so is Right on the very
			// last item; e.g. 14 items in 3 columns give 4 + 1 = 5 rows.
			if (row == allRowCount) {
				/** 最后一行按向下键 不做处理 */
				if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
					return true;
				}
				/** 最后一项不再处理有下一项 */
				if (vIndex == allChildCount - 1
						&& event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
					return true;
				}
			}
			// Up from the first row of the whole list is consumed as well; the remaining keys go
			// to doKeyEventVertical, which returns false for keys it does not take over so normal
			// focus search runs.
			if (vIndex >= 0 && vIndex < maxColumnNum
					&& KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode()) {
				return true;
			}
			if (doKeyEventVertical(v, event.getKeyCode(), event)) {
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	/** 处理横向keyEvent事件，有处理输入flag为true反之false */
	private boolean doKeyEventHorizontal(View v, int keyCode, KeyEvent event) {
		/** 向右 */
		int vIndex = v.getId() - VIEW_ID_BASE;
		// Right in the last column means crossing to the next page, but only when the current page
		// is full (childCount covers curPageNum pages); the key is consumed either way so focus
		// stays in the grid.
		if (((vIndex + 1) % maxColumnNum) == 0
				&& keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			isChangePageNotKey = false;
			if (childCount >= curPageNum * maxColumnNum * maxRowNum) {
				// Remembered so requestViewFocus can pick the matching cell on the new page.
				indexOfCrossBorderView = vIndex;
				System.out.println("indexOfCrossBorderView:"
						+ indexOfCrossBorderView);
				isNextChangePage = true;
				int visibleChildCount = curPageNum * maxCountOfPage;
				/** 最后一页 */
				if (visibleChildCount >= mAdapter.getCount()) {
					isLocked = true;
					if (onScrollAnimListener != null) {
						onScrollAnimListener.onScrollAnim(true, v,
								isChangePageNear);
					}
					if (onChagedPageListener != null) {
						onChagedPageListener
								.onChagedPage(v, isNextChangePage, curPageNum
										+ 1, true);
					}
				} else {
					if (onChagedPageListener != null) {
						onChagedPageListener
								.onChagedPage(v, isNextChangePage, curPageNum
										+ 1, false);
					}
					/** 换页 */
					gridUpdate();
				}
			}
			return true;
		} else
		/** 向右 最后一项不再处理有下一项 */
		if (vIndex == childCount - 1
				&& keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			isChangePageNotKey = false;
			return true;
		} else
		/** 向左 第0项时不再处理有下一项 */
		if (vIndex % maxColumnNum == 0
				&& keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			isChangePageNotKey = false;
			indexOfCrossBorderView = vIndex;
			System.out.println("indexOfCrossBorderView:"
					+ indexOfCrossBorderView);
			isNextChangePage = false;
			if (curPageNum > 1) {
				if (onChagedPageListener != null) {
					onChagedPageListener.onChagedPage(v, isNextChangePage,
							curPageNum - 1, false);
				}
				/** 换页 */
				gridUpdate();
			} else {

				isLocked = false;
				if (pageListener != null)
					pageListener.isFirstPage();
				System.out.println("已经是第一页");
			}
			return true;
		}
		return false;
	}

	/**
	 * 处理竖向keyEvent事件，有处理输入flag为true反之false
	 * 
	 * @param v
	 * @param keyCode
	 * @param event
	 * @return boolean
	 */
	public boolean doKeyEventVertical(View v, int keyCode, KeyEvent event) {
		/** 正在加载或正在换页时屏蔽按键 */
		if ((isNextChangePage && isStartLoad && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN)
				|| (!isNextChangePage && isStartLoad && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP)
				|| isStartChangePage) {
			return true;
		}
		// Only key presses act here; releases go back to normal dispatch.
		if (event.getAction() == KeyEvent.ACTION_UP) {
			return false;
		}
		/** 判断上翻还是下翻 计算最后按键的行 */
		isChangePageNotKey = false;
		// Row within the current page, at least 1; only the last row for Down and the first row
		// for Up lead to a page change.
		int index = gridGetViewIndex(getFocusedChild());
		int row = ((index + 1) / maxColumnNum)
				+ (((index + 1) % maxColumnNum) == 0 ? 0 : 1);
		int indexRow = row > 1 ? row : 1;
		int visibleChildCount;
		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			if (indexRow < maxRowNum) {
				return false;
			}
			if (indexRow >= maxRowNum) {
				System.out.println("indexOfCrossBorderView:"
						+ indexOfCrossBorderView);
				isNextChangePage = true;
				isLocked = true;
				// Position just after the current page; e.g. page 2 with 6 per page gives 12, and
				// if the adapter holds 12 items or fewer there is nothing yet to show.
				visibleChildCount = curPageNum * maxCountOfPage;
				if (onScrollAnimListener != null) {
					onScrollAnimListener.onScrollAnim(true, v,
							isChangePageNear);
				}
				/** 最后一页 */
				if (visibleChildCount >= mAdapter.getCount()) {
					isLocked = true;
					boolean isHasAdd = false;
					if (onChagedPageListener != null) {
						/** 开始加载下一页 */
						isStartLoad = true;
						// The listener's return value says whether it started adding items; if
						// not, isStartLoad is dropped at once so the load guard at the top does
						// not block Down keys.
						isHasAdd = onChagedPageListener.onChagedPage(v,
								isNextChangePage, curPageNum + 1, true);
					}
					if (!isHasAdd) {
						isStartLoad = false;
					}
				} else {
					/** 开始加载下一页 */
					isStartLoad = true;
					if (onChagedPageListener != null) {
						onChagedPageListener.onChagedPage(v, isNextChangePage,
								curPageNum + 1, false);
					}
					/** 手动接管换页操作 */
					gridUpdate();
				}
				/** 返回true 不触发系统相应处理 */
				return true;
			}
		}
		if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			isNextChangePage = false;
			// Up from the first row goes back one page when there is one; otherwise focus search
			// is left to the system, and page 1 is reported when on its first row.
			if (indexRow == 1 && curPageNum > 1) {
				if (onChagedPageListener != null) {
					onChagedPageListener.onChagedPage(v, isNextChangePage,
							curPageNum - 1, false);
				}
				/** 手动接管换页操作 */
				gridUpdate();
				if (onScrollAnimListener != null) {
					onScrollAnimListener.onScrollAnim(true, v, isChangePageNear);
				}
			} else {
				isLocked = false;
				if (indexRow == 1) {
					if (pageListener != null)
						pageListener.isFirstPage();
					System.out.println("已经是第一页");
				}
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * 添加网格向上、向下事件监听器
	 * 
	 * @param onKeyDownEventListener
	 *            OnKeyDownEventListener
	 */
	public void setOnKeyDownEventListener(
			OnKeyDownEventListener onKeyDownEventListener) {
		this.onKeyDownEventListener = onKeyDownEventListener;
	}

	/**
	 * 自定义换页，主要是重新计算View 方位
	 * 
	 * @param pageInfo
	 *            PageInfo 页数据集合
	 */
	private void resetCurChildLayout(PageInfo pageInfo) {
		if (pageInfo == null) {
			return;
		}
		// Each visible view goes to its column j and row i, shifted by moveDistance times
		// (curPageIndex - 1) along the scroll axis; e.g. horizontal page 3 with cells 200 wide,
		// 15px gaps, padding 15, no view padding and moveDistance 660 puts column 1 at 215 + 15 +
		// 1320 = 1550.
		int cur_child_count = pageInfo.newChildCount;
		int columNum = cur_child_count > maxColumnNum ? maxColumnNum
				: cur_child_count;
		int row = (cur_child_count / maxColumnNum)
				+ ((cur_child_count % maxColumnNum) == 0 ? 0 : 1);

		View view;
		int left, top, right, bottom;
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < columNum; j++) {
				int chilid_index = (i * maxColumnNum + j);
				// Stops at the page's item count or the size of its view list, whichever comes
				// first, so a short last page leaves later cells empty.
				if (chilid_index >= cur_child_count
						|| chilid_index >= pageInfo.viewInfo.size()) {// 只遍历有效范围的
					break;
				}
				view = pageInfo.viewInfo.get(chilid_index);
				// Views hidden by updateViews are not laid out.
				if (view.getVisibility() == View.VISIBLE) {
					if (mOrientation == HORITATION) {
						left = ((gridViewWidth + columnSpace) * j)
								+ getPaddingLeft() + padding
								+ (moveDistance * (pageInfo.curPageIndex - 1));
						right = left + gridViewWidth;
						top = ((gridViewHeight + rowSpace) * i)
								+ getPaddingTop() + padding;
						bottom = top + gridViewHeight;
					} else {
						left = ((gridViewWidth + columnSpace) * j)
								+ getPaddingLeft() + padding;
						right = left + gridViewWidth;
						top = ((gridViewHeight + rowSpace) * i)
								+ getPaddingTop() + padding
								+ (moveDistance * (pageInfo.curPageIndex - 1));
						bottom = top + gridViewHeight;
					}
					view.layout(left, top, right, bottom);
				}
			}
		}
	}

	/** 设置gridscrollview数据源 */
	public void gridSetAdapter(BaseAdapter baseAdapter) {
		// Creates views only for the first page; later pages come from gridUpdate. A non-focusable
		// item view is cast to ViewGroup, and its child at focusChildIndex is the one that takes
		// focus.
		mAdapter = baseAdapter;
		if (mAdapter.getCount() > maxCountOfPage) {
			System.out.println("数据数量超出容器最大容量");
			childCount = maxCountOfPage;
		} else {
			childCount = mAdapter.getCount();
		}
		mObserver = new AdapterDataChangedObsever();
		mAdapter.registerDataSetObserver(mObserver);
		View view;
		ArrayList<View> views = new ArrayList<View>();
		for (int i = 0; i < childCount; i++) {
			view = mAdapter.getView(i, null, this);
			if (view.isFocusable()) {
				isViewFocusable = true;
				if (onFocusChangeListener != null) {
					view.setOnFocusChangeListener(onFocusChangeListener);
				}
			} else {
				isViewFocusable = false;
				/** 查找view中可以获取焦点的孩子 View */
				View viewChild = ((ViewGroup) view).getChildAt(focusChildIndex);
				if (viewChild == null || !viewChild.isFocusable()) {
					int len = ((ViewGroup) view).getChildCount();
					for (int j = 0; j < len; j++) {
						View cv = ((ViewGroup) view).getChildAt(j);
						if (cv != null && cv.isFocusable()) {
							focusChildIndex = j;
						}
					}
				}
			}
			// The id holds the adapter position, which click callbacks, key handling and focus
			// restore read back.
			view.setId(VIEW_ID_BASE + i);
			view.setOnClickListener(itemsClickListener);

			addView(view);
			views.add(view);
		}
		// The first page is built as the shown page (isCache false); no second holder exists until
		// gridUpdate needs one.
		pageOne = new PageInfo();
		pageOne.curPageIndex = curPageNum;
		pageOne.isCache = false;
		pageOne.viewInfo.addAll(views);
		pageOne.newChildCount = childCount;
	}

	public synchronized void gridUpdate() {
		// Missing or empty data leaves the pages as they are.
		if (mAdapter == null || mAdapter.getCount() == 0) {
			System.out.println("数据为null或size = 0，没有填充新内容");
			return;
		}
		int visibleChildCount = 0;
		int newPageChildCount = 0;
		// Forward: the new page starts right after the current one and holds a full page or the
		// rest; e.g. 14 items, page 2, 6 per page gives start 12 and 14 - 12 = 2 items.
		if (isNextChangePage) {
			visibleChildCount = curPageNum * maxCountOfPage;// 新页第一个view在数据源中的位置
			if (mAdapter.getCount() > (curPageNum + 1) * maxCountOfPage) {
				newPageChildCount = maxCountOfPage;
			} else {
				newPageChildCount = mAdapter.getCount() - curPageNum
						* maxCountOfPage;
			}
		} else {
			/** 向前翻页时，新页的起始位置为当前页的前一页 */
			if (curPageNum > 2) {
				// Backward: the target is page curPageNum - 1, starting (curPageNum - 2) pages in;
				// e.g. page 3 gives start 6, and pages before the last are always full.
				visibleChildCount = (curPageNum - 2) * maxCountOfPage;
			} else {
				visibleChildCount = 0;
			}
			newPageChildCount = maxCountOfPage;
		}
		if (visibleChildCount < 0) {
			visibleChildCount = 0;
		}

		int nextPageNum = isNextChangePage ? curPageNum + 1 : curPageNum - 1;
		/** 处理前后翻页，前提条件总页数大于或等于2 */
		if (totalPageNum >= 2) {
			// Rebinding is needed only when the cache page holds content two or more pages from
			// the target; e.g. with page 1 cached and page 2 shown, going back to 1 reuses the
			// cache, while going on to 3 rebinds it with items 12 to 17.
			boolean isChanged = false;
			if (pageOne.isCache) {
				if (Math.abs(nextPageNum - pageOne.curPageIndex) >= 2) {
					isChanged = true;
				} else {
					isChanged = false;
				}
			} else {
				if (pageTwo != null
						&& Math.abs(nextPageNum - pageTwo.curPageIndex) >= 2) {
					isChanged = true;
				} else {
					isChanged = false;
				}
			}
			/** 缓存页作为新的当前页，另一页作为缓存页 */
			PageInfo pageCur = pageOne.isCache ? pageOne : pageTwo;
			PageInfo pageIndicator = pageOne.isCache ? pageTwo : pageOne;
			// The cache page becomes the target page and the shown page becomes the cache, in both
			// branches below.
			pageCur.curPageIndex = nextPageNum;
			pageCur.newChildCount = newPageChildCount;

			if (isChanged) {
				updateViews(pageCur, pageIndicator, visibleChildCount);
				// The scroll starts in onLayout after requestLayout below, once the rebound views
				// have positions.
				isScroll = true;
				if (isNextChangePage) {
					/** 向下加子View */
					if (curPageNum >= totalPageNum) {
						// Moving past the furthest page reached so far grows childCount and
						// totalPageNum.
						if (childCount < mAdapter.getCount()) {
							childCount += newPageChildCount;
						}
						totalPageNum++;
					}
					curPageNum++;
				} else {
					/** 重边界向上加子View */
					curPageNum--;
				}
				// Both flags flip together, so the two holders swap between shown and cache.
				pageOne.isCache = !pageOne.isCache;
				pageTwo.isCache = pageTwo.isCache ? false : true;
				requestLayout();
			} else {
				// Reuse branch: no rebind and no new layout, so the scroll starts directly.
				isChangePageNear = true;
				LogCat.e("gridscrollview  -->  gridUpdate()   -->  前后翻页");
				pageOne.isCache = !pageOne.isCache;
				pageTwo.isCache = pageTwo.isCache ? false : true;
				if (isNextChangePage) {
					curPageNum++;
				} else {
					curPageNum--;
				}
				gridSmoothScrollBy();// 添加动画
			}
		} else {/** 跳到新增第二页 */
			// Only one page exists: the second holder is built from positions maxCountOfPage
			// onward, page 1 becomes the cache, and isScroll lets onLayout, triggered by addView,
			// start the scroll.
			LogCat.e("gridscrollview  -->  gridUpdate()   -->  新增第二页");
			isScroll = true;

			ArrayList<View> views = new ArrayList<View>();
			View child;
			int returnNum = newPageChildCount;
			for (int i = 0; i < returnNum; i++) {
				if (maxCountOfPage + i < mAdapter.getCount()) {
					child = mAdapter.getView(maxCountOfPage + i, null, this);
					// Ids continue after the first page so they match adapter positions.
					child.setId(VIEW_ID_BASE + i + maxCountOfPage);
					if (onFocusChangeListener != null) {
						child.setOnFocusChangeListener(onFocusChangeListener);
					}
					child.setOnClickListener(itemsClickListener);
					addView(child);
					views.add(child);
				}
			}
			pageTwo = new PageInfo();
			pageOne.isCache = true;
			pageTwo.curPageIndex = curPageNum + 1;
			pageTwo.newChildCount = newPageChildCount;
			pageTwo.viewInfo = views;
			pageTwo.isCache = false;

			childCount += newPageChildCount;
			curPageNum++;
			totalPageNum++;
			// Called only when the second page is first created.
			if (onAddNewChildListener != null) {
				onAddNewChildListener.onAddNewChild();
			}
		}
	}

	private void updateViews(final PageInfo pageCur,
			final PageInfo pageIndicator, final int vIndicatorStart) {

		// Detaches every child, reattaches the shown page's used views first, then rebinds the
		// cache page's views through getView, passing each old view back in, for positions
		// starting at vIndicatorStart; child order becomes shown page, then new page.
		final int cur_child_start = vIndicatorStart < 0 ? 0 : vIndicatorStart;
		detachAllViewsFromParent();

		int len, i;
		View view;
		/** 重新挂上缓存页中有效的View，其余隐藏 */
		len = pageIndicator.viewInfo.size();
		for (i = 0; i < len; i++) {
			view = pageIndicator.viewInfo.get(i);
			if (i < pageIndicator.newChildCount) {
				attachViewToParent(view, i, view.getLayoutParams());
			} else {
				// Views beyond a page's item count are hidden so layout skips them.
				view.setVisibility(View.GONE);
			}
		}

		/** 把view添加进来（当前有效页数据更替完成） */
		final int vCurNewCount = pageCur.newChildCount;
		len = pageCur.viewInfo.size();
		for (i = 0; i < len; i++) {
			view = pageCur.viewInfo.get(i);
			if (i < vCurNewCount) {
				// A position past the adapter's end is neither rebound nor attached.
				if (i + cur_child_start < mAdapter.getCount()) {
					view = mAdapter.getView(i + cur_child_start, view, this);
					view.setVisibility(View.VISIBLE);
					view.setId(i + cur_child_start + VIEW_ID_BASE);

					attachViewToParent(view, pageIndicator.newChildCount + i,
							view.getLayoutParams());
				}
			} else {
				view.setVisibility(View.GONE);
			}
		}
	}

	/** 获取当前展示的页数据集 */
	public ArrayList<View> gridGetCurPageViews() {
		// Null before gridSetAdapter; afterwards the view list of the page whose isCache is false.
		if (pageOne == null) {
			return null;
		}
		return pageOne.isCache ? pageTwo.viewInfo : pageOne.viewInfo;
	}

	public void setOnAddNewChildListener(
			OnAddNewChildListener onAddNewChildListener) {
		this.onAddNewChildListener = onAddNewChildListener;
	}

	/** 刷新界面，刷新当前页 */
	public void gridFrushCurPage() {
		// Only marks the next data change as a refresh; the observer then rebinds the shown page
		// in place instead of moving a page.
		isFrushCurPage = true;
	}

	/**
	 * 
	 * @param pageInfo
	 *            view 缓存页信息
	 * @param isAccessHasFocus
	 *            true:获取焦点 false:失去焦点
	 */
	private void isAccessViewsFocus(PageInfo pageInfo,
			boolean isAccessHasFocus) {
		// Turns focusability of a page's items, or of each item's child at focusChildIndex, on or
		// off, so D-pad search only reaches the shown page.
		if (pageInfo == null || pageInfo.viewInfo == null
				|| pageInfo.viewInfo.size() == 0) {
			return;
		}
		ArrayList<View> viewArr = pageInfo.viewInfo;
		int len = viewArr.size();
		View view;
		if (isAccessHasFocus) {
			for (int i = 0; i < len; i++) {
				view = viewArr.get(i);
				if (view != null) {
					if (isViewFocusable) {
						if (view != null) {
							view.setFocusable(true);
							if (view.hasFocus()) {
								System.out.println("isAccessViewsFocus--第" + i
										+ "个孩子获取到焦点了");
							}
						}
					} else {
						View viewChild = ((ViewGroup) view)
								.getChildAt(focusChildIndex);
						if (viewChild != null) {
							viewChild.setFocusable(true);
							if (viewChild.hasFocus()) {
								System.out.println("isAccessViewsFocus--第" + i
										+ "个孩子的子孩子获取到焦点了");
							}
						}
					}
				}
			}
		} else {
			for (int i = 0; i < len; i++) {
				view = viewArr.get(i);
				if (view != null) {
					if (isViewFocusable) {
						if (view != null) {
							view.setFocusable(false);
						}
					} else {
						View viewChild = ((ViewGroup) view)
								.getChildAt(focusChildIndex);
						if (viewChild != null) {
							// The item gives up its focus before its focusable child is turned
							// off.
							view.clearFocus();
							viewChild.setFocusable(false);
						}
					}
				}
			}
		}
	}

	public int gridGetViewIndex(View v) {
		// Position within the current page, and v must not be null; e.g. id VIEW_ID_BASE + 8 on
		// page 2 with 6 per page gives 8 - 6 = 2.
		return v.getId() - VIEW_ID_BASE - ((curPageNum - 1) * maxCountOfPage);
	}

	/**
	 * 不通过按键进行换页
	 * <p>
	 * 方法参数 true 向上翻一页 false 向下翻一页
	 */
	public void gridSmoothScroll(boolean direction) {
		// Marks the change as not key-driven and sets isStartChangePage at once; the first-page
		// and last-page handling then matches the key handlers, with no focused view passed to the
		// listeners.
		isChangePageNotKey = true;
		int visibleChildCount;
		if (direction) {
			isNextChangePage = false;
			isStartChangePage = true;
			if (curPageNum > 1) {
				if (onChagedPageListener != null) {
					onChagedPageListener.onChagedPage(null, isNextChangePage,
							curPageNum - 1, false);
				}
				gridUpdate();
			} else {
				isLocked = false;
				if (pageListener != null)
					pageListener.isFirstPage();
				System.out.println("已经是第一页");
			}
		} else {
			isStartChangePage = true;
			isNextChangePage = true;
			visibleChildCount = curPageNum * maxCountOfPage;
			/** 最后一页 */
			if (visibleChildCount >= mAdapter.getCount()) {
				isLocked = true;
				if (onScrollAnimListener != null) {
					onScrollAnimListener.onScrollAnim(true, null, isChangePageNear);
				}
				if (onChagedPageListener != null) {
					onChagedPageListener
							.onChagedPage(null, isNextChangePage, curPageNum + 1, true);
				}
			} else {
				if (onChagedPageListener != null) {
					onChagedPageListener.onChagedPage(null, isNextChangePage,
							curPageNum + 1, false);
				}
				// 换页
				gridUpdate();
			}
		}
	}

	/** 设置网格孩子焦点监 听 */
	public void gridSetOnItemFocusListener(OnFocusChangeListener listener) {
		onFocusChangeListener = listener;
	}

	/** 网格项点击处理，回调网格项点击监听器 */
	private class OnItemsClickListener implements
			android.view.View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Reports the adapter position taken from the id, not the page-relative index.
			if (onGridItemClickListener != null) {
				onGridItemClickListener.onGridItemClick(v, v.getId()
						- VIEW_ID_BASE);
			}
		}
	}

	public OnGridItemClickListener getOnGridItemClickListener() {
		return onGridItemClickListener;
	}

	public void setOnGridItemClickListener(
			OnGridItemClickListener onGridItemClickListener) {
		this.onGridItemClickListener = onGridItemClickListener;
	}

	public OnScrollAnimListener getOnScrollAnimListener() {
		return onScrollAnimListener;
	}

	public void setOnScrollAnimListener(
			OnScrollAnimListener onScrollAnimListener) {
		this.onScrollAnimListener = onScrollAnimListener;
	}

	private class AdapterDataChangedObsever extends DataSetObserver {
		@Override
		public void onChanged() {
			super.onChanged();
			/** 判断是否时刷新当前页 不是则添加新内容 */
			if (isFrushCurPage) {
				isFrushCurPage = false;
				PageInfo pInfo = pageOne.isCache ? pageTwo : pageOne;
				View view;
				// First adapter position of the shown page; the count is cut to the items left,
				// e.g. page 2, 6 per page and 9 items rebind 3 views.
				int returnNum = (curPageNum - 1) * maxCountOfPage;
				int len = Math.min(pInfo.viewInfo.size(), mAdapter.getCount() - returnNum);
				for (int i = 0; i < len; i++) {
					view = pInfo.viewInfo.get(i);
					mAdapter.getView(returnNum + i, view, EpisodeScrollView.this);
				}
			} else {
				/**
				 * 添加新内容
				 * 判断当前是最后一页还是数据源为最后一条否则调用gridUpdate()换页
				 * */
				if (curPageNum * maxCountOfPage >= mAdapter.getCount()) {
					System.out.println("已经是最后一页，不再添加数据");
					return;
				} else {
					gridUpdate();
				}
			}
		}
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

	/** 换页监听器 */
	public static interface OnChagedPageListener {
		/**
		 * isLoading is true when the created pages already reach the adapter's end; the return
		 * value is read only by the vertical Down path, where true keeps isStartLoad set.
		 */
		abstract boolean onChagedPage(View focusView, boolean isNext, int goalPageIndex,
                                      boolean isLoading);
	}

	public static interface OnAddNewChildListener {
		abstract void onAddNewChild();
	}

	public int getPageNum() {
		return totalPageNum;
	}

	public boolean isLocked() {
		return isLocked;
	}

	public int gridGetCurPageIndex() {
		return curPageNum;
	}

	public int gridGetMaxPageCount() {
		return maxCountOfPage;
	}

	public OnChagedPageListener getOnChagedPageListener() {
		return onChagedPageListener;
	}

	public void setOnChagedPageListener(
			OnChagedPageListener onChagedPageListener) {
		this.onChagedPageListener = onChagedPageListener;
	}

	/** 单页显示&单页显示最大行数和最大列数 */
	public void gridSetLayout(int maxrow, int maxcolumn) {
		// Every position, id and page-start calculation uses maxCountOfPage, so it is recomputed
		// together with the row and column counts.
		this.maxColumnNum = maxcolumn;
		this.maxRowNum = maxrow;
		this.maxCountOfPage = maxColumnNum * maxRowNum;
	}

	public void gridSmoothScrollTo(int fx, int fy) {
		// Targets are absolute offsets measured against the scroller's final position, so a target
		// equal to the current end gives a zero scroll.
		int dx = fx - mScroller.getFinalX();
		int dy = fy - mScroller.getFinalY();
		gridSmoothScrollBy(dx, dy);
		isStartChangePage = true;
	}

	public void gridSmoothScrollBy(int dx, int dy) {
		isStartChangePage = true;
		// Starts from the scroller's final position rather than its current one, so a scroll begun
		// mid-animation ends at the sum of both steps.
		mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx,
				dy, duration);
		invalidate();
	}

	/** 设置GridScrollView 移动方向 */
	public void gridSetOrientation(int orientation) {
		this.mOrientation = orientation;
	}

	/**
	 * 按当前换页方向滚动一页距离，之后记录新的换页方向
	 * 
	 * @param direction
	 *            是否向后换页
	 */
	public void gridSmoothScrollBy(boolean direction) {
		// Backward from page 1 only reports isFirstPage; in the other cases curPageNum is left as
		// it is.
		if (curPageNum <= 1 && !direction) {
			curPageNum = 1;
			if (pageListener != null)
				pageListener.isFirstPage();
			System.out.println("已经是第一页");
			return;
		}
		if (mOrientation == HORITATION) {
			mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(),
					direction ? moveDistance : -moveDistance, 0, duration);
		} else {
			mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(),
					0, direction ? moveDistance : -moveDistance,
					duration);
		}
		isNextChangePage = direction;
		invalidate();
	}

	public void gridSmoothScrollBy() {
		// Scrolls one page step in the direction of the last page change; onLayout and
		// gridUpdate's reuse branch call it after curPageNum has already moved.
		isStartChangePage = true;
		if (mOrientation == HORITATION) {
			mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(),
					isNextChangePage ? moveDistance : -moveDistance, 0, duration);
		} else {
			mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(),
					0, isNextChangePage ? moveDistance : -moveDistance,
					duration);
		}
		invalidate();
	}

	private void gridSmoothToStart() {
		// Sets only the scroller's end point, so the next startScroll measures from the origin.
		mScroller.setFinalX(0);
		mScroller.setFinalY(0);
		invalidate();
	}

	@Override
	public void computeScroll() {
		// While animating, the view scrolls to the scroller's current offset and redraws; on a
		// pass after the end with isStartChangePage set, focus is restored once, since
		// requestViewFocus clears that flag.
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
			invalidate();
		} else {
			if (isStartChangePage) {
				requestViewFocus();
			}
		}
		super.computeScroll();
	}

	/**
	 * 移动完成后执行找到原界面焦点所在子View上请求焦点 <br>
	 * 如果从网格外进自，原focuses 处于网格中<br>
	 * 如果从网格中出，目标焦点位置处于新view加入的页中<br>
	 */
	private void requestViewFocus() {
		PageInfo curPageInfo, preCachePageInfo;
		// The shown page is the holder whose isCache is false; the other one is the page just
		// left.
		curPageInfo = (pageOne != null && pageOne.isCache) ? pageTwo
				: pageOne;
		preCachePageInfo = (pageOne != null && pageOne.isCache) ? pageOne : pageTwo;
		if (!leaveGrid) {
			if (mOrientation == HORITATION) {
				// Horizontal: the target mirrors the crossed cell on the new page's opposite edge,
				// one page size back; e.g. 2 rows, 3 columns, Right from index 5 now on page 2
				// gives 5 + 4 - 6 = 3, the first cell of row 2, and Left from index 6 now on page
				// 1 gives 6 - 4 - 0 = 2.
				int flag = isNextChangePage ? 1 : -1;
				this.focusId = indexOfCrossBorderView
						+ ((maxRowNum - 1) * maxColumnNum + 1) * flag
						- (curPageNum - 1)
						* maxCountOfPage;

				// 向下翻页超出本页元素时，焦点移到前面行的首项
				if (isNextChangePage && this.focusId > curPageInfo.newChildCount - 1) {
					// On a short new page the target moves to the first cell of an earlier row;
					// e.g. a page of 2 items with target 3 gives row 1 and target 0.
					int row = (this.focusId + 1) / maxColumnNum
							+ (((this.focusId + 1) % maxColumnNum) == 0 ? 0 : 1) - 1;
					this.focusId = (row - 1) * maxColumnNum;
					// 仍超出本页数量时逐行上移，避免数组越界
					while (this.focusId > curPageInfo.newChildCount - 1) {
						row--;
						this.focusId = (row - 1) * maxColumnNum;
					}
				}
			} else {
				// Vertical: the target is one row below or above the focused item, made
				// page-relative and clamped into the new page; e.g. 6 per page, 3 columns, Down
				// from index 4 now on page 2 gives 4 + 3 - 6 = 1.
				View focusedView = getFocusedChild();
				if (focusedView != null) {
					indexOfCrossBorderView = focusedView.getId() - VIEW_ID_BASE;
				} else {
					indexOfCrossBorderView = this.leaveFocusViewId;
				}
				LogCat.e("indexOfCrossBorderView: " + indexOfCrossBorderView);
                if (isNextChangePage) {
                    this.focusId = indexOfCrossBorderView + maxColumnNum - (curPageNum - 1) * maxCountOfPage;
                } else {
                    this.focusId = indexOfCrossBorderView - maxColumnNum - (curPageNum - 1) * maxCountOfPage;
                }
				if (this.focusId >= curPageInfo.newChildCount) {
					this.focusId = curPageInfo.newChildCount - 1;
				} else if (this.focusId < 0) {
					this.focusId = 0;
				}
			}
			System.out.println("动画完成，设置焦点位置curFocusViewId：" + this.focusId);
			View v = null;
			// Focus goes to the item or, for non-focusable items, to its child at focusChildIndex,
			// which is made focusable first.
			if (this.focusId >= 0 && this.focusId < curPageInfo.viewInfo.size()) {
				v = curPageInfo.viewInfo.get(this.focusId);
                if (v != null) {
                    if (isViewFocusable) {
                        v.setFocusable(true);
                        if (v.requestFocus()) {
                            System.out.println("view 本身可以获取焦点， "
                                    + "获取焦点的孩子是本页中第 "
                                    + this.focusId + " 个孩子");

                        } else {
                            System.out.println("view 本身可以获取焦点，但是获取焦点失败");
                        }

                    } else {
                        View vChild = ((ViewGroup) v).getChildAt(focusChildIndex);
                        if (vChild != null) {
                            vChild.setFocusable(true);
                            if (vChild.requestFocus()) {
                                System.out.println("view 本身不可以获取焦点， "
                                        + "但子孩子可以获取焦点，获取焦点的孩子是第 "
                                        + this.focusId
                                        + " 个孩子" + "的第 "
                                        + focusChildIndex + " 个孩子");

                            } else {
                                System.out.println("vChild 获取焦点失败");
                            }
                        } else {
                            System.out.println("无法找到获取焦点的view");
                        }
                    }
                } else {
                    System.out.println("无法找到获取焦点的第" + this.focusId
                            + "个view");
                }
			}
			// The end callback gets the view chosen for focus, or null when none was found, and
			// the near flag is reset after it.
			if (onScrollAnimListener != null) {
				onScrollAnimListener.onScrollAnim(false, v, isChangePageNear);
				isChangePageNear = false;
			} else {
				LogCat.e("onScrollAnimListener == null");
			}
		}
		// The page just left is made unfocusable before the shown one is enabled, so focus search
		// cannot reach views scrolled out of sight.
		isAccessViewsFocus(preCachePageInfo, false);

		isLocked = false;
		isAccessViewsFocus(curPageInfo, true);
		// Keys are accepted again from here; isStartLoad stays set 200 ms longer, keeping
		// doKeyEventVertical's load guard active that long.
		isStartChangePage = false;
		/** 延迟重置加载标志 */
		postDelayed(new Runnable() {

			@Override
			public void run() {
				isStartLoad = false;

			}
		}, 200);

	}

	/**
	 * 
	 * @return int 得到当前页第一个view在数据源中的索引
	 */
	public int gridGetFirstVisibleIndex() {
		// e.g. page 3 with 6 per page gives 12.
		return maxCountOfPage * (curPageNum - 1);
	}

	private class PageInfo {
		/**
		 * gridUpdate flips this flag on both holders together, so with two holders one is shown
		 * and the other is the cache.
		 */
		public boolean isCache;
		/**
		 * Items this page actually shows; its view list may be longer, and the extra views are
		 * hidden.
		 */
		public int newChildCount;// cur page child count
		public ArrayList<View> viewInfo = new ArrayList<View>(maxCountOfPage);
		/**
		 * Page number counted from 1, which sets the layout offset along the scroll axis.
		 */
		public int curPageIndex = 1;// cur page index
	}

	/** 网格项点击监听器 */
	public static interface OnGridItemClickListener {
		public abstract void onGridItemClick(View view, int position);
	}

	public static interface OnScrollAnimListener {
		/**
		 * isStart is true when a page change is requested and false after the scroll ends and
		 * focus is placed; isNear reports that the cache page was reused without rebinding.
		 */
		public abstract void onScrollAnim(boolean isStart, View view, boolean isNear);
	}

	public static interface OnKeyDownEventListener {
		/**
		 * isDown is true for Down at the grid's bottom edge and false for Up on the first row,
		 * both in horizontal mode.
		 */
		public abstract boolean onKeyDownEvent(KeyEvent event, boolean isDown);
	}

	/**
	 * 判断此为第一页还是最后一页的监听类
	 */
	public static interface PageListener {
		void isFirstPage();

		void isLastPage();
	}

	public void setPageListener(PageListener pageListener) {
		this.pageListener = pageListener;
	}
}
