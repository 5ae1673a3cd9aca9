/*
 * Presents an available app update in a dialog-styled screen and reports the outcome to the caller
 * through result codes. The update info arrives as a serialized "update" extra, and without it the
 * screen closes with the error code. For an optional update, confirming only returns the update
 * code and leaves the download to the caller. For a type "1" forced update, confirming downloads
 * the file here and draws progress through a Handler that resizes a bar image; a download error
 * offers a retry and reports a failed status to the server.
 */
package com.dorberen.tv;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.DownLoadFileUtils;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.UpdateResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.gallenor.http.request.UpdateLogRequest;
import com.gallenor.http.service.UpdateLogService;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UpdateDialogActivity extends BaseActivity {
	
	/**
	 * Codes passed to setResult: 14 when an optional update is accepted, 12 when the update info
	 * is missing, and 13 when an optional update is declined.
	 */
	public static final int RESULT_CODE_UPDATE= 14;
	
	public static final int RESULT_CODE_UPDATE_ERROR= 12;
	
	public static final int RESULT_CODE_CANCEL_UPDATE= 13;
	
	//dialog 透明度
	private final float DIALOG_ALPHA = 1;
	/**
	 * Alpha 1 keeps the dialog fully opaque, and a dimAmount of 0.9 darkens the screen behind it
	 * almost completely.
	 */
	private final float DIALOG_DIM_AMOUNT = .9f;
	
	private TextView tvVersion;
	private Button tvUpdateInfo;
	private Button btnConfirm;
	private Button btnCancel;
	private ImageView ivLine;
	private FrameLayout frame;
	private ImageView ivProgress;
	
	private UpdateResponse.UpdateInfoResponse updateInfo;
	/**
	 * Set only once a forced download has started, so cancel and back stop a download only when
	 * one exists.
	 */
	private boolean isForceUpdate;
	//下载文件工具
	private DownLoadFileUtils downLoadFileUtils;

	/**
	 * Receives the target version code in init and a timestamp when a forced download is
	 * confirmed, and is then sent by sendUpdateLog.
	 */
	UpdateLogRequest updateLogRequest = new UpdateLogRequest();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//点击dialog外部区域不消失
		setFinishOnTouchOutside(false);
		setContentView(R.layout.acivity_update);
		initView();
		init();
		bindEvent();
	}
	@Override
	protected void onResume() {
		super.onResume();
		
		MobclickAgent.onPageStart("UpdateDialogActivity");
		MobclickAgent.onResume(this);
	}


	@Override
	protected void onPause() {
		super.onPause();
		
		MobclickAgent.onPageEnd("UpdateDialogActivity");
		MobclickAgent.onPause(this);
	}

	/**
	 * 初始化view
	 */
	private void initView() {
		//设置dialog透明度
		WindowManager.LayoutParams p = getWindow().getAttributes();
		p.alpha = DIALOG_ALPHA;
		p.dimAmount = DIALOG_DIM_AMOUNT;
		getWindow().setAttributes(p);
		
		tvVersion = (TextView) findViewById(R.id.tv_vsersion);
		btnConfirm = (Button) findViewById(R.id.btn_confirm);
		btnCancel = (Button) findViewById(R.id.btn_cancel);
		ivLine = (ImageView) findViewById(R.id.iv_line);
		frame = (FrameLayout) findViewById(R.id.frame_progress);
		ivProgress = (ImageView) findViewById(R.id.iv_update_progress);
		tvUpdateInfo = (Button) findViewById(R.id.tv_update_info);
	}
	
	
	/**
	 * 初始化
	 */
	private void init() {
		//获取更新信息
		Intent intent = getIntent();
		// Any missing input ends the screen with the error code before any views are filled.
		if(intent == null){
			setResult(RESULT_CODE_UPDATE_ERROR);
			finish();
			return;
		}
		updateInfo = (UpdateResponse.UpdateInfoResponse) intent.getSerializableExtra("update");
		if (updateInfo == null) {
			setResult(RESULT_CODE_UPDATE_ERROR);
			finish();
			return;
		}
		updateLogRequest.WikiID = updateInfo.versionCode;
		
		downLoadFileUtils = new DownLoadFileUtils();
		if(downLoadFileUtils == null){
			setResult(RESULT_CODE_UPDATE_ERROR);
			finish();
			return;
		}
		
		//设置数据
		
		String sFinalInfo;
		// Type "1" marks a forced update: its title fills the version number into a format string,
		// while other types append it to a plain title.
		if("1".equals(updateInfo.type)){
			String sInfoFormat = getResources().getString(R.string.tv_update_title_must);
			sFinalInfo = String.format(sInfoFormat, updateInfo.versionNumber);
		}else{
			sFinalInfo = getResources().getString(R.string.tv_update_title) + updateInfo.versionNumber;	
		}
		tvVersion.setText(sFinalInfo);
		
		if(!TextUtils.isEmpty(updateInfo.description)){
		
			//按全角分号拆分，每段一行
			String[] logArrary = updateInfo.description.split("；");
			StringBuilder logInfo = new StringBuilder();
			// Joins the parts with newlines but adds none after the last, so "a；b；c" becomes three
			// lines a, b and c; text without the separator shows unchanged.
			for (int i = 0; i < logArrary.length; i++) {
				
				logInfo.append(logArrary[i]);
				if(i < logArrary.length - 1){
					logInfo.append("\n");
				}
			}
			tvUpdateInfo.setText(logInfo);
		}
		
		tvUpdateInfo.post(new Runnable() {
			
			@Override
			public void run() {
				btnConfirm.requestFocus();
			}
		});
	}
	
	/**
	 * 事件绑定
	 */
	private void bindEvent() {
		//确定更新
		btnConfirm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Forced path: the log is stamped and sent before the download starts, and the
				// confirm button and divider are hidden while the progress frame appears.
				if ("1".equals(updateInfo.type)) {
					updateLogRequest.time = DataUtils.getTimeWithNoFormat(UpdateDialogActivity.this);
					sendUpdateLog();
					//强制更新
					btnConfirm.setVisibility(View.GONE);
					ivLine.setVisibility(View.GONE);
					frame.setVisibility(View.VISIBLE);
					//设置下一个获焦点位置
					tvUpdateInfo.setNextFocusDownId(btnCancel.getId());
					// Focus moves to cancel, the only visible button during the download, and
					// pressing down from the info text now leads there.
					btnCancel.requestFocus();
					isForceUpdate = true;
					downLoadFileUtils.downLoad(UpdateDialogActivity.this, updateInfo.fileUrl);
				} else {
					//不需要强制更新
					setResult(RESULT_CODE_UPDATE);
					// Nothing is downloaded here for an optional update; the caller acts on the
					// result code set just above.
					finish();
				}
			}
		});
		
		//取消更新
		btnCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Cancelling a forced update finishes without setting a result code, so the caller
				// gets the default result, while an optional one reports
				// RESULT_CODE_CANCEL_UPDATE.
				if ("1".equals(updateInfo.type)) {
					//关闭下载文件task
					if (isForceUpdate) {
						downLoadFileUtils.stopDownLoad();
					}
					finish();
				} else {
					//关闭下载文件task
					downLoadFileUtils.stopDownLoad();
					setResult(RESULT_CODE_CANCEL_UPDATE);
					finish();
				}
			}
		});
		
		//初始化失败时已在finish，无下载工具可绑定
		if (downLoadFileUtils == null) {
			return;
		}
		
		//下载进度监听
		downLoadFileUtils.setOnDownLoadProgressListener(new DownLoadFileUtils.OnDownLoadProgressListener() {
			
			@Override
			public void onDownLoadProgress(int progress, String savePath) {
				// Progress is posted to the handler, which was created on the main thread, so the
				// bar is resized there rather than inside this callback; values above 100 are
				// dropped.
				if(isFinishing()){
					return;
				}
				//更新界面显示
				if(progress <= 100){
					Message msg = new Message();
					msg.what = progress;
					handler.sendMessage(msg);
				}
				
			}
		});
		
		//下载完成监听
		downLoadFileUtils.setOnDownLoadFinishListener(new DownLoadFileUtils.OnDownLoadFinishListener() {
			
			@Override
			public void onDownLoadFinish(String savePath) {
				if(isFinishing()){
					return;
				}
				// A completed download closes the screen without setting a result code.
				finish();
			}
		});
		
		//下载错误
		downLoadFileUtils.setOnDownLoadErrorListener(new DownLoadFileUtils.OnDownLoadErrorListener() {
			
			@Override
			public void onDownLoadError(Exception e) {
				try {
					//显示更新按钮
					btnConfirm.setVisibility(View.VISIBLE);
					// The confirm button reappears as a retry; clicking it runs the forced branch
					// again and restarts the download.
					btnConfirm.setText(getResources().getString(R.string.button__update_try));
					
					doHttpUpdateStatus();
				} catch (PackageManager.NameNotFoundException e1) {
					e1.printStackTrace();
				}
			}
		});
	}

	/**
	 * 上传更新状态信息
	 * @throws PackageManager.NameNotFoundException 
	 */
	private void doHttpUpdateStatus() throws PackageManager.NameNotFoundException {
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("platformId", String.valueOf(1));
		map.put("modelNumber", Build.MODEL);
		map.put("versionName", DataUtils.getAppVersionName(UpdateDialogActivity.this));
		map.put("versionCode", String.valueOf(DataUtils.getAppVersion(UpdateDialogActivity.this)));
		map.put("status", "2");
		map.put("mac", DataUtils.getWIFIMacAddress(this));

		// 设置渠道
		try {
			ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			if (null != appInfo) {
				// The channel is read from the manifest's UMENG_CHANNEL meta-data entry; if the
				// lookup fails, the report is sent without brandNumber.
				map.put("brandNumber", appInfo.metaData.getString("UMENG_CHANNEL"));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		//http request
		AlbnumHttpService.doHttpUpdateFeedback(this, map, new OnRequestListener<UpdateResponse>(){

			@Override
			public void onSuccess(UpdateResponse result, String requestUrl) {
				
			}

			@Override
			public void onError(String errorMsg, String requestUrl) {
				
			}
			
		});
		
		
	}
	
	//更新界面显示
	private Handler handler = new Handler(){
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			//判断是否已经finished
			if(isFinishing()){
				return;
			}
			
			// Bar width is the frame width scaled by the percentage, multiplied before dividing so
			// that integer math keeps precision: a 600px frame at 45 gives 27000 / 100 = 270px.
			int result = frame.getWidth() * msg.what / 100;
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(result, FrameLayout.LayoutParams.MATCH_PARENT);
			ivProgress.setLayoutParams(params);
		}
	};
	
	@Override
	public void onBackPressed() {
		// Back behaves like the cancel button, including setting no result code for a forced
		// update.
		if ("1".equals(updateInfo.type)) {
			//关闭下载文件task
			if(isForceUpdate){
				downLoadFileUtils.stopDownLoad();
			}
		} else {
			//关闭下载文件task
			downLoadFileUtils.stopDownLoad();
			setResult(RESULT_CODE_CANCEL_UPDATE);
		}
		finish();
	}
	
	//发送更新日志
	
	private void sendUpdateLog() {
		
		UpdateLogService.doHttpostUpdateLog(this, updateLogRequest);
	}
	
	
}
