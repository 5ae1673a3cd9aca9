/*
 * Rotates ad banners in the banner ad's ViewFlipper from a background thread that the constructor
 * starts. When the flipper is empty, the worker loop picks a banner with pickNextBanner and hands
 * it to BannerLoadHandler. Otherwise it hands the current view to BannerShowHandler to flip, and
 * it sleeps for each banner's duration between steps. addBannerView, called from those handlers,
 * creates or reuses a view for each banner and counts the show. index and failCount persist across
 * calls and are changed both on the worker and on the handler thread.
 */
package com.quabevik.main;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ads.banner.BannerFlipperView;
import com.adsdk.model.AdBox;
import com.adsdk.model.AdElement;
import com.adsdk.model.AdItem;
import com.adsdk.model.Banner;
import com.adsdk.model.Slot;

import java.util.ArrayList;
import java.util.HashMap;

final class BannerRotator implements Runnable {
	
	final QuabevikBannerAd banner;
	/**
	 * Position in the AdBox slot list where pickNextBanner resumes its search; it is reset to 0 at
	 * the end of the list.
	 */
	private int index;
	private Handler loadHandler;
	private Handler showHandler;
	
	/**线程是否在运行*/
	private boolean running;
	/**广告拉取失败次数*/
	private int failCount;
	/**拉取失败的slotid*/
	private ArrayList<Integer> failedIds;
	
	/**线程*/
	private Thread worker;
	/**广告*/
	AdBox adBoxes;
	
	/**
	 * The worker starts before the constructor returns, so the banner ad's viewFlipper must
	 * already exist. Both handlers are built on the calling thread and deliver to its looper.
	 */
	public BannerRotator(QuabevikBannerAd ad, AdBox boxes) {
		
		banner = ad;
		running = false;
		
		failCount = 0;
		failedIds = new ArrayList<Integer>();
		
		loadHandler = new BannerLoadHandler(this);
		showHandler = new BannerShowHandler(this);
		
		adBoxes = boxes;
		// The view map is reset before the worker starts because addBannerView looks views up by
		// key in it.
		banner.bannerViewHash = new HashMap<String, BannerFlipperView>();
		running = true;
		worker = new Thread(this);
		worker.start();
	}
	
	/**把banner的视图加入viewFlipper,同一banner最多三个视图(id、id+"copy"、"copy"+id);出现视频或html5广告后不再加入*/
	final BannerFlipperView addBannerView(Banner ban) {
		
		// Once isFirstVideoOrHtml5 is set, later calls add nothing and return null; the banner
		// that sets the flag is still added.
		if (ban != null && !banner.isFirstVideoOrHtml5) {
			
			ArrayList<AdElement> elements = ban.getElements();
			for (AdElement element : elements) {
				
				Object object = element.getContent();
				if (object instanceof AdItem) {
					
					banner.isFirstVideoOrHtml5 = true;
					break;
				}
			}
			
			// Example: for id 7 the keys tried in turn are "7", "7copy" and "copy7".
			BannerFlipperView view = (BannerFlipperView)banner.bannerViewHash.get("" + ban.getId());
			BannerFlipperView.setFinishHandler(banner.mFinishHandler);
			boolean needShow;
			// A negative state marks a view that BannerShowHandler removed from the flipper, so it
			// can be re-added. A view still in use sends the search to the next key. When all
			// three are in use, nothing is added and null is returned.
			if (view != null) {
				if (view.state < 0) {
					needShow = true;
				} else {
					view = (BannerFlipperView)banner.bannerViewHash.get(ban.getId() + "copy");
					if (view == null) {
						view = new BannerFlipperView(banner.mContext, ban, banner.mCID);
						view.setClickListener(banner.bannerOnClickListener, adBoxes.getClickConfig());
						banner.bannerViewHash.put(ban.getId() + "copy", view);
						needShow = true;
					} else if (view.state < 0) {
						needShow = true;
					} else {
						view = (BannerFlipperView)banner.bannerViewHash.get("copy" + ban.getId());
						if (view == null) {
							view = new BannerFlipperView(banner.mContext, ban, banner.mCID);
							view.setClickListener(banner.bannerOnClickListener, adBoxes.getClickConfig());
							banner.bannerViewHash.put("copy" + ban.getId(), view);
							needShow = true;
						} else if (view.state < 0) {
							needShow = true;
						} else {
							needShow = false;
						}
					}
				}
			} else {
				view = new BannerFlipperView(banner.mContext, ban, banner.mCID);
				view.setClickListener(banner.bannerOnClickListener, adBoxes.getClickConfig());
				banner.bannerViewHash.put("" + ban.getId(), view);
				needShow = true;
			}
			view.setBannerAd(banner);
			
			// The view is marked live and appended as the last child. The show is then counted on
			// the banner and on its slot's daily and impression counters, and the slot is logged.
			if (needShow) {
				view.state = 0;
				banner.viewFlipper.addView(view, banner.viewFlipper.getChildCount());
				view.getBanner().showCount++;
				
				Slot slot = view.getBanner().getSlot();
				slot.dailyCount++;
				slot.impressionCount++;
				banner.solutionLog(slot);
				return view;
			}
			return null;
		}
		return null;
	}
	
