/*
 * Handles full-ad events on the handler's thread. Message 1 dismisses the ad once arg1 exceeds
 * mIntval, 3 reports ready with code 201, and 4 reports arg1 as a failure code.
 */
package com.quabevik.main;

import android.os.Handler;
import android.os.Message;

final class FullAdHandler extends Handler {
	
	private QuabevikFullAd fullAd;
	
	FullAdHandler(QuabevikFullAd fad) {
		
		fullAd = fad;
	}
	
	public final void handleMessage(Message msg) {
		
		switch (msg.what) {
		case 1:
			int rate = msg.arg1;
			// The flags isOnDismissFullAd and isOnReadyFullAd make dismiss and the ready callback
			// run at most once.
			if (rate > fullAd.mIntval && !fullAd.isOnDismissFullAd) {
				fullAd.isOnDismissFullAd = true;
				fullAd.dismiss();
			}
			break;
			
		case 3:
			if (fullAd.listener != null) {
				if (!fullAd.isOnReadyFullAd) {
					fullAd.isOnReadyFullAd = true;
					fullAd.listener.onReadyFullAd(201);
				}
			}
			break;

		case 4:
			fullAd.listener.onFailedFullAd(msg.arg1);
			break;
		}
		
		super.handleMessage(msg);
	}

}
