/*
 * Lays out adapter-supplied tiles in a horizontally scrolling two-row grid for D-pad navigation,
 * and scrolls the grid so the column being moved to stays on screen. A fixed table of blocks,
 * chosen by the layout_type attribute, gives grid corners for the leading children. Every child
 * after the table becomes a square cell, filled top then bottom, column by column. onMeasure
 * derives the small and large cell sizes and the content width; onLayout places the children and
 * then computes bound, the scroll that reveals the last overflowing column. Key handling maps each
 * child's id (its adapter index, set in setAdapter) to a column, finds the first view of the
 * neighbouring column and drives a Scroller whose offsets computeScroll applies. hideLiveCategory
 * must be called before measuring to change the category table.
 */
package com.dorberen.tv.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.dorberen.tv.R;

import java.util.ArrayList;

//横向布局的ViewGroup
public class HLayoutContainer extends ViewGroup {
    /**
     * Grid rectangles for the leading children, one per child index, as
     * {{column0,row0},{column1,row1}} with the end exclusive, so a span of 1 means a small side
     * and any other span a large one; rows run 0 to 2.
     */
    private ArrayList<int[][]> blocks;
    /**
     * Indices of the children whose rectangle sits in the top row, rebuilt on each changed layout.
     */
    private ArrayList<Integer> locations;
    public static final int LAYOUT_RECOMMEND = 0;
    /**
     * Square cell side and full cell height, set in onMeasure; largeSize equals two small sides
     * plus one padding, give or take one pixel of integer division, so a two-unit span lines up
     * with two cells and the gap between them.
     */
    private int largeSize;
    private int smallSize;
    private int width;
    private int height;
    public boolean isLeave;//用于判段是不是从当前viewgroup离开
    //布局类型
    private int typeLayout;
    /**
     * Full display width in pixels, the edge against which overflow and scrolling are measured.
     */
    private int screenWidth;
    //布局padding
    private int padding;
    private OnItemClickedLisenter onItemClickedLisenter;
    private int position = 0;
    //第一个滚出屏幕的位置
    private int outScreenPosition = -1;
    //横向滑动的最大距离
    public int bound;
    public int outLeftOffset;
    private Scroller mScroller;
    //判断当前viewgroup是否不在当前屏内
    OnOutBoundOfLayoutListener onOutBoundOfLayoutListener;
    public int rightBoundOffset;
    //偏移
    private int rightOffset = 60;
    /**
     * Animation length in milliseconds for gridSmoothScrollBy.
     */
    private int duration = 450;
    /**
     * Set by hideLiveCategory; in the category type it makes measure and layout clear the block
     * table so every child becomes a square cell in pairs.
     */
    private boolean isHideLiveCategory;
    private OnTopLeaveGroupListener onTopLeaveGroupListener;
    public static final int LAYOUT_CATEGORY = 1;

