/*
 * Hosts the play fragment and, on back, saves the resume position only when the launching intent
 * carries a non-empty videoDetailList and a videoId. It also offers one reusable message dialog
 * whose OK button releases playback and closes the page.
 */
package com.dorberen.tv;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.fragment.VideoPlayFragment;

import java.util.ArrayList;

/**
 * 视频播放页：承载 VideoPlayFragment（布局 activity_video_play）
 * 退出时记录续播位置
 */
public class VideoPlayActivity extends BaseActivity {
    private VideoPlayFragment videoPlayFragment;
    private DialogError dialogError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // Found by tag after setContentView; later calls dereference it without a check, so it
        // must be present by then.
        videoPlayFragment = (VideoPlayFragment) getFragmentManager().findFragmentByTag("VideoPlayFragment");
    }

    @Override
    public void onBackPressed() {
        ArrayList<?> videoDetailList = (ArrayList<?>) getIntent().getSerializableExtra("videoDetailList");
        // Both extras are required: with an empty list or an empty videoId nothing is saved, but
        // the source is still released.
        if (videoDetailList != null && videoDetailList.size() > 0 && !TextUtils.isEmpty(getIntent().getStringExtra("videoId"))) {
            //记录续播位置
            videoPlayFragment.insertVideoInfo(null);
        }
        // Released before handing back to super.onBackPressed, so playback stops whether or not
        // the position was saved.
        videoPlayFragment.releaseSource();
        super.onBackPressed();
    }

    public DialogError showMsgDialog(String msg) {
        // Created once and reused; the listeners are set only on first creation, and later calls
        // just replace the text.
        if (dialogError == null) {
            dialogError = new DialogError(this);
            dialogError.mYes.setText(R.string.button_ok);
            dialogError.mNo.setText(R.string.button_cancel);
            dialogError.mYes.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogError.dismiss();
                    videoPlayFragment.releaseSource();
                    finish();
                }
            });
            dialogError.mNo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogError.dismiss();
                }
            });
        }
        dialogError.mTextTip.setText(msg);
        // Skips show when already visible or finishing, so a second call while open only updates
        // the message.
        if (!dialogError.isShowing() && !isFinishing()) {
            dialogError.show();
            dialogError.mYes.requestFocus();
        }
        return dialogError;
    }
}
