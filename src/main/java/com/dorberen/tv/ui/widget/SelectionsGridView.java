/*
 * A GridView for key navigation that shows a page of up to 25 items and, when focus would leave
 * the visible rows, scrolls by exactly one row and moves focus itself. For such a move,
 * focusSearch works out the target as an adapter position and as a child index, sets isChangePage
 * and starts a 200 ms smoothScrollBy of one row height. While the flag is set, dispatchKeyEvent
 * swallows every key. When the scroll listener reports idle, it selects and focuses the target,
 * falls back to the child at the old visible index, then clears the flag. Left and right stop at
 * row edges and at the last item.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

public class SelectionsGridView extends GridView {

    private boolean isChangePage;
    private int itemHeight;
    /**
     * Number of visible children from the latest onScroll callback; a partly shown extra row
     * pushes it above pageChildCount.
     */
    private int curPageCount;
    /**
     * nextSelection is an adapter position, while nextGirdPosition names the same target as a
     * child index on screen.
     */
    private int nextSelection;
    private int nextGirdPosition;
    private int curVisibilyPosition;
    /**
     * Direction of the last page scroll, which the up branch uses to tell whether the top visible
     * row is only partly shown.
     */
    private boolean isPageUp;
    private View targetView;
    private Object mObject;
    private int pageChildCount = 25;

    public SelectionsGridView(Context context) {
        this(context, null);
    }

    public SelectionsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mObject = new Object();
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Runs only once scrolling stops after the row shift started in focusSearch;
                // clearing isChangePage lets keys through again.
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                    synchronized (mObject) {
                        final View viewFocus = getChildAt(nextGirdPosition);
                        if (viewFocus != null) {
                            SelectionsGridView.this.setSelection(nextSelection);
                            viewFocus.requestFocus();
                        } else {
                            // Fallback for a target index outside the children, such as a negative
                            // index after an up scroll, where ViewGroup.getChildAt returns null.
                            View focus = getChildAt(curVisibilyPosition);
                            if (focus != null) {
                                focus.requestFocus();
                            }
                        }
                        isChangePage = false;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                curPageCount = visibleItemCount;
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every key event, presses and releases alike, while a page scroll runs, so focus
        // cannot move ahead of the scroll.
        if (isChangePage) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            if (pageChildCount > 0 && getChildAt(0) != null) {
                itemHeight = getChildAt(0).getHeight();
            }
        }

    }

    @Override
    public View focusSearch(final View focused, final int direction) {
        targetView = focused;

        switch (direction) {
            case View.FOCUS_UP:
                synchronized (mObject) {
                    int columns = getNumColumns();
                    int indexAdapter = getPositionForView(focused);
                    int lastPageFirstPosition = columns;
                    int firstVisibiluPosition = getFirstVisiblePosition();
                    // When more than a page is visible after a downward scroll, the top row counts
                    // as partial, so the first visible row and the first scrollable row both shift
                    // down one row.
                    if (curPageCount > pageChildCount && !isPageUp) {
                        firstVisibiluPosition = firstVisibiluPosition + columns;
                        lastPageFirstPosition = lastPageFirstPosition + columns;
                    } else if (curPageCount > pageChildCount && isPageUp) {
                        firstVisibiluPosition = firstVisibiluPosition;
                    }
                    curVisibilyPosition = indexAdapter - firstVisibiluPosition;
                    // Example with 5 columns, first visible 5 and 25 visible: index 7 gives
                    // visible index 2, which is in the top row and at least 5. The target becomes
                    // 2, the child index -3, and the grid scrolls up one row.
                    if (curVisibilyPosition < columns && indexAdapter >= lastPageFirstPosition) {
                        nextSelection = indexAdapter - columns;
                        nextGirdPosition = curVisibilyPosition - columns;
                        this.isChangePage = true;
                        smoothScrollBy(-itemHeight, 200);
                        isPageUp = true;
                    } else if (indexAdapter < columns) {
                        return focused;
                    } else {
                        return super.focusSearch(focused, direction);
                    }
                }
                break;
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT: {
                int column = getNumColumns();
                int indexAdapter = getPositionForView(focused);
                // Column 0 ignores left; with 5 columns, index 10 stays put.
                if (indexAdapter % column == 0 && direction == View.FOCUS_LEFT) {
                    return focused;
                }
                boolean isLastRow = false;
                int row = indexAdapter / column + 1;
                int count = getCount();
                // Rows are rounded up: 13 items in 5 columns give 2 + 1 = 3 rows, so index 12 is
                // on row 3 and, as the last item, ignores right.
                int rowCount = count / column + (count % column == 0 ? 0 : 1);
                if (row == rowCount) {
                    if ((indexAdapter == count - 1) && direction == View.FOCUS_RIGHT) {
                        isLastRow = true;
                    }
                }
                if ((indexAdapter % column == (column - 1) && direction == View.FOCUS_RIGHT) || isLastRow) {
                    return focused;
                } else {
                    return super.focusSearch(focused, direction);
                }
            }
            case View.FOCUS_DOWN:
                synchronized (mObject) {
                    int columnNum = getNumColumns();
                    int indexAdapter = getPositionForView(focused);
                    nextSelection = indexAdapter + columnNum;
                    curVisibilyPosition = indexAdapter - getFirstVisiblePosition();
                    nextGirdPosition = curVisibilyPosition + columnNum;
                    // With fewer than 25 children before the target, it is already on screen and
                    // normal focus search handles it: index 12, first visible 0 and 5 columns give
                    // child 17.
                    if (nextGirdPosition < pageChildCount) {
                        return super.focusSearch(focused, direction);
                    }
                    if (nextSelection < getCount()) {
                        int lastCurPageFirstPosition = getLastVisiblePosition();
                        // With more than a page visible, the threshold moves up one row. For last
                        // 29, first 0 and 5 columns this gives 24, so any index above 19 starts a
                        // scroll.
                        if ((getLastVisiblePosition() - getFirstVisiblePosition()) > pageChildCount) {
                            lastCurPageFirstPosition = getLastVisiblePosition() - columnNum;
                            if (lastCurPageFirstPosition < 0) {
                                lastCurPageFirstPosition = 0;
                            }
                        }
                        if (indexAdapter > lastCurPageFirstPosition - columnNum) {
                            this.isChangePage = true;
                            smoothScrollBy(itemHeight, 200);
                            isPageUp = false;
                        } else {
                            return super.focusSearch(focused, direction);
                        }
                    } else {
                        // No item exists a row below, so focus stays.
                        return targetView;
                    }
                }
                break;
            default:
                break;
        }
        // After a scroll starts, the current view is returned, so focus holds until the idle
        // callback moves it.
        return targetView;
    }
}
