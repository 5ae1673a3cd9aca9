/*
 * A VideoView that runs its own MediaPlayer instead of the base class's, with mCurrentState
 * following the player and mTargetState recording what the caller last asked for. setVideoURI
 * opens a fresh player and calls prepareAsync; a start or seek made before preparation finishes is
 * stored and applied in the prepared callback. The surface callback attaches the display whenever
 * a surface and a player both exist, whichever appears first. Player events go to the listeners
 * stored by the overridden setters, and buffering start and end info becomes a boolean callback.
 */
package com.velrevan.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.VideoView;

import java.io.IOException;

/**
 * 自带 MediaPlayer 的 VideoView：
 * 铺满布局给出的大小（可用 setVideoSize 指定、recoverySize 恢复），
 * 对外公开 mMediaPlayer，并通知缓冲开始/结束与缓冲进度
 */
public class MeasureVideoView extends VideoView {
	private static final int STATE_ERROR = -1;
	private static final int STATE_IDLE = 0;
	private static final int STATE_PREPARING = 1;
	private static final int STATE_PREPARED = 2;
	private static final int STATE_PLAYING = 3;
	private static final int STATE_PAUSED = 4;
	private static final int STATE_PLAYBACK_COMPLETED = 5;

	/**
	 * Null until a URI is opened and again after stopPlayback; calls made on it directly do not
	 * update mCurrentState or mTargetState.
	 */
	public MediaPlayer mMediaPlayer;
	private Uri mUri;
	private int mCurrentState = STATE_IDLE;
	/**
	 * The state the caller asked for; onPrepared uses it to start a player that start() could not
	 * start yet.
	 */
	private int mTargetState = STATE_IDLE;
	/**
	 * Seek position stored while the player is not ready; 0 means no seek is pending.
	 */
	private int mSeekWhenPrepared;
	private SurfaceHolder mSurfaceHolder;
	/** setVideoSize 指定的大小，-1 表示按布局大小 */
	private int mFixedWidth = -1;
	private int mFixedHeight = -1;

	private MediaPlayer.OnPreparedListener mOnPreparedListener;
	private MediaPlayer.OnCompletionListener mOnCompletionListener;
	private MediaPlayer.OnErrorListener mOnErrorListener;
	private MediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener;
	private OnVideoBufferStateListener mOnVideoBufferStateListener;

	public MeasureVideoView(Context context) {
		super(context);
		initVideoView();
	}

