/*
 * Shows a full ad when its loading ends, using the delay and show-on-load option given at
 * construction. If show succeeds and a listener is set, it posts the ready message to the full
 * ad's handler.
 */
package com.quabevik.main;

import android.content.Context;
import android.os.Message;

import com.download.cache.ResultCallback;

final class FullAdLoadCallback implements ResultCallback {
	
	private QuabevikFullAd fullAd;
	private Context context;
	private long showDelay;
	private boolean showOnLoad;
	
	FullAdLoadCallback(QuabevikFullAd fullad, Context ctx, long delay, boolean onload) {
		
		fullAd = fullad;
		context = ctx;
		showDelay = delay;
		showOnLoad = onload;
	}

	public final void onResult(Object result) {
		
		try {
			
			fullAd.mLog.log("setLoadOverCallback:" + result);
			// mOnReady lets only the first result show the ad; later results are only logged.
			if (!fullAd.mOnReady) {
				
				fullAd.mOnReady = true;
				boolean rtnBool = fullAd.show(context, showDelay, result, showOnLoad);
				
				if (rtnBool) {
					if (fullAd.listener != null) {
						Message message = new Message();
						message.what = fullAd.HanderWhat_onReadyFullAd;
						fullAd.hander.sendMessage(message);
					}
				}
			}
		} catch (Exception e) {
		}
	}

}
