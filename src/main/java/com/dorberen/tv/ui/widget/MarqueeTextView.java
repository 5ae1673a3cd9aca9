/*
 * Scrolls its single line of text sideways by posting itself as a Runnable. startScroll begins
 * only when the text is wider than the visible width; each run shifts the content and reschedules,
 * and stopScroll cancels the callback and resets the position. Detaching from the window also
 * stops it.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 单行标题：获得焦点时文字宽于可见宽度则横向滚动
 */
public class MarqueeTextView extends TextView implements Runnable {
	/** 每次滚动的像素和间隔(毫秒) */
	private static final int STEP = 2;
	private static final int DELAY = 30;
	/** 滚完一遍后的空白 */
	private static final int GAP = 60;
	private int viewWidth;
	private int offset;
	private boolean scrolling;

	public MarqueeTextView(Context context) {
		this(context, null);
	}

	public MarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine(true);
		setHorizontallyScrolling(true);
	}

	/** 可见区域的宽度(像素) */
	public void setViewWidth(int width) {
		viewWidth = width;
	}

	private int textWidth() {
		CharSequence text = getText();
		return text == null ? 0 : (int) getPaint().measureText(text.toString());
	}

	public void startScroll() {
		// A positive width from setViewWidth overrides the measured width; the scrolling check
		// prevents a second callback chain.
		int visible = viewWidth > 0 ? viewWidth : getWidth();
		if (scrolling || textWidth() <= visible) {
			return;
		}
		scrolling = true;
		postDelayed(this, DELAY);
	}

	public void stopScroll() {
		scrolling = false;
		removeCallbacks(this);
		offset = 0;
		scrollTo(0, 0);
	}

	@Override
	public void run() {
		if (!scrolling) {
			return;
		}
		offset += STEP;
		// After the text plus GAP has passed, the offset jumps to minus the visible width so the
		// text comes back in from the right, e.g. width 300 restarts at -300.
		if (offset > textWidth() + GAP) {
			offset = -(viewWidth > 0 ? viewWidth : getWidth());
		}
		scrollTo(offset, 0);
		postDelayed(this, DELAY);
	}

	@Override
	protected void onDetachedFromWindow() {
		stopScroll();
		super.onDetachedFromWindow();
	}
}
