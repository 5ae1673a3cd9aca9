/*
 * A RelativeLayout that scales up with a view animation when it gains focus and back down when it
 * loses it. Once the scale-up has finished, it draws a shade drawable behind its children that
 * extends beyond its bounds. On gaining focus it also gives its position to an HLayoutContainer
 * parent and asks that parent to lay out and redraw. isScaleBigEnd connects the animation listener
 * to onDraw: the shade is drawn only after the scale-up ends and stops being drawn once a new zoom
 * starts.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.DataUtils;

public class LiveAnimContainer extends RelativeLayout {

    private Animation scaleBigAnimation;
    private Animation scaleSmallAnimation;

    private Rect mRect;
    private Rect mBound;
    private Drawable mDrawable;

    public boolean isFirstInit;

    /**
     * 是否为大缩放效果
     */
    public boolean isBigScale;

    private int position;

    private int padding;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private boolean isShowBound;

    /** 放大动画结束 */
    private boolean isScaleBigEnd;

    public boolean isShowBound() {
        return isShowBound;
    }

    /**
     * Loads the drawable only when enabled; disabling keeps any loaded drawable, and onDraw checks
     * the flag.
     */
    public void setIsShowBound(boolean isShowBound) {
        if (isShowBound) {
            mDrawable = getResources().getDrawable(R.drawable.bg_live_red_shade);
        }
        this.isShowBound = isShowBound;
    }

    public LiveAnimContainer(Context context) {
        super(context);
        init();
    }

    public LiveAnimContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public LiveAnimContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * padding is how far the shade reaches past the drawing rect. setWillNotDraw(false) is needed
     * because a ViewGroup skips onDraw by default.
     */
    protected void init() {
        padding = DataUtils.dpToPx(getResources(), 35);
        setWillNotDraw(false);
        mRect = new Rect();
        mBound = new Rect();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isScaleBigEnd) {
            super.getDrawingRect(mRect);
            // Shade rect is the drawing rect grown by padding on the top, right and bottom, with
            // the left edge moved in by 38dp. With 35dp padding, left becomes left - 35dp + 38dp =
            // left + 3dp.
            if (isShowBound && mDrawable != null) {
                mBound.set(-padding + mRect.left + DataUtils.dpToPx(getResources(), 38), -padding + mRect.top,
                        padding + mRect.right, padding + mRect.bottom);
                mDrawable.setBounds(mBound);

                canvas.save();
                mDrawable.draw(canvas);
                canvas.restore();
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            // Tells the parent which item now has focus and re-lays it out so it can react.
            if (getParent() instanceof HLayoutContainer) {
                HLayoutContainer parent = (HLayoutContainer) getParent();
                if (parent != null) {
                    parent.setCurrentPosition(getPosition());
                    parent.requestLayout();
                    parent.invalidate();
                    Log.e("TAG", "parent != null ");
                }
            }
            zoomOut();
            Log.e("TAG", "zoomOut----gainFocus: " + gainFocus);
        } else {
            Log.e("TAG", "zoomIn----gainFocus: " + gainFocus);
            zoomIn();
        }
    }

    public void zoomIn() {
        // Cleared at once so onDraw stops drawing the shade while shrinking.
        isScaleBigEnd = false;
        // Loaded once and cached, so isBigScale must be set before the first zoom; later changes
        // do not swap the cached animation.
        if (scaleSmallAnimation == null) {
            int animResId = R.anim.anim_scale_small;
            if (isBigScale) {
                animResId = R.anim.anim_scale_small_from_big;
            }
            scaleSmallAnimation = AnimationUtils.loadAnimation(getContext(), animResId);
        }
        startAnimation(scaleSmallAnimation);
    }

    /**
     * 执行放大动画
     */
    public void zoomOut() {
        isScaleBigEnd = false;
        // Same caching as zoomIn: isBigScale is read only on the first call.
        if (scaleBigAnimation == null) {
            int animResId;
            if (isBigScale) {
                animResId = R.anim.anim_scale_big_view;
            } else {
                animResId = R.anim.anim_scale_big;
            }
            scaleBigAnimation = AnimationUtils.loadAnimation(getContext(), animResId);
            scaleBigAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    isScaleBigEnd = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // This is the only place the flag turns true, which lets onDraw draw the
                    // shade.
                    isScaleBigEnd = true;
                }
            });
        }
        startAnimation(scaleBigAnimation);
    }

}
