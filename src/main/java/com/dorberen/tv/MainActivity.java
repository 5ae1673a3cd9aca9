/*
 * Runs the TV home screen: a three-page pager of fragments kept in step with a category tab bar,
 * plus a search button, a clock and a network icon. onCreate calls initView, init and bindEvent in
 * that order, because init and bindEvent use the views that initView looks up. Page changes from
 * both swiping and the tab bar pass through onPageSelected, and isContralByCategory tells the two
 * apart. A Timer posts to a main-thread Handler every 29 seconds to refresh an HH:mm clock. At
 * startup the screen also stores the gap between the local clock and a server time.
 */
package com.dorberen.tv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorberen.tv.adapter.HomeListViewPagerAdapter;
import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.base.BaseFragment;
import com.dorberen.tv.tools.AlertUtils;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.tools.VegoSharedPreference;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.fragment.CategoryFargment;
import com.dorberen.tv.ui.fragment.PersonalInfoFragment;
import com.dorberen.tv.ui.fragment.RecommendFragment;
import com.dorberen.tv.ui.widget.HomeCategoryView;
import com.dorberen.tv.ui.widget.ViewPagerScrollerView;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.service.UserInfoHttpService;
import com.gallenor.utils.StatisticalAnalysisShare;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {
	private ArrayList<BaseFragment> fragmentList;
	
	public ViewPagerScrollerView viewPager;
	private HomeCategoryView homeCategoryView;
	private HomeListViewPagerAdapter homeAdapter;
	private TextView tvTime;
	
	/**
	 * Set true just before a tab-driven setCurrentItem so onPageSelected skips reLayoutToLast;
	 * onPageSelected clears it again.
	 */
	private boolean isContralByCategory;
	/**
	 * Last selected page index; it starts at 0, matching the first page shown in initViewPager.
	 */
	private int oldPosition;
	
	private Button btnSeatch;
	
	private ImageView ivNetStatus;

	/**
	 * Clock timer. showTime and onStop cancel and null it, so at most one is scheduled at a time.
	 */
	private Timer timer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		initView();
		init();
		bindEvent();
	}

	private void initView() {
		homeCategoryView = (HomeCategoryView) findViewById(R.id.view_status);
		viewPager = (ViewPagerScrollerView) findViewById(R.id.viewpager);
		tvTime = (TextView) findViewById(R.id.tv_main_time);
		btnSeatch = (Button) findViewById(R.id.tv_search);
		ivNetStatus = (ImageView) findViewById(R.id.iv_net_status);
	}

	private void init() {
		homeCategoryView.setHomeCategorys(getResources().getStringArray(R.array.home_category));
		viewPager.setIsTouchScroller(false);
		// With only three pages, a limit of 4 keeps every fragment attached, so switching tabs
		// does not recreate them.
		viewPager.setOffscreenPageLimit(4);
		initViewPager();
		
		// Pointing down, left and right focus at the button itself keeps D-pad focus on it in
		// those directions, so only up can move away.
		int btnSearchId = btnSeatch.getId();
		btnSeatch.setNextFocusDownId(btnSearchId); //下键
		btnSeatch.setNextFocusLeftId(btnSearchId); //左键
		btnSeatch.setNextFocusRightId(btnSearchId);  //右键
		
		//获取当前时间差值
		doHttpGetCurrentTime();
	}
	
	private void doHttpGetCurrentTime(){
		UserInfoHttpService.doHttpGetCurrentTime(this, new OnRequestListener<String>() {

			@Override
			public void onSuccess(String json, String url) {
				// Results that arrive while the activity is finishing, or with an empty body, are
				// ignored.
				if (!isFinishing() && !TextUtils.isEmpty(json)) {
					// Line breaks are stripped so Long.valueOf sees only digits; e.g. a body
					// "1000\n" with a local time of 3500 stores a difference of 2500 ms.
					json = json.replaceAll("\r|\n","");
					long time = 0;
					try {
						time = System.currentTimeMillis() - Long.valueOf(json);
						
						VegoSharedPreference.getSharedPreferenceUtils(MainActivity.this).saveDate("Timedifference", time);
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					LogCat.e("time: "+time);
				}
			}

			@Override
			public void onError(String msg, String url) {
				
			}
		});
	}
	
	/**
	 * Builds JSON with "mac" and "device_id". device_id falls back from the telephony id to the
	 * Wi-Fi MAC and then to ANDROID_ID, each time the earlier value is empty. Any exception, such
	 * as a refused permission, makes the method return null.
	 */
	public String getDeviceInfo(Context context) { 

		try{ 

		org.json.JSONObject json = new org.json.JSONObject(); 

		android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context

		.getSystemService(Context.TELEPHONY_SERVICE); 

		String device_id = tm.getDeviceId(); 

		android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context  

		.getSystemService(Context.WIFI_SERVICE); 

		String mac = wifi.getConnectionInfo().getMacAddress();

		json.put("mac", mac); 

		if( TextUtils.isEmpty(device_id) ){

		device_id = mac; 

		}

		if( TextUtils.isEmpty(device_id) ){

		device_id = android.provider.Settings.Secure.getString(  

		context.getContentResolver(), 

		android.provider.Settings.Secure.ANDROID_ID 

		); 

		}

		json.put("device_id", device_id); 

		return json.toString(); 

		}catch(Exception e){ 

		e.printStackTrace(); 

		} 

		return null; 

		} 

	private void bindEvent() {
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Swiping to a page at or left of the previous one lays that page out from its
				// last position. Tab-driven changes skip this step and call reSetLayout instead.
				if(!isContralByCategory && oldPosition >= position) {
					//从右边滑入
					fragmentList.get(position).reLayoutToLast();
				}
				
				if (homeCategoryView != null) {
					homeCategoryView.changeCategoryTab(position);
				}
				fragmentList.get(position).show();
				// Reset here so only the one selection caused by the tab bar counts as tab-driven.
				isContralByCategory = false;
				oldPosition = position;
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		
		homeCategoryView.setOnCategoryChangedListener(new HomeCategoryView.OnCategoryChangedListener() {
			
			@Override
			public void onCategoryChanged(int curPosition) {
				// Must be set before setCurrentItem, which can fire onPageSelected synchronously.
				isContralByCategory = true;
				viewPager.setCurrentItem(curPosition);
				fragmentList.get(curPosition).reSetLayout();
			}
		});
		
		btnSeatch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					// Gaining focus scales the button up and losing it scales it back, as the TV
					// focus cue.
					Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_scale_big);
					v.startAnimation(anim);
				} else {
					Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_scale_small);
					v.startAnimation(anim);
				}
			}
		});
		
		btnSeatch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Records entrance id "8" for statistics before opening search.
				StatisticalAnalysisShare.getSharedPreferenceUtils(MainActivity.this).saveDate("entranceID", "8");
				
				Intent i = new Intent(MainActivity.this, SearchActivity.class);
				startActivity(i);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		MobclickAgent.onResume(this);
		
		// A network status code left in preferences is applied once and then cleared. An empty
		// value means there is nothing to update.
		VegoSharedPreference share = VegoSharedPreference.getSharedPreferenceUtils(this);
		String status = share.getDate("VEGO_SHARE_NET_STATUS", "");
		if(!TextUtils.isEmpty(status)){
			int nStatus = Integer.parseInt(status);
			int resId = 0;
			if (DataUtils.isNetworkConnected(this)) {
				LogCat.e("有网络");
				// Codes map as 0 to no-network, 1 to ethernet, and 2 or any other code to Wi-Fi.
				// When there is no connection, the no-network icon is used whatever the code.
				switch (nStatus) {
				case 0:
					resId = R.drawable.ic_no_net;
					break;
				case 1:
					resId = R.drawable.ic_ethernet; 
					break;
				case 2://wifi
					resId = R.drawable.ic_wifi;
					break;
				default:
					resId = R.drawable.ic_wifi;
					break;
				}
				LogCat.e("当前网络status："+nStatus);
			} else {
				LogCat.e("无网络");
				resId = R.drawable.ic_no_net;
			}
			ivNetStatus.setBackgroundResource(resId);
			// Clearing the key makes the stored status a one-shot update.
			share.saveDate("VEGO_SHARE_NET_STATUS", "");
			
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();

		MobclickAgent.onPause(this);
	}

	private void initViewPager() {
		// List order is page order and must match the tab order from R.array.home_category, since
		// the pager and the tab bar share position indexes.
		fragmentList = new ArrayList<BaseFragment>();
		
		//推荐
		RecommendFragment recommendFragment = new RecommendFragment();
		recommendFragment.setHomeCategoryView(homeCategoryView);
		
		//影视
		CategoryFargment categoryFargment = new CategoryFargment();
		categoryFargment.setHomeCategoryView(homeCategoryView);
		
		//个人信息
		PersonalInfoFragment personFragment = new PersonalInfoFragment();
		personFragment.setHomeCategoryView(homeCategoryView);
		
		fragmentList.add(recommendFragment);
		fragmentList.add(categoryFargment);
		fragmentList.add(personFragment);
		
		homeAdapter = new HomeListViewPagerAdapter(getSupportFragmentManager(), fragmentList);
		viewPager.setAdapter(homeAdapter);
		// Deferred until the pager has laid out its children, so getChildAt(0) exists when the
		// first tab takes focus and the clock starts.
		viewPager.post(new Runnable() {
			
			@Override
			public void run() {
				fragmentList.get(0).show();
				homeCategoryView.getChildAt(0).requestFocus();
				showTime();
			}
		});
	}

	/**
	 * Uses the same icon mapping as onResume, but with a live status from DataUtils.checkNetStatus
	 * instead of the stored code.
	 */
	public void showNetStatus() {
		int resId = 0;
		if (DataUtils.isNetworkConnected(this)) {
			LogCat.e("有网络");
			int status = DataUtils.checkNetStatus(this);
			switch (status) {
			case 0:
				resId = R.drawable.ic_no_net;
				break;
			case 1:
				resId = R.drawable.ic_ethernet; 
				break;
			case 2://wifi
				resId = R.drawable.ic_wifi;
				break;
			default:
				resId = R.drawable.ic_wifi;
				break;
			}
			LogCat.e("当前网络status："+status);
		} else {
			LogCat.e("无网络");
			resId = R.drawable.ic_no_net;
		}
		ivNetStatus.setBackgroundResource(resId);
	}

	private void showTime() {
		if (!isFinishing()) {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			timer = new Timer();
			// Fires at once and then every 29 seconds. The task runs on the timer thread, so it
			// only posts to handler, which updates the TextView on the main thread.
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					handler.sendEmptyMessage(0);
				}
			}, 0, 1000 * 29);
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Restarts the clock that onStop cancelled.
		showTime();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back is routed to DialogUtils.exit instead of finishing the activity directly.
		DialogUtils.exit(this);
	}
	
	/**
	 * Created on the main thread, so its messages are handled there and can touch tvTime.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (!isFinishing()) {
				String str = DataUtils.getCurrentFormatTime("HH:mm");
				tvTime.setText(str);
			}
		}
	};
	
	private void getUserAgentInfo(Context context){
		// Creates a throwaway WebView only to read its default user agent, which is then logged
		// and shown in an alert.
		WebView webview = new WebView(context);
		WebSettings settings = webview.getSettings();
		String ua = settings.getUserAgentString();
		LogCat.e("user agent: "+ua);
		AlertUtils.alert(context, ua);
	}
}
