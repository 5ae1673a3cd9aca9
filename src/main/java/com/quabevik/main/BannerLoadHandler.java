/*
 * Runs on the thread that created the rotator and receives the first banner the worker picks when
 * the flipper is empty. It adds that banner's view, may queue a second view, files the show-time
 * log and starts the animation loop.
 */
package com.quabevik.main;

import android.os.Handler;
import android.os.Message;

import com.adsdk.model.Banner;

final class BannerLoadHandler extends Handler {
	
	private BannerRotator owner;
	
	BannerLoadHandler(BannerRotator rot) {
		
		owner = rot;
	}
	
	public final void handleMessage(Message msg) {
		
		try {
			Banner ban = (Banner)msg.obj;
			owner.addBannerView(ban);
			
			// A second view is queued when the slot holds more than one banner or the slot's fix
			// value is not 1, so the flipper has a next child to switch to.
			if (owner.banner.curBannerCount > 1 || ban.getSlot().getFix() != 1) {
				
				Banner nextBan = owner.pickNextBanner();
				owner.addBannerView(nextBan);
				owner.banner.listenerSwitch(ban, null);
			}
			
			if (ban.getLogTiming() == 0) {
				owner.banner.isFirstPutBanner = true;
				owner.banner.putLogToShowTimeHashMap(ban);
			}
			
			owner.banner.loopThroughAnimation(owner.adBoxes);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}

}
