/*
 * A compound view that inflates a paged GridScrollView together with left, right and down arrow
 * images, and forwards its setup calls to that grid. Callers set orientation, layout, spacing and
 * adapter through these methods. Once init has installed the forwarding callbacks, page-change and
 * item-click events from the grid are relayed to listeners registered here. controllerIndicate
 * shows or hides arrows from the current page number and the page count: the down arrow in
 * vertical mode, and the left and right arrows in horizontal mode.
 */
package com.dorberen.tv.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorberen.tv.R;

@SuppressLint("HandlerLeak")
public class VideoListView extends RelativeLayout {
    /**
     * Total pages, read by controllerIndicate; it is 0 until setPageCount is called.
     */
    private int pageCount;
    public GridScrollView gridPageView;// 实例化gridscrollview组件
    private OnPageChangedListener onPageChangedListener;// 自定义OnChageListener监听器
    private OnGridItemClickedListener onGridItemClickedListener;
    private ImageView ivDown;
    private ImageView ivLeft;
    private ImageView ivRight;
    /**
     * False by default, so arrows follow the horizontal rules until setGridOrientation selects
     * vertical.
     */
    private boolean isVERTICAL;

    public VideoListView(Context context) {
        this(context, null);
    }

    public VideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with this view as parent, so the ids looked up in initView are found among its
        // children.
        mInflater.inflate(R.layout.view_product_list, this);
        initView();
    }

    /**
     * 实例化组件
     */
    private void initView() {
        ivDown = (ImageView) findViewById(R.id.iv_down);
        gridPageView = (GridScrollView) findViewById(R.id.view_gridpagert);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivRight = (ImageView) findViewById(R.id.iv_right);
    }

    public void startLoading() {
        // Only sets the grid's public isStartLoad flag; its effect lies in GridScrollView.
        gridPageView.isStartLoad = true;
    }

    public void finishLoading() {
        gridPageView.isStartLoad = false;
    }

    /**
     * 初始化grid监听并隐藏向下指示
     */
    public void init() {
        // Must run before grid events can reach the listeners here, since initGridPage is what
        // installs the forwarding callbacks.
        initGridPage();
        ivDown.setVisibility(View.INVISIBLE);
    }

    /**
     * 有无向下指示
     */
    public void setHasIndicate(boolean has){
        // Passing true leaves visibility as it is and does not reshow a hidden arrow.
        if (!has){
            ivDown.setVisibility(View.GONE);
        }
    }

    /**
     * 是否隐藏左右图片
     */
    public void setHideLeftAndRightImg(boolean isHide){
        if (isHide){
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        }
    }

    public void setGridOrientation(int orientation) {
        if (orientation == GridScrollView.HORITATION) {
            gridPageView.gridSetOrientation(GridScrollView.HORITATION);
            isVERTICAL=false;
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
            ivDown.setVisibility(View.INVISIBLE);
        } else {
            gridPageView.gridSetOrientation(GridScrollView.VERTICAL);
            isVERTICAL=true;
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        }

    }

    /**
     * 设置padding值
     */
    public void setGridPadding(int padding) {
        gridPageView.gridSetChildPadding(padding);
    }

    /**
     * 设置行列间距
     */
    public void setGridSpace(int rowSpace, int columnSpace) {
        gridPageView.gridSetColumnSpace(columnSpace);
        gridPageView.gridSetRowSpace(rowSpace);
    }

    public void setGridLayout(int columns, int rows) {
        gridPageView.gridSetLayout(columns, rows);
    }

    /**
     * 初始化gridscrollview属性
     */
    public void initGridView() {
        gridPageView.gridInitialize();
    }

    /**
     * 设置总页数
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        // Arrows are reset for page 1 before the grid gets the count. Because this reads
        // isVERTICAL, set the orientation first, or the horizontal rules apply.
        controllerIndicate(1);
        gridPageView.gridSetMaxPageCount(this.pageCount);
    }

    /**
     * 返回view在grid中的index
     */
    public int getGridViewIndex(View view) {
        return gridPageView.gridGetViewIndex(view);
    }

    /**
     * 设置gridScrollview item焦点切换监听器
     */
    public void setGridItemOnFocusListener(
            OnFocusChangeListener setOnItemFocusListener) {
        gridPageView.gridSetOnItemFocusListener(setOnItemFocusListener);
    }

    /**
     * 设置grid翻页和点击监听
     */
    private void initGridPage() {
        // 实现OnChageListener监听器
        gridPageView.setOnChagedPageListener(new GridScrollView.OnChagedPageListener() {
            @Override
            public boolean onChagedPage(View screen, boolean isPageMoved, int pageNum, boolean isInited) {
                // Listener fields are read when each event arrives, so listeners may be set before
                // or after init.
                if (onPageChangedListener != null) {
                    onPageChangedListener.onPageChanged(screen, isPageMoved, pageNum, isInited);
                }
                // Always returns false, whatever the outer listener does.
                return false;
            }
        });
        // 实现OnItemClickListenerr监听器
        gridPageView.setOnGridItemClickListener(new GridScrollView.OnGridItemClickListener() {
            @Override
            public void onGridItemClick(View view, int child) {
                if (onGridItemClickedListener != null) {
                    onGridItemClickedListener.onGridItemClicked(view, child);
                }
            }
        });
    }

    /**
     * 设置OnItemClickedListner监听器
     */
    public void setOnGridItemClickedListener(
            OnGridItemClickedListener onGridItemClickedListener) {
        this.onGridItemClickedListener = onGridItemClickedListener;
    }

    /**
     * 设置OnPageChanged监听器
     */
    public void setOnPageChangedListener(
            OnPageChangedListener setOnPageChangeListener) {
        this.onPageChangedListener = setOnPageChangeListener;
    }

    /**
     * 设置adapter
     */
    public void setAdapter(BaseAdapter adapter) {
        gridPageView.gridSetAdapter(adapter);
    }

    /**
     * 根据当前页设置控制箭头图片显示
     */
    public void controllerIndicate(int currentScreen) {
        if (isVERTICAL) {
            // Vertical example with 3 pages: page 1 or 2 shows the down arrow and page 3 hides it;
            // with one page or fewer it never shows.
            if (pageCount <= 1) {
                ivDown.setVisibility(View.INVISIBLE);
            } else if (currentScreen == 1 && pageCount > 1) {
                ivDown.setVisibility(View.VISIBLE);
            }else if(currentScreen>=pageCount){
                ivDown.setVisibility(View.INVISIBLE);
            } else {
                ivDown.setVisibility(View.VISIBLE);
            }

        }else{
            // Horizontal example with 3 pages: page 1 shows only right, page 2 shows both and page
            // 3 shows only left. A page number below 1 with more than one page matches no branch
            // and leaves the arrows unchanged.
            if (pageCount<= 1) {//不超过1页时不显示左右指示
                ivLeft.setVisibility(View.GONE);
                ivRight.setVisibility(View.GONE);
            } else if (currentScreen == 1 && currentScreen < pageCount && pageCount > 1) {
                ivLeft.setVisibility(View.GONE);
                ivRight.setVisibility(View.VISIBLE);
            } else if (currentScreen > 1 && currentScreen < pageCount && pageCount > 1) {
                ivLeft.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.VISIBLE);
            } else if (currentScreen >= pageCount && pageCount > 1) {//最后一页时
                ivLeft.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 自定义OnPageChanged监听器
     */
    public static interface OnPageChangedListener {
        /**
         * 当切换到任意一页面（page）时，回调函数
         */
        void onPageChanged(View view, boolean isPageMoved, int pageNum, boolean isInited);
    }

    /**
     * OnGridViewClicked监听器
     */
    public static interface OnGridItemClickedListener {
        /**
         * 点击任意一个ITEM时，回调函数
         */
        void onGridItemClicked(View view, int child);
    }

}
