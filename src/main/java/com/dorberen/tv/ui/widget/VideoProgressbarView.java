/*
 * A playback progress bar that shows elapsed and total time as text and sizes an image inside a
 * frame to the played fraction. setTotalDuration must come first, since every current-time update
 * divides by the stored total.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.DataUtils;

public class VideoProgressbarView extends LinearLayout {
    private float totalDuration;
    private TextView tvCurTime;
    private TextView tvTotalTime;
    private FrameLayout frame;
    private ImageView ivPb;
    /**
     * Last time passed to setCurrentTimeNoLimit; setCurrentTime does not update it.
     */
    int oldTime;

    public VideoProgressbarView(Context context) {
        this(context, null);
    }

    public VideoProgressbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_video_pb, this);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.bg_full);
        initView();
    }

    private void initView() {
        tvCurTime = (TextView) findViewById(R.id.tv_view_pb_cur_time);
        tvTotalTime = (TextView) findViewById(R.id.tv_view_pb_total_time);
        frame = (FrameLayout) findViewById(R.id.frame_pb);
        ivPb = (ImageView) findViewById(R.id.iv_pb_video_pb);

    }

    public void setTotalDuration(float totalDuration) {
        this.totalDuration = totalDuration;
        tvTotalTime.setText(DataUtils.getTimeFormatBySeconds(totalDuration));
    }

    public void setCurrentTime(int currentTime) {
        // Negative times are clamped to 0 before both the text and the bar width use them.
        if (currentTime < 0) {
            currentTime = 0;
        }
        tvCurTime.setText(DataUtils.getTimeFormatBySeconds(currentTime));
        doControlProgressbar(currentTime);
    }

    public void setCurrentTimeNoLimit(int currentTime) {
        if (currentTime < 0) {
            currentTime = 0;
        }
        tvCurTime.setText(DataUtils.getTimeFormatBySeconds(currentTime));
        doControlProgressbar(currentTime);
        oldTime = currentTime;
    }

    /**
     * 更新进度条
     */
    public void doControlProgressbar(int currentTime) {
        // A time beyond the total leaves the bar at its last width instead of overflowing the
        // frame.
        if (!(currentTime > totalDuration)) {
            int frameWidth = frame.getWidth();
            // Uses float division: a 400 px frame with 30 of 120 played gives 100 px. Before
            // layout the frame width is 0, so the bar is 0. With a total of 0, only time 0 passes
            // the check, and 0 / 0f is NaN, which casts to 0.
            int pbwidth = (int) (frameWidth * currentTime / totalDuration);
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) ivPb.getLayoutParams();
            param.width = pbwidth;
            ivPb.setLayoutParams(param);
        }
    }
}
