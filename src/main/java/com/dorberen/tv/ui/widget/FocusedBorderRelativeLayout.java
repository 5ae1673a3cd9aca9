/*
 * Draws a stroked rectangle over its children while it has focus, and redraws on every focus
 * change so the border appears and disappears.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 可获得焦点的布局，获得焦点时在四周画出边框
 */
public class FocusedBorderRelativeLayout extends RelativeLayout {
	private final Paint borderPaint = new Paint();
	private final int borderWidth;

	public FocusedBorderRelativeLayout(Context context) {
		this(context, null);
	}

	public FocusedBorderRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Three dp scaled by density but never under 2 px, e.g. density 0.5 gives 1, which is
		// raised to 2.
		borderWidth = Math.max(2, (int) (3 * context.getResources().getDisplayMetrics().density));
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(borderWidth);
		borderPaint.setColor(Color.rgb(0x73, 0x9b, 0x2b));
		setFocusable(true);
		// ViewGroups default to not drawing themselves; this clears that flag.
		setWillNotDraw(false);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (isFocused()) {
			// A stroke is centred on its path, so insetting by half the width keeps the whole
			// border inside the view.
			float half = borderWidth / 2f;
			canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
		}
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, android.graphics.Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		// Without this redraw the border would stay or stay missing until some other invalidation.
		invalidate();
	}
}
