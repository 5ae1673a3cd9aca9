/*
 * Full-screen overlay for a video player that shows a title, the wall-clock time, a progress bar,
 * a centre play/pause icon and a loading spinner. The caller passes the inflated layout to
 * initView, and until then every view field is null. The null-checked setters do nothing before
 * that point, while setVideoName, setVideoDuration, setCurrrentTime, isShowingCenter and
 * setVideoCurDuration use their views unchecked and need initView first. init disables
 * outside-touch cancel and sizes the window. showOnlyLoading and showAllViews switch between a
 * spinner-only state and the full overlay.
 */
package com.dorberen.tv.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorberen.tv.R;
import com.dorberen.tv.ui.widget.VideoProgressbarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class YoutubeControlDialog extends Dialog {

    private ImageView ivCenter;
    private ProgressBar pb;
    private TextView tvName;
    private TextView tvTime;
    private VideoProgressbarView videoProgressbarView;
    /**
     * The formatter and the Date are created on first use and reused for each clock update.
     */
    private SimpleDateFormat sdf;
    private Date date;
    private Context context;

    /**
     * Delegates with the no-background style.
     */
    public YoutubeControlDialog(Context context) {
        this(context,  R.style.dialog_no_bg);
    }

    /**
     * Keeps the context, which setFullScreen casts to Activity.
     */
    public YoutubeControlDialog(Context context, int theme) {
        super(context,  R.style.dialog_no_bg);
        this.context = context;
    }


    /**
     * Writes the full display width, and the display height minus the top of the visible frame,
     * into the window's attribute object. For example, a 1920x1080 display with a 40 px status bar
     * gives a height of 1080 - 40 = 1040.
     */
    public void setFullScreen() {
        WindowManager.LayoutParams lay = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        Rect rect = new Rect();
        View view = getWindow().getDecorView();
        // The visible frame's top edge equals the space taken by the status bar.
        view.getWindowVisibleDisplayFrame(rect);
        // 屏幕高度减去状态栏高度
        lay.height = dm.heightPixels - rect.top;
        lay.width = dm.widthPixels;
    }
    public void init() {
        setCanceledOnTouchOutside(false);
        setFullScreen();
    }

    public void initView(View view) {
        tvName = (TextView) view.findViewById(R.id.tv_video_name);
        tvTime = (TextView) view.findViewById(R.id.tv_video_ins);
        ivCenter = (ImageView) view.findViewById(R.id.iv_video_center);
        videoProgressbarView = (VideoProgressbarView) view.findViewById(R.id.view_video_progress);
        pb = (ProgressBar) view.findViewById(R.id.pb_loading);
    }

    public void setVideoName(String videoName) {
        tvName.setText(videoName);
    }

    public void setVideoDuration(float duration) {
        videoProgressbarView.setTotalDuration(duration);
    }

    /**
     * Shows the current wall-clock time as HH:mm:ss in the default locale, not the playback
     * position.
     */
    public void setCurrrentTime() {
        if (sdf == null) {
            sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        }
        if (date == null) {
            date = new Date();
        }

        date.setTime(System.currentTimeMillis());
        tvTime.setText(sdf.format(date));
    }
    public void showLoading() {
        // The visibility checks here and below skip setVisibility calls when the view is already
        // in the wanted state.
        if (pb != null && pb.getVisibility() != View.VISIBLE) {
            pb.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (pb != null && pb.getVisibility() != View.GONE) {
            pb.setVisibility(View.GONE);
        }
    }

    /**
     * Forces the centre icon visible and sets its background to the pause drawable;
     * displayPlayImage does the same with the play drawable.
     */
    public void displayPauseImage() {
        if (ivCenter != null) {
            if(ivCenter.getVisibility() != View.VISIBLE) {
                ivCenter.setVisibility(View.VISIBLE);
            }
            ivCenter.setBackgroundResource(R.drawable.ic_pause);
        }
    }

    public void displayPlayImage() {
        if (ivCenter != null) {
            if(ivCenter.getVisibility() != View.VISIBLE) {
                ivCenter.setVisibility(View.VISIBLE);
            }
            ivCenter.setBackgroundResource(R.drawable.ic_play);
        }
    }
    public void hideImage() {
        if (ivCenter != null && ivCenter.getVisibility() != View.GONE) {
            ivCenter.setVisibility(View.GONE);
        }
    }
    /**
     * Reads ivCenter without a null check, so initView must have run.
     */
    public boolean isShowingCenter() {
        return ivCenter.getVisibility() == View.VISIBLE;
    }

    /**
     * Passes the value unchanged to the progress view, exactly as setVideoCurrentProgress does.
     */
    public void setVideoCurrentPosition(int position) {
        if (videoProgressbarView != null) {
            videoProgressbarView.setCurrentTime(position);
        }
    }

    public void setVideoCurrentProgress(int position) {
        if (videoProgressbarView != null) {
            videoProgressbarView.setCurrentTime(position);
        }
    }

    /**
     * Spinner-only state: hides the icon, title, time and progress bar, and shows the spinner.
     */
    public void showOnlyLoading() {
        if (ivCenter != null && ivCenter.getVisibility() != View.GONE) {
            ivCenter.setVisibility(View.GONE);
        }

        if (tvName != null && tvName.getVisibility() != View.GONE) {
            tvName.setVisibility(View.GONE);
        }

        if (tvTime != null && tvTime.getVisibility() != View.GONE) {
            tvTime.setVisibility(View.GONE);
        }

        if (videoProgressbarView != null && videoProgressbarView.getVisibility() != View.GONE) {
            videoProgressbarView.setVisibility(View.GONE);
        }

        if (pb != null && pb.getVisibility() != View.VISIBLE) {
            pb.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Full overlay state: hides the icon, shows the title, time and progress bar, and shows the
     * spinner only when the flag is true.
     */
    public void showAllViews(boolean isShowLoading) {
        if (ivCenter != null && ivCenter.getVisibility() != View.GONE) {
            ivCenter.setVisibility(View.GONE);
        }

        if (tvName != null && tvName.getVisibility() != View.VISIBLE) {
            tvName.setVisibility(View.VISIBLE);
        }

        if (tvTime != null && tvTime.getVisibility() != View.VISIBLE) {
            tvTime.setVisibility(View.VISIBLE);
        }

        if (videoProgressbarView != null && videoProgressbarView.getVisibility() != View.VISIBLE) {
            videoProgressbarView.setVisibility(View.VISIBLE);
        }

        if (pb != null) {
            if (isShowLoading) {
                if (pb.getVisibility() != View.VISIBLE) {
                    pb.setVisibility(View.VISIBLE);
                }
            } else {
                if (pb.getVisibility() != View.GONE) {
                    pb.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Integer division by 1000 truncates, so 65432 becomes 65 before it reaches the progress view.
     */
    public void setVideoCurDuration(int curTime) {
        videoProgressbarView.setCurrentTime(curTime / 1000);
    }
}
