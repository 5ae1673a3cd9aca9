/*
 * A ListView for remote-control navigation that keeps the selected row pinned in the middle of the
 * screen while the up and down keys move through the list. Each time its bounds change, onLayout
 * records three things: whether the adapter has rows beyond the last visible one, the row height,
 * and the top offset of the middle visible child. dispatchKeyEvent then uses that offset with
 * setSelectionFromTop when the selection is in the middle and the list is not at an edge, so the
 * content shifts by one row instead of the highlight. In a sub-menu, the left key is reported to
 * an OnBackAMenuListener.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.concurrent.atomic.AtomicInteger;

public class ScrollListView extends ListView {
    private boolean isCanScrollScreen;
    private int childCount;
    private int lastPosition;
    private int itemHeight;
    private final int ANIM_DURATION_SCROLL_ITEM = 1;
    private int previousSelectedPosition;
    /**
     * Top of the middle visible child, as measured at the last changed layout. It stays 0 until
     * then, so a centering key move made before the first layout puts the row at the very top.
     */
    private int midViewTopOffset;

    private AtomicInteger atomicPosition;
    boolean isSubMenu;
    private OnBackAMenuListener onBackAMenuListener;

    private Object object;

    public ScrollListView(Context context) {
        this(context, null);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        object = new Object();
        atomicPosition = new AtomicInteger(0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Measures only when bounds change; a layout caused by scrolling alone leaves the stored
        // values as they were.
        if (changed) {
            checkCanScrollScreen();
            itemHeight = getItemHeight(true);
            int midLocation = getMidPosition();
            View view = getChildAt(midLocation);
            if (view != null) {
                midViewTopOffset = view.getTop();
            }
        }
    }

    private int getMidPosition() {
        int lastVisibilePosition = getLastVisiblePosition();
        int firstVisibilePosition = getFirstVisiblePosition();
        // Turns the midpoint of the visible adapter positions into a child index: with first
        // visible 10 and last visible 16, (26 / 2) - 10 = 3, the fourth child on screen.
        int position = (lastVisibilePosition + firstVisibilePosition) / 2 - firstVisibilePosition;
        return position < 0 ? 0 : position;
    }

    /**
     * 设置是否是SubMenu,需要设置才能响应back方法
     */
    public void setIsSubMenu(boolean isSubMenu) {
        this.isSubMenu = isSubMenu;
    }

    /**
     * 判断是否能滚动屏幕
     */
    private void checkCanScrollScreen() {
        ListAdapter adapter = getAdapter();
        if (adapter != null) {
            childCount = adapter.getCount();
            lastPosition = getLastVisiblePosition();
            // Compares the adapter count with the adapter position of the last visible row; for
            // example, 20 items with row 7 last visible sets the flag.
            if (childCount > lastPosition) {
                isCanScrollScreen = true;
            } else {
                isCanScrollScreen = false;
            }
        } else {
            isCanScrollScreen = false;
        }
    }

    /**
     * 获取listview的item高度
     */
    public int getItemHeight(boolean isHasDivider) {
        int itemHeight = 0;
        // Uses the first child as the row height for all rows and returns 0 while no child is laid
        // out.
        View view = getChildAt(0);

        if (view != null) {
            if (isHasDivider) {
                itemHeight = view.getHeight() + getDividerHeight();
            } else {
                itemHeight = view.getHeight();
            }
        }
        return itemHeight;
    }

    /**
     * 增加state select 图片 ,增加状态list
     */
    private StateListDrawable addStateDrawable(Context context, int normal, int pressed, int focused) {
        StateListDrawable sd = new StateListDrawable();
        Drawable normalDrawable = normal == -1 ? null : context.getResources().getDrawable(normal);
        Drawable pressedDrawable = pressed == -1 ? null : context.getResources().getDrawable(pressed);
        Drawable focusedDrawable = focused == -1 ? null : context.getResources().getDrawable(focused);
        sd.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, focusedDrawable);
        sd.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressedDrawable);
        sd.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
        sd.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        sd.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
        sd.addState(new int[]{}, normalDrawable);
        return sd;
    }

    /**
     * 判断是否是中间值
     */
    private boolean isMiddleSelected() {
        int selectedPosition = getSelectedItemPosition();
        // Unlike getMidPosition this stays an adapter position, so it compares directly with the
        // selection: with rows 10 to 16 visible, only position 13 counts as the middle.
        int midViewPosition = (getLastVisiblePosition() + getFirstVisiblePosition()) / 2;
        return selectedPosition == midViewPosition ? true : false;
    }

    /**
     * 判断最后一项是否显示
     */
    private boolean isLastViewDisplay() {
        // Reached only after isCanScrollScreen is true, because && stops early, and that flag is
        // set only when an adapter was present at the last layout.
        int lastPosition = getAdapter().getCount() - 1;
        return lastPosition == getLastVisiblePosition();
    }

    /**
     * 判断第一项是否显示
     */
    private boolean isFirstViewDisplay() {
        return getFirstVisiblePosition() == 0;
    }

    /**
     * 获取之前选中的position
     *
     * @return previousSelectedPosition
     */
    public int getPreviousSelectedPosition() {
        return previousSelectedPosition;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result;
        // Key releases go straight to the ListView; only presses can trigger the pinned-middle
        // move.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            result = super.dispatchKeyEvent(event);
        } else {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Recorded on every up press, even when ListView handles the key, so
                    // getPreviousSelectedPosition gives the row left by the last up or down press.
                    previousSelectedPosition = getSelectedItemPosition();
                    synchronized (object) {
                        if (isCanScrollScreen && isMiddleSelected() && !isFirstViewDisplay()) {
                            // Selects the row above and places it at the middle offset, so the
                            // list scrolls one row while the highlight stays put. Returning true
                            // stops ListView from also moving the selection.
                            setSelectionFromTop(previousSelectedPosition - 1, midViewTopOffset);
                            return true;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    previousSelectedPosition = getSelectedItemPosition();
                    synchronized (object) {
                        if (isCanScrollScreen && isMiddleSelected() && !isLastViewDisplay()) {
                            setSelectionFromTop(previousSelectedPosition + 1, midViewTopOffset);
                            return true;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (isSubMenu && onBackAMenuListener != null) {
                        onBackAMenuListener.onBackAMenu(getSelectedItemPosition());
                        // Returns false without calling super, so the ListView never handles left
                        // while a sub-menu listener is set; the listener decides what going back
                        // means.
                        return false;
                    }
                    break;
            }
            result = super.dispatchKeyEvent(event);
        }

        return result;
    }

    /**
     * 退回上级Menu监听
     */
    public interface OnBackAMenuListener {
        void onBackAMenu(int lastItemPos);
    }

    public void setOnBackAMenuListener(OnBackAMenuListener onBackAMenuListener) {
        this.onBackAMenuListener = onBackAMenuListener;
    }

}
