/*
 * A ViewPager whose swipe paging can be switched off, while page changes made from code still go
 * through ViewPager as usual.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerScrollerView extends ViewPager {
    //设置是否可以触摸滚动viewpager
    private boolean isTouchScroller = true;

    public ViewPagerScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerScrollerView(Context context) {
        this(context, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isTouchScroller) {
            return super.onTouchEvent(ev);
        }
        // When disabled, the pager neither consumes touches nor intercepts them, so events stay
        // with its children.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isTouchScroller) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    /**
     * 是否可以手动切换页面
     */
    public void setIsTouchScroller(boolean isTouchScroller) {
        this.isTouchScroller = isTouchScroller;
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
    }
}
