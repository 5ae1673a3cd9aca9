/*
 * A television video player view that wraps a MeasureVideoView and adds a loading spinner, a top
 * bar with the title and clock, a seekable progress bar, a centre status icon and a short-lived
 * hint popup. bindEvent wires the player callbacks and the D-pad key handling. Key presses and
 * prepare events call displayVideoUI, which starts a background DisplayThread. That thread posts a
 * progress message to the handler once a second, then posts a dismiss message after about three
 * quiet seconds. Key state lives in plain fields touched on the UI thread, while curTime, isLoop
 * and displayThread are shared with the display thread under the view's lock.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.AlertUtils;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.velrevan.player.MeasureVideoView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频播放控制View  提供视频的播放/暂停 和三种状态的UI展现
 */
public class VideoPlayView extends RelativeLayout
{
    /**
     * Public so callers can reach the player directly. It is looked up in initView, and every
     * listener in bindEvent is attached to it.
     */
    public MeasureVideoView videoView;
    private TextView tvSystemTime;
    private TextView tvVideoInfo;
    protected ProgressBar mProgressBar;
    private ImageView ivVideoStatus;
    private VideoProgressbarView videoProgressbarView;
    /**
     * Non-null only while a display loop runs. displayVideoUI sets it and the thread clears it on
     * exit, both while holding the view's lock, so at most one loop is started at a time.
     */
    private volatile DisplayThread displayThread;
    private PopupWindow popupWindow;

    /**
     * 控制UI已显示的时间   由DisplayThread累加
     */
    private volatile int curTime = 0;
    /**
     * Used by the short-press seeks in forwardVideo() and backVideo(): 5000 ms per tap.
     */
    private final int VIDEO_FAST_DURATION = 5 * 1000; //5 秒
    /**
     * 每次快进时间增量
     */
    private int timeIncrement = 10 * 1000;
    /**
     * 长按时记录按钮按下次数
     */
    private int longClickTimes;
    /**
     * Grows only in the MESSAGE_WHAT_SHWO_TIME case, by one twentieth of the duration each time
     * that case runs.
     */
    private long longPressDuration; //长按累计的快进时长
    /**
     * Stays false until onPrepared, so every key before playback is ready falls through to other
     * handlers.
     */
    private boolean isCanControl; //是否可以控制 播放或暂停
    /**
     * Loop flag for DisplayThread. release() clears it to end the loop, and displayVideoUI sets it
     * back to true before reusing or starting a thread.
     */
    private volatile boolean isLoop = true;
    private boolean isExecuteKeyEvent; //是否正在处理左右按键
    private boolean isFastClickDown; //是否为快速连按

    /**
     * Target position in milliseconds built up while a left or right key repeats. It is reset to 0
     * on every matching key-up.
     */
    private int seekTo;
    /**
     * While true, the once-a-second refresh leaves the progress bar alone, so the previewed seek
     * position is not overwritten by the real play position.
     */
    private boolean isStopProgressFrush;
    private long downEventTime; //按下事件
    /**
     * Starts at 0, so the first press is never treated as a fast repeat tap.
     */
    private long upEventTime; //放开事件
    /**
     * Counts short right presses over the view's lifetime. Only the first two show the long-press
     * hint.
     */
    private int shortPressTimes = 0; //短按次数
    private long firstDownTime; //按下 控制右移 或左移时的开始时间
    /**
     * Saved resume position, given in milliseconds as a decimal string. When it is non-empty,
     * onPrepared seeks there and opens the two-second restart window.
     */
    private String playDuration; //续播位置(毫秒)
    private VideoStatus status;
    private RelativeLayout relativeLayout;

    /**
     * True only during the two seconds after a resume. A centre/enter press in that window
     * restarts from 0 instead of pausing.
     */
    private boolean isCanGoBack;  // 是否可以从头播放