    public HLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metric = new DisplayMetrics();
        // The context must be an Activity, since its window manager supplies the display width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        display.getMetrics(metric);
        screenWidth = metric.widthPixels; // 屏幕宽度（像素）
        padding = context.getResources().getDimensionPixelSize(R.dimen.d_16dp);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.hlayout);
        typeLayout = typedArray.getInt(R.styleable.hlayout_layout_type, LAYOUT_RECOMMEND);
        typedArray.recycle();
        locations = new ArrayList<Integer>();
        blocks = new ArrayList<int[][]>();
        mScroller = new Scroller(context);
        // Any type other than LAYOUT_RECOMMEND builds the single-block category table.
        if (typeLayout == LAYOUT_RECOMMEND) {
            layoutRecommended();
        } else {
            layoutCategory();
        }
        // Without this flag the framework never calls getChildDrawingOrder.
        setChildrenDrawingOrderEnabled(true);
    }

    public HLayoutContainer(Context context) {
        this(context, null);
    }

    /**
     * Swaps the draw slot of the child at position with the last slot, so that child is drawn
     * last, on top of its neighbours; e.g. with 12 children and position 3, index 3 is drawn at
     * step 11 and index 11 at step 3.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int childPosition = i;
        if (i == childCount - 1) {
            childPosition = position;
        } else if (i == position) {
            childPosition = childCount - 1;
        }
        return childPosition;
    }

    /**
     * Picks which child getChildDrawingOrder draws on top; it takes effect at the next redraw.
     */
    public void setCurrentPosition(int pos) {
        position = pos;
    }

    //推荐布局
    private void layoutRecommended() {
        // Recommend table over seven columns: 0 and 1 are stacked small cells, 2 and 3 stacked
        // wide cells, 4 a wide top cell over small cells 5 and 6, 7 and 8 stacked small cells, and
        // 9 a tall cell spanning both rows.
        blocks.add(new int[][]{{0, 0}, {1, 1}});
        blocks.add(new int[][]{{0, 1}, {1, 2}});
        blocks.add(new int[][]{{1, 0}, {3, 1}});
        blocks.add(new int[][]{{1, 1}, {3, 2}});
        blocks.add(new int[][]{{3, 0}, {5, 1}});
        blocks.add(new int[][]{{3, 1}, {4, 2}});
        blocks.add(new int[][]{{4, 1}, {5, 2}});
        blocks.add(new int[][]{{5, 0}, {6, 1}});
        blocks.add(new int[][]{{5, 1}, {6, 2}});
        blocks.add(new int[][]{{6, 0}, {7, 2}});
        locations.add(9);
    }

    //分类布局
    private void layoutCategory() {
        // Category table: child 0 is one column wide and both rows tall; later children fall to
        // the square-cell pass.
        blocks.add(new int[][]{{0, 0}, {1, 2}});
    }

    //测量
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        if (childCount <= 0) {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        width = 0;
        int h;
        // The parent must supply RelativeLayout params, and their height takes priority over the
        // spec, so it has to be a pixel size for the cell sizes below to be positive.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        //父类想要的高度
        if (layoutParams != null) {
            h = layoutParams.height;
        } else {
            h = MeasureSpec.getSize(heightMeasureSpec);
        }
        int smWidthMod = MeasureSpec.getMode(widthMeasureSpec);
        // A width taken here is overwritten at the end; the measured width is always the content
        // width.
        if (smWidthMod != MeasureSpec.AT_MOST && smWidthMod != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            Log.d("TAG", "宽高不确定的情况，此时宽度默认为全屏可用宽度" + width);
        }
        // Usable cell height; e.g. h = 500, padding = 16 and no view padding give 468, so
        // smallSize = (468 - 16) / 2 = 226 and largeSize = 468.
        height = h - padding * 2 - getPaddingTop() - getPaddingBottom();
        //计算第一个布置在两行的子View大小的尺寸
        smallSize = (height - padding) / 2;
        largeSize = height;
        // Clearing before measuring makes the category table stay empty once hideLiveCategory was
        // called; nothing shown refills it.
        if(isHideLiveCategory && typeLayout == LAYOUT_CATEGORY) {
            blocks.clear();
        }
        int layCount = blocks.size();
        // next_left adds up the content width over top-row cells only, so each column's width is
        // counted once.
        int next_left = getPaddingLeft() + padding;
        int measureW = 0;
        int measureH = 0;
        if (childCount >= 1) {
            //从每行第一个View开始布置
            for (int i = 0; i < layCount; i++) {
                View view = getChildAt(i);
                //如果child数量小于布置的数量，那么直接跳出
                if (view == null) {
                    // With fewer children than blocks, measuring stops at the last child.
                    break;
                }
                //根据滑块块数和每块尺寸，算出当前块的尺寸
                int[][] blockInfo = blocks.get(i);
                if (blockInfo[1][0] - blockInfo[0][0] == 1) {
                    measureW = smallSize;
                } else {
                    measureW = largeSize;
                }
                if (blockInfo[1][1] - blockInfo[0][1] == 1) {
                    measureH = smallSize;
                } else {
                    measureH = largeSize;
                }
                int widthSpec = MeasureSpec.makeMeasureSpec(measureW, MeasureSpec.EXACTLY);
                int heightSpec = MeasureSpec.makeMeasureSpec(measureH, MeasureSpec.EXACTLY);
                //提前对每个子view进行判断，测量高度，让他们的大小与设置的布置大小相等
                view.measure(widthSpec, heightSpec);
                // Top-row blocks of the recommend table are 0, 2, 4, 7 and 9, which add three
                // small and two large sides, each with a padding.
                if (isAtFirstRow(i)) {
                    next_left += padding + measureW;
                }
            }
        } else {
            next_left += smallSize + padding;
        }
        //布置在一行的View尺寸设置
        if (childCount > layCount) {
            // Extra children are squares in pairs sharing a column, so only the top one of each
            // pair adds width.
            for (int i2 = layCount; i2 < childCount; i2++) {
                View view2 = getChildAt(i2);
                if (view2 == null) {
                    break;
                }
                int widthSpec = MeasureSpec.makeMeasureSpec(smallSize, MeasureSpec.EXACTLY);
                int heightSpec = MeasureSpec.makeMeasureSpec(smallSize, MeasureSpec.EXACTLY);
                //提前对每个子view进行判断，测量高度，让他们的大小与设置的布置大小相等
                view2.measure(widthSpec, heightSpec);
                if (isAtFirstRow(i2)) {
                    next_left += smallSize + padding;
                }
            }
        }
        // E.g. recommend with ten children, the sizes above and no view padding: 16 + 3 * (226 +
        // 16) + 2 * (468 + 16) + 60 = 1770.
        next_left = next_left + getPaddingRight() + rightOffset;
        // The measured height is the requested h, not the spec size.
        setMeasuredDimension(next_left, h);
        width = next_left;
    }
    /**
     * Finds the child whose id equals position (an adapter index from setAdapter), requests focus
     * on it unless focus is already on it or inside it, and returns it; returns null when no id
     * matches.
     */
    public View requestChildFocused(int position) {
        int size = getChildCount();
        View result = null;
        for (int i = 0; i < size; i++) {
            View childAt = getChildAt(i);
            if (childAt != null && childAt.getId() == position) {
                if (!childAt.hasFocus()) {
                    childAt.requestFocus();
                }
                result = childAt;
                break;
            }
        }
        return result;
    }
    /**
     * Writes isFirstInit on every child; each child must be a ZfyAnimContainer or the cast throws.
     */
    public void setChildAnim(boolean isAnim) {
        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            ZfyAnimContainer childAt = (ZfyAnimContainer) getChildAt(i);
            if (childAt != null) {
                childAt.isFirstInit = isAnim;
            }
        }
    }

    //计算下标是否在第一行
    public boolean isAtFirstRow(int index) {
        // The parity of the block count tells the tables apart. An even count (ten for recommend,
        // zero once the category table is cleared) uses the recommend top-row pattern or plain
        // even indices. An odd count (the one-block category table) makes 0 and every odd index
        // top-row, since child 0 spans both rows and the pairs start at 1.
        boolean is = false;
        int num = blocks.size();
        if (num % 2 == 0) {
            // Both recommend branches are identical, so the flag only matters for the category
            // type: with no blocks, the even indices 0, 2, 4 and so on are top-row.
            if (isHideLiveCategory) {
                if (typeLayout == LAYOUT_RECOMMEND) {
                    if(index < 10) {
                        if (index == 0 || index == 2 || index == 4 || index == 7 || index == 9) {
                            is = true;
                        }
                    }else {
                        if(index % 2 == 0) {
                            is = true;
                        }
                    }
                } else {
                    if (index % 2 == 0) {
                        is = true;
                    }
                }
            } else {
                if(index < 10) {
                    if (index == 0 || index == 2 || index == 4 || index == 7 || index == 9) {
                        is = true;
                    }
                }else {
                    if(index % 2 == 0) {
                        is = true;
                    }
                }
            }
        } else {
            // E.g. category not hidden: 0 is full height, 1 top, 2 bottom, 3 top.
            if (index == 0) {
                is = true;
            } else {
                if ((index % 2) == 0) {
                    is = false;
                } else {
                    is = true;
                }
            }
        }
        return is;
    }

    //layout
    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean ifChanged, int left, int top, int right, int bottom) {
        // Rects are recomputed only when this view's own size or position changed.
        if (ifChanged) {
            locations.clear();
            if(isHideLiveCategory && typeLayout == LAYOUT_CATEGORY) {
                blocks.clear();
            }
            int layCount = blocks.size();
            // next_left is the left edge of the current column and next_top the top of the top
            // row; a block's top adds one small side plus padding per row index.
            int next_left = getPaddingLeft() + padding;
            int next_top = getPaddingTop() + padding;
            //布置完成的起始坐标
            for (int key = 0; key < layCount; key++) {
                View view = getChildAt(key);
                if (view == null) {
                    break;
                }
                Rect rect = new Rect();
                int[][] blockIndex = blocks.get(key);
                int width = 0;
                int height = 0;
                //横向块数
                if (blockIndex[1][0] - blockIndex[0][0] == 1) {
                    width = smallSize;
                } else {
                    width = largeSize;
                }
                //纵向块数
                if (blockIndex[1][1] - blockIndex[0][1] == 1) {
                    height = smallSize;
                } else {
                    height = largeSize;
                }
                rect.left = next_left;
                //纵向块数块高度
                rect.top = blockIndex[0][1] * (smallSize + padding) + next_top;
                rect.right = rect.left + width;
                rect.bottom = rect.top + height;
                // A left edge at or past screenWidth implies the right edge is too, so the test
                // reduces to the right edge reaching screenWidth.
                if (outScreenPosition == -1) {
                    if (rect.left >= screenWidth || (rect.left < screenWidth && rect.right >= screenWidth)) {
                        outScreenPosition = key;
                    }
                }
                // The column advances after bottom-row and tall blocks, whose bottom passes
                // largeSize only because next_top adds padding, so next_top must stay above zero;
                // top-row blocks end above it and are recorded in locations. E.g. with the sizes
                // above a top cell ends at 242 and a bottom cell at 484, which is past 468.
                if (rect.bottom > largeSize) {
                    next_left += padding + width;
                } else {
                    locations.add(key);
                }
                view.layout(rect.left, rect.top, rect.right, rect.bottom);
            }
            //对于布置在一行的View进行布置，左上角为下一区间的起始坐标
            int totalCount = getChildCount();
            if (totalCount > layCount) {
                for (int key2 = layCount; key2 < totalCount; key2++) {
                    View view2 = getChildAt(key2);
                    if (view2 == null) {
                        break;
                    }
                    Rect rect2 = new Rect();
                    // Each pair of extra children shares a column; e.g. with layCount 10, key2 10
                    // and 11 get remain 0, and key2 12 and 13 get remain 1, one small side plus
                    // padding further right.
                    int remain = (key2 - layCount) / 2;
                    rect2.left = next_left + remain * (smallSize + padding);
                    // The parity of layCount picks which index of a pair goes on top: the even one
                    // with an even count, the odd one with the one-block category table, so the
                    // first of each pair is always the top cell.
                    if (layCount % 2 == 0) {
                        if (key2 % 2 == 0) {
                            rect2.top = next_top;
                            locations.add(key2);
                        } else {
                            rect2.top = next_top + smallSize + padding;
                        }
                    } else {
                        if ((key2 % 2) == 0) {
                            rect2.top = next_top + smallSize + padding;
                        } else {
                            rect2.top = next_top;
                            locations.add(key2);
                        }
                    }
                    rect2.right = rect2.left + smallSize;
                    rect2.bottom = rect2.top + smallSize;
                    if (outScreenPosition == -1 && (rect2.left >= screenWidth || (rect2.left < screenWidth && rect2.right >= screenWidth))) {
                        outScreenPosition = key2;
                    }
                    view2.layout(rect2.left, rect2.top, rect2.right, rect2.bottom);
                }
            }
            // Runs after every child has its final rect, because it reads the laid-out edges.
            getOutBoundDistance();
        }
    }

    /**
     * True for ids 0 and 1, the two stacked cells of the first recommend column.
     */
    private boolean isFirstColumn(int id) {
        boolean is = false;
        if (id == 0) {
            is = true;
        } else if (id == 1) {
            is = true;
        }
        return is;
    }

    //重置layout
    public void reSetLayout() {
        // Jumps back to the start, and the final X of 0 makes the next scroll after a finished
        // animation begin from 0 rather than from the old offset.
        scrollTo(0, 0);
        if (mScroller != null) {
            mScroller.setFinalX(0);
        }
    }

    /**
     * The Scroller's position; it matches the view's scroll X once computeScroll has applied it.
     */
    public int getLayoutScrollX() {
        return mScroller.getCurrX();
    }

    //获取控件内控件越屏的距离
    private void getOutBoundDistance() {
        // bound ends as the value for the last column, in child order, whose first child crosses
        // screenWidth - padding; it stays 0 when nothing overflows.
        bound = 0;
        int count = getChildCount();
        ArrayList<Integer> columns = new ArrayList<Integer>(getColumnCount());
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view != null) {
                int position = view.getId();
                int num = getViewColumnNum(position);
                // Only the first child seen in each column is checked, since the members of a
                // column share its left edge.
                if (columns.contains(num)) {
                    continue;
                } else {
                    columns.add(num);
                }
                Rect rect = new Rect();
                rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                int totalWidth = screenWidth - padding;
                // Left edge plus width is the right edge in layout coordinates, unaffected by the
                // current scroll.
                int tempWidth = rect.left + view.getWidth();
                if (tempWidth > totalWidth) {
                    int temp = 0;
                    //最后一列
                    if (getColumnCount() == getViewColumnNum(view.getId())) {
                        // The last column is brought fully in plus rightOffset, other columns half
                        // their own width further. E.g. screenWidth 1920 and padding 16 give a
                        // limit of 1904; a last column at left 1800 and 226 wide gives 1800 + 226
                        // - 1904 + 60 = 182.
                        temp = rect.left + view.getWidth() - totalWidth + rightOffset;
                    } else {
                        temp = rect.left + view.getWidth() + view.getWidth() / 2 - totalWidth;
                    }
                    bound = temp;
                }
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Left and right key-downs are never passed to super, so the children and their key
        // listeners do not see them here, and the false result leaves the key to the window's
        // default handling, which moves focus. Without a focused child nothing is dispatched at
        // all.
        boolean result = false;
        View view = getFocusedChild();
        if (view != null) {
            //控制左右移动
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                int position = view.getId();
                // Scrolling is decided from the first view of the neighbouring column, before
                // focus moves to it.
                View nextView = getNextColumView(position);
                if (nextView != null) {
                    //最后一列与其他列有所不同
                    int[] location = new int[2];
                    // Screen coordinates include the current scroll, so overshoot is measured
                    // against what is visible; e.g. a non-last view at x 1800, 226 wide, gives
                    // 1800 + 226 + 113 - 1904 = 235 pixels to scroll.
                    nextView.getLocationOnScreen(location);
                    //控件在屏幕最右边边缘点x坐标
                    int totalWidth = screenWidth - padding;
                    //控件最右边边缘点x坐标
                    int tempWidth = location[0] + nextView.getWidth();
                    if (tempWidth > totalWidth) {
                        int temp = 0;
                        //最后一列
                        if (getColumnCount() == getViewColumnNum(nextView.getId())) {
                            temp = location[0] + nextView.getWidth() - totalWidth + rightOffset;
                        } else {
                            temp = location[0] + nextView.getWidth() + nextView.getWidth() / 2 - totalWidth;
                        }
                        gridSmoothScrollBy(temp);
                    }
                }
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
                int position = view.getId();
                View preView = getPreColumView(position);
                if (preView != null) {
                    //第一列与其他列有所不同
                    int[] location = new int[2];
                    preView.getLocationOnScreen(location);
                    //控件在屏幕最左边边缘点x坐标
                    int totalWidth = getPaddingLeft() + padding;
                    // Scrolls back when the previous column starts left of the content inset: the
                    // first column is aligned exactly, others half a cell further. E.g. inset 16
                    // and a non-first view at -100, 226 wide, give 16 + 100 + 113 = 229, scrolled
                    // as -229.
                    if (location[0] < totalWidth) {
                        int temp = 0;
                        //第一列
                        if (getViewColumnNum(preView.getId()) == 1) {
                            temp = totalWidth - location[0];
                        } else {
                            temp = totalWidth - location[0] + preView.getWidth() / 2;
                        }
                        gridSmoothScrollBy(-temp);
                    }
                }
            } else {
                // Up, down, other keys and every key-up reach the children here, including the
                // listener that reports leaving through the top row.
                result = super.dispatchKeyEvent(event);
            }
        }
        return result;
    }

    //传入当前id,取得下一列
    private View getNextColumView(int position) {
        View moveView = null;
        int childCount = getChildCount();
        // The last child has no next column; ids are read as child indices, which holds while
        // setAdapter added every adapter view.
        if (position < childCount - 1) {
            int currColumn = getViewColumnNum(position);
            if (currColumn != -1) {
                int nextColumn = currColumn + 1;
                // In the recommend table index 4 is the wide top cell above 5 and 6, so moving
                // right from it goes to column 6, first index 7; index 3 maps to column 3, the
                // same as the default.
                if(typeLayout == LAYOUT_RECOMMEND){
                    if(position == 3) {
                        nextColumn = 3;
                    }else if (position == 4) {
                        nextColumn = 6;
                    }
                }
                int nextFisrtPositon = getCurColumnFisrtPosition(nextColumn);
                // A column beyond the children yields null, so no scroll happens.
                if (nextFisrtPositon < getChildCount()) {
                    //获取下一列移动的view
                    moveView = getChildAt(nextFisrtPositon);
                }
            }
        }
        return moveView;
    }

    //传入当前id,取得前一列
    private View getPreColumView(int position) {
        View moveView = null;
        int childCount = getChildCount();
        // Columns start at 1, so only a view in column 2 or above has a real previous column.
        if (position < childCount) {
            int currColumn = getViewColumnNum(position);
            if (currColumn > 0) {
                int nextColumn = currColumn - 1;
                if(typeLayout == LAYOUT_RECOMMEND){
                    // Recommend overrides: from column 6 (ids 7 and 8) the target is column 3, the
                    // wide cell 4 above columns 4 and 5; from 5 it is column 2, index 2.
                    if(position == 7 || position == 8) {
                        nextColumn = 3;
                    }else if(position == 5) {
                        nextColumn = 2;
                    }
                }
                int nextFisrtPositon = getCurColumnFisrtPosition(nextColumn);
                // In the hidden category layout column 0 maps to -2, so the first column has no
                // previous view; the other layouts map it to index 0.
                if (nextFisrtPositon >= 0) {
                    //获取前一列移动的view
                    moveView = getChildAt(nextFisrtPositon);
                }
            }
        }
        return moveView;
    }

    //根据列数,取得该列第一个view下标
    private int getCurColumnFisrtPosition(int nextColumn) {
        // Inverse of getViewColumnNum, giving the first, top index of a column; e.g. recommend
        // column 8 gives (8 - 8) * 2 + 10 = 10 and column 9 gives 12, while category not hidden
        // column 3 gives (3 - 2) * 2 + 1 = 3.
        int nextFisrtPositon;
        if (typeLayout == LAYOUT_RECOMMEND) {
            if (nextColumn >= 8) {
                nextFisrtPositon = (nextColumn - 8) * 2 + 10;
            } else {
                switch (nextColumn) {
                    case 1:
                        nextFisrtPositon = 0;
                        break;
                    case 2:
                        nextFisrtPositon = 2;
                        break;
                    case 3:
                        nextFisrtPositon = 4;
                        break;
                    case 4:
                        nextFisrtPositon = 5;
                        break;
                    case 5:
                        nextFisrtPositon = 6;
                        break;
                    case 6:
                        nextFisrtPositon = 7;
                        break;
                    case 7:
                        nextFisrtPositon = 9;
                        break;
                    // Column 0 and any other unlisted value fall back to index 0.
                    default:
                        nextFisrtPositon = 0;
                        break;
                }
            }
        } else {
            if (isHideLiveCategory) {
                nextFisrtPositon = (nextColumn - 1) * 2;
            } else {
                if (nextColumn < 2) {
                    nextFisrtPositon = 0;
                } else {
                    nextFisrtPositon = (nextColumn - 2) * 2 + 1;
                }
            }
        }
        return nextFisrtPositon;
    }

    //根据View下标取得所在列数
    private int getViewColumnNum(int position) {
        // Columns are numbered from 1.
        int columnNum = 0;
        if (typeLayout == LAYOUT_RECOMMEND) {
            if (position >= 10) {
                // Past the table, two children per column: 10 gives 7 + 0 + 1 = 8, 11 gives 7 + 1
                // + 0 = 8 and 12 gives 9.
                columnNum = 7 + ((position - 9) / 2);
                if (((position - 9) % 2) != 0) {
                    columnNum += 1;
                }
            } else {
                switch (position) {
                    case 0:
                        columnNum = 1;
                        break;
                    case 1:
                        columnNum = 1;
                        break;
                    case 2:
                        columnNum = 2;
                        break;
                    case 3:
                        columnNum = 2;
                        break;
                    case 4:
                        columnNum = 3;
                        break;
                    case 5:
                        columnNum = 4;
                        break;
                    case 6:
                        columnNum = 5;
                        break;
                    case 7:
                        columnNum = 6;
                        break;
                    case 8:
                        columnNum = 6;
                        break;
                    case 9:
                        columnNum = 7;
                        break;
                    default:
                        // Negative ids give -1, which getNextColumView checks for.
                        columnNum = -1;
                        break;
                }
            }
        } else {
            if (isHideLiveCategory) {
                // Hidden category: pairs (0,1), (2,3) and so on form columns 1, 2 and onward;
                // otherwise child 0 alone is column 1 and pairs (1,2), (3,4) follow, e.g. 3 gives
                // 1 + 1 + 1 = 3.
                columnNum = position / 2;
                columnNum += 1;
            } else {
                if (position < 1) {
                    columnNum = 1;
                } else {
                    columnNum = position / 2;
                    if ((position % 2) != 0) {
                        columnNum += 1;
                    }
                    columnNum += 1;
                }
            }

        }
        return columnNum;
    }

    //获取总列数
    private int getColumnCount() {
        // Equals the column of the last child index; e.g. recommend with 11 children gives 7 + 0 +
        // 1 = 8, and no children fall to the default 1.
        int columnCount = 0;
        int childCount = getChildCount();
        if (typeLayout == LAYOUT_RECOMMEND) {
            if (childCount >= 11) {
                columnCount = 7 + ((childCount - 10) / 2);
                if (((childCount - 10) % 2) != 0) {
                    columnCount += 1;
                }
            } else {
                switch (childCount) {
                    case 1:
                        columnCount = 1;
                        break;
                    case 2:
                        columnCount = 1;
                        break;
                    case 3:
                        columnCount = 2;
                        break;
                    case 4:
                        columnCount = 2;
                        break;
                    case 5:
                        columnCount = 3;
                        break;
                    case 6:
                        columnCount = 4;
                        break;
                    case 7:
                        columnCount = 5;
                        break;
                    case 8:
                        columnCount = 6;
                        break;
                    case 9:
                        columnCount = 6;
                        break;
                    case 10:
                        columnCount = 7;
                        break;
                    default:
                        columnCount = 1;
                        break;
                }
            }
        } else {
            if (isHideLiveCategory) {
                columnCount = childCount / 2;
                if ((childCount % 2) != 0) {
                    columnCount += 1;
                }
            } else {
                if (childCount < 2) {
                    columnCount = 1;
                } else {
                    columnCount = ((childCount - 1) / 2);
                    if (((childCount - 1) % 2) != 0) {
                        columnCount += 1;
                    }
                    columnCount += 1;
                }
            }
        }
        return columnCount;
    }

    public void layoutToLast() {
        // Both branches scroll by bound minus the current X, the second with X already 0, so the
        // end position is bound; bound is only set by layout, so this must follow it.
        if (mScroller.getCurrX() != 0) {
            gridSmoothScrollByNoTime(bound - mScroller.getCurrX());
        } else {
            gridSmoothScrollByNoTime(bound);
        }
    }

    public static interface OnOutBoundOfLayoutListener {
        void onOutBoundOfLayout(View view, boolean isOutBound);
    }

    public void setOnOutBoundOfLayoutListener(OnOutBoundOfLayoutListener listener) {
        onOutBoundOfLayoutListener = listener;
    }

    //设置adapter,获取view,填满控件格子
    public void setAdapter(BaseAdapter mAdapter) {
        // Children are appended, not replaced; each gets its adapter index as id, which the column
        // lookups and requestChildFocused read as a child index.
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            View view = mAdapter.getView(i, null, this);
            // A skipped view leaves every later id one ahead of its child index.
            if (view == null) {
                continue;
            }
            // Adapter views must be ZfyAnimContainer, or the cast throws.
            ZfyAnimContainer childAt = (ZfyAnimContainer) view;
            childAt.isFirstInit = true;
            childAt.setId(i);
            // The click reports the adapter index captured in index.
            childAt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickedLisenter != null) {
                        onItemClickedLisenter.onItemClicked(v, index);
                    }
                }
            });
            if(typeLayout == LAYOUT_RECOMMEND){
                if(i == 0 || i == 1) {
                    // Pointing left focus at themselves keeps focus inside the first recommend
                    // column.
                    childAt.setNextFocusLeftId(childAt.getId());
                }
                if(i == 9) {
                    childAt.isBigScale = true;
                }
            }else{
                if(i == 0) {
                    childAt.isBigScale = true;
                }
            }
            // Each item gets its own key listener holding its index for the top-row check.
            OnTopRGRequestFocusListener onTopFocusListener = new OnTopRGRequestFocusListener(i);
            childAt.setOnKeyListener(onTopFocusListener);
            addView(childAt);
        }
    }

    public void hideLiveCategory() {
        // Takes effect at the next measure or layout; for the category type the block table is
        // then cleared, and child 0 becomes an ordinary square cell.
        isHideLiveCategory = true;
    }

    public void gridSmoothScrollBy(int dx) {
        // computeScrollOffset is true while an animation runs and also advances it; a new scroll
        // then starts from the current X, otherwise from the final X, so repeated presses add up.
        // E.g. final X 200 and dx 235 animate from 200 to 435 over 450 ms.
        if (mScroller.computeScrollOffset()) {
            mScroller.startScroll(mScroller.getCurrX(), mScroller.getCurrY(), dx, 0, duration);
        } else {
            mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, 0, duration);
        }
        invalidate();
    }

    /**
     * Same start rule as gridSmoothScrollBy, but with the Scroller's default duration.
     */
    public void gridSmoothScrollByNoTime(int dx) {
        if (mScroller.computeScrollOffset()) {
            mScroller.startScroll(mScroller.getCurrX(), mScroller.getCurrY(), dx, 0);
        } else {
            mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, 0);
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Applies each animation step and invalidates to get the next frame until the Scroller
        // finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
        super.computeScroll();
    }


    public OnItemClickedLisenter getOnItemClickedLisenter() {
        return onItemClickedLisenter;
    }

    public void setOnItemClickedLisenter(OnItemClickedLisenter onItemClickedLisenter) {
        this.onItemClickedLisenter = onItemClickedLisenter;
    }

    public void setOnTopLeaveGroupListener(OnTopLeaveGroupListener onTopLeaveGroupListener) {
        this.onTopLeaveGroupListener = onTopLeaveGroupListener;
    }

    public interface OnTopLeaveGroupListener {
        void onTopLeaveGroup(KeyEvent event);
    }

    public class OnTopRGRequestFocusListener implements OnKeyListener {
        /**
         * Adapter index of the item this listener is attached to.
         */
        private int position;

        public OnTopRGRequestFocusListener(int positon) {
            position = positon;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean result = false;
            // A DPAD_UP key-down on a top-row item notifies the listener; result stays false, so
            // normal handling continues.
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (isAtFirstRow(position)) {
                    if (onTopLeaveGroupListener != null) {
                        onTopLeaveGroupListener.onTopLeaveGroup(event);
                    }
                }
            }
            //第一列
            if(typeLayout == LAYOUT_RECOMMEND) {
                // In the recommend layout, left keys on ids 0 and 1 are consumed for any key
                // action.
                if (isFirstColumn(v.getId())) {
                    //按下手指向左移动时
                    if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        result = true;
                    }
                }
            }
            return result;
        }
    }

    public interface OnItemClickedLisenter {
        void onItemClicked(View view, int position);
    }

}
