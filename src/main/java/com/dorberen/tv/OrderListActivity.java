/*
 * Loads the user's orders with one POST for page 1 of up to 200 entries. It shows them in a list,
 * or shows a no-orders label when the server reports a total of "0". doPostOrderList shows a
 * loading state and builds the body from device model, DID, software id and stat. On failure it
 * opens a retry dialog: the positive button runs doPostOrderList again and the negative button
 * finishes the activity.
 */
package com.dorberen.tv;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.dorberen.tv.adapter.OrderListAdapter;
import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.http.response.OrderListBean;
import com.dorberen.tv.http.response.PageBean;
import com.dorberen.tv.interfaces.OnDialogOperation;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.OrderListResponse;
import com.cyrira.http.response.UserPayInfoResponse;
import com.cyrira.http.service.UserInfoHttpService;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class OrderListActivity extends BaseActivity {
	private TextView noOrderList;
	private ListView orderListView;
	private DialogError errrorDialog;
	private OrderListResponse.PageResponse pageResponse;
	private ArrayList<UserPayInfoResponse> userPayInfoResponseList;

	/**
	 * Dialog flag meaning "retry the order list request"; showNetErrorDialog acts on no other
	 * flag.
	 */
	private final int FLAG_FAIL_REQUEST = 404;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or requesting the window feature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_order_list);
		
		initView();
		init();
		bindEvent();
	}
	
	private void initView(){
		noOrderList = (TextView)findViewById(R.id.no_order_list);
		orderListView = (ListView)findViewById(R.id.order_listView);
	}
	
	private void init(){
		doPostOrderList();
	}
	
	private void bindEvent(){}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("OrderListActivity");
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("OrderListActivity");
		MobclickAgent.onPause(this);
	}
	
	
	public void doPostOrderList(){
		// No request is sent once the activity is finishing.
		if (!OrderListActivity.this.isFinishing()) {
			showLoading();
			PageBean pageBean = new PageBean();
			// Everything is fetched as one page of 200 entries; no further pages are requested.
			pageBean.setPagesize("200");
			pageBean.setPagenum("1");
			
			OrderListBean orderListBean = new OrderListBean();
			orderListBean.setClienttype(Build.MODEL);
			orderListBean.setDid(DataUtils.getDID(this));
			orderListBean.setSoftwareid("android_tv");
			orderListBean.setStat("1");

			orderListBean.setPage(pageBean);
			// http post
			UserInfoHttpService.doHttpOrderList(this, DataUtils.getPostHeaderMap(), DataUtils.getJsonStringByEntity(orderListBean), new OnRequestListener<OrderListResponse>() {


				@Override
				public void onSuccess(OrderListResponse response, String url) {
					LogCat.e(url);
					// Loading is hidden before any branch, so it never stays up after a response.
					OrderListActivity.this.hideLoading();
					if(response == null) {
						showNetErrorDialog(FLAG_FAIL_REQUEST, getString(R.string.string_net_faile), 0, 0);
					}else if(!(response instanceof OrderListResponse)) {
						showNetErrorDialog(FLAG_FAIL_REQUEST, getString(R.string.string_net_faile), 0, 0);
					}else{
						pageResponse = response.page;
						userPayInfoResponseList = response.orderlist;
						// A total of exactly "0" shows the empty label. Otherwise a non-empty
						// orderlist fills the list, and a null page leaves the screen unchanged.
						if(pageResponse != null){
							if(!TextUtils.isEmpty(pageResponse.total) && "0".equals(pageResponse.total)){
								noOrderList.setVisibility(View.VISIBLE);
							}else if(null != userPayInfoResponseList && userPayInfoResponseList.size() > 0){
								OrderListAdapter adapter = new OrderListAdapter(OrderListActivity.this, userPayInfoResponseList);
								orderListView.setAdapter(adapter);
							}
						}
					}

				}
				
				@Override
				public void onError(String errorMsg, String url) {
					OrderListActivity.this.hideLoading();
					showNetErrorDialog(FLAG_FAIL_REQUEST, getString(R.string.string_net_faile), 0, 0);
				}
			});

		}
	}
	
	private void showNetErrorDialog(final int flag, String msg,final int channelId,final int position){
		// The first call builds the dialog with that call's flag and message. Later calls only
		// replace the text and reshow the dialog if it is hidden, so the listener keeps the first
		// flag.
		if(errrorDialog == null){
			errrorDialog = DialogUtils.showMsgDialog(this, new OnDialogOperation() {
				
				@Override
				public void onPositiveClick() {
					switch (flag) {
					case FLAG_FAIL_REQUEST:
						doPostOrderList();
						break;
					default:
						break;
					}
				}
				
				@Override
				public void onNegativeClick() {
					OrderListActivity.this.finish();
				}
			}, msg);
		}else{
			if(!errrorDialog.isShowing()){
				errrorDialog.mTextTip.setText(msg);
				errrorDialog.show();
			}
		}
	}
}
