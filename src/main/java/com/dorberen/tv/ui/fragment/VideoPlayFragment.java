/*
 * Plays a list of videos passed in the host activity's intent, with an optional banner ad before
 * the first video and one after each finished video, and sends play, buffer and error logs. init
 * reads the list and starting id, works out the index, sets up VideoPlayUtils to turn an entry
 * into a playable path for VideoPlayView, then shows the pre-roll ad or starts playback. Listeners
 * set in bindEvent fill the shared playLogRequest and bufferLogRequest when a video is prepared,
 * record buffering stalls in bufferMap, and switch to other sources on errors. On completion they
 * send the logs, then show the after ad or move to the next video. onStop sends the logs and
 * releases the player, and onResume reruns init and bindEvent after a stop.
 */
package com.dorberen.tv.ui.fragment;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.quabevik.main.AdListener;
import com.quabevik.main.AdMediaPlayerCallback;
import com.quabevik.main.QuabevikBannerAd;
import com.quabevik.main.QuabevikManager;
import com.dorberen.tv.R;
import com.dorberen.tv.VideoPlayActivity;
import com.dorberen.tv.db.VideoInFoDao;
import com.dorberen.tv.db.VideoInfoRecord;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.widget.VideoPlayView;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.VideoDetailResponse;
import com.cyrira.http.response.VideoReportResponse;
import com.cyrira.http.service.VideoErrorHttpService;
import com.gallenor.http.request.BufferLogRequest;
import com.gallenor.http.request.PlayLogRequest;
import com.gallenor.http.service.BufferLogService;
import com.gallenor.http.service.playLogService;
import com.gallenor.utils.StatisticalAnalysisShare;
import com.umeng.analytics.MobclickAgent;
import com.velrevan.player.VideoPlayUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class VideoPlayFragment extends Fragment implements  AdListener{
    private ArrayList<VideoDetailResponse> videoDetailList;//待播放的视频信息列表
    private int index;//当前播放视频在列表中的位置
    /**
     * Set by getVideoIndex when the list has exactly one entry; playNextEpisode then leaves the
     * activity instead of moving on.
     */
    private boolean isMovie;
    /**
     * Built on the first showErrorDialog call and reused for later messages.
     */
    private DialogError errrorDialog;
    private VideoPlayUtils videoPlayUtils;
    /**
     * Set in onStop so onResume reruns init and bindEvent; false on the first resume because
     * onActivityCreated has already run them.
     */
    private boolean isHasStop;
    private String channelId;
    private boolean isErrorCode38;
    private boolean hasErrorReport;
    /**
     * Shared by init, the prepared and completion listeners and onStop; a non-empty startTime
     * means a play session whose log has not been sent yet.
     */
    private PlayLogRequest playLogRequest;
    private String playDuration;
    private boolean isVideoHasPrepared;
    View rootView;

    /**
     * Key is the player position where a stall began, formatted by
     * DataUtils.getTimeFormatByMinSeconds; value is the stall length in ms. Insertion order keeps
     * the sent list in playback order. A second stall at the same formatted position overwrites
     * the first entry.
     */
    private LinkedHashMap<String, Long> bufferMap;
    private BufferLogRequest bufferLogRequest;

    private RelativeLayout rootRelativeLayout;
    /**
     * bannerBefor plays before the first video and bannerAfter after each completion; each is
     * released and set to null when it ends or fails, so a null bannerAfter means no after ad is
     * running.
     */
    private QuabevikBannerAd bannerBefor, bannerAfter;
    private VideoPlayView videoPlayView;

    /**
     * Wall-clock ms at prepare and at stop/completion, passed to DataUtils.getPlayTime.
     */
    private long startPlayTime, stopPlayTime;
    /**
     * Wall-clock ms when the current stall began, and the player position in ms at that moment.
     */
    private long startBuffferTime, startBuffferVideoTime;

    /**
     * With these defaults there is no pre-roll ad, but an ad plays after every finished video.
     */
    private boolean isShowADBefore = false;
    private boolean isShowADAfter = true;
    public final String PublishID = "26";
    private final String cID = "3";
    private Button ADButton;
    /**
     * Fallback ad size; init replaces it with the real display metrics when either ad flag is on.
     */
    private int screenWidth = 1920;
    private int screenHeight = 1080;
    /**
     * Counts stall starts since the last buffer log; sendBufferLog does nothing while it is 0.
     */
    private int bufferTimes = 0;
    /**
     * True between a stall start and its end, so onStop can close a stall that is still open.
     */
    private boolean isBuffer = false;

    @Override
    public void onResume() {
        super.onResume();
        LogCat.e("视频播放       onResume ");
        // Skipped on the first resume; after a stop, the intent is read again and listeners are
        // rebound.
        if (isHasStop) {
            isHasStop = false;
            init();
            bindEvent();
        }
        // Page timing for analytics, ended in onPause.
        MobclickAgent.onPageStart("VideoPlayFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VideoPlayFragment");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogCat.e(" ###############  onStop    onStop  ################ ");
        isHasStop = true;
        // A play log is sent only if the prepared listener set startTime and completion has not
        // cleared it, so a video whose log went out on completion is not logged twice.
        if (playLogRequest != null && !TextUtils.isEmpty(playLogRequest.startTime)) {
            stopPlayTime = System.currentTimeMillis();
            sendPlayLog(DataUtils.getPlayTime(startPlayTime, stopPlayTime));
        }
        videoPlayView.release();
        // If stopped during a stall, the open interval is recorded up to now so the log sent below
        // includes it.
        if(isBuffer){
            if(bufferMap != null && DataUtils.getTimeFormatByMinSeconds(startBuffferVideoTime) != null)
                bufferMap.put(DataUtils.getTimeFormatByMinSeconds(startBuffferVideoTime), System.currentTimeMillis() - startBuffferTime);
        }else{
            LogCat.e("isBuffer@@@@@@@@@@@@@@@ "+isBuffer);
        }
        // Send first, then clear, so a later resume starts with an empty map and a zero count.
        sendBufferLog();
        wipeBufferData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerBefor != null) {
            bannerBefor.release();
            bannerBefor = null;
        }
        if(bannerAfter != null){
            bannerAfter.release();
            bannerAfter = null;
        }
        QuabevikManager.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_play, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views must be looked up before init and bindEvent use them.
        initView(rootView);
        init();
        bindEvent();
    }

    protected void initView(View rootView) {
        rootRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.view_video_ad);
        videoPlayView = (VideoPlayView) rootView.findViewById(R.id.view_video_play);
        ADButton = (Button)rootView.findViewById(R.id.view_button_ad);

    }

    /**
     * If the list is missing or empty, or videoId is empty, it shows the error dialog and returns
     * without starting playback or creating the log requests.
     */
    protected void init() {
        videoDetailList = (ArrayList<VideoDetailResponse>) (getActivity().getIntent().getSerializableExtra("videoDetailList"));
        if (videoDetailList == null || videoDetailList.size() == 0) {
            showErrorDialog(getString(R.string.string_video_faile));
        } else {
            String videoId = getActivity().getIntent().getStringExtra("videoId");
            if (TextUtils.isEmpty(videoId)) {
                showErrorDialog(getString(R.string.string_video_faile));
            } else {
                bufferLogRequest = new BufferLogRequest();
                playDuration = getActivity().getIntent().getStringExtra("playDuration");
                channelId = getActivity().getIntent().getStringExtra("channelId");
                if (videoPlayView != null) {
                    videoPlayView.setVideoPlayDuration(playDuration);
                }
                // For a 3-entry list, an id matching entry 1 gives index 1; matching entry 2 (the
                // last) gives -1, which getCurrentVideoInfo maps back to entry 2.
                index = getVideoIndex(videoId);
                //首个待播放的视频信息
                final VideoDetailResponse videoDetailResponse = getCurrentVideoInfo();
                videoPlayView.setVideoTitleInfo(videoDetailResponse.name);
                initVideoUtils();
                // Screen size is only needed to size the banner ads.
                if (isShowADBefore || isShowADAfter) {
                    QuabevikManager.setPublishID(PublishID);
                    DisplayMetrics dm = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                    screenWidth = dm.widthPixels;
                    screenHeight = dm.heightPixels;
                }
                // The pre-roll ad's callbacks call playVideo when it ends or fails, so playback
                // starts in exactly one of these branches.
                if (isShowADBefore) {
                    showAdBefore();
                } else {
                    playVideo();
                }

                // videoID starts as the intent id; the prepared listener later replaces it with
                // the vid of the entry actually playing.
                playLogRequest = new PlayLogRequest();
                if (videoDetailList != null) {
                    playLogRequest.total = String.valueOf(videoDetailList.size());
                    playLogRequest.WIKIID = videoDetailResponse.aid;
                    playLogRequest.WIKIName = videoDetailResponse.aname;
                    playLogRequest.videoID = videoId;
                    playLogRequest.videoName = videoDetailResponse.name;
                    // classID is "301" when the stored isTopic flag is set, and the channel id
                    // otherwise.
                    if (StatisticalAnalysisShare.getSharedPreferenceUtils(getActivity()).getDate("isTopic", false)) {
                        playLogRequest.classID = "301";
                    } else {
                        playLogRequest.classID = channelId;
                    }
                    bufferLogRequest.WIKIID = videoId;
                    bufferLogRequest.WIKIName = videoDetailResponse.name;
                }

            }
        }
    }

    /**
     * Gets the shared VideoPlayUtils instance and sets its listeners again on each init. Success
     * hands the resolved path to the view. Failure tries the next source with rePlayVideo and,
     * only when no source is left, reports the error and shows the message dialog.
     */
    private void initVideoUtils() {
        videoPlayUtils = VideoPlayUtils.getInstance(getActivity());
        LogCat.e("*********初始化videoPlayUtils*********");
        videoPlayUtils.setOnVideoSuccessListener(new VideoPlayUtils.OnVideoSuccessListener() {
            @Override
            public void onVideoSuccess(String videoPath) {
                LogCat.e("*********视频获取正常，开始播放");
                videoPlayView.playVideo(videoPath);
            }
        });
        //视频获取异常
        videoPlayUtils.setOnVideoFailListener(new VideoPlayUtils.OnVideoFailListener() {
            @Override
            public void onVideoFail(int errorTag, String content, String third, String thirdid) {
                LogCat.e("*********视频解析出错了，所有视频都无法正常解析");
                // Failures that arrive after the fragment is detached are ignored, because
                // getString and getActivity need an attached fragment.
                if (isAdded()) {
                    final boolean isHasOtherSource = videoPlayUtils.rePlayVideo();
                    if (isHasOtherSource) {
                        LogCat.e("%%%还有其他视频源，正在切换中……");
                    } else {
                        final VideoReportResponse videoReportResponse = new VideoReportResponse();
                        videoReportResponse.code = String.valueOf(errorTag);
                        videoReportResponse.content = content;
                        videoReportResponse.third = third;
                        videoReportResponse.thirdid = thirdid;
                        // View.post runs the report and dialog on the UI thread.
                        videoPlayView.post(new Runnable() {
                            @Override
                            public void run() {
                                doHttpVideoReport(videoReportResponse);
                                ((VideoPlayActivity)getActivity()).showMsgDialog(getString(R.string.video_error_runing));
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * The ad button skips the rest of the after ad: it hides the ad area, releases the banner and
     * moves to the next video.
     */
    protected void bindEvent() {
        ADButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ADButton.setVisibility(View.GONE);
                rootRelativeLayout.setVisibility(View.GONE);
                if (bannerAfter != null) {
                    bannerAfter.release();
                    bannerAfter = null;
                }
                playNextEpisode();
            }
        });
        if (videoPlayView != null) {
            // Marks the start of a play session: both log requests get a start time, the current
            // entry's vid and name, and the buffer log also gets the video length and source type.
            videoPlayView.setOnVideoPreparedListener(new VideoPlayView.OnVideoPreparedListener() {
                @Override
                public void onVideoPrepared() {
                    VideoDetailResponse videoDetailResponse = getCurrentVideoInfo();
                    playLogRequest.startTime = DataUtils.getTimeWithNoFormat(getActivity());
                    playLogRequest.installments = videoDetailResponse.installments;
                    playLogRequest.videoID = videoDetailResponse.vid;
                    playLogRequest.videoName = videoDetailResponse.name;
                    startPlayTime = System.currentTimeMillis();
                    isVideoHasPrepared = true;
                    bufferLogRequest.startTime = DataUtils.getTimeWithNoFormat(getActivity());
                    bufferLogRequest.WIKIID = videoDetailResponse.vid;
                    bufferLogRequest.WIKIName = videoDetailResponse.name;
                    bufferLogRequest.videoTotalTime = DataUtils.getTimeFormatByMinSeconds(videoPlayView.getDuration());
                    bufferLogRequest.videoType = String.valueOf(videoPlayUtils.getVideoType());
                }
            });
            // Order matters: the buffer log and play log are sent, then startTime is cleared so
            // onStop won't send this session again, then the player is released before the after
            // ad or the next video.
            videoPlayView.setOnVideoCompletionListener(new VideoPlayView.OnVideoCompletionListener() {
                @Override
                public void onVideoCompletion() {
                    //缓冲日志
                    sendBufferLog();
                    //播放日志
                    stopPlayTime = System.currentTimeMillis();
                    sendPlayLog(DataUtils.getPlayTime(startPlayTime, stopPlayTime));
                    playLogRequest.startTime = null;
                    videoPlayView.setVideoSize(0, 0);
                    videoPlayView.release();
                    LogCat.e("续播开始…………………………");
                    // The after ad starts only if none is running, so a repeated completion does
                    // not stack banners.
                    if (isShowADAfter) {
                        if (bannerAfter == null) {
                            showAdAfter();
                        }
                    } else {
                        playNextEpisode();
                    }
                }
            });

            videoPlayView.setOnVideoErrorListener(new VideoPlayView.OnVideoErrorListener() {
                @Override
                public void onVideoError(MediaPlayer mp, int what, int extra) {
                    if (isAdded()) {
                        // Errors with what equal to -38 are ignored completely.
                        if (what != -38) {
                            if (!hasErrorReport) {
                                hasErrorReport = true;
                            }
                            LogCat.e("*********视频播放出错");
                            videoPlayView.videoView.stopPlayback();
                            // rePlayVideo returns whether another source is left; if so, loading
                            // shows while it resolves, otherwise a message, a history record and
                            // an error report with code "1" follow.
                            final boolean isHasOtherSource = videoPlayUtils.rePlayVideo();
                            if (isHasOtherSource) {
                                videoPlayView.showLoading();
                                LogCat.e("%%%还有其他视频源，正在切换中……");
                            } else {
                                ((VideoPlayActivity)getActivity()).showMsgDialog(getString(R.string.video_error_runing));
                                // A non-empty argument makes insertVideoInfo store duration "0".
                                insertVideoInfo("0");
                                VideoReportResponse videoReportResponse = new VideoReportResponse();
                                videoReportResponse.code = String.valueOf("1");
                                videoReportResponse.content = "播放器无法正常播放此视频 whar：" + what + ", extra: " + extra;
                                videoReportResponse.third = "所有视频源都无法播放";
                                videoReportResponse.thirdid = "所有视频源都无法播放";
                                doHttpVideoReport(videoReportResponse);
                            }
                        }
                    }
                }
            });
            // true marks a stall start and false its end. Example: a stall starting at position
            // 65000 ms and ending 1200 ms later by wall clock stores the formatted 65000 mapped to
            // 1200.
            videoPlayView.setOnVideoBufferStateListener(new VideoPlayView.OnVideoBufferStateListener() {
                @Override
                public void onVideoBuffer(boolean isFa) {
                    if (isFa) {
                        isBuffer = true;
                        if(bufferMap == null)
                            bufferMap = new LinkedHashMap<String, Long>();
                        // Counts every start, even when the key repeats, so it can exceed the map
                        // size; bufferTotalTimes uses the map size.
                        bufferTimes++;
                        startBuffferTime = System.currentTimeMillis();
                        startBuffferVideoTime = videoPlayView.getCurrentPosition();

                    } else {
                        if(bufferMap != null && DataUtils.getTimeFormatByMinSeconds(startBuffferVideoTime) != null)
                            bufferMap.put(DataUtils.getTimeFormatByMinSeconds(startBuffferVideoTime), System.currentTimeMillis() - startBuffferTime);
                        isBuffer = false;
                    }
                }
            });
        }
    }

    /**
     * Builds bufferList as "[key^ms;key^ms]", dropping the last ";" before "]"; for entries a→1200
     * and b→800 it sends "[a^1200;b^800]" with bufferTotalTime "2000". A positive bufferTimes
     * means a stall start has already created bufferMap.
     */
    public void sendBufferLog(){
        if(bufferTimes > 0){
            bufferLogRequest.endTime = DataUtils.getTimeWithNoFormat(getActivity());
            bufferLogRequest.bufferTotalTimes = String.valueOf(bufferMap.size());
            bufferLogRequest.entranceID = StatisticalAnalysisShare.getSharedPreferenceUtils(getActivity()).getDate("entranceID","1");
            StringBuilder bufferList = new StringBuilder();
            long bufTime = 0;
            bufferList.append("[");
            for(String key : bufferMap.keySet()){
                bufferList.append(key);
                bufferList.append("^");
                bufferList.append(bufferMap.get(key));
                bufferList.append(";");
                bufTime = bufTime +bufferMap.get(key);
            }
            bufferList.deleteCharAt(bufferList.length() - 1);
            bufferList.append("]");
            bufferLogRequest.bufferList = bufferList.toString();
            bufferLogRequest.bufferTotalTime = String.valueOf(bufTime);
            BufferLogService.doHttpostBufferLog(getActivity(),bufferLogRequest);
            // Only the count is reset here; the map itself is cleared by wipeBufferData.
            bufferTimes = 0;
        }
    }
    private void wipeBufferData(){
        bufferTimes = 0;
        if(bufferMap != null && bufferMap.size() > 0)
            bufferMap.clear();
    }
    /**
     * In a list, the index wraps so playback loops: with 3 entries, index 2 becomes -1 and then 0;
     * index -1 (the last entry, from getVideoIndex) also moves to 0. A single movie instead closes
     * the screen and saves a history record.
     */
    private void playNextEpisode() {
        wipeBufferData();
        if (videoPlayView != null) {
            videoPlayView.recoverySize();
        }
        if (!isMovie) {
            if (videoPlayView != null) {
                videoPlayView.showLoading();
            }
            if (videoDetailList != null && index == videoDetailList.size() - 1) {
                index = -1;
            }
            index++;
            VideoDetailResponse videoDetailResponse = getCurrentVideoInfo();
            if (videoDetailResponse != null && videoPlayView != null)
                videoPlayView.setVideoTitleInfo(videoDetailResponse.name);
            if (videoPlayUtils != null) {
                videoPlayUtils.playVideo(videoDetailResponse);
            }
        } else {
            getActivity().onBackPressed();
            insertVideoInfo("0");
        }
    }

    /**
     * Maps index -1 to the last entry; any other value is used as-is, so it must be within the
     * list.
     */
    private VideoDetailResponse getCurrentVideoInfo() {
        int number = index;
        if (number == -1) {
            if (videoDetailList != null || videoDetailList.size() > 2) {
                number = videoDetailList.size() - 1;
            } else {
                number = 0;
            }
        }
        VideoDetailResponse videoDetailResponse = videoDetailList.get(number);
        return videoDetailResponse;
    }

    /**
     * Clears the error flag and resets the view, then asks VideoPlayUtils to resolve the current
     * entry; its success listener starts playback.
     */
    private void playVideo() {
        hasErrorReport = false;
        videoPlayView.initViewStatus();
        videoPlayUtils.playVideo(getCurrentVideoInfo());
    }

    /**
     * Uses this fragment as the AdListener, so onReceiveFailed below also starts playback. Ad
     * completion or load failure releases the banner and calls playVideo.
     */
    private void showAdBefore() {
        rootRelativeLayout.setVisibility(View.VISIBLE);
        bannerBefor = new QuabevikBannerAd(getActivity(), cID, screenWidth, screenHeight);
        bannerBefor.setAdListener(this);
        rootRelativeLayout.addView(bannerBefor);
        bannerBefor.setAdMediaPlayerCallback(new AdMediaPlayerCallback() {
            @Override
            public void onCompletion() {
                ADButton.setVisibility(View.GONE);
                rootRelativeLayout.setVisibility(View.GONE);
                if (bannerBefor != null) {
                    bannerBefor.release();
                    bannerBefor = null;
                }
                playVideo();
            }

            @Override
            public void onLoadFail() {
                ADButton.setVisibility(View.GONE);
                rootRelativeLayout.setVisibility(View.GONE);
                if (bannerBefor != null) {
                    bannerBefor.release();
                    bannerBefor = null;
                }
                playVideo();
            }
        });

    }

    /**
     * Has its own AdListener; completion, load failure, receive failure and the skip button all
     * release the banner, set it to null and call playNextEpisode.
     */
    private void showAdAfter() {
        rootRelativeLayout.setVisibility(View.VISIBLE);
        bannerAfter = new QuabevikBannerAd(getActivity(), cID, screenWidth, screenHeight);
        rootRelativeLayout.addView(bannerAfter);
        bannerAfter.setAdMediaPlayerCallback(new AdMediaPlayerCallback() {
            @Override
            public void onCompletion() {
                LogCat.e("onCompletion:");
                ADButton.setVisibility(View.GONE);
                rootRelativeLayout.setVisibility(View.GONE);
                if (bannerAfter != null) {
                    bannerAfter.release();
                    bannerAfter = null;
                }
                playNextEpisode();
            }

            @Override
            public void onLoadFail() {
                ADButton.setVisibility(View.GONE);
                rootRelativeLayout.setVisibility(View.GONE);
                if (bannerAfter != null) {
                    bannerAfter.release();
                    bannerAfter = null;
                }
                playNextEpisode();
            }
        });
        bannerAfter.setAdListener(new AdListener() {
            @Override
            public void onReceiveFailed(QuabevikBannerAd quabevikBannerAd, int i) {
                ADButton.setVisibility(View.GONE);
                rootRelativeLayout.setVisibility(View.GONE);
                if (bannerAfter != null) {
                    bannerAfter.release();
                    bannerAfter = null;
                }
                playNextEpisode();
            }

            @Override
            public void onReceiveAd(QuabevikBannerAd quabevikBannerAd, int i) {
                // On code 201 the skip button appears after 500 ms and takes focus so it can be
                // pressed right away.
                if (i == 201) {
                    ADButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ADButton.setVisibility(View.VISIBLE);
                            ADButton.requestFocus();
                        }
                    }, 500);
                }
            }

            @Override
            public void onSwitchAd() {

            }

            @Override
            public boolean onClickAd(String s) {
                return false;
            }
        });
    }

    /**
     * Saves a history record for the current entry through VideoInFoDao, mapping index -1 to the
     * last entry. An empty duration stores the current player position; any non-empty value stores
     * "0".
     */
    public void insertVideoInfo(String duration) {
        int number = index;
        if (number == -1) {
            number = videoDetailList.size() - 1;
        }
        VideoDetailResponse videoDetailResponse = videoDetailList.get(number);
        VideoInfoRecord videoInfoRecord = new VideoInfoRecord();
        videoInfoRecord.aid = videoDetailResponse.aid;
        videoInfoRecord.videoId = videoDetailResponse.vid;
        videoInfoRecord.installment = videoDetailResponse.installments;
        if (TextUtils.isEmpty(duration)) {
            videoInfoRecord.duration = String.valueOf(videoPlayView.getCurrentPosition());
        } else {
            videoInfoRecord.duration = "0";
        }

        VideoInFoDao videoInFoDao = new VideoInFoDao(getActivity());
        videoInFoDao.add(videoInfoRecord);
    }

    public void releaseSource() {
        videoPlayView.release();
    }

    /**
     * Returns 0 when no id matches, and -1 for an empty list or a match on the last entry. A
     * single entry sets isMovie and returns 0 whatever the id. With duplicate vids, the last match
     * wins because the loop does not stop early.
     */
    public int getVideoIndex(String videoId) {
        int index = 0;
        int length = videoDetailList.size();
        if (length <= 0) {
            index = -1;
        }
        if (length == 1) {
            isMovie = true;
        } else {
            isMovie = false;
            for (int i = 0; i < length; i++) {
                VideoDetailResponse v = videoDetailList.get(i);
                if (v != null && videoId.equals(v.vid)) {
                    index = i;
                    if (index == length - 1) {
                        index = -1;
                    }
                }
            }
        }
        return index;
    }

    /**
     * The request is sent only when time is non-null and has no "-" character.
     */
    public void sendPlayLog(final String time) {
        playLogRequest.endTime = DataUtils.getTimeWithNoFormat(getActivity());
        playLogRequest.entranceID = StatisticalAnalysisShare.getSharedPreferenceUtils(getActivity()).getDate("entranceID","1");
        playLogRequest.playTime = time;
        if (playLogRequest.playTime != null && !playLogRequest.playTime.contains("-")) {
            playLogService.doHttpostPlayLog(getActivity(), playLogRequest);
        }
    }

    /**
     * The first call builds a dialog whose OK button dismisses it and finishes the activity; later
     * calls reuse it, changing the text only when it is not showing.
     */
    private void showErrorDialog(String msg) {
        if (errrorDialog == null) {
            errrorDialog = DialogUtils.showMsgSimpleDialog(getActivity(), msg, getString(R.string.button_ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errrorDialog.dismiss();
                    getActivity().finish();
                }
            });
        } else if (!errrorDialog.isShowing()) {
            errrorDialog.mTextTip.setText(msg);
            errrorDialog.show();
        }
    }

    /**
     * Starts from the map returned by DataUtils.getVideoErrorResponse and adds the current entry's
     * ids and name plus the report fields; the server reply is only logged.
     */
    private void doHttpVideoReport(VideoReportResponse videoReportResponse) {
        if (isAdded()) {
            LogCat.e("***************上报视频错误日志……***************");
            final Map<String, String> url = DataUtils.getVideoErrorResponse(getActivity());
            VideoDetailResponse videoDetailResponse = getCurrentVideoInfo();
            url.put("wikiid", videoDetailResponse.vid);
            url.put("aid", videoDetailResponse.aid);
            url.put("name", videoDetailResponse.name);
            url.put("code", videoReportResponse.code);
            url.put("content", videoReportResponse.content);
            url.put("third", videoReportResponse.third);
            url.put("thirdid", videoReportResponse.thirdid);
            VideoErrorHttpService.doHttpVideoError(getActivity(), url, new OnRequestListener<String>() {
                @Override
                public void onSuccess(String response, String url) {
                    LogCat.e("错误日志上报 反馈   success response : " + response);
                }

                @Override
                public void onError(String msg, String url) {
                    LogCat.e("错误日志上报 反馈   fail " + msg);
                }
            });
        }
    }

    /**
     * Sends the message to DataUtils.uMengStatistics as an analytics event.
     */
    public void getYoutubeErrorMsg(String msg) {
        DataUtils.uMengStatistics(getActivity(), "youtubeErrorReason", msg);
    }

    /**
     * Pre-roll ad failed to arrive: hide the ad area, release the banner and start the video.
     */
    @Override
    public void onReceiveFailed(QuabevikBannerAd quabevikBannerAd, int i) {
        rootRelativeLayout.setVisibility(View.GONE);
        ADButton.setVisibility(View.GONE);
        if (bannerBefor != null) {
            bannerBefor.release();
            bannerBefor = null;
        }
        playVideo();
    }

    /**
     * Same 201 handling as the after ad: show and focus the skip button after 500 ms.
     */
    @Override
    public void onReceiveAd(QuabevikBannerAd quabevikBannerAd, int i) {
        if (i == 201) {
            ADButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ADButton.setVisibility(View.VISIBLE);
                    ADButton.requestFocus();
                }
            }, 500);

        }
    }

    @Override
    public void onSwitchAd() {

    }

    /**
     * Returns false for every ad click.
     */
    @Override
    public boolean onClickAd(String s) {
        return false;
    }
}
