/*
 * Plays carousel TV channels. On creation it requests the channel list, gives it to the controller
 * view and starts the first channel of the current category, then switches channels when the user
 * picks an item. Each channel's liveSource decides how a stream URL is found: YouTube types
 * resolve a ';;'-separated id playlist one id at a time through a URL-lookup request, the CDN type
 * asks a service for a playable address, and type 5 plays nothing. The resolved URL goes to the
 * video view, whose prepared, buffering, error and completion listeners drive the loading UI,
 * bounded retries and playlist advance. The fields oldPosition, curVideoPosition, videoIdArray and
 * errorType tie these steps together, and playLogRequest gathers watch-time records that are
 * posted on channel change and on destroy.
 */
package com.dorberen.tv;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.widget.LiveControllerView;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.CdnPathResponse;
import com.cyrira.http.response.LiveChannelDataResponse;
import com.cyrira.http.response.LiveChannelResponse;
import com.cyrira.http.response.YoutubeUrlDataResponse;
import com.cyrira.http.response.YoutubeUrlResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.cyrira.http.service.CDNHttpService;
import com.gallenor.http.request.BrowserLogRequest;
import com.gallenor.http.request.PlayLogRequest;
import com.gallenor.http.service.playLogService;
import com.umeng.analytics.MobclickAgent;
import com.velrevan.player.MeasureVideoView;
import com.velrevan.player.SecurityChain;
import com.velrevan.player.VideoSharedPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveAndCarouselActivity extends BaseActivity{
	
	
	private MeasureVideoView videoView;
	private Uri playUri;
	private String playTime;
	/**
	 * Compared against a channel's liveSource parsed as an int; 5 is the type for which
	 * playVideoByType and onCompletion start nothing.
	 */
	private final int PLAY_TYPE_YUANLI = 5;
	private final int PLAY_TYPE_YOUTUBE = 1;
	private final int PLAY_TYPE_YOUTUBE_SUB = 3;
	private final int PLAY_TYPE_CDN = 6;
	
	private LiveControllerView liveControllerView;
	
	private DialogError errorDialog;
	private DialogError emptyDialog;
	
	private ArrayList<LiveChannelResponse> liveChannels;

	/**
	 * Consecutive failed CDN address requests, shared by both CDN request methods and reset to 0
	 * on success or when the dialog appears. With the > 3 test, failures 1 to 3 re-request and the
	 * 4th shows the dialog, so at most four requests run.
	 */
	private int retryTimes;
	private String filmid;
	private String format = "avi";
	private String ip = "127.0.0.1";
	private String serverInfo = "stream1.example:9906";
	/**
	 * Playback position in milliseconds, saved when a YouTube-type stream errors; onPrepared seeks
	 * there once and zeroes it, so 0 means start from the beginning.
	 */
	private int videoErrorPosition;
	private int retryVdieoErrorTimes;
	/**
	 * Set by onStop after it stops playback, so onResume knows to restart the current channel.
	 */
	private boolean isPlaybackStopped;
	/**
	 * 当前出错类型
	 */
	private int errorType;
	/**
	 * 出错类型：播放器出错、频道列表请求出错、播放地址解析出错
	 */
	private final int ERROR_TYPE_VIDEO_PLAYER = 0;
	private final int ERROR_TYPE_CHANNEL_LIST = 1;
	private final int ERROR_TYPE_GET_URL = 2;
	/**
	 * youtube频道视频id数组
	 */
	private String[] videoIdArray;
	/**
	 * 开始播放 视频在youtube对应数组里的 索引
	 */
	private int curVideoPosition;

	/**
	 * One log record reused for every post: fields are overwritten as channels change, so any
	 * value not set again, such as classID, carries over between posts.
	 */
	PlayLogRequest playLogRequest = new PlayLogRequest();
	/**
	 * Index of the playing channel in the current category's list; the error, completion, retry
	 * and click handlers all look the channel up with it, so it must change only when a new
	 * channel starts.
	 */
	private int oldPosition = 0;
	BrowserLogRequest browserLogRequest = new BrowserLogRequest();
	/**
	 * 点击控制栏某一个item过程中,界面变暗时间，
	 * 是否验证该事件，true 是 ,fals则不进行统计操作
	 */
	private boolean isOnKeyEvebt;
	
	/**
	 * 列表开始播放时间
	 */
	private long startPlayTime;
	/**
	 * 列表结束播放时间
	 */
	private long stopPlayTime;
	
	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
	
		setContentView(R.layout.activity_live_carousel);
		// Views are looked up first because the listeners in bindEvent and the channel callbacks
		// dereference them.
		initView();
		init();
		bindEvent();
	}
	
	private void initView(){
		videoView = (MeasureVideoView) findViewById(R.id.vv);
		liveControllerView = (LiveControllerView) findViewById(R.id.livecontroller);
	}
	
	private void init(){
		// Initial start time; onPrepared overwrites it once a stream actually starts.
		playLogRequest.startTime = DataUtils.getTimeWithNoFormat(this);
		/**
		 * 轮播频道播放，塞入classID 300
		 */
		playLogRequest.classID = "300";
		doHttpGetChannels();
	}

	private void bindEvent(){
		// Records the log for the highlighted channel without posting it; times is the end
		// timestamp passed to getPlayTime with startPlayTime, and isOnKeyEvebt tells the next item
		// click to post this stored record instead of building a new one.
		liveControllerView.setOnkeyListener(new LiveControllerView.OnkeyListener() {

			@Override
			public void OnKey(long times,String endTime,int selectPosition) {
				playLogRequest.endTime = endTime;
				playLogRequest.WIKIID = liveChannels.get(liveControllerView.getCurrentCategoryPosition()).list.get(selectPosition).liveNum;
				playLogRequest.WIKIName = liveChannels.get(liveControllerView.getCurrentCategoryPosition()).list.get(selectPosition).liveName;
				playLogRequest.entranceID ="2";
				playLogRequest.playTime = DataUtils.getPlayTime(startPlayTime,times);
				isOnKeyEvebt = true;
			}
		});
		
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				//视频准备好后
				hideLoading();
				// After a retry of a YouTube stream, playback resumes where the error happened: an
				// error at 95000 ms seeks to 95000, then the field is reset so later prepares
				// start at 0.
				if(videoErrorPosition != 0)
				{
					videoView.seekTo(videoErrorPosition);
					videoErrorPosition = 0;
				}
				// A successful prepare clears the error count, so the retry limit counts
				// consecutive failures only.
				retryVdieoErrorTimes = 0;
				liveControllerView.hideControllerView();
				//开始播放时间
				startPlayTime = System.currentTimeMillis();
				// startPlayTime and startTime are taken here, not at request time, so URL lookup
				// and initial buffering are not counted as watch time.
				playLogRequest.startTime = DataUtils.getTimeWithNoFormat(LiveAndCarouselActivity.this);
				videoView.start();
			}
		});
		//播放缓冲状态
		videoView.setOnVideoBufferStateListener(new MeasureVideoView.OnVideoBufferStateListener() {
			@Override
			public void OnVideoBufferState(boolean start) {
				if(start){
					showLoading();
				}else{
					hideLoading();
				}
			}
		});
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
				LogCat.e("播放器出错：what："+what+" , extra: "+extra);
				// Looks up the playing channel by the controller's category position and
				// oldPosition, then parses its liveSource to get the type.
				LiveChannelResponse.ChannelResponse channelResponse =liveChannels.get(liveControllerView.getCurrentCategoryPosition()).list.get(oldPosition);

				int videoFlag = Integer.parseInt(String.valueOf(channelResponse.liveSource));
				if(PLAY_TYPE_YOUTUBE == videoFlag || videoFlag == PLAY_TYPE_YOUTUBE_SUB){
					// Only YouTube types save the position, for onPrepared to seek back to.
					videoErrorPosition = videoView.getCurrentPosition();
				}
                // This pair of codes returns false at once and does not count toward the retry
                // limit.
                if(what == -38 && extra == 0)
				{
					//这个是生命周期的错误不处理
					LogCat.e("这个是生命周期的错误不处理");
					return false;
				}
                else
				{
					// Errors 1 to 3 reset the player and request the same channel again; the 4th
					// shows the player-error dialog, whose confirm button retries with the count
					// back at 0.
					retryVdieoErrorTimes++;
					if(retryVdieoErrorTimes > 3) {
						hideLoading();
						retryVdieoErrorTimes = 0;
						errorType = ERROR_TYPE_VIDEO_PLAYER;
						showErrorDialog(getString(R.string.string_player_error));
						LogCat.e("视频就是无法播放");
						return false;
					}else
					{
						showLoading();
						if(null != videoView && null != videoView.mMediaPlayer){
							// reset returns the MediaPlayer to its idle state before the retry
							// sets a new source.
							videoView.mMediaPlayer.reset();
						}
						playVideoRetry();
						return true;
					}
				}
			}
		});
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				// videoIdArray stays null until a YouTube-type channel has been split into ids;
				// until then completion does nothing.
				if(videoIdArray != null){
					LiveChannelResponse.ChannelResponse channelResponse =liveChannels.get(liveControllerView.getCurrentCategoryPosition()).list.get(oldPosition);
					int videoFlag = Integer.parseInt(channelResponse.liveSource);
					if(PLAY_TYPE_YUANLI == videoFlag)
					{
						return;
					}else
					{
						// Moves to the next id in the playlist, wrapping to the first after the
						// last.
						playYoutubeVideoByIndex();
					}
				}

			}
		});
		liveControllerView.setOnItemClickedListener(new LiveControllerView.OnItemClickedListener() {
			@Override
			public void onItemClicked(View view,int position) {
				showLoading();
				// Before switching, this closes out the log for the channel that was playing, the
				// one at oldPosition.
				if(isOnKeyEvebt){
					/**
					 * 如果isOnKeyEvebt == true ,则提交上次记录的时长
					 * 否则获取一个结束播放时间
					 */
					if(null != playLogRequest.playTime && !(playLogRequest.playTime.contains("-"))) {
						playLogService.doHttpostPlayLog(LiveAndCarouselActivity.this,playLogRequest);
					}
					isOnKeyEvebt = false;
				}else {
					// With no key event recorded, the end time is now and the duration runs from
					// startPlayTime to now; a playTime containing a minus sign is not posted.
					playLogRequest.endTime = DataUtils.getTimeWithNoFormat(LiveAndCarouselActivity.this);
					playLogRequest.WIKIID = liveChannels.get(liveControllerView.getCurrentCategoryPosition()).list.get(oldPosition).liveNum;
					playLogRequest.WIKIName = liveChannels.get(liveControllerView.getCurrentCategoryPosition()).list.get(oldPosition).liveName;
					playLogRequest.entranceID = "2";
					playLogRequest.playTime = DataUtils.getPlayTime(startPlayTime, System.currentTimeMillis());
					if (null != playLogRequest.playTime && !(playLogRequest.playTime.contains("-"))) {
						playLogService.doHttpostPlayLog(LiveAndCarouselActivity.this, playLogRequest);
					}
				}
				LiveChannelResponse.ChannelResponse channelResponse =liveChannels.get(liveControllerView.getCurrentCategoryPosition()).list.get(position);
				playLogRequest.WIKIID = channelResponse.liveNum;
				playLogRequest.WIKIName = channelResponse.liveName;
				// oldPosition changes only after the old channel's log is built, and
				// curVideoPosition is reset so the new channel's playlist starts at its first id.
				oldPosition = position;
				curVideoPosition = 0;
				playVideoByType(channelResponse);
			}
		});
	}


	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		MobclickAgent.onPageStart("LiveAndCarouselActivity");
		// Restarts the current channel through a fresh URL request after onStop stopped playback;
		// this is skipped if no channel list has arrived.
		if(isPlaybackStopped){
			isPlaybackStopped = false;
			if(liveChannels != null && liveChannels.size() != 0){
				showLoading();
				playVideoRetry();
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		MobclickAgent.onPageEnd("LiveAndCarouselActivity");
	}
	/**
	 * Requests the channel at oldPosition in the current category again, resolving a fresh stream
	 * URL rather than reusing the last one.
	 */
	private void playVideoRetry(){
		LiveChannelResponse.ChannelResponse channelResponse =liveChannels.get(liveControllerView.getCurrentCategoryPosition()).list.get(oldPosition);
		playVideoByType(channelResponse);
	}

	/**
	 * Fills in end time and entrance and posts the record unless playTime is null or contains a
	 * minus sign; WIKIID and WIKIName keep whatever the last channel change set.
	 */
	public void sendPlayLog(String playTime){
		playLogRequest.endTime = DataUtils.getTimeWithNoFormat(this);
		playLogRequest.entranceID = "2";
		playLogRequest.playTime = playTime;
		if(null != playLogRequest.playTime && !(playLogRequest.playTime.contains("-"))){
			playLogService.doHttpostPlayLog(this,playLogRequest);
		}
	}
	/**
	 * 获取轮播返回数据
	 */
	private void doHttpGetChannels(){
		
		showLoading();
		AlbnumHttpService.doHttpCarousel(LiveAndCarouselActivity.this, new OnRequestListener<LiveChannelDataResponse>() {

			@Override
			public void onSuccess(LiveChannelDataResponse response, String url) {
				// Results that arrive while the activity is finishing are dropped, so no dialog or
				// playback starts on a closing screen.
				if (!isFinishing()) {
					if (response != null && response instanceof LiveChannelDataResponse
							&& response.data != null) {
						liveChannels = response.data;
						if (liveChannels != null && liveChannels.size() != 0) {
							liveControllerView.setDatas(liveChannels);
							// Starts with item 0 of the controller's current category and marks it
							// selected; oldPosition is still 0 here, which matches this item.
							LiveChannelResponse.ChannelResponse channelResponse =liveChannels.get(liveControllerView.getCurrentCategoryPosition()).list.get(0);

							playLogRequest.WIKIID = channelResponse.liveNum;
							playLogRequest.WIKIName = channelResponse.liveName;
							channelResponse.selectedStatus = 1;
							playVideoByType(channelResponse);
						} else {
							hideLoading();
							// An empty list shows a dialog whose OK button closes the activity,
							// since isExit is true.
							showEmptyDialog(getString(R.string.string_no_live), true);
						}
					} else {
						// A null body or null data counts as a channel-list error, so the dialog's
						// confirm button repeats this request.
						errorType = ERROR_TYPE_CHANNEL_LIST;
						showErrorDialog(getString(R.string.string_data_faile));
						hideLoading();
					}
				}
			}

			@Override
			public void onError(String msg, String url) {
				if(!isFinishing()){
				hideLoading();
				errorType = ERROR_TYPE_CHANNEL_LIST;
				showErrorDialog(getString(R.string.string_data_faile));
				}
			}
		});
	}
	/**
	 * 根据返回的播放url类型选择播放
	 */
	private void playVideoByType(LiveChannelResponse.ChannelResponse channelResponse) {

		// Values other than 1, 3, 5 and 6 only hide the loading view.
		int videoFlag = Integer.parseInt(String.valueOf(channelResponse.liveSource));
		if(PLAY_TYPE_YUANLI == videoFlag)
		{
			hideLoading();
			return;
		}
		else if(PLAY_TYPE_YOUTUBE == videoFlag || videoFlag == PLAY_TYPE_YOUTUBE_SUB) {
			playYoutube(channelResponse);
		}else if(PLAY_TYPE_CDN == videoFlag)
		{
			//链接地址为空时，做异常处理，直接弹出noData
			if(TextUtils.isEmpty(channelResponse.sourceAddress)){
				showEmptyDialog(getString(R.string.string_video_faile), false);
				hideLoading();
			}else {
				// The CDN channel's sourceAddress is sent to the service, which returns the
				// playable address.
				doHttpGetCdnPathEncryption(channelResponse.sourceAddress);
			}
		}else {
			hideLoading();
		}
	}
	/**
	 * 获取cdn的key，生成带token的播放地址
	 */
	private void doHttpGetCdnPath(final String uuid){
		// Builds uuid?st=<st>&token=<token>, where st is SecurityChain.getOutDate() and the token
		// is computed from the uuid, st and the returned key; the token is also saved in video
		// preferences under VIDEO_CDN_TOKEN.
		CDNHttpService.doHttpGetCdnPath(this, new OnRequestListener<CdnPathResponse>() {
			@Override
			public void onSuccess(CdnPathResponse response, String url) {
				if(!isFinishing()) {
					if (response != null && response instanceof CdnPathResponse) {
						if (null == response.data) {
							doNetError();
						} else if (TextUtils.isEmpty(response.data.key)) {
							doNetError();
						} else {
							retryTimes = 0;
							StringBuilder sbUrl = new StringBuilder();
							sbUrl.append(uuid);
							sbUrl.append("?");
							sbUrl.append("st=");
							String st = SecurityChain.getOutDate();
							sbUrl.append(st);
							sbUrl.append("&token=");
							String token = SecurityChain.getSecurityTokey(uuid,st,response.data.key);
							VideoSharedPreference.getSharedPreferenceUtils(LiveAndCarouselActivity.this).saveDate("VIDEO_CDN_TOKEN",token);
							sbUrl.append(token);
							LogCat.e("测试直播地址： "+sbUrl.toString());
							videoView.setVideoUrl(sbUrl.toString());
						}
					} else {
						doNetError();
					}
				}
			}

			@Override
			public void onError(String errorMsg, String url) {
				if(!isFinishing()) {
					doNetError();
				}
			}

			// Failures share retryTimes with the encrypted request, and the captured uuid makes
			// each retry ask for the same address.
			private void doNetError(){
				retryTimes++;
				if(retryTimes > 3){
					retryTimes = 0;
					doError(getString(R.string.tip_network_failed));
				}else{
					doHttpGetCdnPath(uuid);//获取CDN链接
				}
			}
			private void doError(String msg){
				showEmptyDialog(msg, false);
				hideLoading();
			}
		});
	}

	/**
	 * Concatenates every non-greedy match between 'id=' and the next '&': 'a?id=12&b=1' gives
	 * '12', 'vid=3&id=4&' gives '34', and no match gives an empty string.
	 */
	private String getFilmId(String url) {
		String regex = "id=([\\s\\S]*?)&";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(url);
		StringBuffer sb = new StringBuffer();
		while(matcher.find()){
			sb.append(matcher.group(1));
		}
		String liveNum = sb.toString();
		return liveNum;
	}
	private void playYoutube(LiveChannelResponse.ChannelResponse channelResponse){
		//非播放类型数据,链接为空处理,避免空指针异常
		if(TextUtils.isEmpty(channelResponse.sourceAddress)){
			errorType = ERROR_TYPE_CHANNEL_LIST;
			showErrorDialog(getString(R.string.string_data_faile));
			hideLoading();
		}else{
			// split drops trailing empty parts but keeps inner ones: 'a;;b' gives [a, b], 'a;;;;b'
			// gives [a, '', b], and ';;' gives an empty array, which leads to the playlist-empty
			// dialog.
			videoIdArray = channelResponse.sourceAddress.split(";;");
			if(videoIdArray != null && videoIdArray.length > 0){
				// Starts at curVideoPosition, which a channel click resets to 0 and a retry leaves
				// unchanged, so a retry re-requests the same video.
				doHttpVideoUrl(videoIdArray[curVideoPosition]);
			}else{
				hideLoading();
				showEmptyDialog(getString(R.string.video_playlist_empty_msg), false);
			}
		}
	}
	/**
	 * 播放当前数组下标的视频
	 */
	private void playYoutubeVideoByIndex(){
		if(!isFinishing()){
			showLoading();
			// Advances first, then wraps: with 3 ids, index 2 becomes 3 and wraps to 0.
			curVideoPosition ++;
			if(curVideoPosition >= videoIdArray.length){
				curVideoPosition = 0;
			}
			String videoId = videoIdArray[curVideoPosition];
			if(TextUtils.isEmpty(videoId)){
				LogCat.e("数据内容为空，无法播放视频！,继续播放下一个");
				// Empty ids are skipped by recursing to the next index.
				playYoutubeVideoByIndex();
			}else{
				doHttpVideoUrl(videoId);
			}
		}
	}
	/**
	 * 出错时显示错误对话框，确定时按当前出错类型重试
	 */
	private void showErrorDialog(String msg){
		// The dialog and its buttons are built once; later calls only update the text and show it,
		// and a call made while it is showing changes nothing.
		if(null == errorDialog){
			errorDialog = DialogUtils.showMsgDialog(this, msg, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// errorType is read at click time, so the confirm button retries whichever
					// step failed last.
					if(errorType == ERROR_TYPE_CHANNEL_LIST){//liveChannels获取轮播返回数据出错时重新请求
						doHttpGetChannels();
					}else if(errorType == ERROR_TYPE_GET_URL){//解析视频播放地址时出错
						showLoading();
						// Re-requests the URL for the same playlist entry that failed.
						doHttpVideoUrl(videoIdArray[curVideoPosition]);
					}else if(errorType == ERROR_TYPE_VIDEO_PLAYER){//videoViewd 播放出错重新播放
						showLoading();
						retryVdieoErrorTimes = 0;
						playVideoRetry();
					}
					errorDialog.dismiss();
				}
			}, new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// Cancel only closes the dialog and leaves playback stopped.
					errorDialog.dismiss();
					hideLoading();
				}
			});
		}else if(!errorDialog.isShowing()){
			errorDialog.mTextTip.setText(msg);
			errorDialog.show();
		}
	}
	
	private void showEmptyDialog(String msg, final boolean isExit){
		// A new dialog is made unless one is already showing, so isExit follows the call that
		// created the visible dialog.
		if(null==emptyDialog || !emptyDialog.isShowing()){
			emptyDialog = showEmptyDialog(msg, getString(R.string.button_ok), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					emptyDialog.dismiss();
					if(isExit){
						finish();
					}
				}
			});
		}
	}
	@Override
	protected void onStop()
	{
		super.onStop();
		// Stopping playback here sets the flag that makes onResume request a new URL.
		if(videoView != null){
			videoView.stopPlayback();
			isPlaybackStopped = true;
		}
	}
	@Override 
	protected void onDestroy() 
	{ 
		super.onDestroy();
		// Posts the final record, covering startPlayTime up to now, for the last channel.
		playLogRequest.endTime =DataUtils.getTimeWithNoFormat(LiveAndCarouselActivity.this);
		stopPlayTime = System.currentTimeMillis();
		sendPlayLog(DataUtils.getPlayTime(startPlayTime,stopPlayTime));
	}


	/**
	 * 点击返回键弹出退出确认对话框
	 */
	@Override
	public void onBackPressed() {
		showMsgDialog(getString(R.string.string_exit_live));
		// Hides the controller at once when it is not fully hidden.
		if(!liveControllerView.isControllerFullHide){
			liveControllerView.hideControllerViewRightNow();
		}
	}

	/**
	 * Builds a new exit dialog on each call: confirm finishes the activity, cancel dismisses it
	 * and the live loading view.
	 */
	public DialogError showMsgDialog(String msg){
		final DialogError dialogError = new DialogError(this);
		dialogError.mTextTip.setText(msg);
		dialogError.mYes.setText(R.string.button_ok);
		dialogError.mNo.setText(R.string.button_cancel);
		dialogError.mYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				dialogError.dismiss();
			}
		});
		dialogError.mNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissLoading_for_live();
				dialogError.dismiss();
			}
		});
		if(!isFinishing()){
			dialogError.show();
			// Focus is requested in a posted runnable so that it runs after the dialog is shown,
			// leaving focus on the confirm button.
			dialogError.mYes.post(new Runnable() {
				@Override
				public void run() {
					dialogError.mYes.requestFocus();
				}
			});
		}
		return dialogError;
	}


	private void doHttpVideoUrl(String videoId){
		
		// Sends the id under the key videoId; the first playInfo entry's reSourceURL is used as
		// the stream address.
		Map<String, String> map = new HashMap<String, String>();
		map.put("videoId", videoId);
		AlbnumHttpService.doHttpYoutubeUrl(this, map, new OnRequestListener<YoutubeUrlDataResponse>() {
			@Override
			public void onSuccess(YoutubeUrlDataResponse response, String url) {
				LogCat.e("解析成功"); 
				if(!isFinishing())
				{
					if(response instanceof YoutubeUrlDataResponse && response != null &&
							response.data != null && response.data instanceof YoutubeUrlResponse){
						YoutubeUrlResponse youtubeUrlResponse = response.data;
						if(youtubeUrlResponse.playInfo != null && youtubeUrlResponse.playInfo.size() != 0){
							String realUrl = youtubeUrlResponse.playInfo.get(0).reSourceURL;
							if(TextUtils.isEmpty(realUrl)){
								hideLoading();
								errorType = ERROR_TYPE_GET_URL;
								// An empty address is reported with code 1, a failed request with
								// code 2.
								doHttpVideoReport(1, "播放地址为空");
								showErrorDialog(getString(R.string.video_error_runing));
							}else{
								if (realUrl.contains("\\")) {
									String[] params = realUrl.split("\\u003F");
									if (!TextUtils.isEmpty(params[0]) && params[0].contains("\\")) {
										params[0] = params[0].replaceAll("\\\\","");
										realUrl = params[0] + "?" + params[1];
									}
								}
								videoView.setVideoUrl(realUrl);
							}
						}else{
							// A missing or empty playInfo list is handled like an empty address
							// but is not reported.
							hideLoading();
							errorType = ERROR_TYPE_GET_URL;
							showErrorDialog(getString(R.string.video_error_runing));
						}
					}else{
						hideLoading();
						errorType = ERROR_TYPE_GET_URL;
						showErrorDialog(getString(R.string.video_error_runing));
					}
				}
			}
			
			@Override
			public void onError(String msg, String url) {
				LogCat.e("解析失败");
				if(!isFinishing()){
				hideLoading();
				errorType = ERROR_TYPE_GET_URL;
				doHttpVideoReport(2, "网络请求失败");
				showErrorDialog(getString(R.string.video_error_runing));
				}
			}
		});

		
	}
	
	/**
	 * Reports a URL-lookup failure with the failing video id, a millisecond timestamp and the
	 * message; the response is ignored.
	 */
	private void doHttpVideoReport(int code,String content){
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("code", String.valueOf(code));
		params.put("time", String.valueOf(System.currentTimeMillis()));
		params.put("wikiid", videoIdArray[curVideoPosition]);
		params.put("content", content);
		AlbnumHttpService.doHttpPlayVideoError(this, params, new OnRequestListener<String>() {

			@Override
			public void onSuccess(String response, String url) {
				
			}

			@Override
			public void onError(String msg, String url) {
				
			}
		});
	}
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(final Message msg) {
			switch (msg.what){
				case 15:
					if(!isFinishing()){
							videoView.setVideoPath("http://" + ip
									+ ":9906/" + filmid
									+ "." + format);
						videoView.start();
					}
					break;
				default:
					break;
			}
		}
	};


	/**
	 * Sends the channel's sourceAddress under the key url and plays the returned data.url
	 * directly; a null response, null data or an empty url count as failures.
	 */
	private void doHttpGetCdnPathEncryption(final String uuid){
		Map<String, String> url = new HashMap<>();
		url.put("url", uuid);
		CDNHttpService.doHttpGetCdnPathEncryption(this, url, new OnRequestListener<CdnPathResponse>() {
			@Override
			public void onSuccess(CdnPathResponse response, String url) {
				if(!isFinishing()) {
					if (response != null && response instanceof CdnPathResponse) {
						if (null == response.data) {
							doNetError();
						} else if (TextUtils.isEmpty(response.data.url)) {
							doNetError();
						} else {
							retryTimes = 0;
							LogCat.e("测试直播地址： "+response.data.url);
							videoView.setVideoUrl(response.data.url);
						}
					} else {
						doNetError();
					}
				}
			}

			@Override
			public void onError(String errorMsg, String url) {
				if(!isFinishing()) {
					doNetError();
				}
			}

			// Shares retryTimes with doHttpGetCdnPath: failures 1 to 3 resend the request, and the
			// 4th shows a network-failed dialog that does not exit.
			private void doNetError(){
				retryTimes++;
				if(retryTimes > 3){
					retryTimes = 0;
					doError(getString(R.string.tip_network_failed));
				}else{
					doHttpGetCdnPathEncryption(uuid);//获取CDN链接
				}
			}
			private void doError(String msg){
				showEmptyDialog(msg, false);
				hideLoading();
			}
		});
	}


}
