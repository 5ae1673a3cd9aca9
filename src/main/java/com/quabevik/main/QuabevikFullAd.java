/*
 * Shows a full-screen ad by wrapping an QuabevikBannerAd created in full mode. The constructor
 * connects the banner's close button, its media callback and its load and full-ad callbacks back
 * to this object. show(ViewGroup) checks the show interval and the load timeout against the AdBox
 * held in mObject. If both pass, it adds the banner to the parent, records the show time and
 * starts a thread that counts the seconds the ad is visible. Failures, the show event and each
 * tick reach the FullAdListener as messages posted to hander; dismiss notifies the listener and
 * then releases the banner.
 */
package com.quabevik.main;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.download.cache.DebugLogger;
import com.download.cache.DeviceUtils;
import com.download.cache.FileStorage;
import com.adsdk.model.AdBox;
import com.adsdk.model.Slot;

public class QuabevikFullAd implements View.OnClickListener, AdMediaPlayerCallback, Runnable {
	private Context mContext;
	DebugLogger mLog;
	private Thread mThread;
	
	/**
	 * Null until setAdMediaPlayerCallback is called; onCompletion and onLoadFail forward to it
	 * without a null check, so it must be set first.
	 */
	private AdMediaPlayerCallback mPlayerCallback = null;
	QuabevikBannerAd mQuabevikBannerAd;
	FullAdListener listener;
	
	/**
	 * Name of the stored value in the "sysdata" area that holds the last show time, in
	 * milliseconds, as a decimal string.
	 */
	private static final String FullShowLastTimeFile = "fslast";
	boolean mOnReady = false;
	public QuabevikFullAd(Context context, String key){
		init(context, key);
	}
	
	private void init(Context context, String key){
		init(context, key, false);
		mOnReady = false;
	}
	
	private void init(Context context, String key, boolean onReady){
		// Resets the counters so a freshly built banner starts at zero.
		isOnDismissFullAd = false;
		isOnReadyFullAd = false;
		time = 0;
		flag = false;
		mContext = context;
		mLog = new DebugLogger(context, QuabevikFullAd.class.getName(), key);
		mQuabevikBannerAd = new QuabevikBannerAd(context, key, -1, -1, true);
		mQuabevikBannerAd.mCloseButtonOnClickListener = this;
		mQuabevikBannerAd.setAdMediaPlayerCallback(this);
		// The construction time is passed to FullAdLoadCallback together with the onReady flag.
		long start = System.currentTimeMillis();
		mQuabevikBannerAd.setLoadOverCallback(new FullAdLoadCallback(this, context, start, onReady));
		mQuabevikBannerAd.setFullAdCallbackBannerView(new FullAdCallback(this));
	}
	
	private void clean(){
		time = 0;
		flag = false;
		mThread = null;
	}

	public boolean show(ViewGroup parentView){
		boolean result = false;
		long start = System.currentTimeMillis();
		// Passes the current mObject back in, so it must already hold an AdBox; if the check
		// fails, the failure has already been posted to the listener.
		boolean isReady = show(mContext, start, mObject, false);
		if(isReady && addView(mContext, mObject, parentView)){
			// Recording the time here makes any show within the slot's show interval be refused.
			FileStorage.getInstance().saveString("sysdata", FullShowLastTimeFile, "" + System.currentTimeMillis());
			result = true;
		}
		return result;
	}

	/**
	 * Message what codes posted to hander; FullAdHandler receives them.
	 */
	final int HanderWhat_onShowFullAd = 0;
	final int HanderWhat_onDismissFullAd = 1;
	final int HanderWhat_onClickFullAd = 2;
	final int HanderWhat_onReadyFullAd = 3;
	final int HanderWhat_onFailedFullAd = 4;
	
	public static final int FAILED_TYPE_200 = 200;
	public static final int FAILED_TYPE_201 = 201;
	public static final int FAILED_TYPE_202 = 202;
	public static final int FAILED_TYPE_203 = 203;
	
	boolean isOnDismissFullAd = false;
	boolean isOnReadyFullAd = false;
	