	public MeasureVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initVideoView();
	}

	public MeasureVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initVideoView();
	}

	private void initVideoView() {
		getHolder().addCallback(mSHCallback);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Both values must be at least 0; a fixed size ignores the parent's measure specs
		// entirely.
		if (mFixedWidth >= 0 && mFixedHeight >= 0) {
			setMeasuredDimension(mFixedWidth, mFixedHeight);
		} else {
			// getDefaultSize(0, spec) gives the spec size for EXACTLY and AT_MOST and 0 for
			// UNSPECIFIED, so the view fills its slot whatever the video's aspect ratio.
			setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		}
	}

	/** 指定显示大小，(0,0) 即隐藏画面 */
	public void setVideoSize(int width, int height) {
		mFixedWidth = width;
		mFixedHeight = height;
		requestLayout();
		invalidate();
	}

	/** 恢复为布局给出的大小 */
	public void recoverySize() {
		mFixedWidth = -1;
		mFixedHeight = -1;
		requestLayout();
		invalidate();
	}

	public void setVideoUrl(String url) {
		setVideoURI(Uri.parse(url));
	}

	@Override
	public void setVideoPath(String path) {
		setVideoURI(Uri.parse(path));
	}

	@Override
	public void setVideoURI(Uri uri) {
		mUri = uri;
		// Dropping any stored seek keeps a position meant for the previous video from being
		// applied to the new one.
		mSeekWhenPrepared = 0;
		openVideo();
		requestLayout();
		invalidate();
	}

	private void openVideo() {
		if (mUri == null) {
			return;
		}
		// Releasing first ensures only one player exists; mTargetState is kept, so a start
		// requested earlier still applies to the new player.
		release();
		try {
			mMediaPlayer = new MediaPlayer();
			mMediaPlayer.setOnPreparedListener(mPreparedListener);
			mMediaPlayer.setOnCompletionListener(mCompletionListener);
			mMediaPlayer.setOnErrorListener(mErrorListener);
			mMediaPlayer.setOnInfoListener(mInfoListener);
			mMediaPlayer.setOnBufferingUpdateListener(mBufferingListener);
			mMediaPlayer.setDataSource(getContext(), mUri);
			// If the surface is not created yet, surfaceCreated attaches it later.
			if (mSurfaceHolder != null) {
				mMediaPlayer.setDisplay(mSurfaceHolder);
			}
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mMediaPlayer.setScreenOnWhilePlaying(true);
			// Returns at once; mPreparedListener runs when preparation finishes.
			mMediaPlayer.prepareAsync();
			mCurrentState = STATE_PREPARING;
		} catch (IOException | IllegalArgumentException | IllegalStateException ex) {
			mCurrentState = STATE_ERROR;
			mTargetState = STATE_ERROR;
			// Open failures go through the same internal error listener as playback errors, so the
			// user's OnErrorListener sees both; the player passed may be only partly set up.
			mErrorListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		}
	}

	private void release() {
		if (mMediaPlayer != null) {
			mMediaPlayer.reset();
			mMediaPlayer.release();
			mMediaPlayer = null;
			mCurrentState = STATE_IDLE;
		}
	}

	private boolean isInPlaybackState() {
		// True for PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED, and only while a player
		// exists.
		return mMediaPlayer != null && mCurrentState != STATE_ERROR
				&& mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING;
	}

	@Override
	public void start() {
		if (isInPlaybackState()) {
			mMediaPlayer.start();
			mCurrentState = STATE_PLAYING;
		}
		// When the player is not ready only the target is recorded; for example, start() right
		// after setVideoURI leaves the state at PREPARING and onPrepared starts playback.
		mTargetState = STATE_PLAYING;
	}

	@Override
	public void pause() {
		if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
			mMediaPlayer.pause();
			mCurrentState = STATE_PAUSED;
		}
		// The target becomes PAUSED even if nothing was paused, which cancels a start still
		// waiting for preparation.
		mTargetState = STATE_PAUSED;
	}

	@Override
	public void stopPlayback() {
		if (mMediaPlayer != null) {
			mMediaPlayer.stop();
			mMediaPlayer.release();
			mMediaPlayer = null;
			mCurrentState = STATE_IDLE;
			// Both states become IDLE, so nothing pending runs if a prepare callback is still in
			// flight.
			mTargetState = STATE_IDLE;
		}
	}

	@Override
	public void seekTo(int msec) {
		if (isInPlaybackState()) {
			mMediaPlayer.seekTo(msec);
			mSeekWhenPrepared = 0;
		} else {
			// For example, seekTo(30000) while preparing stores 30000; onPrepared calls seekTo
			// again, which then seeks and clears the stored value.
			mSeekWhenPrepared = msec;
		}
	}

	@Override
	public int getDuration() {
		// Returns -1 until the player is prepared.
		return isInPlaybackState() ? mMediaPlayer.getDuration() : -1;
	}

	@Override
	public int getCurrentPosition() {
		return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
	}

	@Override
	public boolean isPlaying() {
		return isInPlaybackState() && mMediaPlayer.isPlaying();
	}

	@Override
	public boolean canPause() {
		return true;
	}

	@Override
	public boolean canSeekBackward() {
		return true;
	}

	@Override
	public boolean canSeekForward() {
		return true;
	}

	@Override
	public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
		// Stored for the internal callbacks below; the base class's setter is not called.
		mOnPreparedListener = l;
	}

	@Override
	public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
		mOnCompletionListener = l;
	}

	@Override
	public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
		mOnErrorListener = l;
	}

	public void setBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener l) {
		mBufferingUpdateListener = l;
	}

	public void setOnVideoBufferStateListener(OnVideoBufferStateListener l) {
		mOnVideoBufferStateListener = l;
	}

	private MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
		public void onPrepared(MediaPlayer mp) {
			// The state is set before the user's callback so that start() or seekTo() called
			// inside it act at once; if it starts playback, the check below skips a second start.
			mCurrentState = STATE_PREPARED;
			if (mOnPreparedListener != null) {
				mOnPreparedListener.onPrepared(mp);
			}
			if (mSeekWhenPrepared != 0) {
				seekTo(mSeekWhenPrepared);
			}
			if (mTargetState == STATE_PLAYING && mCurrentState != STATE_PLAYING) {
				start();
			}
		}
	};

	private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mp) {
			mCurrentState = STATE_PLAYBACK_COMPLETED;
			// Both states become completed, and isInPlaybackState stays true, so seekTo and start
			// still work on the finished player.
			mTargetState = STATE_PLAYBACK_COMPLETED;
			if (mOnCompletionListener != null) {
				mOnCompletionListener.onCompletion(mp);
			}
		}
	};

	/** 出错只交给使用者处理，不再转成播放完成 */
	private MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {
		public boolean onError(MediaPlayer mp, int what, int extra) {
			mCurrentState = STATE_ERROR;
			mTargetState = STATE_ERROR;
			if (mOnErrorListener != null) {
				mOnErrorListener.onError(mp, what, extra);
			}
			// The player that reported the error is not released here; mMediaPlayer stays set
			// until the next open or stopPlayback.
			return true;
		}
	};

	private MediaPlayer.OnInfoListener mInfoListener = new MediaPlayer.OnInfoListener() {
		// Only BUFFERING_START (true) and BUFFERING_END (false) are forwarded; every info code is
		// reported as handled.
		public boolean onInfo(MediaPlayer mp, int what, int extra) {
			if (mOnVideoBufferStateListener != null) {
				if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
					mOnVideoBufferStateListener.OnVideoBufferState(true);
				} else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
					mOnVideoBufferStateListener.OnVideoBufferState(false);
				}
			}
			return true;
		}
	};

	private MediaPlayer.OnBufferingUpdateListener mBufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
		public void onBufferingUpdate(MediaPlayer mp, int percent) {
			if (mBufferingUpdateListener != null) {
				mBufferingUpdateListener.onBufferingUpdate(mp, percent);
			}
		}
	};

	private SurfaceHolder.Callback mSHCallback = new SurfaceHolder.Callback() {
		public void surfaceCreated(SurfaceHolder holder) {
			mSurfaceHolder = holder;
			if (mMediaPlayer != null) {
				mMediaPlayer.setDisplay(holder);
			}
		}

		public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		}

		// The display is detached so the player stops drawing to the destroyed surface; the player
		// is neither paused nor released here.
		public void surfaceDestroyed(SurfaceHolder holder) {
			mSurfaceHolder = null;
			if (mMediaPlayer != null) {
				mMediaPlayer.setDisplay(null);
			}
		}
	};

	public interface OnVideoBufferStateListener {
		void OnVideoBufferState(boolean isBuffering);
	}
}
