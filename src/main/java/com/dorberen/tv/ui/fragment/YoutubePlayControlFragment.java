/*
 * Drives full-screen playback of one entry from a list of video details passed in the hosting
 * activity's intent, optionally preceded by a banner ad. init reads the intent, picks the starting
 * position and asks VideoPlayUtils to resolve a playable URL. bindEvent routes the resolver's
 * success to VideoPlayView and routes the view's prepared, completion and error callbacks back
 * here. Those callbacks share index, startPlayTime and playLogRequest: prepared stamps the start,
 * completion or onStop posts a play log, and series content then advances to the next entry,
 * wrapping to the first after the last. When the player fails on every source, the position is
 * stored and an error report is posted.
 */
package com.dorberen.tv.ui.fragment;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quabevik.main.AdListener;
import com.quabevik.main.AdMediaPlayerCallback;
import com.quabevik.main.QuabevikBannerAd;
import com.dorberen.tv.R;
import com.dorberen.tv.base.BaseFragment;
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
import com.gallenor.http.request.PlayLogRequest;
import com.gallenor.http.service.playLogService;
import com.gallenor.utils.StatisticalAnalysisShare;
import com.velrevan.player.VideoPlayUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Also acts as the banner's AdListener; of its callbacks only onReceiveFailed does work, releasing
 * the banner and starting playback in its place.
 */
public class YoutubePlayControlFragment extends BaseFragment implements AdListener {
    private VideoPlayView videoPlayView;
    private RelativeLayout rootRelativeLayout;
    private QuabevikBannerAd banner;

    /**
     * 是否显示广告
     **/
    private boolean isShowAD = false;

    /**
     * 是否是电影，是:true; 不是 false;
     **/
    private boolean isMovie;

    /**
     * 是否已经执行过onStop
     **/
    private boolean isHasStop;

    private DialogError errrorDialog;

    /**
     * Set only by init after the list and videoId pass their checks, so bindEvent registers no
     * resolver listeners when init stopped at an error dialog.
     */
    private VideoPlayUtils videoPlayUtils;

    /**
     * 视频信息
     **/
    private ArrayList<VideoDetailResponse> videoDetailList;

    /**
     * 当前播放视频在列表中的位置
     **/
    private int index;

    /**
     * 广告的ID
     **/
    private final String cID = "3";


    /**
     * 播放完成，上传播放日志需要的数据
     **/
    private long startPlayTime, stopPlayTime;
    /**
     * Built in init; onVideoPrepared adds startTime and installments and sendPlayLog adds end
     * time, entrance ID and duration before each post, so one instance is reused for every
     * episode.
     */
    private PlayLogRequest playLogRequest;
    private String channelId;
    private String playDuration;
    String serialType;

