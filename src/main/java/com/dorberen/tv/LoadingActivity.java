/*
 * Runs the splash screen: a full-screen ad is requested while the update service is asked whether
 * a newer build exists, and the screen then leaves for MainActivity or opens UpdateDialogActivity.
 * Two asynchronous events race here: the update reply (onSuccess/onError) and the ad callback
 * (onReadyFullAd/onFailedFullAd). Each records a flag and a finish time, so whichever arrives
 * second decides the next step. Navigation goes through showADWith5Seconds and openHomeActivity,
 * which does nothing while an update dialog or the exit dialog is open. After a background
 * download the outcome is reported through doHttpUpdateStatus and sendUpdateLog.
 */
package com.dorberen.tv;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.quabevik.main.QuabevikFullAd;
import com.quabevik.main.QuabevikManager;
import com.quabevik.main.FullAdListener;
import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.tools.AlertUtils;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.DownLoadFileUtils;
import com.dorberen.tv.ui.dialog.DialogError;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.UpdateResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.gallenor.http.request.UpdateLogRequest;
import com.gallenor.http.service.UpdateLogService;
import com.gallenor.utils.StatisticalAnalysisShare;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class LoadingActivity extends BaseActivity implements FullAdListener {
	// 垫片广告全局变量
	static QuabevikFullAd mFullAd;
	private RelativeLayout relativeLayout;
	public static final String PublishID = "26";
	private static final String cID = "2";
	/**
	 * Set by either ad callback; onSuccess subtracts it from updateFinishedTime to work out how
	 * much longer to wait before leaving.
	 */
	private long ADFinishedTime;// 广告完成时间
	private long updateFinishedTime;// 更新完成时间
	private boolean isHttpUpdateFinish;
	private boolean isFinishedAD;// 广告播放完成
	/**
	 * True while UpdateDialogActivity is open, which makes openHomeActivity return early;
	 * onActivityResult clears it for request 11.
	 */
	private boolean isUpdate;// 执行升级
	/**
	 * Set when the server marks the update type "1"; the ad callbacks then finish the activity
	 * instead of going home.
	 */
	private boolean isEnforcementUpdate;
	private boolean isCYadFailed;// 广告失败
	private boolean isShowExitDialog;
	private Bitmap bitmap;
	private Context context;
	/**
	 * Set on both success and error, before the isFinishing check, so the ad callbacks can tell
	 * the update request has returned.
	 */
	private boolean isFinisfedUpdate;

	private boolean mIsShowExitDialog = false;
	private boolean mIsShowEnd = false;
	/**
	 * WikiID is filled from the server versionCode in onSuccess and time after a finished
	 * download; sendUpdateLog posts it.
	 */
	UpdateLogRequest updateLogRequest = new UpdateLogRequest();

	static {
		// Runs once when the class loads, so the publish ID is in place before onCreate constructs
		// the ad object.
		QuabevikManager.setPublishID(PublishID);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
		context = this;
		relativeLayout = (RelativeLayout) findViewById(R.id.fullad_parent);
		bitmap = DataUtils.readBitmapSize(this, R.drawable.bg_loading);
		DataUtils.setBackgroudBitmap(this, relativeLayout, bitmap);
		QuabevikManager.setDebug(false);
		// With this activity as listener, the FullAdListener callbacks below drive the ad side of
		// the race; doHttpUpdate starts the update side.
		mFullAd = new QuabevikFullAd(LoadingActivity.this, cID);
		mFullAd.setFullAdListener(this);
		doHttpUpdate();

		// 使用集成更新功能
		MobclickAgent.updateOnlineConfig(this);

		AnalyticsConfig.enableEncrypt(true);
		MobclickAgent.openActivityDurationTrack(false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("LoadingActivity"); // 统计页面
		MobclickAgent.onResume(this);
		// Overwrites APP_START_TIME with the current time on every resume, not only the first.
		StatisticalAnalysisShare.getSharedPreferenceUtils(context).saveDate("APP_START_TIME", System.currentTimeMillis());
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("LoadingActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// The ad is released and cleared only if it still exists; nulling the static field stops a
		// later callback from showing a released ad.
		if (mFullAd != null) {
			mFullAd.release();
			mFullAd = null;
			QuabevikManager.clear();
		}
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
		// Recycles the bitmap decoded in onCreate for the background.
		DataUtils.recyleBitmap(bitmap);
		super.onDestroy();
	}

	UpdateResponse.UpdateInfoResponse updateInfo;

	// 更新
	private void doHttpUpdate() {
		// platformId is always 1; the model is sent only when non-empty, and the channel comes
		// from the UMENG_CHANNEL manifest meta-data.
		Map<String, String> map = new HashMap<String, String>();
		map.put("platformId", String.valueOf(1));
		if (!TextUtils.isEmpty(Build.MODEL)) {
			map.put("modelNumber", Build.MODEL);
		}

		try {
			ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			if (appInfo != null) {
				String channel = appInfo.metaData.getString("UMENG_CHANNEL");
				map.put("brandNumber", channel);
			}
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}

		AlbnumHttpService.doHttpUpdateApk(context, map, new OnRequestListener<UpdateResponse>() {

			@Override
			public void onSuccess(UpdateResponse response, String identifie) {
				// Recorded before the isFinishing check so the ad callbacks see the update as done
				// even if the activity is leaving.
				updateFinishedTime = System.currentTimeMillis();
				isFinisfedUpdate = true;
				if (isFinishing()) {
					return;
				}
				if (response != null && response instanceof UpdateResponse) {

					if (response.resultForApk != null && response.resultForApk instanceof UpdateResponse.UpdateInfoResponse) {
						isHttpUpdateFinish = true;
						updateInfo = response.resultForApk;
						// Any status other than "1" skips the version check and leaves after 5 s;
						// "1" compares versions.
						if (!"1".equals(response.status)) {
							showADWith5Seconds();
						} else {
							if (!TextUtils.isEmpty(updateInfo.versionCode)) {
								// The server code is parsed as an int and widened for the
								// comparison, e.g. server "12" against local 11 opens the update
								// dialog.
								double netVersonCode = Integer.parseInt(updateInfo.versionCode);
								updateLogRequest.WikiID = updateInfo.versionCode;
								try {
									if (DataUtils.getAppVersion(context) < netVersonCode) {
										if (!isFinishing()) {
											// If the ad has already finished, the loading view is
											// hidden before the update dialog covers the screen.
											if (isFinishedAD) {
												hideLoading();
											}
										}
										isUpdate = true;
										// 升级
										Intent intent = new Intent(context, UpdateDialogActivity.class);
										intent.putExtra("update", updateInfo);
										// Request code 11 is matched in onActivityResult.
										startActivityForResult(intent, 11);
										if ("1".equals(updateInfo.type)) {
											// 强制升级
											isEnforcementUpdate = true;
											finish();
										}
									} else {
										if (isFinishedAD) {
											// Example: ad finished at 1000 ms and update at 4000
											// ms gives time 3000, so navigation waits 5000 ms
											// more, making 8000 ms after the ad. If the ad has not
											// finished, nothing happens here and the later ad
											// callback schedules navigation instead.
											long time = updateFinishedTime - ADFinishedTime;
											if (time > 0) {
												if (time < 8000L) {
													new Handler().postDelayed(new Runnable() {

														@Override
														public void run() {
															notUpdateToHomeActivity();
														}
													}, 8000L - time);
												} else {
													notUpdateToHomeActivity();
												}
											}
										}
									}
								} catch (PackageManager.NameNotFoundException e) {
									e.printStackTrace();
									showADWith5Seconds();
								}
							} else {
								showADWith5Seconds();
							}
						}
					} else {
						doError();
					}
				} else {
					doError();
				}
			}

			// Marks the update as answered and schedules leaving after 5 s, the same path as a
			// reply with no usable data.
			private void doError() {
				isHttpUpdateFinish = true;
				showADWith5Seconds();
			}

			@Override
			public void onError(String errorStr, String identifie) {
				updateFinishedTime = System.currentTimeMillis();
				isFinisfedUpdate = true;
				if (!isFinishing()) {
					doError();
				}
				if (isFinishing()) {
					return;
				}
			}
		});
	}

	/**
	 * 非更新跳到主页面
	 */
	private void notUpdateToHomeActivity() {
		openHomeActivity();
	}

	/**
	 * 跳到主页面
	 */
	private void openHomeActivity() {
		// Several delayed runnables can reach this method; once the first starts MainActivity and
		// finishes, isFinishing turns later calls into no-ops.
		if (isFinishing()) {
			return;
		}
		if (isUpdate) {
			return;
		}
		if (isShowExitDialog) {
			return;
		}
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
		System.gc();
		System.gc();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result for request 11 clears isUpdate so navigation can proceed. The three known
		// result codes all schedule the home screen after 5 s; the background-download code also
		// starts the download when a file URL exists. Other result codes schedule nothing.
		if (requestCode == 11) {
			isUpdate = false;
		}
		if (requestCode == 11 && resultCode == UpdateDialogActivity.RESULT_CODE_UPDATE_ERROR) {// 暂不升级
			showADWith5Seconds();
		} else if (requestCode == 11 && resultCode == UpdateDialogActivity.RESULT_CODE_CANCEL_UPDATE) {// 取消
			showADWith5Seconds();
		} else if (requestCode == 11 && resultCode == UpdateDialogActivity.RESULT_CODE_UPDATE) {// 后台下载
			showADWith5Seconds();
			// 提示正在下载
			AlertUtils.alert(this, getString(R.string.string_downloading));
			if (updateInfo != null && !TextUtils.isEmpty(updateInfo.fileUrl)) {
				downLoadAPk();
			}
		}
	}

	/**
	 * 后台下载
	 */
	private void downLoadAPk() {

		DownLoadFileUtils downLoadFileUtils = new DownLoadFileUtils();
		downLoadFileUtils.downLoad(context, updateInfo.fileUrl);
		downLoadFileUtils.setOnDownLoadFinishListener(new DownLoadFileUtils.OnDownLoadFinishListener() {
			@Override
			public void onDownLoadFinish(String filePath) {
				try {
					// Status "1" reports a finished download; the error listener reports "2" to
					// the same feedback endpoint.
					doHttpUpdateStatus("1");// 下载成功后，回调接口也要改变
					updateLogRequest.time = DataUtils.getTimeWithNoFormat(LoadingActivity.this);
					sendUpdateLog();
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}
		});
		downLoadFileUtils.setOnDownLoadErrorListener(new DownLoadFileUtils.OnDownLoadErrorListener() {
			@Override
			public void onDownLoadError(Exception e) {
				if (!isFinishing()) {
					// 下载失败
					AlertUtils.alert(context, context.getString(R.string.string_download_faile));
				}
				try {
					doHttpUpdateStatus("2");
				} catch (PackageManager.NameNotFoundException e1) {
					e1.printStackTrace();
				}
			}
		});
	};

	/**
	 * Sends platform, model, installed version name and code, the outcome status, the WiFi MAC and
	 * the manifest channel; both response callbacks ignore the result.
	 */
	private void doHttpUpdateStatus(String status) throws PackageManager.NameNotFoundException {
		Map<String, String> map = new HashMap<String, String>();
		map.put("platformId", String.valueOf(1));
		map.put("modelNumber", Build.MODEL);
		map.put("versionName", DataUtils.getAppVersionName(this));
		map.put("versionCode", String.valueOf(DataUtils.getAppVersion(this)));
		map.put("status", status);
		map.put("mac", DataUtils.getWIFIMacAddress(this));

		try {
			ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			if (appInfo != null) {
				String channel = appInfo.metaData.getString("UMENG_CHANNEL");
				map.put("brandNumber", channel);
			}
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}

		AlbnumHttpService.doHttpUpdateFeedback(context, map, new OnRequestListener<UpdateResponse>() {

			@Override
			public void onSuccess(UpdateResponse response, String identifie) {
			}

			@Override
			public void onError(String errorStr, String identifie) {
			}
		});
	}

	/**
	 * 显示广告 至少显示5秒
	 */
	public void showADWith5Seconds() {
		// 延时执行
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				notUpdateToHomeActivity();
			}
		}, 5000L);
	}

	@Override
	public boolean onClickFullAd(String arg0) {

		return false;
	}

	@Override
	public void onDismissFullAd() {

	}

	@Override
	public void onFailedFullAd(int arg0) {
		// Records the ad as finished. If the update has not returned yet, onSuccess/onError handle
		// navigation later; otherwise a forced update finishes, else navigation is scheduled.
		isCYadFailed = true;
		ADFinishedTime = System.currentTimeMillis();
		isFinishedAD = true;
		Log.i("LoadingActivity", " onFailedFullAd *********" + arg0);
		if (isFinishing()) {
			return;
		}
		if (!isFinisfedUpdate) {
			return;
		}
		// 强制更新，进不了主页面
		if (isEnforcementUpdate) {
			finish();
		} else {
			hideLoading();
			showADWith5Seconds();
		}

	}

	@Override
	public void onReadyFullAd(int arg0) {
		// Waits 1 s before showing the ad in relativeLayout. If the update has already returned,
		// it schedules the home screen when no dialog is pending, or finishes on a forced update;
		// otherwise the update reply decides later.
		ADFinishedTime = System.currentTimeMillis();
		isFinishedAD = true;
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (!isFinishing()) {
					hideLoading();
					mFullAd.show(relativeLayout);

					if (!isUpdate) {
						if (isFinisfedUpdate) {
							showADWith5Seconds();
						}
					}
					if (isFinisfedUpdate) {
						if (isEnforcementUpdate) {
							finish();
						}
					}
				}
			}
		}, 1 * 1000);
	}

	@Override
	public void onShowFullAd() {

	}

	/**
	 * 退出Dialog
	 */
	@Override
	public void onBackPressed() {
		// Shows a confirm-exit dialog: Yes finishes the activity. No, or any dismissal, resets
		// isShowExitDialog and reschedules navigation, because openHomeActivity returned early
		// while the dialog was up. No triggers both its own call and the dismiss listener, and the
		// finishing guard absorbs the extra runnable.
		final DialogError dialogError = new DialogError(LoadingActivity.this);
		dialogError.mTextTip.setText(R.string.tip_exit);
		dialogError.mYes.setText(R.string.button_dialog_confirm);
		dialogError.mNo.setText(R.string.button_dialog_cancel);
		dialogError.mYes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialogError.dismiss();
				LoadingActivity.this.finish();
			}
		});
		dialogError.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				isShowExitDialog = false;
				showADWith5Seconds();
			}
		});

		dialogError.mNo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isShowExitDialog = false;
				showADWith5Seconds();
				dialogError.dismiss();
			}
		});
		if (!isFinishing()) {
			dialogError.show();
			isShowExitDialog = true;
			// Posted to the button's queue so the focus request runs after the dialog has been
			// shown.
			dialogError.mYes.post(new Runnable() {
				@Override
				public void run() {
					dialogError.mYes.requestFocus();
				}
			});
		}
	}

	/**
	 * Builds one string of Build fields, each followed by the system line separator, and logs it.
	 */
	public void getInfo() {

		String info = "";
		String Product = "Product: " + Build.PRODUCT + System.getProperty("line.separator");// 获得手机产品的名字
		String CupAbi = "CPU_ABI: " + Build.CPU_ABI + System.getProperty("line.separator");// 获得cpu类型
		String BUILD_TAGS = "TAGS: " + Build.TAGS + System.getProperty("line.separator");
		String VERSION_CODES_BASE = "VERSION_CODES.BASE: " + Build.VERSION_CODES.BASE + System.getProperty("line.separator");// 常量
		String Phone = "MODEL: " + Build.MODEL + System.getProperty("line.separator");// 获得MODEL
		String SDK = "SDK: " + Build.VERSION.SDK + System.getProperty("line.separator");// 获得sdk版本
		String Release = "VERSION.RELEASE: " + Build.VERSION.RELEASE + System.getProperty("line.separator");// 获得系统版本
		String Device = "DEVICE: " + Build.DEVICE + System.getProperty("line.separator");// 驱动名
		String Display = "DISPLAY: " + Build.DISPLAY + System.getProperty("line.separator");// 唯一显示版本
		String Brand = "BRAND: " + Build.BRAND + System.getProperty("line.separator");// 牌子
		String BOARD = "BOARD: " + Build.BOARD + System.getProperty("line.separator");
		String FINGERPRINT = "FINGERPRINT: " + Build.FINGERPRINT + System.getProperty("line.separator");
		String buildId = "ID: " + Build.ID + System.getProperty("line.separator");
		String MANUFACTURER = "MANUFACTURER: " + Build.MANUFACTURER + System.getProperty("line.separator");
		String BUILDUSER = "USER: " + Build.USER + System.getProperty("line.separator");

		info = Product + CupAbi + BUILD_TAGS + VERSION_CODES_BASE + Phone + SDK + Release + Device + Display + Brand + BOARD + FINGERPRINT + buildId + MANUFACTURER + BUILDUSER;

		Log.i("aaaaaa", info);
	}

	// 发送更新日志
	private void sendUpdateLog() {
		// Posts updateLogRequest with whatever WikiID and time were filled in before the call.
		UpdateLogService.doHttpostUpdateLog(this, updateLogRequest);
	}

}
