/*
 * Shows a payment image for one item and then polls the server until the payment is confirmed or
 * rejected. onCreate runs init, which fills the pay log with the item id, currency and a price
 * chosen by item id. If the device is online, init then starts MyTask, which builds a signed query
 * and checks that the pay page answers. On success onPostExecute draws an image built from that
 * same pay URL and, after 3 seconds, starts doPostCheckPayStat. That method reschedules itself
 * every second until the status is "1" or "2". On "1" it logs the purchase, broadcasts the item
 * and returns result 1105.
 */
package com.dorberen.tv;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.http.response.PayBean;
import com.dorberen.tv.tools.AlertUtils;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.tools.VegoSharedPreference;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.CurrentOrderResponse;
import com.cyrira.http.response.UserPayInfoResponse;
import com.cyrira.http.service.UserInfoHttpService;
import com.gallenor.http.request.PayLogRequest;
import com.gallenor.http.service.PayLogService;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Random;

public class PayActivity extends BaseActivity {

	private Bitmap payBitmap;
	/**
	 * Gets the item id, currency and price in init; its time is stamped only in sendBuyLog, once
	 * payment is confirmed.
	 */
	PayLogRequest payLogRequest = new PayLogRequest();
	private String macAddress;
	private ImageView payImageView;
	private String itemid;
	private String itemname;
	private String amount;
	private String action;
	private final static String ACTION = "PAY_SUCCESS_BROADCAST";
	/**
	 * Written by MyTask in the background and read in onPostExecute, so the drawn image carries
	 * exactly the URL that was checked.
	 */
	String encodedQuery;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature (Window.FEATURE_NO_TITLE);
		setContentView(R.layout.popup_window_pay);
		initView();
		init();
		bindEvent();
	}

	private void initView() {
		payImageView = (ImageView) findViewById(R.id.pay_pic);
	}

	private void init() {
		// Item name is URL-encoded before it goes into the query; if the charset is rejected, the
		// raw name is kept.
		itemid=getIntent().getStringExtra("itemid");
		itemname=getIntent().getStringExtra("itemname");
		try {
			itemname=URLEncoder.encode(itemname,"utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		payLogRequest.WikiID=itemid;
		payLogRequest.currency="USD";
		// Price by item id: "1" gives 0.99, "2" gives 28.99, "3" gives 49.99, and any other id,
		// null included, gives 1.99. Calling equals on the literal keeps a null id from throwing.
		if ("1".equals(itemid)) {
			payLogRequest.money="0.99";
		} else if ("2".equals(itemid)) {
			payLogRequest.money="28.99";
		} else if ("3".equals(itemid)) {
			payLogRequest.money="49.99";
		}else{
			payLogRequest.money="1.99";
		}
		amount=getIntent().getStringExtra("amount");
		action=getIntent().getStringExtra("action");
		macAddress= DataUtils.getDID(this);
		LogCat.e("macAddress: " +macAddress);
		// Offline, only an alert is shown: no task runs, so no image appears and no polling
		// starts.
		if(DataUtils.isNetworkConnected(this)){
			showLoading();
			new MyTask().execute();
		}else{
			AlertUtils.alert(this, getString(R.string.string_connect_net));
		}
	}

	private String getStringRandom(int length) {
		String val = "";
		Random random = new Random();
		for (int i = 0; i < length; i++) {
			String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
			if ("char".equalsIgnoreCase(charOrNum)) {
				int choice = random.nextInt(2) % 2 == 0 ? 65 : 97;
				val += (char) (choice + random.nextInt(26));
			} else if ("num".equalsIgnoreCase(charOrNum)) {
				val += String.valueOf(random.nextInt(10));
			}
		}
		return val;
	}

	/**
	 * Background check of the pay page; it returns a Boolean that onPostExecute reads on the UI
	 * thread.
	 */
	private class MyTask extends AsyncTask{

		@Override
		protected Object doInBackground(Object... params) {
			// The v parameter is the md5 of model, device id and item id joined with no separator,
			// e.g. "X1" + "ab" + "2" hashes "X1ab2".
			String signStr=Build.MODEL+macAddress+itemid;
			String md5Str= DataUtils.md5(signStr);
			// u is left empty and qt is fixed at 1; DataUtils.toURLEncoded then encodes the whole
			// string so it travels as the single q parameter.
			String query="c=" + Build.MODEL + "&d=" + macAddress + "&u=&si=android_tv&ii=" + itemid + "&in="+ itemname + "&qt=1&am="+amount+"&v="+md5Str;
			encodedQuery= DataUtils.toURLEncoded(query);
			Log.i("aaaaaaaaaaaaaaa", "http://pay.example/toPay.html?qq="+query);
			Log.i("aaaaaaaaaaaaaaa", "http://pay.example/toPay.html?q="+encodedQuery);
			HttpURLConnection connection;
			Boolean b;

			try {
				String urlString="http://pay.example/toPay.html?q="+encodedQuery;
				URL url = new URL(urlString);
				connection = (HttpURLConnection) url
						.openConnection();
				connection.setRequestMethod("GET");
				connection.setConnectTimeout(5000);

				// Only HTTP 200 counts as success; any other code or an IOException yields false.
				// The response body is never read.
				if (connection.getResponseCode() == 200) {
					b=true;
				} else {
					b=false;
					}
			} catch (IOException e) {
				b=false;
				e.printStackTrace();
			}
				return b;
		}

		@Override
		protected void onPostExecute(Object result) {
			hideLoading();
			Boolean isSuccess = (Boolean) result;
				if(isSuccess){
					// The isPay flag is saved as soon as the pay page answers 200, before any
					// payment status is known.
					VegoSharedPreference.getSharedPreferenceUtils(PayActivity.this).saveDate("isPay", true);
					payBitmap = DataUtils.createImage("http://pay.example/toPay.html?q="+encodedQuery,1);
					payImageView.setImageBitmap(payBitmap);
					// The first status check waits 3 seconds; later retries inside
					// doPostCheckPayStat wait 1 second.
					payImageView.postDelayed(new Runnable() {
						@Override
						public void run() {
							doPostCheckPayStat();
						}
					},3000);
				}else{
					// On failure the error dialog offers to rerun MyTask or to close the screen.
					showErrorDialog(getString(R.string.string_two_faile));
				}
			super.onPostExecute(result);
		}
	}

	private void bindEvent() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("PayActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("PayActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the pay image's pixel memory; it is nulled so it is not recycled twice.
		if (payBitmap != null) {
			payBitmap.recycle();
			payBitmap = null;
		}
	}

	DialogError errorDialog;
	/**
	 * The dialog is built once with retry and close buttons. Later calls reuse it and only set the
	 * new text when it is hidden, so a message that arrives while it is showing is dropped.
	 */
	private void showErrorDialog(String errorMsg) {
		if(errorDialog==null){
			errorDialog=	DialogUtils.showMsgDialog(PayActivity.this, errorMsg, new OnClickListener() {
				@Override
				public void onClick(View v) {
					errorDialog.dismiss();
					showLoading();
					new MyTask().execute();
				}
			}, new OnClickListener() {
				@Override
				public void onClick(View v) {
					errorDialog.dismiss();
					finish();
				}
			});
		}else{
				if(! errorDialog.isShowing()){
					errorDialog.mTextTip.setText(errorMsg);
					errorDialog.show();
			}
		}
	}
	
	/**
	 * Posts model, device id, platform and item id, then reschedules itself after 1 second on a
	 * null response, a null order, stat "0", an empty stat or a request error. Polling stops on
	 * "1", on "2" (its dialog button only hides the dialog) and on any other non-empty stat.
	 */
	public void doPostCheckPayStat() {
		
		PayBean payBean=new PayBean(Build.MODEL,DataUtils.getDID(this),"android_tv",itemid);
		UserInfoHttpService.doHttpCheckStatus(this, DataUtils.getPostHeaderMap(), DataUtils.getJsonStringByEntity(payBean),new OnRequestListener<CurrentOrderResponse>() {
			
			@Override
			public void onSuccess(CurrentOrderResponse response, String mark) {
				LogCat.e("doHttpCheckPayStatus         onSuccess");
				// Stops the polling chain once the activity is finishing.
				if(isFinishing()){
					return;
				}
				if (response == null || !(response instanceof CurrentOrderResponse)) {
					payImageView.postDelayed(new Runnable() {
						@Override
						public void run() {
							doPostCheckPayStat();
						}
					},1000);
					return;
				} else {
					UserPayInfoResponse payInfoResponse = response.order;
					if (payInfoResponse == null || !(payInfoResponse instanceof UserPayInfoResponse)) {
						payImageView.postDelayed(new Runnable() {
							@Override
							public void run() {
								doPostCheckPayStat();
							}
						},1000);
					} else {
				
					    if(!TextUtils.isEmpty(payInfoResponse.stat)){
							if("0".equals(payInfoResponse.stat)){
								Log.i("aaaaaaaaaaaaaaa", "未接受支付信息！！       "+payInfoResponse.stat);
								payImageView.postDelayed(new Runnable() {
									@Override
									public void run() {
										doPostCheckPayStat();
									}
								},1000);
							}else if("1".equals(payInfoResponse.stat)){
								Log.i("aaaaaaaaaaaaaaa", "！！////支付成功       "+payInfoResponse.stat);
										// Success steps in order: send the buy log, broadcast the
										// item id and server-given name, then show the dialog; the
										// result is set only when the user presses OK.
										sendBuyLog();
										Intent it = new Intent();
								it.putExtra("id", itemid);
								it.putExtra("name", payInfoResponse.itemname);
								it.setAction(ACTION);
								sendBroadcast(it);
								showEmptyDialog(getString(R.string.pay_success), getString(R.string.button_ok), new OnClickListener() {
									@Override
									public void onClick(View v) {
										hideEmptyDialog();
										Intent intent = new Intent();
										intent.putExtra("action", action);
										// Result code 1105 returns the action extra received from
										// the caller.
										setResult(1105, intent);
										finish();
									}
								});
							}else if("2".equals(payInfoResponse.stat)){
								Log.i("aaaaaaaaaaaaaaa", "！！////支付失败       "+payInfoResponse.stat);
								showEmptyDialog(getString(R.string.pay_fail), getString(R.string.button_retry), new OnClickListener() {
									@Override
									public void onClick(View v) {
										hideEmptyDialog();
									}
								});
							}
						}else{
							Log.i("aaaaaaaaaaaaaaa", "！！////支付失败   payInfoResponse.stat == null    ");
							payImageView.postDelayed(new Runnable() {
								@Override
								public void run() {
									doPostCheckPayStat();
								}
							},1000);
						}	
					}
				
				}
				
			}
			
			@Override
			public void onError(String errorMsg,String mark) {
				payImageView.postDelayed(new Runnable() {
					@Override
					public void run() {
						doPostCheckPayStat();
					}
				},1000);
			}
		});
	}
	
	private void sendBuyLog() {
		// Stamps the purchase time at confirmation, just before the log is sent.
		payLogRequest.time=DataUtils.getTimeWithNoFormat(this);
		PayLogService.doHttpostBuyLog(this, payLogRequest);
	}

}
