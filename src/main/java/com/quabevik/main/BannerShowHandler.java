/*
 * Performs one rotation step on the handler's thread for the view the worker reports as current.
 * It trims the oldest child, appends the next banner's view and flips to it, using rotation
 * animations built from the outgoing banner. It then tells the ad about the switch, files
 * show-time logs according to each banner's log timing and restarts the animation loop.
 */
package com.quabevik.main;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.animation.Animation;

import com.download.cache.DeviceUtils;
import com.ads.banner.BannerFlipperView;
import com.adsdk.model.Banner;

final class BannerShowHandler extends Handler {
	
	private BannerRotator owner;
	
	BannerShowHandler(BannerRotator rot) {
		
		owner = rot;
	}
	
	public final void handleMessage(Message msg) {
		
		try {
			
			BannerFlipperView flipperView = (BannerFlipperView)msg.obj;
			flipperView.setBannerAd(owner.banner);
			
			// Removing the oldest child keeps the flipper small, and state -1 lets addBannerView
			// re-add that view later under its key.
			if (owner.banner.viewFlipper.getChildCount() >= 3) {
				
				BannerFlipperView vf = (BannerFlipperView)owner.banner.viewFlipper.getChildAt(0);
				vf.state = -1;
				owner.banner.viewFlipper.removeView(vf);
			}
			
			Banner ban = owner.pickNextBanner();
			BannerFlipperView nextView;
			
			if (ban != null) {
				nextView = owner.addBannerView(ban);
				
				Animation showAn = null;
				Animation hideAn = null;
				int duration = flipperView.getBanner().getAnimDuration();
				
				// The pivot is the banner's centre; the incoming view turns by degree and the
				// outgoing view by -degree.
				int px = flipperView.getBanner().getWidth() / 2;
				int py = flipperView.getBanner().getHeight() / 2;
				int degree = flipperView.getBanner().getAnimDegree();
				
				showAn = DeviceUtils.createAnimation(degree, duration, px, py);
				hideAn = DeviceUtils.createAnimation(-degree, duration, px, py);
				
				owner.banner.viewFlipper.setInAnimation(showAn);
				owner.banner.viewFlipper.setOutAnimation(hideAn);
				owner.banner.viewFlipper.showNext();
			} else {
				nextView = null;
			}
			
			owner.banner.listenerSwitch(flipperView.getBanner(), (nextView == null ? null : nextView.getBanner()));
			
			// Log timing 1 logs the outgoing banner as it leaves. Timing 0 logs the incoming
			// banner, or the current banner again when nothing new was added.
			if (flipperView != null && flipperView.getBanner().getLogTiming() == 1) {
				owner.banner.putLogToShowTimeHashMap(flipperView.getBanner());
			}
			
			if (nextView != null) {
				if (nextView.getBanner().getLogTiming() == 0) {
					owner.banner.putLogToShowTimeHashMap(nextView.getBanner());
				}
			} else if (flipperView.getBanner().getLogTiming() == 0) {
				owner.banner.putLogToShowTimeHashMap(flipperView.getBanner());
			}
			
			owner.banner.loopThroughAnimation(owner.adBoxes);
		} catch (Exception e) {
			Log.e("BannerShowHandler", "Banner rotation failed", e);
			
		}
	}

}
