/*
 * Plays a preview video whose URL comes from the intent and closes when playback ends.
 * VideoPlayUtils resolves a playable URL and reports it through the success listener, which hands
 * it to VideoPlayView. Player errors ask VideoPlayUtils for another source, and a failure to
 * resolve any source shows a dialog that can close the screen. onStop releases the player, and
 * onRestart replays the last resolved URL.
 */
package com.dorberen.tv;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.widget.VideoPlayView;
import com.cyrira.http.response.PlayInfoResponse;
import com.cyrira.http.response.VideoDetailResponse;
import com.velrevan.player.VideoPlayUtils;

import java.util.ArrayList;

public class PlayPrevusActivity extends BaseActivity {
    private String aid;
    private VideoPlayView videoPlayView;
    private String prevusUrl;
    /**
     * Last URL handed to the player, kept so onRestart can reopen it.
     */
    private String playingUrl;
    private VideoPlayUtils videoPlayUtils;
    VideoDetailResponse videoDetailResponse;
    DialogError dialogError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_prevus);
        initView();
        init();
        bindEvent();
    }

    private void initView() {
        videoPlayView = (VideoPlayView) findViewById(R.id.view_prevus_play);
    }

    private void init() {
        aid = getIntent().getStringExtra("aid");
        prevusUrl = getIntent().getStringExtra("prevusUrl");
        videoPlayUtils = VideoPlayUtils.getInstance(this);
        videoDetailResponse = new VideoDetailResponse();
        ArrayList<PlayInfoResponse> list = new ArrayList<PlayInfoResponse>();
        PlayInfoResponse response = new PlayInfoResponse();
        // The intent's preview URL is passed as the remote video id to playCDNVideo before
        // playVideo is called with the detail object.
        response.remotevid = prevusUrl;
        videoDetailResponse.playInfo = list;
        videoPlayUtils.playCDNVideo(response);
        videoPlayUtils.playVideo(videoDetailResponse);
    }

    private void bindEvent() {
        videoPlayUtils.setOnVideoSuccessListener(new VideoPlayUtils.OnVideoSuccessListener() {

            @Override
            public void onVideoSuccess(String videoUrl) {
                LogCat.e("*********视频获取正常，开始播放");
                // Records the resolved URL before playing so a later restart can reuse it.
                playingUrl = videoUrl;
                videoPlayView.playVideo(videoUrl);
            }
        });
        videoPlayUtils.setOnVideoFailListener(new VideoPlayUtils.OnVideoFailListener() {
            @Override
            public void onVideoFail(int errorTag, String description, String third, String thirdId) {
                LogCat.e("*********视频解析出错了，所有视频都无法正常解析");
                if (isFinishing()) {
                    return;
                }
                // Calls rePlayVideo and then shows the error dialog regardless of its result.
                videoPlayUtils.rePlayVideo();
                showMsgDialog(getString(R.string.video_error_runing));

            }
        });

        //视频播放准备完成
        videoPlayView.setOnVideoPreparedListener(new VideoPlayView.OnVideoPreparedListener() {
            @Override
            public void onVideoPrepared() {
            }
        });

        //播放完成，关闭页面
        videoPlayView.setOnVideoCompletionListener(new VideoPlayView.OnVideoCompletionListener() {
            @Override
            public void onVideoCompletion() {
            	 // Ignores completion once finishing; otherwise it releases the view before
            	 // finishing so the player is freed.
            	 if(isFinishing()){
     	    		return;
     	    	}
                if (videoPlayView != null) {
                    videoPlayView.release();
                }
                finish();
            }
        });

        //视频播出错误
        videoPlayView.setOnVideoErrorListener(new VideoPlayView.OnVideoErrorListener() {
            @Override
            public void onVideoError(MediaPlayer mp, int what, int extra) {
            	if(isFinishing()){
    	    		return;
    	    	}
            	// Errors with what == -38 are ignored: playback is not stopped and no source
            	// switch happens.
            	if(what == -38){
            		return;
            	}
            	LogCat.e("*********视频播放出错");
                videoPlayView.videoView.stopPlayback();
                
            	// rePlayVideo returns whether another source remains. Only then is loading shown;
            	// otherwise playback stays stopped.
            	boolean hasNext = videoPlayUtils.rePlayVideo();
                if (hasNext) {
                    videoPlayView.showLoading();
                    LogCat.e("%%%还有其他视频源，正在切换中……");
                }
            }
        });

        videoPlayView.setOnVideoBufferStateListener(new VideoPlayView.OnVideoBufferStateListener() {
            @Override
            public void onVideoBuffer(boolean state) {
                //state:true  表示开始缓冲   false  表示  缓冲结束
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoPlayView != null){
        	// Releases the player whenever the screen leaves view; onRestart rebuilds playback
        	// from playingUrl.
        	videoPlayView.release();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Before the first successful resolve, playingUrl is null, so a restart does nothing.
        if (videoPlayView != null && playingUrl != null) {
            videoPlayView.showLoading();
            videoPlayView.playVideo(playingUrl);
        }
    }
    
	/**
	 * Builds the dialog once: Yes releases the player and finishes, No only dismisses. Later calls
	 * reuse it and show it with new text when it is hidden. Focus is posted to Yes so it lands
	 * after the dialog is laid out. The dialog is returned even when it was not shown.
	 */
	public DialogError showMsgDialog(String msg) {
		if(dialogError==null){
			dialogError = new DialogError(this);
			dialogError.mTextTip.setText(msg);
			dialogError.mYes.setText(R.string.button_ok);
			dialogError.mNo.setText(R.string.button_cancel);
			dialogError.mYes.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialogError.dismiss();
					videoPlayView.release();
            		finish();
				}
			});
			dialogError.mNo.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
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
			
		}else{
			if(!dialogError.isShowing()&&!isFinishing()){
				dialogError.show();
				dialogError.mTextTip.setText(msg);
				dialogError.mYes.post(new Runnable() {
					
					@Override
					public void run() {
						dialogError.mYes.requestFocus();
					}
				});
			}
		}
		return dialogError;
	}
}
