/*
 * Loads a list of live and recorded topics from a server, plays the selected one in an embedded
 * video view that can be expanded to full screen, and counts down to live items that have not
 * started. doHttpLiveTopic fetches the list and builds one row per item. parseStartTime fills two
 * per-item lists, started flags and countdown seconds, which share liveNewList's indexes. A
 * background thread (run) then posts one message per second to mHandler, which updates the
 * countdown for the item at index. Row selections reach adapterHandler, which calls playVideo:
 * live items get their stream URL from the CDN request, and recorded items play their videoList
 * one clip at a time through VideoPlayUtils. Play and buffering statistics build up in two request
 * objects and are posted when the selection changes, playback ends or the activity is destroyed.
 */
package com.dorberen.tv;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorberen.tv.adapter.LiveListViewAdapter;
import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.interfaces.OnDialogOperation;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.widget.FocusedBorderRelativeLayout;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.CdnPathResponse;
import com.cyrira.http.response.LiveNewResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.cyrira.http.service.CDNHttpService;
import com.cyrira.http.service.VideoErrorHttpService;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.gallenor.http.request.BufferLogRequest;
import com.gallenor.http.request.PlayLogRequest;
import com.gallenor.http.service.BufferLogService;
import com.gallenor.http.service.playLogService;
import com.gallenor.utils.StatisticalAnalysisShare;
import com.umeng.analytics.MobclickAgent;
import com.velrevan.player.MeasureVideoView;
import com.velrevan.player.VideoPlayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LiveSpecialSubjectActivity extends BaseActivity implements Runnable {
    private Context context;
    private RelativeLayout rootLayout;
    private ImageView imageViewBG;
    private MeasureVideoView videoView;
    protected ProgressBar mProgressBar;
    private VideoPlayUtils videoPlayUtils;
    private ListView mListView;
    private LinearLayout mLinearLayout;
    private LiveListViewAdapter mAdapter;
    /**
     * True between changeFullScreenSize and changeSmallScreenSize; onKeyDown reads it so Back
     * shrinks the video instead of leaving the screen.
     */
    boolean isFullScreen;
    /**
     * Seconds counted since the list was loaded, relative to the response's serverTime. run adds
     * one per second and onRestart adds the time spent stopped, so countdowns stay aligned with
     * that server snapshot.
     */
    int elapsedSeconds;
    /**
     * Wall-clock milliseconds taken in onStop, used by onRestart to advance elapsedSeconds.
     */
    private long stoppedAt;
    private TextView fullScreenTip;
    private Timer fullTimer;
    private LinearLayout countDownTimeLayout;
    private TextView countDownTime;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    private Thread thread;
    /**
     * Seconds from server time to each item's start, indexed like liveNewList; 0 for items that
     * are not live or have already started.
     */
    private List<Long> countdownLiveList;
    ArrayList<LiveNewResponse.LiveNewInfo> liveNewList;
    /**
     * Per-item started flag, indexed like liveNewList and filled in the same loop as
     * countdownLiveList.
     */
    private List<Boolean> isStartLiveList;
    private StringBuilder builder;
    /**
     * Last elapsed-seconds value delivered to mHandler.
     */
    long passTime;
    /**
     * Set once no countdown remains, either in parseStartTime or when passTime reaches
     * maxCountdownTime; it ends the loop in run and keeps onRestart from starting a new thread.
     */
    private boolean allLiveStart;
    private String startTime;
    private PlayLogRequest playLogRequest;
    private long startPlayTime;
    private long stopPlayTime;
    private BufferLogRequest bufferLogRequest;
    private long startBuffferTime;
    boolean isPlaybackFinished;
    private DialogError errrorDialog;
    /**
     * Flag passed to showNetErrorDialog; the positive button retries doHttpLiveTopic only for this
     * value.
     */
    private final int FLAG_FAIL_REQUEST = 404;
    /**
     * Position of the item now playing; the countdown thread reads it into message.what, so the
     * countdown shown always belongs to the current item.
     */
    private int index = 0;
    /**
     * Largest countdown in seconds across all items; once elapsed time reaches it, every live item
     * has started.
     */
    private long maxCountdownTime = 0;
    /**
     * Previously selected position, handed to the adapter so it can clear the old highlight.
     */
    private int oldIndex;
    /**
     * Which clip of a recorded item's videoList is playing; the completion listener advances it.
     */
    private int videoListIndex = 0;
    /**
     * Consecutive failed CDN lookups, reset on success or after the retry limit in doNetError.
     */
    private int retryTimes;
    /**
     * Buffering stalls started since the last buffer log; sendBufferLog does nothing while it is
     * 0.
     */
    private int bufferTimes = 0;
    /**
     * True while a stall is open, so an unfinished stall can still be timed when the log is sent.
     */
    private boolean isBuffer = false;
    /**
     * Formatted playback position where a stall began mapped to its length in ms, kept in
     * insertion order; two stalls at the same formatted position share one key, and the later one
     * overwrites the earlier.
     */
    private LinkedHashMap<String, Long> bufferMap;
    /**
     * Playback position in ms when the current stall began; it becomes the bufferMap key.
     */
    private long startBuffferVideoTime;
    DialogError emptyDialog;
    private ImageView imageViewYear;
    private ImageView imgViewYun;
    /**
     * Receives the chosen row position in arg1. Messages for the item already playing are ignored;
     * otherwise playback switches, the adapter highlight moves from oldIndex to the new row, and
     * the other rows are dimmed.
     */
    private Handler adapterHandler = new Handler() {
        public void handleMessage(Message msg) {
            int indexTemp = msg.arg1;
            if (index != indexTemp) {
                index = indexTemp;
                playVideo(indexTemp);
                mAdapter.setIndexRefresh(oldIndex, indexTemp);
                oldIndex = indexTemp;
                mAdapter.notifyDataSetChanged();
                // Rows were added to mLinearLayout one per item in list order, so child i matches
                // item i: the selected channel icon is drawn at full alpha and the rest at half.
                for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
                    if (i == indexTemp) {
                        mLinearLayout.getChildAt(i).findViewById(R.id.iv_live_item_channel).setAlpha(1f);
                    } else {
                        mLinearLayout.getChildAt(i).findViewById(R.id.iv_live_item_channel).setAlpha(0.5f);
                    }
                }
                super.handleMessage(msg);
            }
        }
    };
    FocusedBorderRelativeLayout focusedBorderRelativeLayout;


    /**
     * Runs on the main thread with what = item index and arg1 = elapsed seconds. For example, with
     * a countdown of 90 and passTime 30 it shows the formatted 60 seconds remaining; at passTime
     * 90 it hides the countdown and sets the live text.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            passTime = msg.arg1;
            int pos = msg.what;
            if (passTime >= maxCountdownTime) {
                allLiveStart = true;
            }

            // Skips indexes outside the per-item lists.
            if (pos < isStartLiveList.size()) {

                if (isStartLiveList.get(pos)) {
                    countDownTimeLayout.setVisibility(View.INVISIBLE);
                    countDownTime.setText("正在直播");
                } else {
                    if (countdownLiveList.get(pos) > passTime) {
                        countDownTimeLayout.setVisibility(View.VISIBLE);
                        countDownTime.setText(DataUtils.getTimeFormatByS(countdownLiveList.get(pos) - passTime, builder));
                    } else {
                        countDownTimeLayout.setVisibility(View.INVISIBLE);
                        countDownTime.setText("正在直播");
                    }
                }
            }

            super.handleMessage(msg);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_new);
        context = this;
        // Created before init starts the list request, because the success callback writes
        // WIKIName into it.
        playLogRequest = new PlayLogRequest();
        initView();
        init();
        // Must run after init, since it registers listeners on the videoPlayUtils instance
        // assigned there.
        bindEvent();
    }


    private void initView() {
        rootLayout = (RelativeLayout) this.findViewById(R.id.root_live_new);
        imageViewBG = (ImageView) this.findViewById(R.id.live_topic_img);
        videoView = (MeasureVideoView) this.findViewById(R.id.live_topic_video);
        mProgressBar = (ProgressBar) this.findViewById(R.id.pb_live_video);
        focusedBorderRelativeLayout = (FocusedBorderRelativeLayout) this.findViewById(R.id.view_foucused);
        fullScreenTip = (TextView) this.findViewById(R.id.tv_full_screen_tip);
        imageViewYear = (ImageView) findViewById(R.id.iv_live_year);
        countDownTime = (TextView) this.findViewById(R.id.tv_live_topic_time);
        countDownTimeLayout = (LinearLayout) this.findViewById(R.id.lin_live_time);
        mListView = (ListView) this.findViewById(R.id.live_recyclerview);
        imgViewYun = (ImageView) findViewById(R.id.iv_live_yun);
        mLinearLayout = (LinearLayout) findViewById(R.id.live_linearLayout);
    }


    private void init() {
        imageLoader = ImageLoader.getInstance();
        // Images are cached in memory and on disk and decoded as RGB_565, which takes 2 bytes per
        // pixel instead of 4; they fade in over 1000 ms, with bg_default shown on failure.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).showImageOnFail(R.drawable.bg_default).bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(1000, true, false, false)).build();

        doHttpLiveTopic();
        bufferLogRequest = new BufferLogRequest();
        videoPlayUtils = VideoPlayUtils.getInstance(context);
    }

    @Override
    protected void onResume() {
        super.onResume();

        /**友盟统计 */
        MobclickAgent.onPageStart("LiveSpecialSubjectActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LiveSpecialSubjectActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops playback and the countdown thread while hidden; onRestart restarts both.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (fullTimer != null) {
            fullTimer.cancel();
        }
        // interrupt wakes the sleeping thread; the catch in run re-interrupts it so the loop
        // condition sees the flag and exits.
        if (thread != null && thread.isAlive()) thread.interrupt();
        stoppedAt = System.currentTimeMillis();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Playback was stopped in onStop, so the current item is started again; playVideo also
        // flushes the play and buffer logs.
        playVideo(index);
        // A new thread is started only if one was started before (the list had loaded) and
        // countdowns remain. Example: stopped at elapsed 40 and away for 25 s, the new thread
        // resumes from 65.
        if (thread != null && !allLiveStart) {
            elapsedSeconds += (int) ((System.currentTimeMillis() - stoppedAt) / 1000);
            thread = new Thread(this);
            thread.start();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // startTime is set only in onPrepared, so a final play log is sent only if some video
        // actually got prepared.
        if (playLogRequest != null && !TextUtils.isEmpty(playLogRequest.startTime)) {
            stopPlayTime = System.currentTimeMillis();
            sendPlayLog(DataUtils.getPlayTime(startPlayTime, stopPlayTime));
        }
        // Times a stall that is still open when the activity is destroyed before the buffer log is
        // sent.
        if (isBuffer) {
            bufferMap.put(DataUtils.getTimeFormatByMinSeconds(startBuffferVideoTime), System.currentTimeMillis() - startBuffferTime);
        } else {
            LogCat.e("isBuffer@@@@@@@@@@@@@@@ " + isBuffer);
        }
        sendBufferLog();
        bufferTimes = 0;
    }

    @Override
    public void run() {
        // Posts the current index and elapsed seconds, then increments the count and sleeps one
        // second. The loop ends when mHandler sets allLiveStart or the thread is interrupted.
        while (!allLiveStart && !thread.isInterrupted()) {
            try {
                Message message = new Message();
                message.what = index;
                message.arg1 = elapsedSeconds;
                mHandler.sendMessage(message);
                elapsedSeconds++;
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // Thread.sleep clears the interrupt flag when it throws, so the flag is set again
                // here for the while condition to end the loop.
                if (thread != null) {
                    thread.interrupt();
                }
            }
        }
    }


    private void doHttpLiveTopic() {
        if (isFinishing()) return;
        showLoading();
        Map<String, String> map = new HashMap<String, String>();
        // Asks the server for up to 100 items in one page.
        map.put("size", "100");
        AlbnumHttpService.doHttpLiveNew(context, map, new OnRequestListener<LiveNewResponse>() {

            @Override
            public void onSuccess(LiveNewResponse returnData, String method) {
                if (isFinishing()) return;
                hideLoading();
                // A null response is treated as a network failure, and the dialog offers a retry.
                if (returnData == null) {
                    showNetErrorDialog(FLAG_FAIL_REQUEST, getString(R.string.string_net_faile), 0, 0);
                    return;
                }
                if (returnData instanceof LiveNewResponse && returnData.data != null) {
                    // For an empty list, the dialog's button and its dismissal both close the
                    // activity.
                    if (returnData.data.size() < 1) {
                        showEmptyDialogActivity(getString(R.string.string_no_search), getString(R.string.button_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hideEmptyDialogActivity();
                                if (!isFinishing()) {
                                    finish();
                                }
                            }
                        });
                    } else {
                        liveNewList = returnData.data;
                        // The first item's background image is used for the whole screen.
                        if (!TextUtils.isEmpty(liveNewList.get(0).imgbg)) {
                            imageLoader.displayImage(liveNewList.get(0).imgbg, imageViewBG, options);
                        }
                        // The per-item lists are rebuilt on each successful load and filled by
                        // parseStartTime before the countdown thread starts, because mHandler
                        // reads them.
                        builder = new StringBuilder();
                        isStartLiveList = new ArrayList<Boolean>();
                        countdownLiveList = new ArrayList<Long>();
                        parseStartTime(liveNewList, returnData.serverTime);

                        thread = new Thread(LiveSpecialSubjectActivity.this);
                        thread.start();
                        videoView.setFocusable(false);
                        // The first item starts as the playing one, which matches the default 0 of
                        // index and oldIndex.
                        liveNewList.get(0).isPlay = true;
                        mAdapter = new LiveListViewAdapter(context, liveNewList, adapterHandler);
                        // Every row is built up front through the adapter and added to
                        // mLinearLayout, so child indexes match list indexes for the alpha loop in
                        // adapterHandler.
                        for (int i = 0; i < liveNewList.size(); i++) {
                            View item = mAdapter.getView(i, null, null);
                            mLinearLayout.addView(item);
                        }

                        // Focus moves to the first row after a 500 ms delay, once the newly added
                        // rows have been posted.
                        mLinearLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mLinearLayout.getChildAt(0).requestFocus();
                            }
                        }, 500);
                        // A live item ("1") resolves its stream through the CDN request; a
                        // recorded item ("0") starts the first clip of its videoList.
                        if ("1".equals(liveNewList.get(0).isLive)) {
                            playLogRequest.WIKIName = liveNewList.get(0).name;
                            if (videoView.mMediaPlayer != null) {
                                videoView.mMediaPlayer.stop();
                            }
                            doHttpGetCdnPathEncryption(liveNewList.get(0).videoUrl);

                            bufferLogRequest.WIKIName = liveNewList.get(0).name;
                            bufferLogRequest.WIKIID = liveNewList.get(0).videoUrl;
                            bufferLogRequest.videoType = "2";
                        } else if ("0".equals(liveNewList.get(0).isLive)) {
                            playLogRequest.WIKIName = liveNewList.get(0).name;
                            if (videoView.mMediaPlayer != null) {
                                videoView.mMediaPlayer.stop();
                            }
                            if (liveNewList.get(0).videoList != null && liveNewList.get(0).videoList.size() > 0) {
                                videoPlayUtils.playVideo(liveNewList.get(0).videoList.get(0));
                            }
                            bufferLogRequest.WIKIName = liveNewList.get(0).name;
                            bufferLogRequest.WIKIID = liveNewList.get(0).videoUrl;
                            bufferLogRequest.videoType = "2";
                        }
                        rootLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    showNetErrorDialog(FLAG_FAIL_REQUEST, getString(R.string.string_net_faile), 0, 0);
                }
            }

            @Override
            public void onError(String error, String method) {
                if (isFinishing()) return;
                hideLoading();
                showNetErrorDialog(FLAG_FAIL_REQUEST, getString(R.string.string_net_faile), 0, 0);
            }
        });
    }


    /**
     * The focus-border container fills the parent, and the video is sized to the display's pixel
     * width and height. The decorative images are hidden.
     */
    private void changeFullScreenSize() {

        imageViewYear.setVisibility(View.GONE);
        imgViewYun.setVisibility(View.GONE);
        isFullScreen = true;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        focusedBorderRelativeLayout.setLayoutParams(params);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        int mScreenHeight = dm.heightPixels;
        videoView.setVideoSize(mScreenWidth, mScreenHeight);

    }

    /**
     * Restores the framed layout: a fixed box from the d_840dp and d_474dp dimensions, offset by
     * the d_70dp left and d_135dp top margins, and the video's own size restored.
     */
    private void changeSmallScreenSize() {
        imageViewYear.setVisibility(View.VISIBLE);
        imgViewYun.setVisibility(View.VISIBLE);
        isFullScreen = false;
        Resources resources = getResources();
        int width = resources.getDimensionPixelSize(R.dimen.d_840dp);
        int height = resources.getDimensionPixelSize(R.dimen.d_474dp);
        int marginLef = resources.getDimensionPixelSize(R.dimen.d_70dp);
        int marginTop = resources.getDimensionPixelSize(R.dimen.d_135dp);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.ALIGN_LEFT);
        params.leftMargin = marginLef;
        params.topMargin = marginTop;
        focusedBorderRelativeLayout.setLayoutParams(params);
        if (videoView != null) {
            videoView.recoverySize();
            videoView.setFocusable(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        // In full screen, Back is consumed to return to the small view; any other key, or Back in
        // the small view, gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFullScreen) {
            changeSmallScreenSize();
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }


    /**
     * For each live item whose startTime is after serverTime, stores the gap in whole seconds and
     * marks it not started. Every other item is marked started with 0. Example: startTime =
     * serverTime + 125500 ms gives 125, since integer division truncates. If no item lies in the
     * future, the countdown is hidden and allLiveStart is set, so the thread's loop exits on its
     * first check.
     */
    private void parseStartTime(ArrayList<LiveNewResponse.LiveNewInfo> liveNewList, long serverTime) {
        Boolean isStartLive;
        long countdownSeconds;
        for (LiveNewResponse.LiveNewInfo liveNewInfo : liveNewList) {
            isStartLive = new Boolean(false);
            countdownSeconds = new Long(0);
            if ("1".equals(liveNewInfo.isLive)) {
                if (liveNewInfo.startTime - serverTime > 0) {
                    countdownSeconds = (liveNewInfo.startTime - serverTime) / 1000;
                    if (countdownSeconds > maxCountdownTime) {
                        maxCountdownTime = countdownSeconds;
                    }
                } else {
                    isStartLive = true;
                }
            } else {
                isStartLive = true;
            }
            isStartLiveList.add(isStartLive);
            countdownLiveList.add(countdownSeconds);
        }
        if (maxCountdownTime <= 0) {
            countDownTimeLayout.setVisibility(View.INVISIBLE);
            countDownTime.setText("正在直播");
            allLiveStart = true;
        }
    }


    private void sendPlayLog(String time) {

        // Fills the closing fields: end time, the entrance ID from shared preferences (default
        // "1") and the fixed class ID "302".
        playLogRequest.endTime = DataUtils.getTimeWithNoFormat(this);
        playLogRequest.entranceID = StatisticalAnalysisShare.getSharedPreferenceUtils(this).getDate("entranceID", "1");
        playLogRequest.playTime = time;
        playLogRequest.classID = "302";
        // Posts only when the duration string exists and contains no minus sign.
        if (playLogRequest.playTime != null && !playLogRequest.playTime.contains("-")) {
            playLogService.doHttpostPlayLog(this, playLogRequest);
        }
    }

    private void playVideo(int pos) {
        try {
            // A missing list or an out-of-range position makes the call a no-op; any switch also
            // leaves full screen first.
            if (liveNewList == null || pos >= liveNewList.size()) return;
            changeSmallScreenSize();
            if ("1".equals(liveNewList.get(pos).isLive)) {
                if (!TextUtils.isEmpty(liveNewList.get(pos).videoUrl)) {
                    doHttpGetCdnPathEncryption(liveNewList.get(pos).videoUrl);
                    LogCat.e(" liveNewList.get(pos).videoUrl " + liveNewList.get(pos).videoUrl);
                }
            } else if ("0".equals(liveNewList.get(pos).isLive)) {
                if (liveNewList.get(pos).videoList != null && liveNewList.get(pos).videoList.size() > 0) {
                    if (mProgressBar != null) mProgressBar.setVisibility(View.VISIBLE);
                    videoPlayUtils.playVideo(liveNewList.get(pos).videoList.get(0));
                    // Restarts clip counting so the completion listener advances from the first
                    // clip.
                    videoListIndex = 0;
                }
            }
            // The play log covers the time from the last onPrepared until now. It is sent before
            // WIKIName is changed below, so it names the item that was playing.
            stopPlayTime = System.currentTimeMillis();
            sendPlayLog(DataUtils.getPlayTime(startPlayTime, stopPlayTime));

            LogCat.e(" startPlayTime : " + startPlayTime + "  stopPlayTime: " + stopPlayTime);

            // Buffer stats for the previous item are flushed before bufferLogRequest is pointed at
            // the new one.
            sendBufferLog();
            playLogRequest.WIKIName = liveNewList.get(pos).name;
            if (pos < liveNewList.size()) {
                bufferLogRequest.WIKIName = liveNewList.get(pos).name;
                bufferLogRequest.WIKIID = liveNewList.get(pos).videoUrl;
                // Live items are logged with video type "2" and recorded items with "0".
                if ("1".equals(liveNewList.get(pos).isLive)) {
                    bufferLogRequest.videoType = "2";
                } else {
                    bufferLogRequest.videoType = "0";
                }
            }
        } catch (Exception e) {

        }

    }


    private void bindEvent() {
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isFinishing()) return;
                // Only recorded items chain clips. After the last clip, playback is marked
                // finished, the video is parked at 1 ms and paused, and buffer stats are flushed.
                if ("0".equals(liveNewList.get(index).isLive)) {
                    videoListIndex++;
                    if (videoListIndex < liveNewList.get(index).videoList.size()) {
                        if (mProgressBar != null) mProgressBar.setVisibility(View.VISIBLE);
                        videoPlayUtils.playVideo(liveNewList.get(index).videoList.get(videoListIndex));
                    } else {
                        isPlaybackFinished = true;
                        videoView.seekTo(1);
                        videoView.pause();
                        sendBufferLog();
                    }
                }
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (isFinishing()) return;
                mProgressBar.setVisibility(View.GONE);
                videoView.start();

                // Both logs are stamped at the moment playback actually starts, and startPlayTime
                // is the base for the next play-duration calculation.
                playLogRequest.startTime = DataUtils.getTimeWithNoFormat(LiveSpecialSubjectActivity.this);
                startPlayTime = System.currentTimeMillis();
                bufferLogRequest.startTime = DataUtils.getTimeWithNoFormat(LiveSpecialSubjectActivity.this);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (isFinishing()) return false;
                // Resets the play-time base so the next play log does not count the time before
                // the error.
                startPlayTime = System.currentTimeMillis();
                mProgressBar.setVisibility(View.GONE);
                showMsgDialog("播放器解析失败，无法播放该视频！");
                return false;
            }
        });
        videoView.setOnVideoBufferStateListener(new MeasureVideoView.OnVideoBufferStateListener() {
            @Override
                public void OnVideoBufferState(boolean isBuffer) {
                if (isFinishing()){
                    return;
                }
                // A stall start increments bufferTimes and records the wall time and playback
                // position. The stall end stores its length under the formatted start position.
                // Example: a stall at position 65000 ms lasting 1200 ms adds an entry for 65000's
                // formatted time with value 1200.
                if (isBuffer) {
                    if (mProgressBar != null) mProgressBar.setVisibility(View.VISIBLE);
                    LiveSpecialSubjectActivity.this.isBuffer = true;
                    if (bufferMap == null) {
                        bufferMap = new LinkedHashMap<>();
                    }
                    bufferTimes++;
                    startBuffferTime = System.currentTimeMillis();
                    startBuffferVideoTime = videoView.getCurrentPosition();
                } else {
                    if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
                    bufferMap.put(DataUtils.getTimeFormatByMinSeconds(startBuffferVideoTime), System.currentTimeMillis() - startBuffferTime);
                    LiveSpecialSubjectActivity.this.isBuffer = false;
                }
            }
        });


        focusedBorderRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click expands the video only from the small view and hides the hint text.
                if (!isFullScreen) {
                    fullScreenTip.setVisibility(View.GONE);
                    changeFullScreenSize();
                }
            }
        });

        focusedBorderRelativeLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus in the small view shows the full-screen hint and schedules
                // DissMissTextView to hide it after 5 s. Losing focus cancels that timer and hides
                // the hint at once.
                if (hasFocus) {
                    LogCat.e("hasFocus&& !isFullScreen   得");
                    if (!isFullScreen) {
                        fullScreenTip.setVisibility(View.VISIBLE);
                        fullTimer = new Timer();
                        fullTimer.schedule(new DissMissTextView(), 5000);
                    }
                } else {
                    if (fullTimer != null) {
                        fullTimer.cancel();
                        fullTimer = null;
                    }
                    fullScreenTip.setVisibility(View.GONE);
                    LogCat.e("hasFocus&& !isFullScreen   失");
                }
            }
        });

        videoPlayUtils.setOnVideoSuccessListener(new VideoPlayUtils.OnVideoSuccessListener() {
            @Override
            public void onVideoSuccess(String videoUrl) {
                if (videoView != null) {
                    // The resolved URL is loaded and started directly.
                    videoView.setVideoUrl(videoUrl);
                    videoView.start();
                }
            }
        });
        videoPlayUtils.setOnVideoFailListener(new VideoPlayUtils.OnVideoFailListener() {
            @Override
            public void onVideoFail(int errorTag, String discription, String vid, String streamId) {
                if (isFinishing()) return;
                mProgressBar.setVisibility(View.GONE);
                if (videoView != null)
                    videoView.post(new Runnable() {
                        @Override
                        public void run() {
                            showMsgDialog(discription);
                        }
                    });
            }
        });
    }

    public void sendBufferLog() {
        // Nothing is sent unless a stall began since the last flush. An open stall is timed up to
        // now before the list is built.
        if (bufferTimes > 0) {
            if (isBuffer) {
                bufferMap.put(DataUtils.getTimeFormatByMinSeconds(startBuffferVideoTime), System.currentTimeMillis() - startBuffferTime);
            } else {
                LogCat.e("isBuffer@@@@@@@@@@@@@@@ " + isBuffer);
            }
            bufferLogRequest.endTime = DataUtils.getTimeWithNoFormat(this);
            // Counts map entries, not bufferTimes, so stalls sharing a formatted start position
            // count once.
            bufferLogRequest.bufferTotalTimes = String.valueOf(bufferMap.size());
            bufferLogRequest.videoTotalTime = "live";
            bufferLogRequest.entranceID = StatisticalAnalysisShare.getSharedPreferenceUtils(this).getDate("entranceID", "1");
            long totalBufferTime = 0;
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            // Builds "[key^ms;key^ms]" and sums the durations. Example: entries A=1200 and B=800
            // give "[A^1200;B^800]" and a total of 2000.
            for (String key : bufferMap.keySet()) {
                sb.append(key);
                sb.append("^");
                sb.append(bufferMap.get(key));
                sb.append(";");
                totalBufferTime += bufferMap.get(key);
            }
            // Drops the ';' after the last entry before closing the bracket.
            sb.deleteCharAt(sb.length() - 1);
            sb.append("]");
            bufferLogRequest.bufferList = sb.toString();
            bufferLogRequest.bufferTotalTime = String.valueOf(totalBufferTime);

            BufferLogService.doHttpostBufferLog(this, bufferLogRequest);
            // Resets the counter and clears the map so the next item starts a fresh buffer log.
            bufferTimes = 0;
            wipeBufferData();
        }
    }

    private void wipeBufferData() {
        bufferTimes = 0;
        if (bufferMap != null && bufferMap.size() > 0)
            bufferMap.clear();
    }

    //联网失败弹出对话框
    private void showNetErrorDialog(final int flag, String msg, final int channelId, final int position) {
        // A single dialog is reused. Its buttons are bound on the first call, positive to retry
        // for FLAG_FAIL_REQUEST and negative to finish. Later calls only replace the text and show
        // it again if it is hidden.
        if (errrorDialog == null) {
            errrorDialog = DialogUtils.showMsgDialog(this, new OnDialogOperation() {

                @Override
                public void onPositiveClick() {
                    switch (flag) {
                        case FLAG_FAIL_REQUEST:
                            doHttpLiveTopic();
                            break;
                    }
                }

                @Override
                public void onNegativeClick() {
                    finish();
                }
            }, msg);
        } else {
            if (!errrorDialog.isShowing()) {
                errrorDialog.mTextTip.setText(msg);
                errrorDialog.show();
            }
        }
    }


    public DialogError showMsgDialog(String str) {
        // Builds a new single-button dialog on each call. Focus is posted to OK after the dialog
        // shows, and if the activity is finishing the dialog is returned without being shown.
        final DialogError dialogError = new DialogError(this);
        dialogError.mTextTip.setText(str);
        dialogError.mYes.setText(R.string.button_ok);
        dialogError.mNo.setText(R.string.button_cancel);
        dialogError.mNo.setVisibility(View.GONE);
        dialogError.mYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideLoading();
                dialogError.dismiss();
            }
        });
        dialogError.mNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideLoading();
                dialogError.dismiss();
            }
        });
        if (!isFinishing()) {
            dialogError.show();
            dialogError.mYes.post(new Runnable() {
                @Override
                public void run() {
                    dialogError.mYes.requestFocus();
                }
            });
        }
        return dialogError;
    }

    private void doHttpVideoReport(int errorTag, String discription, String vid) {
        // Reports the error code, the current time in ms, the video ID and the description; the
        // result is ignored either way.
        Map<String, String> map = new HashMap<>();
        map.put("code", String.valueOf(errorTag));
        map.put("time", String.valueOf(System.currentTimeMillis()));
        map.put("wikiid", vid);
        map.put("content", discription);
        VideoErrorHttpService.doHttpVideoError(context, map, new OnRequestListener<String>() {
            @Override
            public void onSuccess(String returnData, String method) {

            }

            @Override
            public void onError(String error, String method) {

            }
        });
    }

    /**
     * 显示空数据提示
     */
    private void showEmptyDialogActivity(String msg, String btnText, View.OnClickListener onClickListener) {
        // The first call creates the dialog and attaches a dismiss listener that finishes the
        // activity. Later calls only update the text and button listener and show it again.
        if (emptyDialog == null) {
            emptyDialog = DialogUtils.showMsgSimpleDialog(this, msg, btnText, onClickListener);
            emptyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    hideEmptyDialogActivity();
                    if (!isFinishing()) {
                        finish();
                    }
                }
            });
        } else {
            emptyDialog.mTextTip.setText(msg);
            emptyDialog.mYes.setText(btnText);
            emptyDialog.mYes.setOnClickListener(onClickListener);
            emptyDialog.show();
        }
    }


    /**
     * 取消或销毁空数据提示
     */
    private void hideEmptyDialogActivity() {

        // Dismisses only a dialog that exists and is showing, so it is safe to call repeatedly.
        if (emptyDialog != null && emptyDialog.isShowing()) {
            emptyDialog.dismiss();
        }
    }

    private void doHttpGetCdnPathEncryption(final String vid) {
        // Resolves a playable URL for the given address. A null response, missing data or an empty
        // URL counts as a failure, just like a request error.
        if (mProgressBar != null) mProgressBar.setVisibility(View.VISIBLE);
        Map<String, String> url = new HashMap<>();
        url.put("url", vid);

        CDNHttpService.doHttpGetCdnPathEncryption(this, url, new OnRequestListener<CdnPathResponse>() {
            @Override
            public void onSuccess(CdnPathResponse returnData, String method) {
                if (isFinishing()) return;
                if (returnData == null || !(returnData instanceof CdnPathResponse)) {
                    doNetError();
                    return;
                }
                CdnPathResponse response = returnData;
                if (response.data == null) {
                    doNetError();
                } else {
                    if (TextUtils.isEmpty(response.data.url)) {
                        doNetError();
                    } else {
                        retryTimes = 0;
                        LogCat.e("测试直播地址： " + response.data.url);
                        videoView.setVideoUrl(response.data.url);
                    }
                }
            }

            @Override
            public void onError(String error, String method) {
                if (isFinishing()) return;
                doNetError();
            }

            private void doNetError() {
                // Retries the same address until the fourth consecutive failure. Example: failures
                // take retryTimes to 1, 2 and 3, each followed by a retry; the fourth makes it 4 >
                // 3, which resets it to 0 and shows the network-failure message, so at most four
                // requests are made.
                retryTimes++;
                if (retryTimes > 3) {
                    retryTimes = 0;
                    String msg = LiveSpecialSubjectActivity.this.getString(R.string.tip_network_failed);
                    doError(msg);
                } else {
                    doHttpGetCdnPathEncryption(vid);
                }
            }

            private void doError(String msg) {
                showMsgDialog(msg);
                hideLoading();
            }
        });
    }


    /**
     * A TimerTask runs on the Timer's background thread, so the hint is hidden through
     * runOnUiThread.
     */
    private class DissMissTextView extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fullScreenTip.setVisibility(View.GONE);
                }
            });
        }
    }
}
