/*
 * Offers month, half-year and year packages and a button that lists charged films. A single-item
 * purchase mode reuses the half-year tile for one item. init reads the intent extras before
 * singlePayLayout, which hides the other tiles and relabels the half-year one when payType is
 * true. Each tile starts PayActivity for a result, passing item id, name, amount and the caller's
 * action. onActivityResult closes this screen when the payment screen returns result 1105 with
 * action FilmAndTelevisionFragment.
 */
package com.dorberen.tv;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.ui.widget.ZfyAnimContainer;
import com.gallenor.utils.StatisticalAnalysisShare;
import com.umeng.analytics.MobclickAgent;

public class OrderActivity extends BaseActivity {
	private ZfyAnimContainer monthAnimContainer;
	private ZfyAnimContainer halfYearAnimContainer;
	private ZfyAnimContainer yearAnimContainer;
	
	private Button vipFilmList;
	private TextView tvPriceNo;
	
	private Context mContext;
	
	private String action;
	
	private static final String ACTION = "PAY_SUCCESS_BROADCAST";
	
	private boolean isSinglePay = false;
	private String singlePayId = "";
	/**
	 * Overwritten in init by the albumPrice extra.
	 */
	private String singlePayPrice = "0.01";
	private String singlePayName = "";
	private TextView tvHalfYearName;
	private TextView tvHalfYearAll;
	private TextView tvHalfYearPrice;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);
		
		mContext = this;
		
		initView();
		init();
		bindEvent();
	}

	private void initView() {
		monthAnimContainer = (ZfyAnimContainer) findViewById(R.id.linear_order_month);
		halfYearAnimContainer = (ZfyAnimContainer) findViewById(R.id.linear_order_6_month);
		yearAnimContainer = (ZfyAnimContainer) findViewById(R.id.linear_order_year);
		vipFilmList = (Button) findViewById(R.id.vip_film);
		tvPriceNo = (TextView) findViewById(R.id.tv_about_wx);
		
		tvHalfYearName = (TextView) findViewById(R.id.tv_order_half_year_name);
		tvHalfYearAll = (TextView) findViewById(R.id.tv_order_half_year_all);
		tvHalfYearPrice = (TextView) findViewById(R.id.tv_order_half_year);
	}

	private void init() {
		// activity is forwarded as action to PayActivity. payId, albumPrice and payName describe
		// the single item, and payType selects single-item mode.
		action = getIntent().getStringExtra("activity");
		singlePayId = getIntent().getStringExtra("payId");
		singlePayPrice = getIntent().getStringExtra("albumPrice");
		singlePayName = getIntent().getStringExtra("payName");
		isSinglePay = getIntent().getBooleanExtra("payType", false);
		
		tvPriceNo.getPaint().setAntiAlias(true);;		
		tvPriceNo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
		// This last setFlags replaces all paint flags with anti-alias plus strike-through, so the
		// price text is drawn struck out.
		tvPriceNo.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG|Paint.STRIKE_THRU_TEXT_FLAG);
		
		singlePayLayout();
	}
	
	private void singlePayLayout() {
		// Only single-item mode changes the layout; otherwise the three package tiles stay as laid
		// out.
		if(isSinglePay) {
			monthAnimContainer.setVisibility(View.GONE);
			yearAnimContainer.setVisibility(View.GONE);
			vipFilmList.setVisibility(View.GONE);
			
			tvHalfYearPrice.setText("$"+singlePayPrice);
			tvHalfYearName.setText(getString(R.string.string_tv_single));
			tvHalfYearAll.setText(singlePayName);
		}
	}

	private void bindEvent() {
		monthAnimContainer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(mContext, PayActivity.class);
				i.putExtra("itemid", "1");
				i.putExtra("itemname", getString(R.string.tv_order_month_package));
				i.putExtra("amount", "0.99");
				i.putExtra("action", action);
				// Request codes 506, 507 and 508 tell the tiles apart, but onActivityResult checks
				// only the result code.
				startActivityForResult(i, 506);
			}
		});
		
		halfYearAnimContainer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(mContext, PayActivity.class);
				// In single-item mode the half-year tile pays for the passed item and also
				// forwards payType as true.
				if(isSinglePay) {
					i.putExtra("itemid", singlePayId);
					i.putExtra("itemname", singlePayName);
					i.putExtra("amount", singlePayPrice);
					i.putExtra("action", action);
					i.putExtra("payType", isSinglePay);
				}else {
					i.putExtra("itemid", "2");
					i.putExtra("itemname", getString(R.string.tv_order_half_year_package));
					i.putExtra("amount", "28.99");
					i.putExtra("action", action);
				}
				
				startActivityForResult(i, 507);
			}
		});
		
		yearAnimContainer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(mContext, PayActivity.class);
				i.putExtra("itemid", "3");
				i.putExtra("itemname", getString(R.string.tv_order_year_package));
				i.putExtra("amount", "49.99");
				i.putExtra("action", action);
				startActivityForResult(i, 508);
			}
		});
		
		vipFilmList.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Records entrance id "5", then lists charged content (ischarge 1) with every
				// filter id at 0.
				StatisticalAnalysisShare.getSharedPreferenceUtils(mContext).saveDate("entranceID", "5");
				
				Intent i = new Intent(mContext, SearchResultActivity.class);
				i.putExtra("channelId", 0);
				i.putExtra("areaId", 0);
				i.putExtra("ageId", 0);
				i.putExtra("formId", 0);
				i.putExtra("ischarge", 1);
				startActivity(i);
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("OrderActivity");
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();

		MobclickAgent.onPageEnd("OrderActivity");
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only result 1105 carrying the FilmAndTelevisionFragment action finishes this screen. Any
		// other result leaves it open.
		if (resultCode == 1105 && intent != null) {
			String activity = intent.getStringExtra("action");
			if (!TextUtils.isEmpty(activity) && "FilmAndTelevisionFragment".equals(activity)) {
				finish();
			}
		}
	}
}