	/**
	 * Scans from index for a slot that canShow and takes its next banner. If none is found, it
	 * uses the default banner. index then advances past the slot used.
	 */
	final Banner pickNextBanner() {
		
		Banner ban = null;
		Slot slot = adBoxes.getSlotAt(index);
		if (slot != null) {
			// The scan resets index to 0 at the end of the list instead of wrapping, so slots
			// before the start position are not checked in this call.
			while (!slot.canShow()) {
				index++;
				if (index >= adBoxes.getSlots().size()) {
					index = 0;
					break;
				}
				slot = adBoxes.getSlotAt(index);
			}
			
			if (slot.canShow()) {
				//slot可展示时取其banner
				ban = slot.nextBanner(-1);
				slot.recordShow();
			} else {
				//否则展示default
				ban = adBoxes.getDefaultBanner();
			}
			
			// A null banner records the slot id as failed and retries from the next slot.
			// failCount is kept across calls and returns null once it reaches the slot count.
			// Example: with 3 slots all yielding null, the third failure returns null and resets
			// the count.
			index++;
			if (ban == null) {
				//记录拉取失败次数
				failedIds.add(slot.getSid());
				failCount++;
				int slotCount = adBoxes.getSlots().size();
				if (index >= slotCount) {
					index = 0;
				}
				
				if (failCount >= slotCount) {
					failCount = 0;
					return null;
				}
				
				ban = pickNextBanner();
			} else {
				failCount = 0;
				// curBannerCount is read by BannerLoadHandler to decide whether to queue a second
				// view.
				banner.curBannerCount = slot.getBanners().size();
			}
			
		} else {
			
			// When getSlotAt gives null, the default banner is used with a count of 1 and the scan
			// restarts at 0.
			index = 0;
			ban = adBoxes.getDefaultBanner();
			banner.curBannerCount = 1;
		}
		
		return ban;
	}
	
	/**
	 * Interrupting wakes the worker from its sleep with an exception, which ends the loop.
	 */
	public final void stop() {
		
		running = false;
		worker.interrupt();
	}
	
	
	/**
	 * While the ad is hidden, the loop polls every 2 s. While it is shown, each step sleeps for
	 * the banner's duration in seconds.
	 */
	public final void run() {
		
		while (running) {
			
			try {
				if (banner.isShown()) {
					
					View view = banner.viewFlipper.getCurrentView();
					if (view == null) {
						
						Banner ban = pickNextBanner();
						Message message = new Message();
						message.obj = ban;
						loadHandler.sendMessage(message);
						
						// Example: a duration of 8 sleeps 8000 ms. A null banner or a duration of
						// 0 or less sleeps 5000 ms.
						long sleeptime = ban == null ? 0 : ban.getDuration() * 1000;
						if (sleeptime <= 0) {
							sleeptime = 5 * 1000;
						}
						Thread.sleep(sleeptime);
					} else {
						
						BannerFlipperView vf = (BannerFlipperView)view;
						
						long sleeptime = vf.getBanner().getDuration() * 1000;
						if (sleeptime <= 0) {
							sleeptime = 5 * 1000;
						}
						
						Message message = new Message();
						message.obj = view;
						showHandler.sendMessage(message);
						Thread.sleep(sleeptime);
					}
				} else {
					
					Thread.sleep(2000);
				}
			} catch (Exception e) {
				
				// Any exception, including the interrupt from stop, ends the loop; running is only
				// set true in the constructor, so rotation cannot restart on this instance.
				running = false;
			}
		}
	}

}