    @Override
    public void onResume() {
        super.onResume();
        LogCat.e("视频播放       onResume ");
        // Re-initialises only after onStop has run, rebuilding playback and listeners because
        // onStop released the player; on a resume with no prior stop nothing is done here.
        if (isHasStop) {
            isHasStop = false;
            init();
            bindEvent();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isHasStop = true;
        // Posts a log only if the current episode reached prepared (startTime set) and has not
        // been logged yet; completion resets startPlayTime to 0, so stopping after an episode ends
        // does not post it twice.
        if (playLogRequest != null && !TextUtils.isEmpty(playLogRequest.startTime) && startPlayTime != 0) {
            stopPlayTime = System.currentTimeMillis();
            sendPlayLog(DataUtils.getPlayTime(startPlayTime, stopPlayTime));
        }
        videoPlayView.release();
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_video_play, container, false);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        rootRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.relative_root);
        videoPlayView = (VideoPlayView) rootView.findViewById(R.id.view_video_play);
    }

    @Override
    protected void init() {
        super.init();
        // A null or empty list, or an empty videoId below, ends in the error dialog whose OK
        // button finishes the activity, leaving videoPlayUtils and playLogRequest unset.
        videoDetailList = (ArrayList<VideoDetailResponse>) this.getActivity().getIntent().getSerializableExtra("videoDetailList");
        if (videoDetailList == null || videoDetailList.size() == 0) {
            showErrorDialog(getString(R.string.string_video_faile));
        } else {
            String videoId = this.getActivity().getIntent().getStringExtra("videoId");
            LogCat.e(" 开始播放 videoId： " + videoId);
            if (TextUtils.isEmpty(videoId)) {
                showErrorDialog(getString(R.string.string_video_faile));
            } else {
                serialType = this.getActivity().getIntent().getStringExtra("serialType");
                playDuration = this.getActivity().getIntent().getStringExtra("playDuration");
                channelId = this.getActivity().getIntent().getStringExtra("channelId");
                if (videoPlayView != null) {
                    videoPlayView.setVideoPlayDuration(playDuration);
                }
                // May be -1 when videoId matches the last entry; getCurrentVideoInfo maps that
                // back to the last element.
                index = getVideoIndex(videoId);
                VideoDetailResponse videoDetailResponse = getCurrentVideoInfo();
                videoPlayView.setVideoTitleInfo(videoDetailResponse.name);
                videoPlayUtils = VideoPlayUtils.getInstance(getActivity());
                //开始显示广告
                if (isShowAD) {
                    // With isShowAD set, the banner is shown first and playVideo runs from its
                    // completion, load-failure or receive-failure callback instead of here.
                    showAd();
                } else {
                    playVideo();
                }
                playLogRequest = new PlayLogRequest();
                if (videoDetailList != null) {
                    playLogRequest.total = String.valueOf(videoDetailList.size());
                    playLogRequest.WIKIID = videoDetailResponse.aid;
                    playLogRequest.WIKIName = videoDetailResponse.name;
                    playLogRequest.classID = channelId;
                }
            }
        }

    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        if (videoPlayUtils != null) {
            // Called with the resolved URL both for the first source and after rePlayVideo
            // switches to another one.
            videoPlayUtils.setOnVideoSuccessListener(new VideoPlayUtils.OnVideoSuccessListener() {
                @Override
                public void onVideoSuccess(String url) {
                    videoPlayView.playVideo(url);
                }
            });
            videoPlayUtils.setOnVideoFailListener(new VideoPlayUtils.OnVideoFailListener() {
                @Override
                public void onVideoFail(int errorTag, String description, String third, String thirdId) {
                    LogCat.e("*********视频解析出错了，所有视频都无法正常解析");
                    // rePlayVideo reports whether another source is left to try; a report is
                    // posted only when none is, and unlike the player-error path no resume
                    // position is stored.
                    boolean isHasOtherSource = videoPlayUtils.rePlayVideo();
                    if (isHasOtherSource) {
                        LogCat.e("%%%还有其他视频源，正在切换中……");
                    } else {
                        VideoReportResponse videoReportResponse = new VideoReportResponse();
                        videoReportResponse.code = String.valueOf(errorTag);
                        videoReportResponse.content = description;
                        videoReportResponse.third = third;
                        videoReportResponse.thirdid = thirdId;
                        doHttpVideoReport(videoReportResponse);
                    }
                }
            });
        }

        if (videoPlayView != null) {
            videoPlayView.setOnVideoPreparedListener(new VideoPlayView.OnVideoPreparedListener() {
                @Override
                public void onVideoPrepared() {
                    VideoDetailResponse videoDetailResponse = getCurrentVideoInfo();
                    // Marks the real start of playback for this episode; onStop and completion
                    // both depend on startTime and startPlayTime set here.
                    playLogRequest.startTime = DataUtils.getTimeWithNoFormat(getActivity());
                    playLogRequest.installments = videoDetailResponse.installments;
                    startPlayTime = System.currentTimeMillis();
                    isVideoHasPrepared = true;
                }
            });

            videoPlayView.setOnVideoCompletionListener(new VideoPlayView.OnVideoCompletionListener() {
                @Override
                public void onVideoCompletion() {
                    LogCat.e("续播开始…………………");
                    stopPlayTime = System.currentTimeMillis();
                    sendPlayLog(DataUtils.getPlayTime(startPlayTime, stopPlayTime));
                    // Zeroing stops onStop from logging the finished episode again.
                    startPlayTime = 0;

                    if (!isMovie) {
                        videoPlayView.showLoading();
                        // Example with 5 entries: index 3 becomes 4, playing the last; next time
                        // index 4 equals size - 1, so it becomes -1 and then 0, wrapping to the
                        // first. Starting from -1 (last entry) it also goes to 0.
                        if (index == videoDetailList.size() - 1) {
                            index = -1;
                        }
                        index++;
                        VideoDetailResponse videoDetailResponse = getCurrentVideoInfo();
                        videoPlayView.setVideoTitleInfo(serialType, videoDetailResponse.name, videoDetailResponse.installments);
                        videoPlayUtils.playVideo(videoDetailResponse);
                    } else {
                        // A single-entry list counts as a movie: finishing it leaves the screen
                        // and stores "0" as its position.
                        getActivity().onBackPressed();
                        insertVideoInfo("0");
                    }

                }
            });

            videoPlayView.setOnVideoErrorListener(new VideoPlayView.OnVideoErrorListener() {
                @Override
                public void onVideoError(MediaPlayer mp, int what, int extra) {
                    if (!isAdded()) {
                        return;
                    }
                    // Errors whose what code is -38 are ignored entirely; any other code first
                    // tries the next source.
                    if (what != -38) {
                        if (!hasErrorReport) {
                            hasErrorReport = true;
                        }
                        LogCat.e("*********视频播放出错");
                        boolean isHasOtherSource = videoPlayUtils.rePlayVideo();
                        if (isHasOtherSource) {
                            videoPlayView.showLoading();
                            LogCat.e("%%%还有其他视频源，正在切换中……");
                        } else {
                            // With no source left, the position is stored as "0" before the
                            // failure is reported with the player's what and extra codes.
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
            });
        }
    }

    private boolean isVideoHasPrepared;
    private boolean isErrorCode38;
    private boolean hasErrorReport;

    /**
     * Translates index to a list position: -1 stands for the last element, so for 5 entries index
     * -1 returns element 4, while any other index is used as is.
     */
    private VideoDetailResponse getCurrentVideoInfo() {
        int number = index;
        if (index == -1) {
            if (videoDetailList == null && videoDetailList.size() <= 2) {
                number = 0;
            } else {
                number = videoDetailList.size() - 1;
            }
        }
        LogCat.e("*********************index:" + index);
        return videoDetailList.get(number);
    }

    private void playVideo() {
        hasErrorReport = false;
        videoPlayView.initViewStatus();
        videoPlayUtils.playVideo(getCurrentVideoInfo());
    }

    private void showAd() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        banner = new QuabevikBannerAd(getActivity(), cID, screenWidth, screenHeight);
        banner.setAdListener(this);
        rootRelativeLayout.addView(banner);
        //广告播放完成之后应调用 banner.release();来释放资源
        banner.setAdMediaPlayerCallback(new AdMediaPlayerCallback() {
            @Override
            public void onCompletion() {
                LogCat.e("onCompletion:");
                banner.release();
                playVideo();
            }

            @Override
            public void onLoadFail() {
                LogCat.e("onLoadFail:");
                banner.release();
                playVideo();
            }
        });
    }


    /**
     * 记录上次播放位置
     */
    public void insertVideoInfo(String duration) {
        LogCat.e("insertVideoInfo 记录上次播放位置1");
        // Same -1 to last-element mapping as getCurrentVideoInfo, so the record matches the entry
        // being played.
        int number = index;
        if (index == -1) {
            number = videoDetailList.size() - 1;
        }
        VideoDetailResponse videoDetailResponse = videoDetailList.get(number);
        VideoInfoRecord record = new VideoInfoRecord();
        record.aid = videoDetailResponse.aid;
        record.videoId = videoDetailResponse.vid;
        record.installment = videoDetailResponse.installments;
        // Only an empty duration stores the player's current position; any non-empty value,
        // including the "0" every call here passes, stores "0".
        if (TextUtils.isEmpty(duration)) {
            record.duration = String.valueOf(videoPlayView.getCurrentPosition());
        } else {
            record.duration = "0";
        }

        VideoInFoDao videoInFoDao = new VideoInFoDao(getActivity());
        videoInFoDao.add(record);
    }

    /**
     * 根据videoId获取当前播放视频应该在videoInfoResponses集合中所在的位置
     */
    public int getVideoIndex(String videoId) {
        // Returns 0 for a one-entry list (and marks it a movie), -1 for an empty list, 0 when
        // videoId matches nothing, and otherwise the matched position, with a match on the last
        // entry returned as -1; if several entries match, the last match wins.
        int i;
        int size = videoDetailList.size();
        if (size <= 0) {
            i = -1;
        } else {
            i = 0;
        }

        if (size == 1) {
            isMovie = true;
        } else {
            isMovie = false;
            for (int position = 0; position < size; position++) {
                VideoDetailResponse v = videoDetailList.get(position);
                if (v != null) {
                    if (videoId.equals(v.vid)) {
                        // The last entry is encoded as -1, which getCurrentVideoInfo and the
                        // completion wrap logic both understand.
                        if (position == (size - 1)) {
                            i = -1;
                        } else {
                            i = position;
                        }
                    }
                }
            }
        }

        return i;
    }


    /**
     * 上报播放日志
     */
    public void sendPlayLog(String time) {
        // Requires playLogRequest built by init; time is the formatted span computed by the caller
        // from startPlayTime and stopPlayTime.
        playLogRequest.endTime = DataUtils.getTimeWithNoFormat(getActivity());
        playLogRequest.entranceID = StatisticalAnalysisShare
                .getSharedPreferenceUtils(getActivity()).getDate("entranceID", "1");
        playLogRequest.playTime = time;
        playLogService.doHttpostPlayLog(getActivity(), playLogRequest);
    }

    @Override
    public boolean onClickAd(String arg0) {
        return false;
    }

    @Override
    public void onReceiveAd(QuabevikBannerAd arg0, int errorCode) {
    }

    @Override
    public void onReceiveFailed(QuabevikBannerAd arg0, int arg1) {
        // A banner that fails to load must not block playback, so it is released and the video
        // starts directly.
        banner.release();
        playVideo();
    }

    @Override
    public void onSwitchAd() {
    }

    private void showErrorDialog(String msg) {
        // The dialog is built once and then reused, only updating its text, and is not shown again
        // while already visible.
        if (errrorDialog == null) {
            errrorDialog = DialogUtils.showMsgSimpleDialog(getActivity(), msg,
                    getString(R.string.button_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            errrorDialog.dismiss();
                            // Dismissing the error closes the whole activity, since nothing can be
                            // played.
                            getActivity().finish();
                        }
                    });
        } else if (!errrorDialog.isShowing()) {
            errrorDialog.mTextTip.setText(msg);
            errrorDialog.show();
        }
    }

    /**
     * 错误日志上报
     */
    private void doHttpVideoReport(VideoReportResponse videoReportResponse) {
        // Skips reporting once the fragment is detached, since getActivity is needed for the
        // request parameters.
        if (!isAdded()) {
            return;
        }
        LogCat.e("***************上报视频错误日志……***************");
        // Base parameters come from DataUtils; the current entry and the supplied failure details
        // are added on top, with the video's vid sent under the wikiid key.
        Map<String, String> params = DataUtils.getVideoErrorResponse(getActivity());
        VideoDetailResponse videoDetailResponse = getCurrentVideoInfo();
        params.put("wikiid", videoDetailResponse.vid);
        params.put("aid", videoDetailResponse.aid);
        params.put("name", videoDetailResponse.name);
        params.put("code", videoReportResponse.code);
        params.put("content", videoReportResponse.content);
        params.put("third", videoReportResponse.third);
        params.put("thirdid", videoReportResponse.thirdid);
        VideoErrorHttpService.doHttpVideoError(getActivity(), params, new OnRequestListener<String>() {
            @Override
            public void onSuccess(String response, String tag) {
                LogCat.e("错误日志上报 反馈   success response : " + response);
            }

            @Override
            public void onError(String response, String tag) {
                LogCat.e("错误日志上报 反馈   fail " + response);
            }
        });
    }

    /**
     * 因播放器播放youtube失败，所上报的错误信息
     */
    public void getYoutubeErrorMsg(String msg) {
        // Forwards the reason for a playback failure as a statistics event named
        // youtubeErrorReason.
        DataUtils.uMengStatistics(getActivity(), "youtubeErrorReason", msg);
    }
}
