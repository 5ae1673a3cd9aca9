/*
 * Dialog that offers to download an application package, shows its progress, and then switches to
 * play/exit buttons. onCreate cancels any earlier task and deletes any earlier file, and the
 * download button swaps the button row for the progress area and starts a single-task download.
 * The downloader callbacks pass progress and completion to the activity's VideoHandler as messages
 * 4 and 5. setYoutubeProgress and setYoutubeDownloadFinish apply those values to the bar and the
 * title. Cancelling with the button or the back key finishes the owning activity.
 */
package com.dorberen.tv.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.aigestudio.downloader.bizs.DLManager;
import cn.aigestudio.downloader.interfaces.SimpleDListener;

import com.dorberen.tv.R;
import com.dorberen.tv.base.YoutubeApiBaseActivity;
import com.dorberen.tv.tools.LogCat;

import java.io.File;

public class YoutubeDownloadDialog extends Dialog {

    private Button btnDownload, btnCancel;

    private TextView tvTtitle;
    ImageView ivProgress;

    private String saveDir; //存放目录
    private String url = "https://downloads.example/youtube-v10.49.57-108957630-Android-4.0.3.apk"; //资源URL;
    private String fileName = "youtube.apk"; //文件名
    /**
     * Total length reported when the download starts; progress is divided by it to get a ratio.
     */
    private int fileSize;

    private LinearLayout linear;
    RelativeLayout.LayoutParams params;



    private Activity activity;

    /**
     * Measured width of the progress container in pixels, which is the width of a full bar.
     */
    private int progressWidth;

    /**
     * Stores the activity, which the cancel paths finish and the download manager is keyed on.
     */
    public YoutubeDownloadDialog(Activity context, int theme) {
            super(context,  R.style.ThemeDialog);
        activity = context;
    }

    public YoutubeDownloadDialog(Activity context) {
        this(context,  R.style.ThemeDialog);
    }

    private RelativeLayout relativeLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_youtube_download);
        btnDownload = (Button)findViewById(R.id.btn_download);
        btnCancel = (Button)findViewById(R.id.btn_cancel);
        tvTtitle = (TextView)findViewById(R.id.tvTtitle);
        linear = (LinearLayout)findViewById(R.id.linear_btn);
        ivProgress = (ImageView)findViewById(R.id.iv_download_progress);
        relativeLayout = (RelativeLayout)findViewById(R.id.relative_download);
        // Only one download task may run at a time.
        DLManager.getInstance(activity).setMaxTask(1); //设置最大任务数
        saveDir = Environment.getExternalStorageDirectory() + "/VegoDownload/"; //存放目录
        // Cancelling the earlier task for this URL and deleting any leftover file makes each
        // dialog download into an empty target.
        DLManager.getInstance(activity).dlCancel(url);
        File file = new File(saveDir + fileName);
        if (file.exists()) {
            file.delete();
        }
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogCat.e("download...............");
                // Hides the button row and shows the progress area before the download starts.
                linear.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                doDownload();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

       // Back-key cancellation finishes the activity too, matching the cancel button.
       setOnCancelListener(new OnCancelListener() {
           @Override
           public void onCancel(DialogInterface dialog) {
               if (activity != null) {
                   activity.finish();
               }
           }
       });
        // Focus starts on the download button.
        btnDownload.requestFocus();
    }

    private void doDownload() {
        // videoHandler must be set before the callbacks run, because onFinish and
        // setDownloadProgress use it without a null check.
        DLManager.getInstance(activity).dlStart(url, saveDir, fileName, null, new SimpleDListener() {
            @Override
            public void onStart(String fileName, String realUrl, int fileLength) {
                fileSize = fileLength;
            }

            @Override
            public void onProgress(int progress) {
                super.onProgress(progress);
                setDownloadProgress(progress);
            }

            @Override
            public void onFinish(File file) {
                super.onFinish(file);
                // 通知下载完成，附带文件路径
                Message msg = videoHandler.obtainMessage();
                // Message 5 carries the finished file's absolute path in obj.
                msg.what = 5;
                msg.obj = file.getAbsolutePath();
                videoHandler.sendMessage(msg);
            }

            @Override
            public void onError(int status, String error) {
                super.onError(status, error);
                LogCat.e("onError。。。。。。。" + error);
            }
        });

    }

    public void init() {

    }

    /**
     * Turns the downloaded amount into a bar width. With fileSize 2000, progressWidth 400 and
     * progress 500, the ratio is 0.25 and the width is 100 px. The container width is read only
     * while params is still null, before setYoutubeProgress first runs.
     */
    public void setDownloadProgress(int pregress) {
        if (params == null) {
            progressWidth = relativeLayout.getWidth();
        }
        float percent = pregress / (float)fileSize;
        float size = percent * progressWidth;

        int ivWidth = (int) size;
        // 通知界面更新进度条宽度
        Message msg = videoHandler.obtainMessage();
        // Message 4 carries the width in arg1.
        msg.what = 4;
        msg.arg1 = ivWidth;
        videoHandler.sendMessage(msg);
    }

    /**
     * Applies the width and shows the share of the full bar: 100 of 400 px gives 25%.
     */
    public void setYoutubeProgress(int width) {
        if (params == null) {
            params = (RelativeLayout.LayoutParams) ivProgress.getLayoutParams();
        }
        if (ivProgress != null) {
            params.width = width;
            ivProgress.setLayoutParams(params);
        }
        // The float percent is truncated when cast to int for display.
        float percent = width * 100.0F / progressWidth;
        tvTtitle.setText(activity.getString(R.string.string_start_download_youtube) + (int)percent + "%");
    }

    /**
     * Fills the bar to the full measured width and shows 100%.
     */
    public void setYoutubeDownloadFinish() {
        if (params == null) {
            params = (RelativeLayout.LayoutParams) ivProgress.getLayoutParams();
        }
        if (ivProgress != null) {
            params.width = progressWidth;
            ivProgress.setLayoutParams(params);
        }
        tvTtitle.setText(activity.getString(R.string.string_start_download_youtube) + "100%");
    }

    /**
     * Must be called before the download starts, since the callbacks post to this handler.
     */
    public void setVideoHandler(YoutubeApiBaseActivity.VideoHandler videoHandler) {
        this.videoHandler = videoHandler;
    }

    private YoutubeApiBaseActivity.VideoHandler videoHandler;

    /**
     * Stops the task for the same URL that onCreate and doDownload use.
     */
    public void stopDownload() {
        DLManager.getInstance(activity).dlStop(url);
    }


    /**
     * Does nothing if the activity is gone or finishing. Otherwise it brings back the button row,
     * relabels the buttons as play and exit, and gives the first button the caller's handler,
     * while cancel keeps its finishing behaviour.
     */
    public void showInstallSuccess(View.OnClickListener listener) {
        if (activity != null && !activity.isFinishing()) {
            tvTtitle.setText("\u5982\u6210\u529f\u5b89\u88c5youtube\uff0c\u8bf7\u70b9\u51fb\u201d\u64ad\u653e\u201c\u3002");
            linear.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            btnDownload.setText(activity.getString(R.string.button_play));
            btnCancel.setText(activity.getString(R.string.button_exit));
            btnDownload.setOnClickListener(listener);
        }

    }
}
