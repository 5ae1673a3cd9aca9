/*
 * Video player activity that builds its whole UI in code: a SurfaceView, a bottom control bar with
 * play and pause buttons, a seek bar and time labels, and a loading spinner. onCreate takes the
 * source from the intent, using a cached file when one exists and otherwise starting a download,
 * and sizes views from the screen width. Preparation starts only once the surface exists, when
 * SurfaceCallback calls prepareSource. onPrepared then starts playback, hides the spinner and
 * posts the progress and hide-controls runnables on the shared handler. position, playing and
 * paused carry state across pause, seek and surface recreation.
 */
package com.quabevik.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.TextView;

import com.download.cache.DeviceUtils;
import com.download.cache.FileStorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * The activity implements the player, seek bar, click and touch listener interfaces itself, so
 * every control sends its events here.
 */
public class QuabevikMediaPlayer extends Activity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {
    /**
     * Holds an intent url, a cached file path or the test address; prepareSource streams http and
     * https values and opens any other value as a file path.
     */
    private String url = null;

    private SurfaceView surfaceView = null;
    private SurfaceHolder surfaceHolder = null;

    /**
     * Package-private fields are shared with helper classes in this package; SurfaceCallback, for
     * one, pauses mediaPlayer and writes position.
     */
    MediaPlayer mediaPlayer = null;
    SeekBar seekBar = null;
    private Button playButton = null;
    private Button pauseButton = null;
    TextView percentText = null;
    TextView currentTimeText = null;
    TextView totalTimeText = null;
    private TextView slashText = null;
    RelativeLayout controlLayout = null;

    private RelativeLayout containerLayout = null;
    private LayoutParams containerParams = null;
    private LinearLayout loadingLayout = null;

    /**
     * Pause and resume set playing and paused together; after completion both are false and
     * completed is true.
     */
    boolean playing = false;
    private boolean paused = false;
    boolean controlsVisible = true;
    private boolean completed = false;
    /**
     * Set when a non-mp4 url is downloaded, and it also decides whether percentText is created.
     */
    boolean downloading = false;
    private boolean ready = false;

    /**
     * duration is in ms from MediaPlayer.getDuration and seekMax is the seek bar's max; both are
     * read in onPrepared, and a zero in either makes the progress conversions return 0.
     */
    int duration = 0;
    private int seekMax = 0;
    /**
     * Playback position in ms, saved on pause, seek and surface loss; onPrepared and resume seek
     * back to it.
     */
    int position = 0;
    /**
     * Pixel sizes scale by screenWidth / scaleBase, with scaleBase 720 for lockrotate 0 and 1 and
     * 1280 for lockrotate 2.
     */
    private int screenWidth = 0;
    private int scaleBase = 0;
    private int videoHeight = 0;

    int index = 0;
    /**
     * onCreate sets this only in the mp4 branch, from the File that downloadFileAsync returns.
     */
    File localFile = null;

    private PlayerListener listener = null;

    // Handler passed to the downloader
    private Handler downloadHandler = new MediaPlayerProgressHandler(this);

    /**
     * One handler carries the progress and hide-controls runnables and the completion message, so
     * removeCallbacks on it cancels pending updates.
     */
    Handler handler = new MediaPlayerControlHandler(this);
    Runnable progressUpdater = new MediaPlayerProgressRunnable(this);

    Runnable hideControlsTask = new PlayerHeartbeat(this);

