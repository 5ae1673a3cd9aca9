/*
 * Shows an interstitial ad in a dialog: an QuabevikBannerAd in non-full mode, with a close button
 * over it, inside a FrameLayout. The constructor builds the views and layout parameters once and
 * connects the banner's load and ad callbacks to helper objects that receive this instance. show
 * needs isReady to be true and mAdbox to be set. It then rebuilds the frame and opens a new
 * ViewDialog in place of any earlier one. The close button dismisses the dialog and tells the
 * listener.
 */
package com.quabevik.main;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.adsdk.model.AdBox;
import com.adsdk.view.ViewDialog;

import java.io.IOException;
import java.io.InputStream;

public class QuabevikInterstitialAd implements View.OnClickListener {

	QuabevikBannerAd mQuabevikFull;
	ViewDialog mInterstitialAdDialog = null;
	AdBox mAdbox;
	ImageView mCloseButton;
	Context mContext;
	FrameLayout frameLayout;
	FrameLayout.LayoutParams mCloseButtonParams;
	FrameLayout.LayoutParams adViewParams;
	ViewGroup.LayoutParams mFrameLayoutParams;
	int mAdviewWidth,mAdviewHeight;
	/**
	 * Package-visible; show refuses until this is true and mAdbox is non-null.
	 */
	boolean isReady;
	/**
	 * 构造函数
	 * @param context
	 * @param quabevikKey 
	 * @param adviewWidth 广告视图的宽
	 * @param adviewHeight 广告视图的高
	 */
	public QuabevikInterstitialAd(Context context, String quabevikKey, int adviewWidth, int adviewHeight){
		mContext = context;
		frameLayout = new FrameLayout(context);
		// The final false selects non-full mode, unlike the true that QuabevikFullAd passes.
		mQuabevikFull = new QuabevikBannerAd(mContext, quabevikKey, adviewWidth, adviewHeight, false);

		mQuabevikFull.setLoadOverCallback(new InterstitialLoadCallback(this));
		mQuabevikFull.setFullAdCallbackBannerView(new InterstitialAdCallback(this));
		mAdviewWidth = adviewWidth;
		mAdviewHeight = adviewHeight;
		mCloseButton = new ImageView(context);
		mCloseButton.setOnClickListener(this);
		try (InputStream closeIn = context.getAssets().open("adsamewindowsclose.png")) {
			// If the asset is missing, the button has no image but still handles clicks.
			mCloseButton.setImageBitmap(BitmapFactory.decodeStream(closeIn));
		}  catch (IOException e) {
			e.printStackTrace();
		}
		initAdViewAndCloseParams();
	}
	
	public FrameLayout getLayout(){
		return frameLayout;
	}
	
	public boolean isReady(){
		return isReady;
	}

	private boolean addView(Context context, AdBox item){
		// Rebuilt on every show so the dialog always gets a frame with exactly these two children.
		createFrameLayout();
		boolean result = true;
		
		mIntval = item.getInterval();
		if(mIntval <= 0)
			mIntval = 2;
		mQuabevikFull.setBackgroundColor(item.getBackgroundColor());
		
		try {
			// Any earlier dialog is dismissed first, so each instance has at most one.
			if(mInterstitialAdDialog != null){
				mInterstitialAdDialog.dismiss();
				mInterstitialAdDialog = null;
			}
			mInterstitialAdDialog = new ViewDialog(context, frameLayout);
			mQuabevikFull.putLogToShowTimeHashMap(mQuabevikFull.getFullBanner());
			if(listener != null){
				listener.onShowInterstitialAd();
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
			// Any failure makes show return false.
			result = false;
		}
		
		return result;
	}
	
	private int mIntval;
	private static final long serialVersionUID = 1L;

	public boolean show(){
		boolean isShow = false;
		if(isReady && this.mAdbox != null){
			if(addView(mContext, mAdbox))
				isShow = true;
		}
		return isShow;
	}
	
	private void close(){
		try {
			// If no dialog is open, this throws; the catch swallows it and the listener is not
			// told.
			mInterstitialAdDialog.dismiss();
			mInterstitialAdDialog = null;
			if(listener != null){
				listener.onDismissInterstitialAd();
			}
			System.gc();
		} catch (Exception e) {
		}
	}

	InterstitialAdListener listener;
	public void setInterstitialAdListener(InterstitialAdListener listener){
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if(v == mCloseButton)
			close();
	}

	/**
	 * Drops the views that createFrameLayout adds, so the instance should not be shown afterwards.
	 */
	public synchronized void release(){
		try {
			 mQuabevikFull = null;
			 mCloseButton = null;
		     mCloseButtonParams = null;
			System.gc();
		} catch (Exception e) {
		}
	}
	
	/**
	 * Example: for 300×250, the ad sits at top-left with a 12 px top margin, the 50×50 close
	 * button sits at top-right, and the frame is 312×262, so the button overlaps the ad's
	 * top-right corner.
	 */
	private void initAdViewAndCloseParams(){
		
		if(adViewParams==null)
			adViewParams= new FrameLayout.LayoutParams(mAdviewWidth, mAdviewHeight, Gravity.LEFT | Gravity.TOP);
		adViewParams.topMargin = 12;
		mQuabevikFull.setLayoutParams(adViewParams);
		if(mCloseButtonParams==null)
			mCloseButtonParams = new FrameLayout.LayoutParams(50,50,Gravity.RIGHT|Gravity.TOP);
		mCloseButton.setLayoutParams(mCloseButtonParams);
        
        mFrameLayoutParams = new ViewGroup.LayoutParams(mAdviewWidth+12, mAdviewHeight+12);
	}

	private void resetScreenSize(){
	}
	
	private void createFrameLayout(){
		
		
		// Children are removed first because re-adding a view that still has a parent throws.
		frameLayout.removeAllViews();
		frameLayout.setBackgroundColor(Color.TRANSPARENT);
		frameLayout.setLayoutParams(mFrameLayoutParams);
		frameLayout.addView(mQuabevikFull);
		// Added last so it draws above the ad.
		frameLayout.addView(mCloseButton);
	}
	
}
