/*
 * A RelativeLayout that grows when it gains focus and shrinks back when it loses focus, using view
 * animations that are loaded once and then reused. When it gains focus, it first passes its
 * position to an HLayoutContainer parent and asks that parent to lay out and redraw. It then
 * plays the grow animation, whose listener sets isScaleBigEnd when the animation finishes. onDraw
 * paints the frame drawable around the view only while that flag is set, and only after
 * setIsShowBound(true) has loaded the drawable.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.DataUtils;

public class ZfyAnimContainer extends RelativeLayout{
	/**
	 * Read only when an animation is first loaded, so changing it after the first zoomIn or
	 * zoomOut call does not affect the cached animations.
	 */
	public boolean isBigScale=false;
	private  Rect mRect;
	private  Rect mBound;
	private int padding;

	private boolean isShowBound;
	private Drawable mDrawable;
	/**
	 * True only from the end of the grow animation until the next zoomIn or zoomOut call; onDraw
	 * paints the frame only while it is true.
	 */
	private boolean isScaleBigEnd;
	public boolean isFirstInit=false;
	
	private Animation scaleBigAnimation ;
	private Animation scaleSmallAnimation;
    private int position;
    
    public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public boolean isShowBound() {
		return isShowBound;
	}

	/**
	 * The drawable is loaded only when true is passed; passing false keeps the old drawable, and
	 * onDraw skips it because the flag is false.
	 */
	public void setIsShowBound(boolean isShowBound) {
		if(isShowBound){
			mDrawable =getResources().getDrawable(R.drawable.bg_live_video_normal);
		}
		this.isShowBound = isShowBound;
	}
	
    public ZfyAnimContainer(Context context) {
		super(context);
		init();
    }
    
	public ZfyAnimContainer(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public ZfyAnimContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
    
    protected void init(){
    	padding=DataUtils.dpToPx(getResources(),8);
		// A ViewGroup skips onDraw by default, so without this call the frame would never be
		// painted.
		setWillNotDraw(false);
		mRect = new Rect();
		mBound = new Rect();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	public void zoomIn() {
		// Clearing the flag before shrinking starts hides the frame at once instead of leaving it
		// around the smaller view.
		isScaleBigEnd =false;
		if (scaleSmallAnimation == null) {
			int animResId;
	        if(isBigScale){
	        	animResId=R.anim.anim_scale_small_from_big;
	        }else{
	        	animResId=R.anim.anim_scale_small;
	        }
			scaleSmallAnimation = AnimationUtils.loadAnimation(
					ZfyAnimContainer.this.getContext(),
					animResId);
		}

        startAnimation(scaleSmallAnimation);
	}


	public void zoomOut() {
		isScaleBigEnd =false;
		if (scaleBigAnimation == null) {
			int animResId;
	        if(isBigScale){
	        	animResId=R.anim.anim_scale_big_view;
	        }else{
	        	animResId=R.anim.anim_scale_big;
	        }
			scaleBigAnimation = AnimationUtils.loadAnimation(
					ZfyAnimContainer.this.getContext(),
					animResId);
			// Only the grow animation has a listener, because only its end should turn the frame
			// on.
			scaleBigAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					ZfyAnimContainer.this.isScaleBigEnd = false;

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {

					ZfyAnimContainer.this.isScaleBigEnd = true;

				}
			});
		}
		startAnimation(scaleBigAnimation);
		
	}
	
	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		if(gainFocus){
			if(getParent() instanceof HLayoutContainer){
				HLayoutContainer tempView=(HLayoutContainer)getParent();
				if(tempView!=null){
					// The parent learns which child is focused before the grow animation starts.
					tempView.setCurrentPosition(getPosition());
					tempView.requestLayout();
					tempView.invalidate();
				}
			}
			zoomOut();
			
		}else{
			zoomIn();
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		//画边框
		if (isScaleBigEnd) {
			super.getDrawingRect(mRect);
			if (isShowBound && mDrawable != null) {
				// The frame sits 8dp outside the drawing rect, with 4dp more on the right and 1dp
				// less at the bottom; for example, a rect of (0,0,200,100) at density 1 gives
				// bounds (-8,-8,212,107).
				mBound.set(-padding + mRect.left, -padding + mRect.top, padding
						+ mRect.right+DataUtils.dpToPx(getResources(),4), padding + mRect.bottom
						-DataUtils.dpToPx(getResources(),1));
                 mDrawable.setBounds(mBound);
                 canvas.save();
                 mDrawable.draw(canvas);
                 canvas.restore();
			}
		}
		
		// Children are drawn after onDraw, so the frame appears behind them.
		super.onDraw(canvas);
	}
	
}
