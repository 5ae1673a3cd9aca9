/*
 * A horizontal TV category bar. Child 0 is an ImageView indicator, and each later child is a
 * category TextView whose id equals its child index. setHomeCategorys builds the children.
 * onMeasure and onLayout place the buttons left to right and store in locations the indicator x
 * offset that centres it under each button, and animIndication slides the indicator to those
 * offsets. While the bar is active, dispatchKeyEvent moves curPosition with D-pad left/right and
 * recolours buttons through doFocusedEvent; D-pad down hides the indicator and notifies the
 * lost-focus listener. Listener callbacks get zero-based category positions, that is, the child
 * index minus one.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.DataUtils;

public class HomeCategoryView extends ViewGroup {

    /**
     * 文字下方的指示条距离文字距离
     */
    public int drawPadding;
    /**
     * 移动指示条时候动画执行时间
     */
    private int duration = 150;
    /**
     * 记录当前焦点所在的位置
     */
    private int curPosition = 1;

    /**
     * Notified with the zero-based category index (child index minus one) whenever doFocusedEvent
     * runs with its callback flag set.
     */
    private OnCategoryChangedListener onCategoryChangedListener;
    /**
     * 是否离开了Category
     */
    public boolean isLeaveCategory;
    /**
     * 离开分类时的position---记录离开分类栏时的分类position
     */
    public int leavePosition;
    /**
     * 分类项高亮时候的图片
     */
    private ImageView iv;
    /**
     * Called when D-pad down leaves the bar; when it is null, the down key is reported as
     * unhandled instead.
     */
    private OnCategoryLostFocusedListener onCategoryLostFocusedListener;

    /**
     * 是否离开分类栏,有焦点到分类栏时false,否则为true
     */
    private boolean isLeaveGroup;

    /**
     * 每个分类按钮的位置集合
     */
    private int[] locations;

    OnCategoryKeyDownListener onCategoryKeyDownListener;

    public HomeCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeCategoryView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Child 0 is always the indicator, so there is work only once at least one button exists;
        // iv is set only by setHomeCategorys, so both layout overrides depend on it having been
        // called.
        if (getChildCount() > 1) {
            View childFirst = getChildAt(1);
            // Height is the button row plus drawPadding plus the indicator, because the indicator
            // is laid out directly below the buttons; width is taken from widthMeasureSpec as
            // passed.
            if (childFirst != null) {
                Resources rs = getContext().getResources();
                // The indicator is measured from the d_230dp and d_30dp dimension resources.
                iv.measure(rs.getDimensionPixelSize(R.dimen.d_230dp),
                        rs.getDimensionPixelSize(R.dimen.d_30dp));

                // 测量每个分类按钮的宽高
                for (int i = 1; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(child.getMeasuredWidth(), child.getMeasuredHeight());
                }

                // 设置该控件的尺寸
                setMeasuredDimension(
                        widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(iv.getMeasuredHeight() + drawPadding
                                + childFirst.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 1) {

            final int width = iv.getMeasuredWidth();
            View childFirst = getChildAt(1);
            // The indicator sits just below the first button's height at x = 0; its horizontal
            // place comes from the translationX set in animIndication.
            iv.layout(0, childFirst.getMeasuredHeight(), width, iv.getMeasuredHeight()
                    + childFirst.getMeasuredHeight());

            // Left inset that centres the first button within the indicator's width. For example,
            // an indicator 230 wide and a button 110 wide give (230 - 110) / 2 = 60, so the first
            // button starts at 60 and lines up with the indicator at translationX 0.
            int paddingValue = (width - childFirst.getMeasuredWidth()) / 2;

            int l2 = 0;
            int r2 = 0;
            locations = null;
            // One slot per button, rebuilt on every layout so its length follows the current child
            // count.
            locations = new int[getChildCount() - 1];
            // Fixed 60dp gap between neighbouring buttons.
            final int shortPadding = DataUtils.dpToPx(getResources(), 60);

            for (int i = 1; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int currentWidth = child.getMeasuredWidth();
                // The first button starts at paddingValue; each later one starts shortPadding
                // after the previous button's right edge r2.
                l2 = i == 1 ? paddingValue : (r2 + shortPadding);
                r2 = l2 + currentWidth;
                int t2 = 0;
                int b2 = child.getMeasuredHeight();

                child.layout(l2, t2, r2, b2);
                // 记录每一个分类按钮的位置
                int tempvalue = (width - currentWidth) / 2;
                // Indicator offset that centres it on this button: the button's left edge minus
                // half the width difference. With a 230-wide indicator, a 110-wide button at l2 =
                // 230 gives 230 - 60 = 170; the first button always gives 0.
                int leftValue = l2 - tempvalue;
                locations[i - 1] = leftValue;

            }
        }
    }

    /**
     * Rebuilds every child from the labels: the indicator first at index 0, then one inflated
     * button per label with id i + 1, so each id matches its child index. An empty array leaves
     * only the indicator, and measure and layout then skip their work.
     */
    public void setHomeCategorys(String[] categorys) {
        Context context = getContext();
        if (context != null) {
            removeAllViews();
            iv = new ImageView(context);
            iv.setBackgroundResource(R.drawable.bg_category_focused);
            addView(iv);
            drawPadding = context.getResources().getDimensionPixelSize(R.dimen.d_5dp);
            // One shared listener; it takes the clicked button's id as the child position.
            OnCategoryItemClickedListener listener = new OnCategoryItemClickedListener();
            for (int i = 0; i < categorys.length; i++) {
                final TextView btn = (TextView) LayoutInflater.from(context).inflate(
                        R.layout.item_home_categoty_btn, null);
                btn.setText(categorys[i]);
                btn.setId(i + 1);
                // The first button points left focus at itself and the last points right focus at
                // itself, so sideways D-pad focus stays in the row; the first button also starts
                // highlighted.
                if (i == 0) {
                    // 设置第一个分类按钮为初始焦点按钮
                    btn.setNextFocusLeftId(i + 1);
                    btn.setTextColor(getResources().getColor(R.color.cf1f1f1));
                    // Posted so the focus request runs from the message queue after the button has
                    // been added.
                    btn.post(new Runnable() {
                        @Override
                        public void run() {
                            btn.requestFocus();
                        }
                    });
                }else if(i==categorys.length-1){
                    btn.setNextFocusRightId(i + 1);
                }
                btn.setOnClickListener(listener);
                addView(btn);
            }
        }

    }

    /**
     * Once isLeaveGroup is set, only a D-pad up release reactivates the bar; until then every
     * event goes to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A D-pad up release marks the bar active and re-highlights curPosition. Because each
        // button's id equals its index, the id check normally makes isCallback false, so returning
        // to the bar does not notify the change listener.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            isLeaveGroup = false;
            View focused = getChildAt(curPosition);

            if (focused != null) {
                boolean isCallback = false;
                if (curPosition == focused.getId()) {
                    isCallback = false;
                } else {
                    isCallback = true;
                }
                doFocusedEvent(curPosition, isCallback);
            }
        }

        if (isLeaveGroup) {
            return super.dispatchKeyEvent(event);
        }

        boolean isKey = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Left stops at index 1, the first button.
            if (curPosition > 1) {
                curPosition--;
                doFocusedEvent(curPosition, true);

            }
        }

        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Right stops at the last child index.
            if (curPosition < getChildCount() - 1) {
                curPosition++;
                doFocusedEvent(curPosition, true);
            }
        }

        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
            // 离开Category
            isLeaveGroup = true;
            isKey = true;
            // Hidden while away; doFocusedEvent shows it again on return.
            if (iv.getVisibility() != INVISIBLE) {
                iv.setVisibility(INVISIBLE);
            }
            if (onCategoryLostFocusedListener != null) {
                onCategoryLostFocusedListener.onCategoryLostFocused();
            } else {
                // Without a lost-focus listener, the down event is reported as unhandled, though
                // isLeaveGroup stays true.
                return false;
            }
        }
        // Left and right presses leave isKey false, so after curPosition changes they still reach
        // the default dispatch and normal focus search.
        if (isKey) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private class OnCategoryItemClickedListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            int position = v.getId();

            // 调用执行事件的方法
            doFocusedEvent(position, true);
        }
    }

    /**
     * Highlights the button at this child index, greys the others, slides the indicator there and,
     * if asked, reports position - 1 to the change listener. Positions outside 1 to childCount - 1
     * are ignored.
     */
    private void doFocusedEvent(int position, boolean isCallBack) {
        if (position >= 1 && position < getChildCount()) {
            final int size = getChildCount();
            for (int i = 1; i < size; i++) {
                TextView child = (TextView) getChildAt(i);
                if (child != null) {
                    if (position == i) {
                        child.setTextColor(getResources().getColor(R.color.cf1f1f1));
                    } else {
                        child.setTextColor(getResources().getColor(R.color.c8d8390));
                    }
                }
            }
            // Uses the 150 ms duration field.
            animIndication(position, duration);
            if (iv.getVisibility() != VISIBLE) {
                iv.setVisibility(VISIBLE);
            }
            if (isCallBack && onCategoryChangedListener != null) {
                onCategoryChangedListener.onCategoryChanged(position - 1);
            }
        }
    }

    public static interface OnCategoryChangedListener {
        /**
         * 刷新分类列表
         * 
         * @param currentPosition 当分类位置(移动焦点所在的位置)
         */
        public void onCategoryChanged(int currentPosition);
    }

    /**
     * 设置分类监听事件
     * 
     * @param onCategoryChangedListener
     */
    public void setOnCategoryChangedListener(OnCategoryChangedListener onCategoryChangedListener) {
        this.onCategoryChangedListener = onCategoryChangedListener;
    }

    public static interface OnCategoryLostFocusedListener {
        public void onCategoryLostFocused();

    }

    public void setCategoryLostFocusedListener(OnCategoryLostFocusedListener onCategoryLostFocusedListener) {
        this.onCategoryLostFocusedListener = onCategoryLostFocusedListener;
    }

    /**
     * Selects a category without notifying the listener: takes a zero-based position, stores it as
     * child index position + 1 and jumps the indicator with zero duration. The position must lie
     * within 0 to categoryCount - 1, since animIndication indexes locations with it.
     */
    public void changeCategoryTab(int position) {
        curPosition = position + 1;
        final int size = getChildCount();
        for (int i = 1; i < size; i++) {
            TextView child = (TextView) getChildAt(i);
            if (child != null) {
                if (curPosition == i) {
                    child.setTextColor(getResources().getColor(R.color.cf1f1f1));
                } else {
                    child.setTextColor(getResources().getColor(R.color.c8d8390));
                }
            }
        }
        animIndication(curPosition, 0);
    }

    public void changeFocusStatus(View v) {

    }

    /**
     * 返回分类按钮对应的position(即按钮的id)
     * 
     * @param view 当前选中的view
     */
    public int getPosition(View view) {
        // setHomeCategorys sets ids to child indices, so this returns the 1-based position.
        return view.getId();
    }

    /**
     * 返回分类列表选中后记录的position
     * 
     * @return 分类列表离开选中分类的位置(分类列表)
     */
    public int getCheckedPosition() {
        return leavePosition;
    }

    /**
     * 设置离开Category的position
     * 
     * @param leavePosition
     */
    public void setLeavePosition(int leavePosition) {
        // Recolouring happens only while isLeaveCategory is set and touches only children that are
        // Button instances; i is the raw child index, where 0 is the indicator.
        if (isLeaveCategory) {
            for (int i = 0; i < getChildCount(); i++) {
                View btn = getChildAt(i);
                if (btn instanceof Button) {
                    if (i == leavePosition) {
                        ((Button) btn).setTextColor(getContext().getResources().getColor(R.color.cf1f1f1));
                    } else {
                        ((Button) btn).setTextColor(getContext().getResources().getColor(R.color.c8d8390));
                    }
                }
            }
        }

        this.leavePosition = leavePosition;
    }

    /**
     * On a D-pad up press, focuses the child at leavePosition (a raw child index) and reports the
     * event as handled even when no such child exists; any other event returns false.
     */
    public boolean requestChildFoucus(KeyEvent event) {
        boolean eventProcessed = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            final View view = getChildAt(leavePosition);
            if (view != null) {
                view.requestFocus();
            }
            eventProcessed = true;
        }
        return eventProcessed;
    }

    /**
     * 指示条的移动动画
     * 
     * @param position 视图层中指示条对应的position
     * @param duration 动画执行时间
     */
    private void animIndication(int position, int duration) {
        // Does nothing until a layout has filled locations. position is 1-based, so position - 1
        // picks its slot; translationX is relative to the indicator's laid-out x of 0, so each
        // stored value is an offset within the bar.
        if (iv != null && locations != null && locations.length > 0) {
            iv.animate().translationX(locations[position - 1]).setInterpolator(new DecelerateInterpolator())
                    .setDuration(duration);
        }
    }

    public static interface OnCategoryKeyDownListener {
        public void onCategoryKeyDown(int position);
    }

    public void setOnCategoryKeyDownListener(OnCategoryKeyDownListener onCategoryKeyDownListener) {
        this.onCategoryKeyDownListener = onCategoryKeyDownListener;
    }

    public boolean isLeaveCategory() {
        return isLeaveCategory;
    }
}
