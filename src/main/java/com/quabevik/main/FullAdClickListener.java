/*
 * Passes a clicked key to the full ad's listener and returns its answer, or false when no listener
 * is set.
 */
package com.quabevik.main;

import com.ads.banner.ClickListener;

final class FullAdClickListener implements ClickListener {
	
	private FullAdCallback callback;
	
	FullAdClickListener(FullAdCallback cb) {
		
		callback = cb;
	}
	
	public final boolean onClick(String key) {
		
		return (callback.fullAd.listener != null ? callback.fullAd.listener.onClickFullAd(key) : false);
	}

}