    /**
     * Registered for screen-off broadcasts in onCreate and unregistered in onDestroy.
     */
    private final BroadcastReceiver screenOffReceiver = new ScreenOffReceiver(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Release frees the player; setting it to null makes any later prepareSource create a new
        // one.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.position = 0;
        }
        if (screenOffReceiver != null) {
            // unregisterReceiver throws if the receiver is not registered, so a failure is only
            // logged.
            try {
                unregisterReceiver(screenOffReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        System.gc();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;

        IntentFilter screenOffFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(this.screenOffReceiver, screenOffFilter);

        Intent intent = this.getIntent();
        // lockrotate: 0 turns on sensor rotation, 1 locks portrait, 2 locks landscape in full screen
        int adMode = intent.getIntExtra("lockrotate", 0);
        int videoMode = intent.getIntExtra("videoHeight", 0);

        // Cases 0 and 1 share the portrait sizing; on a 1080 px wide screen the video height is
        // 1080 * 406 / 720 = 609 px unless a videoHeight extra is passed.
        switch (adMode) {
            case 0:
            case 1:
                scaleBase = 720;

                if (videoMode > 0) {
                    videoHeight = videoMode;
                } else {
                    videoHeight = ((screenWidth * 406 / scaleBase));
                }

                if (adMode == 0) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }

                if (adMode == 1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            // Landscape mode lets the container fill the screen height and scales against 1280.
            case 2:
                scaleBase = 1280;
                videoHeight = WindowManager.LayoutParams.MATCH_PARENT;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                break;
        }

        this.url = intent.getStringExtra("url");

        // A missing or empty url falls through to the test address below.
        if (this.url != null && !this.url.equals("")) {
            this.url = this.url.toString().trim();
            String cID = intent.getStringExtra("cID");
            String fileName = intent.getStringExtra("fileName");

            FileStorage.init(this);
            // A cached file is played from its local path. Otherwise a non-mp4 url is downloaded
            // first and gets a percentage label. For an mp4 url, downloadFileAsync's File is kept
            // in localFile while url stays the remote address, which prepareSource streams when it
            // is http or https.
            boolean isExist = FileStorage.getInstance().exists2(cID, fileName);
            if (isExist) {
                // play the already cached file
                this.url = FileStorage.getInstance().getEntryPath(cID, fileName);
            } else {
                if (!this.url.endsWith(".mp4")) {
                    downloading = true;
                    DeviceUtils.startDownload(this.url, cID, fileName, downloadHandler);
                } else {
                    downloading = false;
                    localFile = DeviceUtils.downloadFileAsync(url, cID, fileName, downloadHandler);
                }
            }
        } else {
            Log.i("banner", "测试视频地址 " + VideoUrlAddress);
            this.url = VideoUrlAddress;
        }

        // The surface starts disabled so taps cannot toggle the controls before onPrepared enables
        // it, and its callback starts preparation once the surface exists.
        if (this.surfaceView == null) {
            this.surfaceView = new SurfaceView(this);
            this.surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            this.surfaceView.getHolder().setKeepScreenOn(true);
            this.surfaceView.getHolder().addCallback(new SurfaceCallback(this));

            this.surfaceView.setId(VideoID);
            this.surfaceView.setOnClickListener(this);
            this.surfaceView.setEnabled(false);

            this.surfaceHolder = this.surfaceView.getHolder();
        }

        // On a 1080 px screen in portrait, each button is 1080 * 60 / 720 = 90 px square.
        int buttonWidth = screenWidth * 60 / scaleBase;
        int buttonHeight = screenWidth * 60 / scaleBase;

        this.playButton = new Button(this);
        this.playButton.setId(PlayID);
        this.playButton.setOnClickListener(this);
        RelativeLayout.LayoutParams playButtonLP = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        this.playButton.setLayoutParams(playButtonLP);
        // The play button stays disabled until onPrepared, and only one of play and pause is
        // visible at a time.
        this.playButton.setEnabled(false);

        this.pauseButton = new Button(this);
        this.pauseButton.setId(PauseID);
        this.pauseButton.setOnClickListener(this);
        RelativeLayout.LayoutParams pauseButtonLP = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        this.pauseButton.setLayoutParams(pauseButtonLP);
        this.pauseButton.setVisibility(View.GONE);

        RelativeLayout buttonLayout = new RelativeLayout(this);
        buttonLayout.setId(ButtonLayoutID);
        buttonLayout.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams buttonLayoutLP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonLayoutLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        buttonLayoutLP.addRule(RelativeLayout.CENTER_VERTICAL);
        buttonLayout.setLayoutParams(buttonLayoutLP);

        buttonLayout.addView(this.playButton);
        buttonLayout.addView(this.pauseButton);


        currentTimeText = new TextView(this);
        currentTimeText.setTextColor(Color.WHITE);
        currentTimeText.setText(formatTime(position, "mm:ss"));
        totalTimeText = new TextView(this);
        totalTimeText.setTextColor(Color.WHITE);
        totalTimeText.setText(formatTime(duration, "mm:ss"));
        slashText = new TextView(this);
        slashText.setText("/");
        slashText.setTextColor(Color.WHITE);

        // percentText exists only while downloading, so code that touches it must allow for null.
        if (downloading) {
            percentText = new TextView(this);
            percentText.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            percentText.setText("0%");
            percentText.setTextColor(Color.WHITE);
        }

        LinearLayout myRel11 = new LinearLayout(this);
        myRel11.setId(TimeLayoutID);
        myRel11.setOrientation(LinearLayout.HORIZONTAL);

        RelativeLayout.LayoutParams timeLayoutLP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        timeLayoutLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        timeLayoutLP.addRule(RelativeLayout.CENTER_VERTICAL);
        myRel11.setLayoutParams(timeLayoutLP);

        myRel11.addView(currentTimeText);
        myRel11.addView(slashText);
        myRel11.addView(totalTimeText);

        this.seekBar = new SeekBar(this);
        this.seekBar.setOnSeekBarChangeListener(this);
        RelativeLayout.LayoutParams seekBarLP = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The seek bar stretches between the button group and the time labels, found through their
        // view ids.
        seekBarLP.addRule(RelativeLayout.RIGHT_OF, ButtonLayoutID);
        seekBarLP.addRule(RelativeLayout.LEFT_OF, TimeLayoutID);
        seekBarLP.addRule(RelativeLayout.CENTER_VERTICAL);

        int leftPadding = screenWidth * 15 / scaleBase;//播放按钮右边距离
        int rightPadding = screenWidth * 15 / scaleBase;//距离视频时间边距离
        this.seekBar.setLayoutParams(seekBarLP);
        // Integer division truncates: a 1080 px screen gives 1080 * 15 / 720 = 22 px of padding.
        this.seekBar.setPadding(leftPadding, 0, rightPadding, 0);
        this.seekBar.setOnTouchListener(this);


        RelativeLayout.LayoutParams loadingLayoutLP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        loadingLayoutLP.addRule(RelativeLayout.CENTER_IN_PARENT);

        loadingLayout = new LinearLayout(this);
        loadingLayout.setLayoutParams(loadingLayoutLP);
        loadingLayout.setOrientation(LinearLayout.VERTICAL);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams loadingChildLP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setLayoutParams(loadingChildLP);
        loadingLayout.addView(progressBar);
        if (downloading) {
            loadingLayout.addView(percentText);
        }


        this.controlLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams controlLayoutLP = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        controlLayoutLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        controlLayoutLP.setMargins(screenWidth * 5 / scaleBase, 0, screenWidth * 5 / scaleBase, 0);
        this.controlLayout.setLayoutParams(controlLayoutLP);
        // The controls start hidden and first appear in onPrepared.
        this.controlLayout.setVisibility(View.GONE);
        this.controlLayout.setBackgroundColor(Color.GRAY);

        this.controlLayout.addView(buttonLayout);
        this.controlLayout.addView(this.seekBar);
        this.controlLayout.addView(myRel11);

        this.loadButtonImages();

        // Children added later are drawn on top, so the spinner covers the controls and the
        // controls cover the video.
        this.containerLayout = new RelativeLayout(this);
        // The height is videoHeight from the mode switch, which is MATCH_PARENT in landscape mode.
        this.containerParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, this.videoHeight);
        this.containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.containerLayout.setLayoutParams(this.containerParams);
        this.containerLayout.addView(this.surfaceView);
        this.containerLayout.addView(this.controlLayout);
        this.containerLayout.addView(loadingLayout);

        RelativeLayout mainLayout = new RelativeLayout(this);
        mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mainLayout.addView(this.containerLayout);

        this.setContentView(mainLayout);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape gets full height and fullscreen whatever lockrotate was; any other orientation
        // goes back to videoHeight.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.containerParams.height = LayoutParams.MATCH_PARENT;
            this.containerLayout.setLayoutParams(this.containerParams);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            this.containerParams.height = this.videoHeight;
            this.containerLayout.setLayoutParams(this.containerParams);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public void onCompletion(MediaPlayer mp) {
        try {
            // completed makes onTouch block seek bar drags, and the disabled play button keeps
            // finished playback from being resumed.
            this.completed = true;
            this.playing = false;
            // toProgress(duration) returns seekMax, so the thumb sits at the end.
            this.seekBar.setProgress(toProgress(this.duration));
            this.currentTimeText.setText(formatTime(this.duration, "mm:ss"));
            this.playButton.setVisibility(View.VISIBLE);
            this.pauseButton.setVisibility(View.GONE);
            this.controlLayout.setVisibility(View.VISIBLE);
            this.playButton.setEnabled(false);

            stopProgressUpdates();

            // Half a second after the end, the shared handler gets MESSAGE_VIDEO_COMPLETE.
            handler.sendEmptyMessageDelayed(MESSAGE_VIDEO_COMPLETE, 500);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPrepared(MediaPlayer mp) {
        // When paused is still set, for example after a pause followed by surface recreation,
        // playback does not restart; the play button resumes it and seeks to position.
        if (this.paused == false) {
            this.mediaPlayer.start();
            this.playButton.setEnabled(true);
            this.playButton.setVisibility(View.GONE);
            this.pauseButton.setVisibility(View.VISIBLE);
            // A freshly prepared source starts from the beginning, so the saved position is sought
            // after start.
            if (this.position > 0) {
                this.mediaPlayer.seekTo(this.position);
            }
        }

        this.loadingLayout.setVisibility(View.GONE);
        this.controlLayout.setVisibility(View.VISIBLE);
        this.surfaceView.setEnabled(true);

        // Both runnables are posted on every prepare, including re-prepares after the surface is
        // recreated.
        this.handler.post(this.hideControlsTask);
        this.handler.post(this.progressUpdater);

        // Duration and seek max are captured once, and later re-prepares keep the first values.
        if (this.seekMax == 0 || this.duration == 0) {
            this.seekMax = this.seekBar.getMax();
            this.duration = this.mediaPlayer.getDuration();

            this.containerLayout.setMinimumHeight(520);
            this.containerLayout.invalidate();
        }

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case PlayID:
                // With no player yet, prepareSource creates and prepares one.
                if (this.mediaPlayer == null) {
                    prepareSource(null);
                } else {
                    // Only a paused player resumes; a click while playing or after completion does
                    // nothing.
                    if (this.mediaPlayer != null && this.paused == true) {
                        this.playing = true;
                        this.paused = false;
                        if (this.position > 0) {
                            this.mediaPlayer.seekTo(this.position);
                        }
                        this.mediaPlayer.start();

                        startProgressUpdates();

                        this.playButton.setVisibility(View.GONE);
                        this.pauseButton.setVisibility(View.VISIBLE);
                    }

                }
                break;

            case PauseID:
                pausePlayback();
                break;
            case VideoID:
                // The pending hide is removed first, so an older timer cannot hide freshly shown
                // controls early.
                handler.removeCallbacks(this.hideControlsTask);
                if (this.controlsVisible) {
                    this.controlLayout.setVisibility(View.GONE);
                    this.controlsVisible = false;
                } else {
                    this.controlLayout.setVisibility(View.VISIBLE);
                    this.controlsVisible = true;
                    handler.postDelayed(this.hideControlsTask, 5000);
                }
                break;

            default:
                break;
        }

    }

    final void pausePlayback() {
        // Returns early unless the player is actually playing, so a second pause keeps the first
        // saved position.
        if (mediaPlayer == null || mediaPlayer.isPlaying() == false) {
            return;
        }

        this.playing = false;
        this.paused = true;
        this.mediaPlayer.pause();
        this.playButton.setVisibility(View.VISIBLE);
        this.pauseButton.setVisibility(View.GONE);
        this.controlLayout.setVisibility(View.VISIBLE);
        this.position = this.mediaPlayer.getCurrentPosition();

        stopProgressUpdates();
    }

    private void startProgressUpdates() {
        handler.post(this.progressUpdater);
        // hide the controls after five seconds
        handler.postDelayed(this.hideControlsTask, 5000);
    }

    final void stopProgressUpdates() {
        // Cancels both pending runnables; it is called whenever playback stops or the user starts
        // dragging the seek bar.
        handler.removeCallbacks(this.hideControlsTask);
        handler.removeCallbacks(this.progressUpdater);
    }

    void prepareSource(File localFile) {
        // Needs a url or a file, and a non-null file takes priority over url.
        if (this.url == null && localFile == null) {
            return;
        }

        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
        }

        // reset returns an existing player to the idle state, the only state in which a new data
        // source may be set.
        this.mediaPlayer.reset();

        this.mediaPlayer.setOnCompletionListener(this);
        this.mediaPlayer.setOnPreparedListener(this);
        // The display is set on each prepare, which is why preparation waits for surfaceCreated.
        this.mediaPlayer.setDisplay(this.surfaceHolder);

        String source = this.url;
        try {
            if (localFile != null) {
                setFileSource(localFile);
            } else if (source.startsWith("http://") || source.startsWith("https://")) {
                // stream from the network
                this.mediaPlayer.setDataSource(this, Uri.parse(source));
            } else {
                setFileSource(new File(source));
            }
        } catch (IOException e) {
            // On an IO failure prepareAsync is skipped, so onPrepared, which hides the spinner, is
            // not reached.
            e.printStackTrace();
            return;
        }

        // Preparation finishes asynchronously and then calls onPrepared.
        this.mediaPlayer.prepareAsync();
    }

    private void setFileSource(File source) throws IOException {
        // The stream is closed right after setDataSource, which MediaPlayer allows because it does
        // not keep using the caller's descriptor.
        try (FileInputStream fis = new FileInputStream(source)) {
            mediaPlayer.setDataSource(fis.getFD());
        }
    }

    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Only user drags update the time label; progress the code sets itself is ignored here.
        if (fromUser) {
            int p = toPosition(progress);
            this.currentTimeText.setText(formatTime(p, "mm:ss"));
        }
    }

    public void onStartTrackingTouch(SeekBar bar) {
        // Stopping the updates keeps the updater from moving the thumb while the user drags it.
        stopProgressUpdates();
    }

    public void onStopTrackingTouch(SeekBar bar) {
        if (mediaPlayer == null) {
            return;
        }

        // The drop point becomes the saved position: progress 25 of 100 in a 200000 ms video seeks
        // to 50000 ms.
        this.position = toPosition(bar.getProgress());
        this.mediaPlayer.seekTo(this.position);
        startProgressUpdates();
    }

    int toProgress(final int pos) {
        // Maps ms to seek bar units: seekMax 100, duration 200000 and pos 50000 give 100 * 50000 /
        // 200000 = 25.
        return this.duration == 0 ? 0 : this.seekMax * pos / this.duration;
    }

    private int toPosition(final int progress) {
        // The reverse of toProgress, with the same integer truncation; 25 maps back to 200000 * 25
        // / 100 = 50000.
        return this.seekMax == 0 ? 0 : this.duration * progress / this.seekMax;
    }

    // the seek bar ignores touches once playback has completed
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the touch so the seek bar cannot move, and false lets it handle
        // the touch as usual.
        if (view == this.seekBar) {
            if (this.completed) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    private static Drawable createStateDrawable(Drawable normal, Drawable pressed) {
        // StateListDrawable uses the first state set that matches, so focused wins over pressed,
        // and the empty set added last is the default.
        StateListDrawable result = new StateListDrawable();
        result.addState(new int[]{android.R.attr.state_focused}, normal);
        result.addState(new int[]{android.R.attr.state_pressed}, pressed);
        result.addState(new int[]{}, normal);
        return result;
    }

    static String formatTime(long millionsec, String format) {
        String times = null;
        try {
            // GMT+0 keeps the ms count from being shifted by the local offset; 125000 with mm:ss
            // gives 02:05, and an invalid pattern returns null.
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            times = sdf.format(millionsec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    private void loadButtonImages() {
        try {
            // The drawables come from app assets; if loading fails, the buttons keep their default
            // background.
            this.playButton.setBackground(createStateDrawable(DeviceUtils.getAssetDrawable(this, "btn_play_normal.png"), DeviceUtils.getAssetDrawable(this, "btn_play_pressed.png")));
            this.pauseButton.setBackground(createStateDrawable(DeviceUtils.getAssetDrawable(this, "btn_pause_normal.png"), DeviceUtils.getAssetDrawable(this, "btn_pause_pressed.png")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // view ids
    private final static int PlayID = 1;
    private final static int PauseID = 2;
    /**
     * ButtonLayoutID and TimeLayoutID anchor the seek bar's RIGHT_OF and LEFT_OF rules, and all
     * five ids must stay distinct because onClick and the layout rules match on them.
     */
    private final static int ButtonLayoutID = 3;
    private final static int TimeLayoutID = 4;
    private final static int VideoID = 5;

    // test video used when no url is passed
    private final static String VideoUrlAddress = "http://203.0.113.10/video/2015/09/0_9.mp4";

    /**
     * Message code that onCompletion sends to the shared handler half a second after playback
     * ends.
     */
    private final static int MESSAGE_VIDEO_COMPLETE = 19;
}