    /**
     * 消息定义
     */
    private final int MESSAGE_WHAT_DARE_PROGRESSBAR = 1;
    /**
     * How long the overlay stays up after the last reset. DisplayThread adds 1000 to curTime per
     * pass and stops at this value, so the overlay gets three refresh passes.
     */
    private final int DISPLAY_DURATION = 3 * 1000; //显示时间
    private final int MESSAGE_WHAT_DISMISS = 0;
    private final int MESSAGE_WHAT_DISMISS_IV = 2;
    private final int MESSAGE_WHAT_SHWO_TIME = 3;
    private final int MESSAGE_WHAT_SHWO_GOBACK = 4;
    private final int MESSAGE_WHAT_CANCEL_TIMER = 5;

    /**
     * 控制底部UI的时间显示  和 视频播放时进度更新
     */
    private Handler handler = new Handler()
    {

        // All UI changes from the display thread and the hint timer come through here, so views
        // are only touched on the thread that owns this handler.
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (msg == null && getContext() == null) { return; }
            switch (msg.what)
            {
                case MESSAGE_WHAT_DARE_PROGRESSBAR:  //播放UI动画
                    // Runs once per DisplayThread pass: it refreshes the HH:mm clock and, unless a
                    // key-driven seek preview is active, moves the progress bar to the real
                    // position.
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    //获取当前时间
                    Date date = new Date();
                    date.setTime(System.currentTimeMillis());
                    if (tvSystemTime != null)
                    {
                        tvSystemTime.setText(sdf.format(date));
                    }
                    if (videoView != null && !isStopProgressFrush)
                    {
                        setVideoCurDuration(videoView.getCurrentPosition());
                    }

                    break;
                case MESSAGE_WHAT_DISMISS: // 隐藏UI
                    if (displayThread != null) { break; } //已重新开始显示 不隐藏
                    boolean isHideStatus = status != VideoStatus.PAUSE ? true : false; //如果是暂停状态 就不隐藏status的iamgeView
                    hideAllViews(isHideStatus);
                    break;
                case MESSAGE_WHAT_SHWO_TIME: //显示右移时间
                    if (videoView != null)
                    {
                        // Example: for a 600000 ms video each run adds 30000 ms. At position
                        // 100000 the preview shows (100000+30000)/1000 = 130 s, and no preview is
                        // shown once the sum passes the duration.
                        longPressDuration = longPressDuration + videoView.getDuration() / 20;
                        if ((videoView.getCurrentPosition() + longPressDuration) < videoView.getDuration())
                        {
                            videoProgressbarView.setCurrentTimeNoLimit((int) (videoView.getCurrentPosition() + longPressDuration) / 1000);
                        }
                    }
                    break;
                case MESSAGE_WHAT_DISMISS_IV:
                    if (ivVideoStatus != null)
                    {
                        ivVideoStatus.setVisibility(View.GONE);
                    }
                    break;
                case MESSAGE_WHAT_SHWO_GOBACK:
                    // Closes the restart window opened in onPrepared.
                    isCanGoBack = false;
                    break;
                case MESSAGE_WHAT_CANCEL_TIMER:
                    //关闭 长按快进提示
                    if(popupWindow!=null && popupWindow.isShowing()){
                        popupWindow.dismiss();
                    }
                    // The timer is one-shot, so cancelling and dropping it here lets the next
                    // short press create a fresh one.
                    if (longPressTimer != null)
                    {
                        longPressTimer.cancel();
                        longPressTimer = null;
                    }
                    break;
            }
        }
    };





    /**
     * STOP has no branch of its own in setVideoStatus and falls back to the pause icon.
     */
    public enum  VideoStatus{
        PLAY,PAUSE,STOP,FASTFORWARD,FASTBACKWARD
    }

    public VideoPlayView(Context context)
    {
        this(context, null);
    }

    /**
     * The order matters: the layout must be inflated before initView finds the children, and
     * bindEvent needs videoView to be set.
     */
    public VideoPlayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_video_play, this, true);
        initView();
        bindEvent();
    }

    private void initView()
    {
        mProgressBar = (ProgressBar) findViewById(R.id.pb_loading);
        tvVideoInfo = (TextView) findViewById(R.id.tv_web_name);
        tvSystemTime = (TextView) findViewById(R.id.tv_web_time);
        ivVideoStatus = (ImageView) findViewById(R.id.iv_web_center);
        videoProgressbarView = (VideoProgressbarView) findViewById(R.id.view_video_progress);
        relativeLayout = (RelativeLayout) findViewById(R.id.relative_control_top);
        videoView = (MeasureVideoView) findViewById(R.id.view_player);
    }
    private void init() {

    }

    /**
     * 初始化事件
     */
    private void bindEvent()
    {
        // Hides the spinner, enables key control, starts playback and shows the overlay with the
        // total time. It then notifies the listener and, if a resume position exists, opens the
        // restart window and seeks.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            public void onPrepared(MediaPlayer mp)
            {
                LogCat.e("onPrepared************");
                if (getContext() == null || mp == null)
                {
                    return;
                }
                if (mProgressBar != null)
                {
                    mProgressBar.setVisibility(GONE);
                }
                videoView.requestFocus();
                isCanControl= true;
                videoView.start();
                int duration = mp.getDuration();
                // Long-press step is 1% of the video. Example: 3600000 ms gives 36000 ms per key
                // repeat, while 0 or a very short clip gives a step of 0 or a few ms.
                timeIncrement = duration / 100;
                displayVideoUI();
                setVideoTotalDuration(duration);
                showAllViews();
                if (onVideoPreparedListener != null)
                {
                    onVideoPreparedListener.onVideoPrepared();
                }
                // Resuming: the prompt asks the user to press OK. The delayed message ends the
                // restart window after 2000 ms.
                if(!TextUtils.isEmpty(playDuration)){
                    isCanGoBack= true;
                    AlertUtils.alertStyle(getContext(),getResources().getString(R.string.string_press_ok));
                    //2秒后不再允许从头播放
                    Message msg= new Message();
                    msg.what = MESSAGE_WHAT_SHWO_GOBACK;
                    handler.sendMessageDelayed(msg,2000);

                    // Posted so the seek runs after onPrepared returns. parseInt throws
                    // NumberFormatException if playDuration is not a plain integer string.
                    videoView.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {   int seekTime =Integer.parseInt(playDuration);
                            LogCat.e("续播  当前时间："+ DataUtils.getTimeFormatBySeconds(seekTime / 1000));
                            seekTo(seekTime);
                        }
                    });
                }else{
                    LogCat.e("没有播放记录 直接从头开始播放");
                }
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                if (getContext() == null)
                {
                    return;
                }
                if (onVideoCompletionListener != null)
                {
                    onVideoCompletionListener.onVideoCompletion();
                }
                // Resets the bar to 0 with the total re-read, so a finished video shows as back at
                // the start.
                setVideoTotalDuration(videoView.getDuration());
                setVideoCurDuration(0);
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
        {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra)
            {
                LogCat.e("videoView error what: " + what + ", extra: " + extra);
                if (getContext() != null && onVideoErrorListener != null)
                {
                    onVideoErrorListener.onVideoError(mp, what, extra);
                }
                // Returns false, so the error is reported as not handled by this listener.
                return false;
            }
        });

        // Forwards the buffering state to the outer listener and mirrors it on the spinner: shown
        // while buffering, hidden otherwise.
        videoView.setOnVideoBufferStateListener(new MeasureVideoView.OnVideoBufferStateListener()
        {
            public void OnVideoBufferState(boolean isBuffering)
            {
                if (getContext() != null && onVideoBufferStateListener != null)
                {
                    onVideoBufferStateListener.onVideoBuffer(isBuffering);
                }
                if (isBuffering)
                {
                    if (mProgressBar != null)
                    {
                        mProgressBar.setVisibility(VISIBLE);
                    }
                } else
                {
                    
                    if (mProgressBar != null)
                    {
                        mProgressBar.setVisibility(GONE);
                    }
                }
            }
        });



        // Right and left use one state machine. The first ACTION_DOWN shows the overlay in fast
        // mode. Each auto-repeat ACTION_DOWN moves a preview target by timeIncrement. ACTION_UP
        // then seeks either 5 s (press under 1000 ms) or to the preview target.
        videoView.setOnKeyListener(new OnKeyListener()
        {
            /**
             *   控制播放器按键事件
             * 长按左右键时直接调节进度条时间
             */
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                if(!isCanControl){
                    //不支持控制 直接放过事件
                    return false;
                }
                // Media keys are consumed and ignored, so nothing else reacts to them while
                // control is enabled.
                if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                        || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                        || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND)
                {
                    return true;
                }
                // Any other key resets the overlay countdown, keeping a running DisplayThread
                // alive for another three seconds.
                curTime = 0;
                //播放 或 取消暂停事件
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER))
                {
                    if(isCanGoBack){
                        isCanGoBack= false;
                        seekTo(0);
                    }else{
                        playOrPause();
                    }
                    return true;

                }else if(keyCode==KeyEvent.KEYCODE_DPAD_RIGHT){//快进事件
                    if (event.getAction() == KeyEvent.ACTION_DOWN)
                    {
                        downEventTime = System.currentTimeMillis();
                        // A new press within 400 ms of the last release is marked, and the
                        // following key-up resets the state without seeking, so rapid taps do not
                        // stack seeks.
                        if (downEventTime - upEventTime < 400)
                        { //时间小于400毫秒就直接忽略此次事件
                            isFastClickDown = true;
                            return true;
                        }
                        // isExecuteKeyEvent tells the first down of a press apart from auto-repeat
                        // downs. Only repeats reach the else branch.
                        if (!isExecuteKeyEvent)
                        {
                            firstDownTime = System.currentTimeMillis();
                            isExecuteKeyEvent = true;
                            status = VideoStatus.FASTFORWARD;
                            setVideoStatus();
                            showAllViews(); //显示 statusIamgeview and progressBar
                        } else
                        {
                            isFastClickDown = false;
                            isStopProgressFrush = true;
                            longClickTimes++;
                            // Example: increment 6000, three repeats, position 60000 gives
                            // 6000*3+60000 = 78000. The bar shows 78 s, and the target is clamped
                            // to the duration.
                            seekTo = timeIncrement * (longClickTimes) + videoView.getCurrentPosition();
                            if (seekTo > videoView.getDuration())
                            {
                                seekTo = videoView.getDuration();
                            }
                            videoProgressbarView.setCurrentTimeNoLimit(seekTo / 1000);
                        }
                        return true;
                    } else if (event.getAction() == KeyEvent.ACTION_UP)
                    {
                        upEventTime = System.currentTimeMillis();
                        //快速按键
                        if (isFastClickDown)
                        {
                            isExecuteKeyEvent = false;
                            isFastClickDown = false;
                            return true;
                        }
                        if (isExecuteKeyEvent)
                        {
                            isExecuteKeyEvent = false;
                            // A press held under one second counts as a tap and seeks 5 s. A
                            // longer press commits the accumulated seekTo.
                            if (upEventTime - firstDownTime < 1000)
                            {
                                forwardVideo();
                                displayVideoUI(); //主要刷新进度条UI  和 status 消失
                                shortPressTimes++;
                                // The hint popup appears only for the first two taps. The third
                                // and later taps cancel any pending hint timer instead.
                                if(shortPressTimes<3){
                                    showPopUp(videoProgressbarView);
                                    longPressTimer = new Timer();
                                    longPressTimer.schedule(new DissMissTextView(),2000);
                                }else{
                                    if (longPressTimer != null)
                                    {
                                        longPressTimer.cancel();
                                        longPressTimer = null;
                                    }
                                }
                            } else
                            {
                                forwardVideo(seekTo);
                                displayVideoUI();
                            }
                        }
                        // Reset for every right key-up, including the fast-tap path's early return
                        // being skipped, so the next press starts from zero repeats.
                        isStopProgressFrush = false;
                        seekTo = 0;
                        longClickTimes = 0;
                        return true;
                    }
                }else if(keyCode ==KeyEvent.KEYCODE_DPAD_LEFT){//快退事件
                    if (event.getAction() == KeyEvent.ACTION_DOWN)
                    {
                        downEventTime = System.currentTimeMillis();
                        if (downEventTime - upEventTime < 400)
                        { //时间小于400毫秒就直接忽略此次事件
                            isFastClickDown = true;
                            LogCat.e("快速按键");
                            return true;
                        }
                        if (!isExecuteKeyEvent)
                        {
                            firstDownTime = System.currentTimeMillis();
                            isExecuteKeyEvent = true;
                            status = VideoStatus.FASTBACKWARD;
                            setVideoStatus();
                            showAllViews(); //显示 statusIamgeview and progressBar
                        } else
                        {
                            isFastClickDown = false;
                            isStopProgressFrush = true; //停止更新视频进度
                            longClickTimes++;
                            // Example: position 60000, increment 6000, two repeats gives
                            // 60000-12000 = 48000. The target is floored at 0.
                            seekTo = videoView.getCurrentPosition() - timeIncrement * (longClickTimes);
                            if (seekTo < 0)
                            {
                                seekTo = 0;
                            }
                            videoProgressbarView.setCurrentTimeNoLimit(seekTo / 1000);
                        }
                        return true;
                    } else if (event.getAction() == KeyEvent.ACTION_UP)
                    {
                        upEventTime = System.currentTimeMillis();
                        //快速按键
                        if (isFastClickDown)
                        {
                            isExecuteKeyEvent = false;
                            isFastClickDown = false;
                            return true;
                        }
                        if (isExecuteKeyEvent)
                        {
                            isExecuteKeyEvent = false;
                            // Same tap-or-hold split as the right key, but left taps never show
                            // the hint popup.
                            if (upEventTime - firstDownTime < 1000)
                            {
                                backVideo();
                                displayVideoUI(); //主要刷新进度条UI  和 status 消失
                            } else
                            {
                                backVideo(seekTo);
                                displayVideoUI();
                            }
                        }
                        isStopProgressFrush = false;
                        seekTo = 0;
                        longClickTimes = 0;
                        return true;
                    }
                }
                // Keys other than the ones handled above are left for other handlers.
                return false;

            }
        });
    }

    /**
     * 设置视频播放时的标题
     * @param serialType  类型 为"3"时只显示名称
     * @param name  名字 视频名称 和 直播 radio
     * @param installment 期号
     */
    public void setVideoTitleInfo(String serialType,String name,String installment)
    {
        // Type "3" shows only the name. Other types add the installment after two spaces when it
        // is non-empty.
        if("3".equals(serialType)){
            tvVideoInfo.setText(name);
        }else{
            if(TextUtils.isEmpty(installment)){
                tvVideoInfo.setText(name);
            }else{
                tvVideoInfo.setText(name+"  "+installment);
            }
        }
    }
    /**
     * 设置视频播放时的标题
     */
    public void setVideoTitleInfo(String name)
    {
        tvVideoInfo.setText(name);
    }
    /**
     * 播放视频  没有  UI展现
     * @param uri 视频地址
     */
    public void playVideo(String uri)
    {
        LogCat.e("开始加载视频……");
        // Only hands the address to the player. Playback and the overlay start later from
        // onPrepared.
        videoView.setVideoUrl(uri);
    }



    public void setVideoSize(int w, int h)
    {
        if (videoView != null)
        {
            videoView.setVideoSize(w, h);
        }
    }

    public void recoverySize()
    {
        if (videoView != null)
        {
            videoView.recoverySize();
        }
    }

    /**
     * 释放资源
     */
    public void release()
    {
        // Stops playback, ends the display loop on its next check, cancels the hint timer, closes
        // the popup and drops queued handler messages.
        if (videoView != null)
        {
            videoView.stopPlayback();
        }
        if(displayThread!=null){
            isLoop=false;
        }
        if (longPressTimer != null)
        {
            longPressTimer.cancel();
            longPressTimer = null;
        }
        if (popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * Must be called before the video is prepared to take effect, because only onPrepared reads
     * it.
     */
    public void setVideoPlayDuration(String playDuration){
        this.playDuration= playDuration;
    }

    public void initViewStatus(){
        videoProgressbarView.setVisibility(VISIBLE);
        relativeLayout.setVisibility(VISIBLE);

    }
    public void showLoading(){
        if(mProgressBar!=null){
            mProgressBar.setVisibility(VISIBLE);
        }
    }

    /**
     * 获取视频总时间
     *
     * @return 视频总时间
     */
    public long getDuration()
    {
        // Returns 0 when there is no player instead of throwing.
        return (videoView != null) ? videoView.getDuration() : 0;
    }

    /**
     * 获取视频当前时间
     *
     * @return 视频当前时间
     */
    public long getCurrentPosition()
    {
        return (videoView != null) ? videoView.getCurrentPosition() : 0;
    }
    /**
     *        播放或暂停操作完成后 可调用displayVideoUI();
     */
    private void playOrPause()
    {
        LogCat.e("playOrPause（）");
        if (videoView != null)
        {
            // Toggles playback. A pause that the player refuses leaves status unchanged, but the
            // icon and overlay are still refreshed.
            if (videoView.isPlaying())
            {
                if (videoView.canPause())
                {
                    videoView.pause();
                    LogCat.e("playOrPause真正停止");
                    status= VideoStatus.PAUSE;
                } else
                {
                    LogCat.e("mVideoView.canPause() is false 无法暂停");
                }
            } else
            {
                videoView.start();
                status=VideoStatus.PLAY;
            }
            curTime = 0;
            setVideoStatus();
            showAllViews();
            displayVideoUI();
        }
    }

    /**
     * 跳转到指定播放时间
     *
     * @param time 播放时间(毫秒)
     */
    private void seekTo(int time)
    {
        // Ignores targets past the duration. start() follows every seek, so seeking also resumes a
        // paused video.
        if (videoView != null && time <= videoView.getDuration())
        {
            videoView.seekTo(time);
            videoView.start();
        }
    }

    private void setVideoStatus()
    {
        // Starts from the pause icon, which is what STOP and a null status end up with.
        int resId = R.drawable.ic_pause;
        if (status == VideoStatus.PLAY)
        {
            resId = R.drawable.ic_play;
        } else if (status == VideoStatus.PAUSE)
        {
            resId = R.drawable.ic_pause;
        }
        else if (status == VideoStatus.FASTFORWARD)
        {
            resId = R.drawable.ic_fast_forward;
        } else if (status == VideoStatus.FASTBACKWARD)
        {
            resId = R.drawable.ic_fast_back;
        }
        // Fast-seek states keep the centre icon invisible but still set its background. Play and
        // pause make it visible.
        if (status == VideoStatus.FASTFORWARD || status == VideoStatus.FASTBACKWARD)
        {
            if (ivVideoStatus.getVisibility() != INVISIBLE)
            {
                ivVideoStatus.setVisibility(INVISIBLE);
            }
        } else
        {
            if (ivVideoStatus.getVisibility() != VISIBLE)
            {
                ivVideoStatus.setVisibility(VISIBLE);
            }
        }
        ivVideoStatus.setBackgroundResource(resId);
    }

    /**
     * 显示 进度条
     * 按下键盘时需要显示时间 和 播放状态 playStatus
     */
    private void showAllViews()
    {
        if (relativeLayout != null)
        {
            // The current time is refreshed only when the progress bar goes from hidden to
            // visible, so the bar does not show a stale position.
            if (relativeLayout.getVisibility() != VISIBLE)
            {
                relativeLayout.setVisibility(VISIBLE);
            }
        }
        if (videoProgressbarView != null)
        {
            if (videoProgressbarView.getVisibility() != VISIBLE)
            {
                videoProgressbarView.setVisibility(VISIBLE);
                setVideoCurDuration(videoView.getCurrentPosition());
            }
        }
    }

    /**
     * 隐藏所有的UI进度条
     * 按下键盘时需要显示时间 和 播放状态 playStatus
     *
     * @param isHideAll 是否隐藏 播放状态iamgeview
     */
    private void hideAllViews(boolean isHideAll)
    {
        // isHideAll is false while paused, so the pause icon stays on screen after the bars hide.
        if (getContext() == null) { return; }
        if (relativeLayout != null)
        {
            if (relativeLayout.getVisibility() != GONE)
            {
                relativeLayout.setVisibility(GONE);
            }
        }
        if (isHideAll)
        {
            if (ivVideoStatus != null)
            {
                if (ivVideoStatus.getVisibility() != GONE)
                {
                    ivVideoStatus.setVisibility(GONE);
                }
            }
        }
        if (videoProgressbarView != null)
        {
            if (videoProgressbarView.getVisibility() != GONE)
            {
                videoProgressbarView.setVisibility(GONE);
            }
        }
    }

    /**
     * 开始动画展示
     * 当快进或快退之后需要调用此方法 视频信息等
     */
    private void displayVideoUI()
    {
        // Locks the same monitor as DisplayThread. A thread that is just exiting either sees
        // curTime reset, or has already cleared displayThread so a new one starts here.
        synchronized (this)
        {
            curTime = 0;
            isLoop = true;
            if (displayThread == null)
            {
                displayThread = new DisplayThread();
                displayThread.start();
            }
        }
    }

    /**
     * 重置videoProgress 视频总时间
     *
     * @param duration 视频总时间
     */
    private void setVideoTotalDuration(float duration)
    {
        // Converts milliseconds to seconds as a float. Example: 125500 gives 125.5.
        videoProgressbarView.setTotalDuration(duration / 1000);
    }

    /**
     * 设置视频当前播放时间
     *
     * @param curTime 视频当前播放时间
     */
    private void setVideoCurDuration(int curTime)
    {
        // Integer division truncates. Example: 125500 ms shows as 125 s.
        videoProgressbarView.setCurrentTime(curTime / 1000);
    }

    /**
     * 快进 5秒
     */
    private void forwardVideo()
    {
        if (videoView != null && videoView.canSeekForward())
        {
            // Example: position 118000 in a 120000 ms video gives 123000, which is clamped to
            // 120000 so seekTo accepts it.
            int time = (int) (videoView.getCurrentPosition() + VIDEO_FAST_DURATION);
            if (time > videoView.getDuration())
            {
                time = videoView.getDuration();
            }
            seekTo(time);
        }
    }

    /**
     * 快进
     *
     * @param time 快进时间
     */
    private void forwardVideo(int time)
    {
        // Used for hold-to-seek. The target is clamped to the duration because seekTo ignores
        // anything beyond it.
        if (videoView != null && videoView.canSeekForward())
        {
            LogCat.e("videoView.canSeekForward()");
            if (time > videoView.getDuration())
            {
                LogCat.e("跳转时间修正");
                time = videoView.getDuration();
            }
            seekTo(time);
        }
    }

    /**
     * One-shot timer that closes the hint popup two seconds after a short right press, by way of
     * the handler.
     */
    private Timer longPressTimer;
    /**
     * 显示长按 快进 弹层
     *
     * @param v View
     */
    private void showPopUp(View v)
    {
        // A new popup is built on each call, and popupWindow keeps only the latest one.
        LinearLayout linearLayout=new LinearLayout(getContext());
        linearLayout.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.shape_bg_toast));
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setText("长按>>快进");
        textView.setTextColor(getResources().getColor(R.color.cf1f1f1));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.d_12sp));
        linearLayout.addView(textView);
        popupWindow = new PopupWindow(linearLayout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);//这句是为了防止弹出菜单获取不了焦点
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int[] anchorCenter = new int[] { location[0] + v.getWidth() / 2, location[1] };
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        int height = v.getMeasuredHeight();
        // Placed from the anchor's left edge plus a fixed offset, and above the anchor's top by a
        // fixed gap plus the anchor's measured height.
        popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT,
                location[0] + (int) getResources().getDimension(R.dimen.d_400dp),
                anchorCenter[1] - v.getContext().getResources().getDimensionPixelSize(R.dimen.d_30dp) - height);
    }

    /**
     * 快退到指定时间
     *
     * @param time 快退到的时间
     */
    private void backVideo(int time)
    {
        if (videoView != null && videoView.canSeekBackward())
        {
            // Floors a negative target at 0, which the long-press preview can also produce.
            int target = time <= 0 ? 0 : time;
            LogCat.e("videoView.canSeekBaxckward()");
            seekTo(target);
        }
    }

    /**
     * 快退 5秒
     */
    private void backVideo()
    {
        if (videoView != null && videoView.canSeekBackward())
        {
            LogCat.e("videoView.canSeekBackward()");
            // Example: position 3000 gives -2000, which is floored to 0 so the seek restarts the
            // video.
            int time = videoView.getCurrentPosition() - VIDEO_FAST_DURATION;
            if (time <= 0)
            {
                LogCat.e("跳转时间修正");
                time = 0;
            }
            seekTo(time);
        }
    }

    /**
     * Overlay timer: it sends one refresh per second until curTime reaches DISPLAY_DURATION or
     * isLoop is cleared, then sends a dismiss message.
     */
    private class DisplayThread extends Thread
    {
        public void run()
        {
            super.run();
            while (true)
            {
                synchronized (VideoPlayView.this)
                {
                    // The exit check and the clearing of displayThread happen under the lock, so
                    // displayVideoUI never sees a live thread that has already decided to stop.
                    if (!isLoop || curTime >= DISPLAY_DURATION)
                    {
                        isLoop = false;
                        displayThread = null;
                        break;
                    }
                }
                // The refresh is sent before sleeping, so the overlay updates right away when the
                // thread starts.
                Message msgProgress = new Message();
                msgProgress.what = MESSAGE_WHAT_DARE_PROGRESSBAR;
                handler.sendMessage(msgProgress);
                try
                {
                    sleep(1000);
                } catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                synchronized (VideoPlayView.this)
                {
                    curTime += 1000;
                }
            }
            // The dismiss handler skips hiding when displayThread is non-null again, meaning a new
            // loop began after this one ended.
            Message msg = new Message();
            msg.what = MESSAGE_WHAT_DISMISS;
            handler.sendMessage(msg);
        }
    }

    /**
     * The four listeners set below are each called from bindEvent's player callbacks, and a null
     * listener is skipped.
     */
    public void setOnVideoPreparedListener(OnVideoPreparedListener onVideoPreparedListener)
    {
        this.onVideoPreparedListener = onVideoPreparedListener;
    }

    public void setOnVideoCompletionListener(OnVideoCompletionListener onVideoCompletionListener)
    {
        this.onVideoCompletionListener = onVideoCompletionListener;
    }

    public void setOnVideoErrorListener(OnVideoErrorListener onVideoErrorListener)
    {
        this.onVideoErrorListener = onVideoErrorListener;
    }


    public void setOnVideoBufferStateListener(OnVideoBufferStateListener onVideoBufferStateListener)
    {
        this.onVideoBufferStateListener = onVideoBufferStateListener;
    }

    private OnVideoPreparedListener onVideoPreparedListener;

    private OnVideoCompletionListener onVideoCompletionListener;

    private OnVideoErrorListener onVideoErrorListener;


    private OnVideoBufferStateListener onVideoBufferStateListener;

    public interface OnVideoPreparedListener{
        void onVideoPrepared();
    }
    public interface OnVideoCompletionListener{
        void onVideoCompletion();
    }
    public interface OnVideoErrorListener{
        void onVideoError(MediaPlayer mp, int what, int extra);
    }
    public interface OnVideoBufferStateListener{
        void onVideoBuffer(boolean isBuffering);
    }

    /**
     * Timer task for the hint popup: it runs on the timer thread, so it only posts
     * MESSAGE_WHAT_CANCEL_TIMER and leaves the UI work to the handler.
     */
    private class DissMissTextView extends TimerTask
    {

        @Override
        public void run()
        {
            Message msg = new Message();
            msg.what = MESSAGE_WHAT_CANCEL_TIMER;
            VideoPlayView.this.handler.sendMessage(msg);
        }
    }



}
