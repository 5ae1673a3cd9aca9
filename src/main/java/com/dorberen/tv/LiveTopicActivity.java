/*
 * Builds a TV screen for one live topic: a background image, up to four tiles with picture and
 * name, a video frame, and a countdown to the live start time. onCreate looks up the views,
 * configures image loading, requests the topic and then binds all listeners. The topic response
 * fills `info` and `startTime`, then starts the clock-offset request, loads the images, and
 * resolves the first item's CDN address when it is flagged live. Tile clicks move `index` between
 * items: item 0 is played through the CDN lookup and items 1–3 through the video lookup service.
 * Play and buffer statistics build up in shared request objects and counters and are sent when the
 * item changes, when playback completes, or when the screen is destroyed.
 */
package com.dorberen.tv;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.http.HttpUrl;
import com.dorberen.tv.interfaces.OnDialogOperation;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.widget.FocusedBorderRelativeLayout;
import com.dorberen.tv.ui.widget.ZfyAnimContainer;
import com.cyrira.http.HttpUtils;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.CdnPathResponse;
import com.cyrira.http.response.LiveTopicResponse;
import com.cyrira.http.response.VideoDetailResponse;
import com.cyrira.http.response.YoutubeAndCdnUrlDataResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.cyrira.http.service.CDNHttpService;
import com.cyrira.http.service.VideoErrorHttpService;
import com.cyrira.http.service.YoutubeHttpService;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class LiveTopicActivity extends BaseActivity {
	private Context context;
	private ZfyAnimContainer zfyAnimContainer1, zfyAnimContainer2,
			zfyAnimContainer3, zfyAnimContainer4;
	private TextView textView1, textView2, textView3, textView4;
	private ImageView imageView1, imageView2, imageView3, imageView4,
			imageViewBG;
	private MeasureVideoView videoView;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	/**
	 * Topic data, assigned only when the response has a non-empty list; it stays null until then,
	 * and tile clicks and onRestart index into its list.
	 */
	LiveTopicResponse.LiveTopicInfo info;
	protected ProgressBar mProgressBar;
	private VideoPlayUtils videoPlayUtils;
	/**
	 * Position in info.list of the selected tile: 0 is the live item, 1–3 are on-demand items.
	 */
	private int index = 0;
	private DialogError errrorDialog;
	FocusedBorderRelativeLayout focusedBorderRelativeLayout;
	/**
	 * Set by changeFullScreenSize and cleared by changeSmallScreenSize; the back key and the
	 * frame's click and focus handlers read it.
	 */
	boolean isFullScreen;
	RelativeLayout rootRelativeLayout;
	private TextView fullScreenTip;
	private Timer fullTimer;
	private PopupWindow mPopupWindow;
	private String currentTime;// 当前时间
	private TextView countdownText;
	/**
	 * Offset in ms from device clock to server clock, so server time is System.currentTimeMillis()
	 * + time; e.g. server 1000500 and device 1000000 give 500.
	 */
	private long time;
	private String countdownTime;
	/**
	 * Live start as "yyyy-MM-dd HH:mm:ss", parsed again on every countdown tick.
	 */
	private String startTime;
	/**
	 * Countdown timer, created only when the start lies in the future; RefreshTime cancels it once
	 * the start has passed, and onStop cancels it too.
	 */
	private Timer timer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_china_victoty);
		context = this;
		// Must exist before any playback callback fills it, since the topic and tile handlers
		// write WIKIName and onPrepared writes startTime into it.
		playLogRequest = new PlayLogRequest();
		initView();
		init();
		// Listeners are bound after initView because they attach to the views it looks up.
		bindEvent();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (videoView != null) {
			// The reference is dropped here and looked up again in onRestart, which then restarts
			// the stream for the selected tile.
			videoView.stopPlayback();
			videoView = null;
		}
		if (timer != null) {
			timer.cancel();
		}
		if (fullTimer != null) {
			fullTimer.cancel();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		videoView = (MeasureVideoView) findViewById(R.id.live_topic_video);
		// The countdown is restarted only if one had been running, i.e. the start time was still
		// in the future when the clock offset arrived.
		if (timer != null) {
			timer.cancel();
			timer = new Timer();
			timer.schedule(new RefreshTime(), 1000, 1000);
		}
		// Resumes the selected item: on-demand items go through doHttpVideoUrl, and item 0 through
		// the CDN lookup only when it is flagged live with "1".
		if (info != null && index < info.list.size() && !TextUtils.isEmpty(info.list.get(index).playUrl)) {
			if (index != 0) {
				doHttpVideoUrl(info.list.get(index).playUrl);
			} else if ("1".equals(info.list.get(0).isLive)) {
				doHttpGetCdnPathEncryption(info.list.get(0).playUrl);
			}
		}
	}

	private void initView() {
		rootRelativeLayout = (RelativeLayout) findViewById(R.id.root_live_topic);
		zfyAnimContainer1 = (ZfyAnimContainer) findViewById(R.id.live_topic1);
		zfyAnimContainer2 = (ZfyAnimContainer) findViewById(R.id.live_topic2);
		zfyAnimContainer3 = (ZfyAnimContainer) findViewById(R.id.live_topic3);
		zfyAnimContainer4 = (ZfyAnimContainer) findViewById(R.id.live_topic4);
		textView1 = (TextView) findViewById(R.id.tv_about_wx1);
		imageView1 = (ImageView) findViewById(R.id.iv_about_wx1);
		textView2 = (TextView) findViewById(R.id.tv_about_wx2);
		imageView2 = (ImageView) findViewById(R.id.iv_about_wx2);
		textView3 = (TextView) findViewById(R.id.tv_about_wx3);
		imageView3 = (ImageView) findViewById(R.id.iv_about_wx3);
		textView4 = (TextView) findViewById(R.id.tv_about_wx4);
		imageView4 = (ImageView) findViewById(R.id.iv_about_wx4);
		imageViewBG = (ImageView) findViewById(R.id.live_topic_img);
		videoView = (MeasureVideoView) findViewById(R.id.live_topic_video);
		mProgressBar = (ProgressBar) findViewById(R.id.pb_live_video);
		focusedBorderRelativeLayout = (FocusedBorderRelativeLayout) findViewById(R.id.view_foucused);
		countdownText = (TextView) findViewById(R.id.tv_live_topic_time);
		fullScreenTip = (TextView) findViewById(R.id.tv_full_screen_tip);
		live_topic_tip=(TextView) findViewById(R.id.tv_live_topic_tip);
		lintTime=(LinearLayout) findViewById(R.id.lin_live_time);
	}

	private void init() {
		videoPlayUtils = VideoPlayUtils.getInstance(context);
		imageLoader = ImageLoader.getInstance();
		// Images are cached in memory and on disk, decoded as RGB_565 (2 bytes per pixel) and
		// faded in over 1000 ms; a failed load shows bg_default.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.showImageOnFail(R.drawable.bg_default)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(1000, true, false, false))
				.build();
		// The request is asynchronous, so the rest of init runs before any response handler.
		doHttpLiveTopic();
		// 底部遮罩
		zfyAnimContainer1.setIsShowBound(true);
		zfyAnimContainer2.setIsShowBound(true);
		zfyAnimContainer3.setIsShowBound(true);
		zfyAnimContainer4.setIsShowBound(true);

		// 第一个自动获取焦点
		zfyAnimContainer1.requestFocus();
		bufferLogRequest = new BufferLogRequest();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("LiveTopicActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("LiveTopicActivity");
		MobclickAgent.onPause(this);
	}

	private long startPlayTime;
	private long stopPlayTime;
	private PlayLogRequest playLogRequest;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A play log is sent only if onPrepared stamped a start time, i.e. some item actually
		// began playing.
		if (playLogRequest != null
				&& !TextUtils.isEmpty(playLogRequest.startTime)) {
			stopPlayTime = System.currentTimeMillis();
			sendPlayLog(DataUtils.getPlayTime(startPlayTime, stopPlayTime));
		}

		// A stall still open at destruction is closed here with its duration so far. sendBufferLog
		// repeats the same put under the same key, which only overwrites the value.
		if (isBuffer) {
			bufferMap
					.put(DataUtils
							.getTimeFormatByMinSeconds(startBuffferVideoTime),
							System.currentTimeMillis() - startBuffferTime);
		} else {
			LogCat.e("isBuffer@@@@@@@@@@@@@@@ " + isBuffer);
		}
		sendBufferLog();
		bufferTimes = 0;
	}

	/**
	 * Formats the whole minutes between ss and now as hours and minutes; e.g. 125 minutes gives
	 * hour 2, minute 5 and "02时05分". Hours are not capped, so 6000 minutes gives "100时00分".
	 */
	private String intervalminute(long ss, long now) {
		int minuteTime = (int) (((now - ss) / 1000 / 60.0f));// 时长
		int hour = minuteTime / 60;
		int minute = minuteTime % 60;
		String hourSTR = hour < 10 ? String.valueOf("0" + hour) : String
				.valueOf(hour);
		String minuteSTR = minute < 10 ? String.valueOf("0" + minute) : String
				.valueOf(minute);
		return hourSTR + "时" + minuteSTR + "分";

	}

	// 获取当前时间
	private void doHttpGetCurrentTime() {
		String urlCurrent = HttpUrl.URL_CURRENT_TIME;
		HttpUtils.getInstance(context).doHttpGetString(urlCurrent,
				new OnRequestListener<String>() {

					@Override
					public void onSuccess(String data, String url) {
						if (!isFinishing() && !TextUtils.isEmpty(data)) {
							// Line breaks are stripped so that a body such as "1700000000000\n"
							// parses as a long.
							String temp = data.replaceAll("\r|\n", "");
							try {
								// A non-numeric body returns here and leaves the countdown views
								// as they are.
								time = Long.valueOf(temp)
										- System.currentTimeMillis();
							} catch (NumberFormatException e) {
								return;
							}
							// Server time past the start hides the countdown. Equality to the
							// millisecond shows "即将开始". Otherwise the remaining seconds are shown
							// and a one-second timer keeps them updated. An empty or unparseable
							// startTime parses to 0, so it falls into the first case.
							if (System.currentTimeMillis()
									+ time
									- parseTimeToMillis(startTime) > 0) {
								countdownText.setVisibility(View.GONE);
								live_topic_tip.setVisibility(View.GONE);
							} else if (System.currentTimeMillis()
									+ time
									- parseTimeToMillis(startTime) == 0) {
								countdownText.setText("即将开始");
								lintTime.setVisibility(View.VISIBLE);

							} else {
								// Example: start 20:00:00 and server time 19:58:30 give (start −
								// server) / 1000 = 90 seconds, formatted by DataUtils into the
								// shared stringBuilder.
								long timeLong = (parseTimeToMillis(startTime) - (System
										.currentTimeMillis() + time)) / 1000;
								if (stringBuilder == null) {
									stringBuilder = new StringBuilder();
								}
								countdownText.setText(DataUtils
										.getTimeFormatByS(timeLong,
												stringBuilder));
								timer = new Timer();
								timer.schedule(new RefreshTime(), 1000, 1000);
								lintTime.setVisibility(View.VISIBLE);

							}
						}
					}

					@Override
					public void onError(String ex, String url) {
					}
				}, "current");
	}

	/**
	 * Parses in the device's default time zone and returns 0 for an empty or unparseable string. A
	 * new formatter is built per call because SimpleDateFormat is not thread-safe, and RefreshTime
	 * calls this from the timer thread.
	 */
	private long parseTimeToMillis(String time) {
		long timeLong = 0;
		if (!TextUtils.isEmpty(time)) {
			SimpleDateFormat format = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			Date dt = null;
			try {
				dt = format.parse(time);
				timeLong = dt.getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}
		return timeLong;
	}

	private void doHttpLiveTopic() {
		if (!isFinishing()) {
			// The loading indicator is hidden in both handlers; a failure of any kind opens the
			// retry dialog.
			showLoading();
			AlbnumHttpService.doHttpLiveTopic(context,
					new OnRequestListener<LiveTopicResponse>() {
						@Override
						public void onSuccess(LiveTopicResponse response,
								String url) {
							if (!isFinishing()) {
								hideLoading();
								if (response == null) {
									showNetErrorDialog(FLAG_FAIL_REQUEST,
											getString(R.string.string_net_faile),
											0, 0);
								} else {
									if (response instanceof LiveTopicResponse) {
										// An empty or missing list counts as a failed request, so
										// `info` is never left holding an empty list.
										if (response.data != null
												&& response.data.list != null
												&& response.data.list.size() > 0) {
											info = response.data;
											startTime = response.data.liveStartTime;
											// 计时
											doHttpGetCurrentTime();
											loaderImage(info);
											rootRelativeLayout
													.setVisibility(View.VISIBLE);
											// Automatic playback starts only for item 0, and only
											// when it has a URL and isLive is "1"; otherwise the
											// page shows without video.
											if (info.list.get(0).playUrl != null
													&& !TextUtils.isEmpty(info.list
															.get(0).playUrl)&&info.list.get(0).isLive!=null&&"1".equals(info.list
																	.get(0).isLive)) {
												// Any running media is stopped before the new live
												// address is requested.
												if (videoView.mMediaPlayer != null) {
													videoView.mMediaPlayer
															.stop();
												}
												playLogRequest.WIKIName = info.list
														.get(0).name;
												doHttpGetCdnPathEncryption(info.list
														.get(0).playUrl);
												// Keeps focus off the video view; remote focus goes
												// to the surrounding frame and the tiles instead.
												videoView.setFocusable(false);
												// 判断视频是否加载卡住,然后显示缓冲条
												videoView
														.postDelayed(
																new Runnable() {

																	@Override
																	public void run() {
																		if (!videoView
																				.isPlaying()) {
																			mProgressBar
																					.setVisibility(View.VISIBLE);
																		}
																	}
																}, 1000);
												bufferLogRequest.WIKIName = info.list
														.get(0).name;
												bufferLogRequest.WIKIID=info.list
														.get(0).playUrl;
												// The live item is logged with videoType "2"; the
												// on-demand tiles use "0".
												bufferLogRequest.videoType ="2";
											}

										} else {
											showNetErrorDialog(
													FLAG_FAIL_REQUEST,
													getString(R.string.string_net_faile),
													0, 0);
										}
									} else {
										showNetErrorDialog(FLAG_FAIL_REQUEST,
												getString(R.string.string_net_faile),
												0, 0);
									}

								}

							}
						}

						@Override
						public void onError(String ex, String url) {
							hideLoading();
							showNetErrorDialog(FLAG_FAIL_REQUEST,
									getString(R.string.string_net_faile), 0, 0);
						}

					});

		}

	}

	private void changeFullScreenSize() {
		isFullScreen = true;
		// Full screen stretches the frame to its parent and sizes the video to the display's pixel
		// width and height.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		focusedBorderRelativeLayout.setLayoutParams(params);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int mScreenWidth = dm.widthPixels;
		int mScreenHeight = dm.heightPixels;
		videoView.setVideoSize(mScreenWidth, mScreenHeight);
	}

	private void changeSmallScreenSize() {
		isFullScreen = false;
		// Restores the framed layout: a fixed 820×460 dp box placed 124 dp from the left and 206
		// dp from the top, with the video's own size recovered.
		Resources res = getResources();
		int width = res.getDimensionPixelSize(R.dimen.d_820dp);

		int height = res.getDimensionPixelSize(R.dimen.d_460dp);

		int left = res.getDimensionPixelSize(R.dimen.d_124dp);
		int top = res.getDimensionPixelSize(R.dimen.d_206dp);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				width, height);
		params.addRule(RelativeLayout.ALIGN_LEFT);
		params.leftMargin = left;
		params.topMargin = top;
		focusedBorderRelativeLayout.setLayoutParams(params);
		videoView.recoverySize();
		videoView.setFocusable(false);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandle = false;
		// Back in full screen only shrinks the video; back in the small layout goes to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && isFullScreen) {
			changeSmallScreenSize();
			isHandle = true;
		} else {
			isHandle = super.onKeyDown(keyCode, event);
		}
		return isHandle;
	}

	private void loaderImage(LiveTopicResponse.LiveTopicInfo response) {
		imageLoader.displayImage(response.picUrl, imageViewBG, options);
		// List positions 0–3 map in order onto tiles 1–4, each getting that item's picture and
		// name.
		for (int i = 0; i < response.list.size(); i++) {
			ImageView item = null;
			TextView itemText = null;
			switch (i) {
			case 0:
				item = imageView1;
				itemText = textView1;
				break;
			case 1:
				item = imageView2;
				itemText = textView2;
				break;
			case 2:
				item = imageView3;
				itemText = textView3;
				break;
			case 3:
				item = imageView4;
				itemText = textView4;
				break;
			}
			imageLoader.displayImage(response.list.get(i).picUrl, item, options);
			itemText.setText(response.list.get(i).name);

		}

	}

	private void sendPlayLog(String runTime) {
		// Completes the shared play log with end time, the stored entrance ID (default "1") and
		// class "302" before sending.
		playLogRequest.endTime = DataUtils.getTimeWithNoFormat(this);
		playLogRequest.entranceID = StatisticalAnalysisShare
				.getSharedPreferenceUtils(this).getDate(
						"entranceID",
						"1");
		playLogRequest.playTime = runTime;
		playLogRequest.classID = "302";
		// A duration that is null or contains a minus sign is not sent.
		if (playLogRequest.playTime != null
				&& !playLogRequest.playTime.contains("-")) {
			playLogService.doHttpostPlayLog(this, playLogRequest);
		}
	}

	/**
	 * Wall-clock time at which the current stall began, used to measure its length.
	 */
	private long startBuffferTime;
	private boolean isBuffer = false;
	/**
	 * Playback position in ms when the stall began; its formatted value keys bufferMap.
	 */
	private long startBuffferVideoTime;
	/**
	 * Stalls started since the last send; a zero here makes sendBufferLog do nothing.
	 */
	private int bufferTimes = 0;
	/**
	 * Insertion-ordered, so the sent list follows the order of the stalls. Two stalls at the same
	 * formatted position share one entry, and the later duration wins.
	 */
	private LinkedHashMap<String, Long> bufferMap;
	private BufferLogRequest bufferLogRequest;
	/**
	 * Set on completion; a click on the already selected tile restarts the video only when this is
	 * true.
	 */
	boolean isPlaybackFinished;
	/**
	 * Tag passed to showNetErrorDialog so the positive button retries the topic request.
	 */
	private final int FLAG_FAIL_REQUEST = 404;
	private TextView live_topic_tip;
	private LinearLayout lintTime;
	/**
	 * Reused by both countdown paths for DataUtils.getTimeFormatByS.
	 */
	StringBuilder stringBuilder;
	private void bindEvent() {
		// Failures reported while resolving an on-demand video show their description in a message
		// dialog.
		videoPlayUtils.setOnVideoFailListener(new VideoPlayUtils.OnVideoFailListener() {

			@Override
			public void onVideoFail(int errorTag, String description,
					String third, String thirdId) {
				if (!isFinishing()) {
					showMsgDialog(description);
				}

			}
		});
		// doHttpVideoUrl hands the resolved data to videoPlayUtils; the playable URL it returns
		// here is loaded and started directly.
		videoPlayUtils.setOnVideoSuccessListener(new VideoPlayUtils.OnVideoSuccessListener() {

			@Override
			public void onVideoSuccess(String url) {
				LogCat.e(" 跑男点播:  " + url);
				videoView.setVideoUrl(url);
				videoView.start();
			}
		});

		zfyAnimContainer1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clicking the tile that is already selected does not reload; it only restarts a
				// video that has finished.
				if (index == 0) {
					if (isPlaybackFinished && videoView != null) {
						videoView.start();
					}
				} else {
					// Switching order matters: the logs for the outgoing item are sent before
					// WIKIName and the other fields are overwritten with the new item's values.
					index = 0;
					showText(index);
					changeSmallScreenSize();
					if (info.list.get(0).playUrl != null
							&& !TextUtils.isEmpty(info.list.get(0).playUrl)&&info.list.get(0).isLive!=null&&"1".equals(info.list
									.get(0).isLive)) {
						doHttpGetCdnPathEncryption(info.list.get(0).playUrl);
						com.cyrira.utils.LogCat.e(info.list.get(0).playUrl);
					}

					stopPlayTime = System.currentTimeMillis();
					sendPlayLog(DataUtils.getPlayTime(startPlayTime,
							stopPlayTime));
					sendBufferLog();
					playLogRequest.WIKIName = info.list.get(0).name;
					bufferLogRequest.WIKIName = info.list.get(0).name;
					bufferLogRequest.WIKIID=info.list
							.get(0).playUrl;
					bufferLogRequest.videoType ="2";
				}

			}
		});
		// On focus gain each tile hands its container its own slot number, 0–3.
		zfyAnimContainer1.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					zfyAnimContainer1.setPosition(0);
				}
			}
		});
		zfyAnimContainer2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (index == 1) {
					if (isPlaybackFinished && videoView != null) {
						videoView.start();
					}
				} else {
					// Ignores the click until the topic has loaded with at least two items.
					if (info == null || info.list.size() <= 1) {
						return;
					}
					index = 1;
					showText(index);
					changeSmallScreenSize();
					if (info.list.get(1).playUrl != null
							&& !TextUtils.isEmpty(info.list.get(1).playUrl)) {
						doHttpVideoUrl(info.list.get(1).playUrl);
						com.cyrira.utils.LogCat.e(info.list.get(1).playUrl);
					}

					stopPlayTime = System.currentTimeMillis();
					sendPlayLog(DataUtils.getPlayTime(startPlayTime,
							stopPlayTime));
					sendBufferLog();
					playLogRequest.WIKIName = info.list.get(1).name;
					bufferLogRequest.WIKIName = info.list.get(1).name;
					bufferLogRequest.WIKIID=info.list
							.get(1).playUrl;
					// On-demand items are logged with videoType "0".
					bufferLogRequest.videoType ="0";
				}
			}
		});
		zfyAnimContainer2.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					zfyAnimContainer2.setPosition(1);
				}
			}
		});
		zfyAnimContainer3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (index == 2) {
					if (isPlaybackFinished && videoView != null) {
						videoView.start();
					}
				} else {
					// Ignores the click unless the topic holds at least three items.
					if (info == null || info.list.size() <= 2) {
						return;
					}
					index = 2;
					showText(index);
					changeSmallScreenSize();
					if (info.list.get(2).playUrl != null
							&& !TextUtils.isEmpty(info.list.get(2).playUrl)) {
						doHttpVideoUrl(info.list.get(2).playUrl);
						com.cyrira.utils.LogCat.e(info.list.get(2).playUrl);
					}

					stopPlayTime = System.currentTimeMillis();
					sendPlayLog(DataUtils.getPlayTime(startPlayTime,
							stopPlayTime));
					sendBufferLog();
					playLogRequest.WIKIName = info.list.get(2).name;
					bufferLogRequest.WIKIName = info.list.get(2).name;
					bufferLogRequest.WIKIID=info.list
							.get(2).playUrl;
					bufferLogRequest.videoType ="0";
				}
			}
		});
		zfyAnimContainer3.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					zfyAnimContainer3.setPosition(2);
				}
			}
		});
		zfyAnimContainer4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (index == 3) {
					if (isPlaybackFinished && videoView != null) {
						videoView.start();
					}
				} else {
					// Ignores the click unless the topic holds at least four items.
					if (info == null || info.list.size() <= 3) {
						return;
					}
					index = 3;
					showText(index);
					changeSmallScreenSize();
					if (info.list.get(3).playUrl != null
							&& !TextUtils.isEmpty(info.list.get(3).playUrl)) {
						doHttpVideoUrl(info.list.get(3).playUrl);
						com.cyrira.utils.LogCat.e(info.list.get(3).playUrl);
					}

					stopPlayTime = System.currentTimeMillis();
					sendPlayLog(DataUtils.getPlayTime(startPlayTime,
							stopPlayTime));
					sendBufferLog();
					playLogRequest.WIKIName = info.list.get(3).name;
					bufferLogRequest.WIKIName = info.list.get(3).name;
					bufferLogRequest.WIKIID=info.list
							.get(3).playUrl;
					bufferLogRequest.videoType ="0";
				}
			}
		});
		zfyAnimContainer4.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					zfyAnimContainer4.setPosition(3);
				}
			}
		});
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				if (!isFinishing()) {
					// Seeking to 1 ms and pausing leaves the first frame on screen, ready for a
					// restart when the selected tile is clicked again.
					isPlaybackFinished = true;
					videoView.seekTo(1);
					videoView.pause();

					// Completion sends and resets the buffer statistics for the finished run.
					sendBufferLog();
				}

			}
		});
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				if (!isFinishing()) {
					mProgressBar.setVisibility(View.GONE);
					if (videoView != null) {
						videoView.start();
					}
					// These stamps open a play session: onDestroy and the tile switches measure
					// duration from startPlayTime, and onDestroy sends only when startTime is set.
					playLogRequest.startTime = DataUtils
							.getTimeWithNoFormat(LiveTopicActivity.this);
					startPlayTime = System.currentTimeMillis();
					bufferLogRequest.startTime = DataUtils
							.getTimeWithNoFormat(LiveTopicActivity.this);
				}
			}
		});
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				if (!isFinishing()) {
					mProgressBar.setVisibility(View.GONE);
					showMsgDialog("播放器解析失败，无法播放该视频！");
				}
				return false;
			}
		});
		videoView
				.setOnVideoBufferStateListener(new MeasureVideoView.OnVideoBufferStateListener() {

					@Override
					public void OnVideoBufferState(boolean isBuffering) {
						// A stall start shows progress, lazily creates the map, counts the stall
						// and records both wall-clock time and video position. The stall's end
						// stores its length under that position; e.g. a stall at 65000 ms lasting
						// 2300 ms stores 2300 under the formatted 65000.
						if (!isFinishing()) {
							if (isBuffering) {
								if (mProgressBar != null) {
									mProgressBar.setVisibility(View.VISIBLE);
								}
								isBuffer = true;
								if (bufferMap == null) {
									bufferMap = new LinkedHashMap<String, Long>();
								}
								bufferTimes++;
								startBuffferTime = System.currentTimeMillis();
								startBuffferVideoTime = videoView
										.getCurrentPosition();

							} else {
								if (mProgressBar != null) {
									mProgressBar.setVisibility(View.GONE);
								}
								// 缓冲结束，记录本次缓冲时长
								bufferMap
										.put(DataUtils
												.getTimeFormatByMinSeconds(startBuffferVideoTime),
												System.currentTimeMillis()
														- startBuffferTime);

								isBuffer = false;
							}
						}
					}
				});
		// The first OK press on the small frame goes full screen and hides the hint.
		focusedBorderRelativeLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!isFullScreen) {
					fullScreenTip.setVisibility(View.GONE);
					changeFullScreenSize();
				}
			}
		});
		focusedBorderRelativeLayout
				.setOnFocusChangeListener(new View.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						// Gaining focus in the small layout shows the "press OK" hint for 3 s.
						// Losing focus cancels that timer and hides the hint at once.
						if (hasFocus) {
							LogCat.e("hasFocus&& !isFullScreen" + "   得");
							if (!isFullScreen) {
								fullScreenTip.setVisibility(View.VISIBLE);
								fullTimer = new Timer();
								fullTimer.schedule(new DissMissTextView(), 3000);
							}
						} else {
							if (fullTimer != null) {
								fullTimer.cancel();
								fullTimer = null;
							}
							fullScreenTip.setVisibility(View.GONE);
							LogCat.e("hasFocus&& !isFullScreen" + "   失");
						}

					}
				});
	}

	/**
	 * 3秒后提示消失
	 */
	private class DissMissTextView extends TimerTask {
		@Override
		public void run() {
			// TimerTask runs on the timer's background thread, so the view change is posted to the
			// UI thread.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					fullScreenTip.setVisibility(View.GONE);
				}
			});

		}
	}

	/**
	 * 每秒刷新直播开始倒计时
	 */
	private class RefreshTime extends TimerTask {
		@Override
		public void run() {
			// 时间到了
			if (System.currentTimeMillis()
					+ time
					- parseTimeToMillis(startTime) > 0) {
				timer.cancel();
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						countdownText.setVisibility(View.GONE);
						live_topic_tip.setVisibility(View.GONE);
					}
				});
			} else if (System.currentTimeMillis()
					+ time
					- parseTimeToMillis(startTime) == 0) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						countdownText.setText("即将开始");
					}
				});
			} else {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// The remaining seconds are recomputed on the UI thread so the text
						// matches the moment it is drawn.
						long timeLong = (parseTimeToMillis(startTime) - (System
								.currentTimeMillis() + time)) / 1000;
						if (stringBuilder == null) {
							stringBuilder = new StringBuilder();
						}
						countdownText.setText(DataUtils.getTimeFormatByS(
								timeLong, stringBuilder));
					}
				});
			}

		}
	}

	public void sendBufferLog() {
		// At least one counted stall exists here, and it was either added on ending or is added
		// just below while still open, so the map is not empty.
		if (bufferTimes > 0) {
			if (isBuffer) {
				bufferMap.put(
						DataUtils
								.getTimeFormatByMinSeconds(startBuffferVideoTime),
						System.currentTimeMillis() - startBuffferTime);
			} else {
				LogCat.e("isBuffer@@@@@@@@@@@@@@@ " + isBuffer);
			}
			bufferLogRequest.endTime = DataUtils
					.getTimeWithNoFormat(LiveTopicActivity.this);
			// Counts distinct formatted positions, which can be fewer than bufferTimes when stalls
			// share a position.
			bufferLogRequest.bufferTotalTimes = String.valueOf(bufferMap.size());
			bufferLogRequest.videoTotalTime = "live";
			bufferLogRequest.entranceID = StatisticalAnalysisShare
					.getSharedPreferenceUtils(this).getDate(
							"entranceID",
							"1");
			// Builds "[key^ms;key^ms]" and sums the durations; e.g. entries A→1200 and B→800 give
			// "[A^1200;B^800]" with total "2000". deleteCharAt removes the trailing ';'.
			long totalBufferTime = 0;
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("[");
			Set<String> set = bufferMap.keySet();
			for (String key : set) {
				stringBuilder.append(key);
				stringBuilder.append("^");
				stringBuilder.append(bufferMap.get(key));
				stringBuilder.append(";");
				totalBufferTime += bufferMap.get(key);
			}
			stringBuilder.deleteCharAt(stringBuilder.length() - 1);
			stringBuilder.append("]");
			bufferLogRequest.bufferList = stringBuilder.toString();
			bufferLogRequest.bufferTotalTime = String.valueOf(totalBufferTime);
			BufferLogService.doHttpostBufferLog(this, bufferLogRequest);
			// After sending, the count and the map are reset so the next item starts a fresh log.
			bufferTimes = 0;
			wipeBufferData();
		}
	}

	private void wipeBufferData() {
		bufferTimes = 0;
		if (bufferMap != null && bufferMap.size() > 0) {
			bufferMap.clear();
		}
	}

	private void showFullScreenPrompt() {
		// Builds a plain-text popup hint at the top-left of the video view.
		TextView txtView = new TextView(context);
		txtView.setText("按ok键全屏");
		txtView.setTextColor(getResources().getColor(R.color.white));
		mPopupWindow = new PopupWindow(txtView,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		if (mPopupWindow != null && !mPopupWindow.isShowing()) {
			mPopupWindow.showAtLocation(videoView, Gravity.TOP | Gravity.LEFT,
					0, 0);
		}
	}

	/**
	 * Shows only the selected tile's name and hides the other three; a pos outside 0–3 changes
	 * nothing.
	 */
	private void showText(int pos) {
		if (pos == 0) {
			textView1.setVisibility(View.VISIBLE);
			textView2.setVisibility(View.GONE);
			textView3.setVisibility(View.GONE);
			textView4.setVisibility(View.GONE);
		}
		if (pos == 1) {
			textView2.setVisibility(View.VISIBLE);
			textView1.setVisibility(View.GONE);
			textView3.setVisibility(View.GONE);
			textView4.setVisibility(View.GONE);
		}
		if (pos == 2) {
			textView3.setVisibility(View.VISIBLE);
			textView1.setVisibility(View.GONE);
			textView2.setVisibility(View.GONE);
			textView4.setVisibility(View.GONE);
		}
		if (pos == 3) {
			textView4.setVisibility(View.VISIBLE);
			textView1.setVisibility(View.GONE);
			textView2.setVisibility(View.GONE);
			textView3.setVisibility(View.GONE);
		}
	}

	private void showNetErrorDialog(final int flag, String msg,
			final int channelId, final int position) {
		// The dialog is created once and reused. Its positive handler keeps the flag from the
		// first call, so later calls only change the text and show it again if hidden. Positive
		// retries the topic request; negative closes the screen.
		if (errrorDialog == null) {
			errrorDialog = DialogUtils.showMsgDialog(this,
					new OnDialogOperation() {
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
							LiveTopicActivity.this.finish();
						}
					}, msg);
		} else {
			if (!errrorDialog.isShowing()) {
				errrorDialog.mTextTip.setText(msg);
				errrorDialog.show();
			}
		}

	}

	private void doHttpVideoUrl(String vid) {
		// Requests playback info for the given video ID. A non-empty playInfo goes to
		// videoPlayUtils, whose success listener starts the video; any other outcome hides the
		// progress bar.
		mProgressBar.setVisibility(View.VISIBLE);
		Map<String, String> map = new HashMap<String, String>();
		map.put("videoId", vid);
		YoutubeHttpService.doHttpYoutubeAndCdn(context, map,
				new OnRequestListener<YoutubeAndCdnUrlDataResponse>() {

					@Override
					public void onSuccess(
							YoutubeAndCdnUrlDataResponse response, String url) {
						if (isFinishing()) {
							hideLoading();
						} else {
							if (response instanceof YoutubeAndCdnUrlDataResponse
									&& response != null) {
								VideoDetailResponse youtubeUrlResponse = response.data;
								if (youtubeUrlResponse != null
										&& youtubeUrlResponse.playInfo != null
										&& youtubeUrlResponse.playInfo.size() != 0) {
									videoPlayUtils.playVideo(youtubeUrlResponse);
								} else {
									mProgressBar.setVisibility(View.GONE);
									hideLoading();
								}
							} else {
								mProgressBar.setVisibility(View.GONE);
								hideLoading();
							}
						}
					}

					@Override
					public void onError(String ex, String url) {
						if (!isFinishing()) {
							LogCat.e("解析失败");
							hideLoading();
							mProgressBar.setVisibility(View.GONE);
							if (!isFinishing()) {
								// A failed request reports code 2 to the error service with an
								// empty wikiid before telling the user.
								doHttpVideoReport(2, "网络请求失败", "");
								showMsgDialog(getString(R.string.video_error_runing));
							}
						}
					}
				});
	}

	/**
	 * A new one-button dialog is built on each call; both buttons hide loading and dismiss. Focus
	 * is moved to OK in a post after show, so a remote OK press reaches the button. The dialog is
	 * returned even when the screen is finishing and it is not shown.
	 */
	public DialogError showMsgDialog(String msg) {
		final DialogError dialogError = new DialogError(this);
		dialogError.mTextTip.setText(msg);
		dialogError.mYes.setText(R.string.button_ok);
		dialogError.mNo.setText(R.string.button_cancel);
		dialogError.mNo.setVisibility(View.GONE);
		dialogError.mYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LiveTopicActivity.this.hideLoading();
				dialogError.dismiss();
			}

		});
		dialogError.mNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LiveTopicActivity.this.hideLoading();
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
		// Reporting is one-way: both result callbacks are empty.
		Map<String, String> map = new HashMap<String, String>();
		map.put("code", String.valueOf(errorTag));
		map.put("time", String.valueOf(System.currentTimeMillis()));
		map.put("wikiid", vid);
		map.put("content", discription);
		VideoErrorHttpService.doHttpVideoError(context, map,
				new OnRequestListener<String>() {
					@Override
					public void onSuccess(String response, String url) {
					}

					@Override
					public void onError(String ex, String url) {
					}
				});
	}

	// CDN加密视频地址获取
		private int retryTimes = 0;

		/**
		 * Resolves the live address into a playable URL. Playback begins through the prepared
		 * listener, which calls start(). retryTimes is shared across calls: a null response, empty
		 * URL or network error re-requests at once. The fourth failure in a row pushes it to 4 (>
		 * 3), resets it and shows the error dialog, so there are at most four requests per
		 * attempt. A success also resets it.
		 */
		private void doHttpGetCdnPathEncryption(final String vid) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("url",vid);
			CDNHttpService.doHttpGetCdnPathEncryption(this, map,
					new OnRequestListener<CdnPathResponse>() {

						@Override
						public void onSuccess(CdnPathResponse response, String url) {
							if (!isFinishing()) {
								if (response != null
										&& response instanceof CdnPathResponse) {
									if (response.data != null
											) {
										if (TextUtils.isEmpty(response.data.url)) {
											doNetError();
										} else {
											retryTimes = 0;
											LogCat.e("测试直播地址： "
													+ response.data.url);
											videoView.setVideoUrl(response.data.url);
										}
									} else {
										doNetError();
									}
								} else {
									doNetError();
								}
							}
						}

						@Override
						public void onError(String ex, String url) {
							if (!isFinishing()) {
								doNetError();
							}
						}

						private void doNetError() {
							retryTimes++;
							if (retryTimes > 3) {
								retryTimes = 0;
								doError(getString(R.string.tip_network_failed));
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
}
