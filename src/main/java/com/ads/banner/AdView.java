/*
 * Stacks a video ad in one frame: the player surface, a centered replay icon, a countdown label at
 * the top right and a full-size loading label. The constructor chooses the source. A cached entry
 * plays from its stored path, an .mp4 url is downloaded first, and any other url streams while a
 * download also starts, with both reporting to the AdMessageHandler. Events from MediaPlayerView
 * drive the overlays and the finished flag. If the player is not prepared after 5 seconds, the
 * loading label gives way to a progress display. Callers hear of the end or a timeout through
 * VideoCallback.
 */
package com.ads.banner;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import com.download.cache.DeviceUtils;
import com.download.cache.FileStorage;
import com.adsdk.model.AdItem;

public final class AdView extends FrameLayout implements View.OnClickListener, PlaybackListener {
    Context context;
    /**
     * Replay state: 1 while playing, 3 after completion with the replay icon shown, 0 after a
     * pause with the play icon shown; onClick acts only from 3 or 0.
     */
    private int state;
    /**
     * Set when the player reports it is prepared; after that, messages 3, 7 and 9 no longer act.
     */
    boolean finished;
    /**
     * True once the progress display has replaced the loading label.
     */
    boolean showingProgress;
    /**
     * Total size from message 1; it is the divisor of the percentage shown for message 2.
     */
    int totalSize;
    TextView progressText;
    LinearLayout progressLayout;
    MediaPlayerView videoView;
    private ImageView replayIcon;
    TextView timeLabel;
    VideoCallback callback;
    TextView loadingLabel;
    private View.OnClickListener clickListener;
    /**
     * Receives remaining-time ticks from the player and writes them into timeLabel.
     */
    private Handler countdownHandler;
    /**
     * Passed to DeviceUtils so download progress and results arrive here as messages.
     */
    Handler handler;
    /**
     * Fixed to false in the constructor, so a click on the video goes to clickListener instead of
     * showing the play icon.
     */
    private final boolean replayable;
    /**
     * Target file of an .mp4 download; message 4 prepares the player from it.
     */
    File downloadFile;

    public AdView(final Context context, final String cid, final AdItem adItem) {
        super(context);
        this.context = null;
        this.state = 1;
        this.finished = false;
        this.showingProgress = false;
        this.totalSize = 0;
        this.callback = null;
        this.countdownHandler = new CountdownHandler(this);
        this.handler = new AdMessageHandler(this);
        this.context = context;
        this.replayable = false;
        // A cached entry for this cid and id plays from its stored path, and no download is
        // started.
        if (FileStorage.getInstance().exists2(cid, adItem.id)) {
            (this.videoView = new MediaPlayerView(context)).setDataSource(FileStorage.getInstance().getEntryPath(cid, adItem.id));
        } else {
            final String url = adItem.url;
            this.videoView = new MediaPlayerView(context);
            // Only urls ending in .mp4 wait for a file before playing; any other url is set as the
            // stream source at once while startDownload is also called.
            if (url.endsWith(".mp4")) {
                this.downloadFile = DeviceUtils.downloadFileAsync(url, cid, adItem.id, this.handler);
            } else {
                this.videoView.setDataSource(url);
                DeviceUtils.startDownload(url, cid, adItem.id, this.handler);
            }
        }
        if (this.videoView != null) {
            this.videoView.setOnClickListener(this);
            this.videoView.setProgressHandler(this.countdownHandler);
            this.videoView.setPlaybackListener(this);
            this.addView(this.videoView);
        }
        this.replayIcon = new ImageView(context);
        this.replayIcon.setOnClickListener(this);
        // Starts at 100 by 100 px; onAttachedToWindow resizes it.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(100, 100);
        layoutParams.gravity = 17;
        this.replayIcon.setVisibility(View.GONE);
        this.addView(this.replayIcon, layoutParams);
        (this.timeLabel = new TextView(context)).setTextColor(adItem.getTextColor());
        final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams2.gravity = 53;
        layoutParams2.setMargins(10, 10, DeviceUtils.dpToPx(context, 30.0f), 10);
        this.addView(this.timeLabel, layoutParams2);
        (this.loadingLabel = new TextView(this.context)).setText("Loading...");
        this.loadingLabel.setTextColor(-1);
        this.loadingLabel.setGravity(17);
        this.addView(this.loadingLabel, new FrameLayout.LayoutParams(-1, -1));
        // switch to the download progress display if playback has not started in time
        this.handler.sendEmptyMessageDelayed(9, 5000L);
    }

