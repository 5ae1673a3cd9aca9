/*
 * Reports a purchase by posting buy,{1=time,2=id} under the data key of the base user-info map to
 * the collection servlet, with callbacks that only log.
 */
package com.gallenor.http.service;

import android.app.Activity;
import android.util.Log;

import com.cyrira.http.HttpUtils;
import com.cyrira.http.OnRequestListener;
import com.gallenor.http.ServiceInterface;
import com.gallenor.http.request.PayLogRequest;
import com.gallenor.utils.DataUtils;

import java.util.Map;

public class PayLogService implements ServiceInterface {
	/**
	 * 购买
	 */
	public static void doHttpostBuyLog(final Activity context, PayLogRequest payLogRequest) {
		String url = "http://collect.example/usrAction/userActionCollectServlet";
		Map<String, String> map = DataUtils.getBaseUserInfoMap(context);
		StringBuffer buffer = new StringBuffer();
		String map1 = "1=" + payLogRequest.time +",";
		buffer.append(map1);
		String map2 = "2=" + payLogRequest.WikiID;
		buffer.append(map2);
		// For time 12 and WikiID 3 the data value is buy,{1=12,2=3}; put replaces any data entry
		// the map already holds.
		map.put("data","buy,{"+ buffer + "}");
		Log.e("Tag", "success -> url: "+map.toString());
		HttpUtils.getInstance(context).doHttpPost(url, map, new OnRequestListener<String>() {
			@Override
			public void onSuccess(String t, String url) {
				// Only a reply of exactly 100 is logged.
				if ("100".equals(t)) {
					Log.e("Tag", "success -> url: "+url);
				}
			}
			@Override
			public void onError(String errorMsg, String url) {
				Log.e("Tag", "errorMsg -> errorMsg: "+errorMsg);
			}
		}, "buy");
	}
}
