/*
 * Abstract base for player screens built on the YouTube player API. It forwards player
 * initialisation results to subclass hooks, retries initialisation when the recovery request
 * returns, and offers empty, error, exit and retry dialogs. Timed work runs through a static
 * VideoHandler: the three runnables each build a message with what 0, 1 or 2 and pass it to
 * handleMessage. handleMessage forwards it to doHandlerMessage only while the weakly held play
 * activity exists and is not finishing. The send methods remove any pending copy of a runnable
 * before reposting it, so repeated calls restart the delay instead of stacking. The exit dialog
 * saves the watched duration through VideoInFoDao before finishing.
 */
package com.dorberen.tv.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dorberen.tv.R;
import com.dorberen.tv.YoutubeApiPlayActivity;
import com.dorberen.tv.db.VideoInFoDao;
import com.dorberen.tv.db.VideoInfoRecord;
import com.dorberen.tv.interfaces.OnDialogOperation;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.dialog.YoutubeControlDialog;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.cyrira.http.response.VideoDetailResponse;

import java.lang.ref.WeakReference;

public abstract class YoutubeApiBaseActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    protected DialogError emptyDialog;
    protected DialogError dialogError;

    /**
     * Static, so one handler is shared by every instance of this class. It is not assigned in this
     * class, and the send methods do nothing while it is null.
     */
    public static VideoHandler videoHandler;
    private static final int REFRUSH_PROGRESS_DURATION = 1000;
    private static final int REFRUSH_TIME_DURATION = 30000;
    private static final int DISSMISS_DURATION = 5000;
    protected VideoRunnable videoRunnable;
    protected VideoProgressRunnable videoProgressRunnable;
    protected VideoTimeRunnable videoTimeRunnable;

    private static final int RECOVERY_DIALOG_REQUEST = 1;

    protected abstract void initSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b);

    protected abstract void initFailure(YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult youTubeInitializationResult);

    protected abstract void retryInitYoutube();

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
        initSuccess(provider, youTubePlayer, b);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        initFailure(provider, youTubeInitializationResult);
    }

    protected DialogError showEmptyDialog(final String msg, final String btnOk, final View.OnClickListener listener) {

        if (isFinishing()) {
            return null;
        }

        if (emptyDialog == null) {
            emptyDialog = DialogUtils.showMsgSimpleDialog(this, msg, btnOk, listener);
        } else {
            emptyDialog.mTextTip.setText(msg);
            emptyDialog.mYes.setText(btnOk);
            emptyDialog.mYes.setOnClickListener(listener);
        }

        emptyDialog.show();
        return emptyDialog;

    }

    protected void hideEmptyDialog() {
        if (!isFinishing() && emptyDialog != null && emptyDialog.isShowing()) {
            emptyDialog.cancel();
        }
    }

    /**
     * Each call dismisses any previous error dialog and builds a new one, so the message and
     * listener match the latest call. When the activity is finishing, it returns null without
     * showing anything.
     */
    protected DialogError showErrorDialog(final Activity context, String msg, final OnDialogOperation listener) {
        if (isFinishing()) {
            return null;
        }
        if (dialogError == null) {
            dialogError = DialogUtils.showMsgDialog(context, listener, msg);
        } else {
            dialogError.dismiss();
            dialogError = DialogUtils.showMsgDialog(context, listener, msg);
        }
        dialogError.show();
        return dialogError;
    }

    protected void hideErrorDialog() {
        if (!isFinishing() && dialogError != null && dialogError.isShowing()) {
            dialogError.cancel();
        }
    }

    public class VideoRunnable implements Runnable {

        @Override
        public void run() {

            // Calls handleMessage directly instead of sending the message, so the work runs at
            // once on the thread executing this runnable. When the runnable was posted with
            // postDelayed, that is the handler's thread.
            Message msg = videoHandler.obtainMessage();
            msg.what = 0;
            videoHandler.handleMessage(msg);
        }
    }

    public class VideoProgressRunnable implements Runnable {

        @Override
        public void run() {

            Message msg = videoHandler.obtainMessage();
            msg.what = 1;
            videoHandler.handleMessage(msg);
        }
    }

    public class VideoTimeRunnable implements Runnable {

        @Override
        public void run() {

            Message msg = videoHandler.obtainMessage();
            msg.what = 2;
            videoHandler.handleMessage(msg);
        }
    }

    public class VideoHandler extends Handler {

        /**
         * Held weakly, so a pending delayed runnable does not keep a finished play activity
         * reachable.
         */
        public WeakReference<YoutubeApiPlayActivity> mActivity;
        private YoutubeControlDialog youtubeControlDialog;

        public VideoHandler(YoutubeApiPlayActivity activity) {
            mActivity = new WeakReference<YoutubeApiPlayActivity>(activity);
        }

        public void setYoutubeController(YoutubeControlDialog youtubeControlDialog) {
            this.youtubeControlDialog = youtubeControlDialog;
        }

        @Override
        public void handleMessage(Message msg) {

            if (mActivity != null) {
                YoutubeApiPlayActivity activity = mActivity.get();
                if (activity != null && !activity.isFinishing()) {
                    // doHandlerMessage belongs to the enclosing activity that created this
                    // handler. Its default body is empty, so subclasses override it to act on what
                    // codes 0, 1 and 2.
                    doHandlerMessage(msg);
                }
            }
        }
    }

    protected void doHandlerMessage(Message msg) {

    }

    /**
     * For example, calling this at 0 s and again at 3 s runs the runnable at 8 s, not at 5 s,
     * because the first post is removed.
     */
    protected void sendHideMessage(Runnable runnable) {
        if (videoHandler != null) {
            videoHandler.removeCallbacks(runnable);
            videoHandler.postDelayed(runnable, DISSMISS_DURATION);
            LogCat.e("隐藏控制器。。。。。。。。");
        }
    }

    protected void sendVideoProgressMessage() {
        if (videoHandler != null) {
            videoHandler.removeCallbacks(videoProgressRunnable);
            videoHandler.postDelayed(videoProgressRunnable, REFRUSH_PROGRESS_DURATION);
        }
    }

    protected void sendVideoTimeMessage() {
        if (videoHandler != null) {
            videoHandler.removeCallbacks(videoTimeRunnable);
            // The time refresh is reposted after the same 1000 ms delay as the progress refresh.
            videoHandler.postDelayed(videoTimeRunnable, REFRUSH_PROGRESS_DURATION);
        }
    }

    DialogError exitDialog;
    private int exitDuration;
    private VideoDetailResponse exitVideoDetailResponse;

    /**
     * 退出确认框
     */
    protected void showExitDialog(final Activity activity, final int duration, final VideoDetailResponse videoDetailResponse) {
        // Stored in fields rather than captured, because the Yes listener is created only once,
        // with the first dialog. Reading the fields lets a later call's duration and video be the
        // ones saved.
        exitDuration = duration;
        exitVideoDetailResponse = videoDetailResponse;
        if (exitDialog == null) {
            exitDialog = new DialogError(activity);
            exitDialog.mTextTip.setText(activity.getString(R.string.video_exit_msg));
            exitDialog.mYes.setText(R.string.button_ok);
            exitDialog.mNo.setText(R.string.button_cancel);

            exitDialog.mYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    insertVideoInfo(activity, exitDuration, exitVideoDetailResponse);
                    activity.finish();
                }
            });
            exitDialog.mNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

            if (!activity.isFinishing()) {
                exitDialog.show();
                // Focus is requested in a posted runnable so that it runs after the dialog's view
                // is attached, which puts focus on the confirm button.
                exitDialog.mYes.post(new Runnable() {
                    @Override
                    public void run() {
                        exitDialog.mYes.requestFocus();
                    }
                });
            }
        } else if (!exitDialog.isShowing() && !activity.isFinishing()) {
            exitDialog.mTextTip.setText(activity.getString(R.string.video_exit_msg));
            exitDialog.mYes.post(new Runnable() {
                @Override
                public void run() {
                    exitDialog.mYes.requestFocus();
                }
            });
            exitDialog.show();
        }
    }

    /**
     * 插入数据库
     */
    public void insertVideoInfo(Context context, int duration, VideoDetailResponse videoDetailResponse) {
        // The record holds aid, vid, installments and the duration as a string. A new VideoInFoDao
        // is created for each insert.
        VideoInfoRecord videoInfoRecord = new VideoInfoRecord();
        videoInfoRecord.aid = videoDetailResponse.aid;
        videoInfoRecord.videoId = videoDetailResponse.vid;
        videoInfoRecord.installment = videoDetailResponse.installments;
        videoInfoRecord.duration = String.valueOf(duration);

        final VideoInFoDao videoInFoDao = new VideoInFoDao(context);
        videoInFoDao.add(videoInfoRecord);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the recovery request triggers a retry, whatever the result code.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            retryInitYoutube();
        }
    }

    public DialogError showRetryInitDialog(final Activity activity, String msg, final View.OnClickListener listener) {
        // The caller's listener handles the retry button, and the other button finishes the
        // activity. The dialog is not stored, so each call creates a new one.
        DialogError dialogError = DialogUtils.showMsgDialog(activity, listener, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        }, msg, getString(R.string.button_retry), getString(R.string.button_exit));
        return dialogError;
    }
}
