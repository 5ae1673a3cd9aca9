/*
 * Wraps a MediaPlayer on a SurfaceView and reports its lifecycle to one PlaybackListener.
 * prepareSource builds a fresh player for a downloaded file, an http(s) url or a local path, and
 * prepares it asynchronously. onPrepared starts playback, records the duration and reports event
 * 3; completion without an error reports event 4. While playing, message 257 on progressPoller
 * loops once a second to send the remaining time to progressHandler. Surface creation prepares or
 * restarts the player, and surface destruction pauses it.
 */
package com.ads.banner;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class MediaPlayerView extends SurfaceView implements
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener, android.view.SurfaceHolder.Callback {
    /**
     * Null until prepareSource builds a player, and null again after a failed source or any
     * release.
     */
    MediaPlayer mediaPlayer = null;
    /**
     * Total length in milliseconds from onPrepared; PlaybackProgressHandler subtracts the current
     * position from it.
     */
    int duration = 0;
    /**
     * PlaybackProgressHandler sends to it without a null check, so it must be set before playback
     * starts.
     */
    Handler progressHandler = null;
    // message 257 is the once-a-second progress tick
    Handler progressPoller = new PlaybackProgressHandler(this);
    private SurfaceHolder surfaceHolder = getHolder();
    /**
     * True until start2 runs and again after pause; AdView reads it.
     */
    boolean paused;
    /**
     * When false, a recreated surface does not restart an existing player.
     */
    private boolean autoResume;
    private PlaybackListener playbackListener;
    /**
     * Set by onError and cleared by onPrepared. It suppresses the completion event and makes a
     * recreated surface prepare again instead of starting.
     */
    private boolean hasError;
    /**
     * Url or file path used when prepareSource is given no file.
     */
    private String dataSource;

    protected MediaPlayerView(final Context context) {
        super(context);
        this.surfaceHolder.addCallback(this);
        this.paused = true;
        this.autoResume = true;
        this.hasError = false;
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * The player is given the file's descriptor, and the stream is closed as soon as setDataSource
     * returns.
     */
    private void setFileSource(final File file) throws IOException {
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            this.mediaPlayer.setDataSource(fileInputStream.getFD());
        }
    }

    public final MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public final void setProgressHandler(final Handler progressHandler) {
        this.progressHandler = progressHandler;
    }

    public final void setPlaybackListener(final PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    /**
     * Does nothing when there is neither a file nor a stored source. Otherwise it releases any
     * current player so only one exists, then builds a new one. The source is the file if one is
     * given, else an http or https url as-is, else the stored string as a local path. If setting
     * the source fails, the new player is released, left null and no event is sent.
     */
    public final void prepareSource(final File downloadFile) {
        if (downloadFile != null || this.dataSource != null) {
            this.stopAndRelease();
            (this.mediaPlayer = new MediaPlayer()).reset();
            this.mediaPlayer.setOnPreparedListener(this);
            this.mediaPlayer.setOnErrorListener(this);
            this.mediaPlayer.setOnInfoListener(this);
            this.mediaPlayer.setOnCompletionListener(this);
            Log.i("banner", "mDataSource: " + this.dataSource);
            final String mDataSource = this.dataSource;
            try {
                if (downloadFile != null) {
                    this.setFileSource(downloadFile);
                } else if (mDataSource.startsWith("http://") || mDataSource.startsWith("https://")) {
                    this.mediaPlayer.setDataSource(mDataSource);
                } else {
                    this.setFileSource(new File(mDataSource));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
                return;
            }
            // Preparation runs asynchronously and onPrepared starts playback; event 2 tells the
            // listener that loading has begun.
            this.mediaPlayer.setDisplay(this.surfaceHolder);
            this.mediaPlayer.prepareAsync();
            if (this.playbackListener != null) {
                this.playbackListener.onPlaybackEvent(2);
            }
        }
    }

    public final void setDataSource(final String dataSource) {
        this.dataSource = dataSource;
    }

    public final void setAutoResume(final boolean autoResume) {
        this.autoResume = autoResume;
    }

    /**
     * Only a playing player is paused, and the progress tick stops with it.
     */
    public final void pause() {
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.paused = true;
            this.mediaPlayer.pause();
            this.progressPoller.removeMessages(257);
        }
    }

    /**
     * Requires a prepared player in mediaPlayer; it also starts the once-a-second tick loop.
     */
    public final void start2() {
        this.mediaPlayer.start();
        this.paused = false;
        this.progressPoller.sendEmptyMessage(257);
    }

    /**
     * Builds and prepares a new player from the stored source instead of continuing the old one,
     * so playback starts again from the beginning.
     */
    public final void resume() {
        try {
            this.paused = false;
            this.prepareSource(null);
        } catch (Exception ex) {
        }
    }

    /**
     * Unlike destroy, keeps the surface holder so the view can prepare again later.
     */
    public final void stopAndRelease() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.progressPoller.removeMessages(257);
        }
    }

    /**
     * Also drops the surface holder; AdView.releasePlayer calls this before discarding the view.
     */
    public final void destroy() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.surfaceHolder = null;
            this.progressPoller.removeMessages(257);
        }
    }

    public final void reprepare() {
        this.prepareSource(null);
    }

    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * A completion that follows an error is not reported as event 4.
     */
    public final void onCompletion(final MediaPlayer mediaPlayer) {
        if (!this.hasError) {
            if (this.playbackListener != null) {
                this.playbackListener.onPlaybackEvent(4);
                this.progressPoller.removeMessages(257);
            }
        }
    }

    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.progressPoller.removeMessages(257);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returning false lets MediaPlayer go on to call onCompletion, where hasError then keeps event
     * 4 from being sent.
     */
    public final boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
        this.hasError = true;
        return false;
    }

    public final boolean onInfo(final MediaPlayer mediaPlayer, final int what, final int extra) {
        return false;
    }

    /**
     * Playback starts as soon as preparation ends. Event 3 then lets AdView hide its loading
     * overlays and mark itself finished.
     */
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        this.hasError = false;
        this.start2();
        this.duration = this.mediaPlayer.getDuration();
        this.progressPoller.sendEmptyMessage(257);
        if (this.playbackListener != null) {
            this.playbackListener.onPlaybackEvent(3);
        }
    }

    public final void surfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
    }

    /**
     * With no player, it prepares one from the stored source. With a player and auto-resume on, it
     * attaches the new surface and starts again, or prepares anew after an error. If that throws,
     * prepareSource is tried once more, and an error is recorded if it throws too.
     */
    public final void surfaceCreated(final SurfaceHolder surfaceHolder) {
        try {
            if (this.mediaPlayer == null) {
                this.prepareSource(null);
            } else if (this.autoResume) {
                this.mediaPlayer.setDisplay(this.surfaceHolder);
                if (!this.hasError) {
                    this.start2();
                } else {
                    this.prepareSource(null);
                }
            }
        } catch (Exception ex) {
            try {
                this.prepareSource(null);
            } catch (Exception ex2) {
                this.hasError = true;
            }
        }
    }

    /**
     * Pausing keeps the player for when the surface comes back.
     */
    public final void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        try {
            this.pause();
        } catch (Exception ex) {
        }
    }
}