	// Checks the show interval and the load timeout before the ad may be shown.
	final boolean show(Context context, long start, Object banner, boolean isOnReady){
		mObject = banner;
		boolean isReady = true;
		//get the ad data
		if(mObject == null){
			isReady = false;
			if(listener != null){
				sendOnFailedMessage(401);
			}
		}else{
			long lastShow = DeviceUtils.parseLongSafe(FileStorage.getInstance().readString("sysdata",FullShowLastTimeFile ));
			// Only the first slot's show interval is consulted.
			Slot item = ((AdBox) mObject).getSlot(0);
			long difftime = System.currentTimeMillis() - lastShow;
			mLog.log( "quabevikFull difftime=" + difftime 
					+ ",solution showintval=" + item.getShowIntval() * 1000);
			if(difftime < item.getShowIntval() * 1000){
				isReady = false;
				sendOnFailedMessage(401);
			}else{
				long current = System.currentTimeMillis();
				long dif = current - start;
				if(dif >= ((AdBox) mObject).getTimeout() + 5 * 1000){
					isReady = false;
					sendOnFailedMessage(401);
				}
			}
		}
		
		return isReady;
	}
	
	/**
	 * Does nothing without a listener. Otherwise it posts the failure code, then a dismiss message
	 * with arg1 10000 (the same what code the visibility loop uses for its ticks), and resets
	 * mIntval.
	 */
	private void sendOnFailedMessage(int errorCode){
		if(listener != null){
			Message msg1 = new Message();
			msg1.what = HanderWhat_onFailedFullAd;
			msg1.arg1 = errorCode;
			hander.sendMessage(msg1);
			
			Message msg2 = new Message();
			msg2.what = HanderWhat_onDismissFullAd;
			msg2.arg1 = 10000;
			mIntval = 0;
			hander.sendMessage(msg2);
		}
	}

	public void setFullAdListener(FullAdListener listener){
		this.listener = listener;
	}	
	
	
	protected Object mObject;
	private boolean addView(Context context, Object banner, ViewGroup adContainerView){
		boolean added = false;
		try{
			AdBox item = (AdBox)banner;
			// An interval of zero or less defaults to 2.
			mIntval = item.getInterval();
			if(mIntval <= 0)
				mIntval = 2;
			mQuabevikBannerAd.setBackgroundColor(item.getBackgroundColor());
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			adContainerView.addView(mQuabevikBannerAd, params);
			added = true;
			// The loop in run checks this flag, so it must be set before the thread starts.
			flag = true;
			mThread = null;
			mThread = new Thread(this);

			mThread.start();
			mQuabevikBannerAd.putLogToShowTimeHashMap(mQuabevikBannerAd.getFullBanner());
			// Any exception in this method is swallowed, so the show message may not be sent.
			if(listener != null){
				Message msg = new Message();
				msg.what = HanderWhat_onShowFullAd;
				hander.sendMessage(msg);
			}
		}catch (Exception e) {
		}
		return added;
	}
	
	Handler hander = new FullAdHandler(this);
	
	private volatile boolean flag = false;
	private int time = 0;
	int mIntval;
	/**
	 * Notifies the listener before release clears the banner.
	 */
	synchronized void dismiss(){
		if(listener != null){
			listener.onDismissFullAd();
		}
		release();
	}
	
	@Override
	public void onClick(View v) {
		if(v == mQuabevikBannerAd.mCloseButton){
			dismiss();
		}
	}
	
	@Override
	public void onCompletion() {
		this.mPlayerCallback.onCompletion();
	}
	
	@Override
	public void onLoadFail() {
		this.mPlayerCallback.onLoadFail();
	}
	
	/**
	 * clean sets flag to false, which ends the counting loop; the banner is dropped and no shown
	 * code rebuilds it, so the object cannot be shown again.
	 */
	public synchronized void release(){
		try {
			clean();
			mQuabevikBannerAd = null;
			System.gc();
		} catch (Exception e) {
		}
	}
	
	// Counts the seconds the ad is visible and reports each tick to the handler.
	@Override
	public void run() {
		while(flag){
			try {
			// Counts only while the banner is on screen; after three visible seconds, arg1 is 3.
			if(mQuabevikBannerAd.isShown()){
				time ++;
				Message message = new Message();
				message.what = HanderWhat_onDismissFullAd;
				message.arg1 = time;
				hander.sendMessage(message);
			}
			if(QuabevikManager.getDebug())
				Thread.sleep(1000);
			else
				Thread.sleep(1000);
			} catch (Exception e) {
			}
		}
		mThread = null;
	}
	
	public void setAdMediaPlayerCallback(AdMediaPlayerCallback paramAdCallback){
		this.mPlayerCallback = paramAdCallback;
	}
}