    /**
     * Handles message 3, which carries a File. It switches the player to that path and prepares it
     * again, but only while playback has not yet started.
     */
    static void playDownloadedFile(final AdView adView, final String path) {
        if (adView.videoView != null && !adView.finished) {
            adView.videoView.setDataSource(path);
            adView.videoView.reprepare();
        }
    }

    /**
     * Handles message 9, sent 5 seconds after construction. If playback has not started, it stops
     * the player, drops the loading label for good and adds a full-size vertical layout holding a
     * spinner and the percentage text that message 2 fills.
     */
    static void showDownloadProgress(final AdView adView) {
        if (adView.videoView != null && !adView.finished) {
            adView.showingProgress = true;
            adView.videoView.stopAndRelease();
            adView.removeView(adView.loadingLabel);
            adView.loadingLabel = null;
            adView.progressLayout = new LinearLayout(adView.context);
            adView.progressLayout.setOrientation(1);
            adView.progressLayout.setGravity(17);
            final ProgressBar progressBar = new ProgressBar(adView.context);
            progressBar.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            adView.progressText = new TextView(adView.context);
            adView.progressText.setTextColor(-1);
            adView.progressText.setGravity(17);
            adView.progressLayout.addView(progressBar);
            adView.progressLayout.addView(adView.progressText);
            adView.addView(adView.progressLayout, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    /**
     * Afterwards videoView is null, so the handler cases and static helpers that test it do
     * nothing.
     */
    public final void releasePlayer() {
        if (this.videoView != null) {
            this.videoView.destroy();
            this.videoView = null;
        }
    }

    /**
     * Events come from MediaPlayerView: 2 when preparation starts, 3 when the player is prepared
     * and playing, and 4 on completion without an error.
     */
    public final void onPlaybackEvent(final int event) {
        switch (event) {
            case 2: {
                if (!this.showingProgress && this.loadingLabel != null) {
                    this.loadingLabel.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            }
            case 3: {
                this.finished = true;
                if (this.loadingLabel != null) {
                    this.loadingLabel.setVisibility(View.GONE);
                }
                if (this.progressLayout != null) {
                    this.progressLayout.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            case 4: {
                // If the asset cannot be opened, the icon stays hidden, but the state and callback
                // still change below.
                try (InputStream replayStream = this.context.getAssets().open("mediaplayer_replay.png")) {
                    this.replayIcon.setImageBitmap(BitmapFactory.decodeStream(replayStream));
                    this.replayIcon.setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                this.state = 3;
                if (this.callback != null) {
                    this.callback.onPlaybackFinished();
                    break;
                }
                break;
            }
        }
    }

    public final void setCallback(final VideoCallback callback) {
        this.callback = callback;
    }

    /**
     * Sizes the replay icon to a quarter of the view width, but at least 100 px. A width of 720
     * gives 180 by 180, while a width of 300 or 0 gives 100.
     */
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.replayIcon.getLayoutParams();
        int size = this.getWidth() / 4;
        if (size < 100) {
            size = 100;
        }
        layoutParams.width = (layoutParams.height = size);
        this.replayIcon.setLayoutParams(layoutParams);
    }

    /**
     * The replay icon restarts playback. From state 3 it prepares the source again, and from state
     * 0 it starts the existing player; both turn auto-resume back on and return to state 1.
     */
    public final void onClick(final View view) {
        if (view == this.replayIcon) {
            if (this.state == 3) {
                this.videoView.resume();
                this.videoView.setAutoResume(true);
                this.replayIcon.setVisibility(View.GONE);
                this.state = 1;
            } else if (this.state == 0) {
                this.videoView.start2();
                this.videoView.setAutoResume(true);
                this.replayIcon.setVisibility(View.GONE);
                this.state = 1;
            }
        } else if (view == this.videoView) {
            try {
                // A click on the video first pauses it if it is playing.
                if (this.videoView.getMediaPlayer() != null && this.videoView.getMediaPlayer().isPlaying()) {
                    this.videoView.pause();
                }
                if (!this.replayable) {
                    if (this.clickListener != null) {
                        this.clickListener.onClick(this);
                    }
                } else if (this.videoView.paused) {
                    try (InputStream playStream = this.context.getAssets().open("mediaplayer_play.png")) {
                        this.replayIcon.setImageBitmap(BitmapFactory.decodeStream(playStream));
                        this.replayIcon.setVisibility(View.VISIBLE);
                        this.state = 0;
                        this.videoView.setAutoResume(false);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
    }

    public final void setOnClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
