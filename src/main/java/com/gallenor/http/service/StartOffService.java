/*
 * Reports an application's start and stop times by sending start,{1=DemoApp,2=start,3=off} under
 * the data key of the base user-info map as a GET to the collection servlet, with callbacks that
 * only log.
 */
package com.gallenor.http.service;

import android.app.Activity;
import android.util.Log;

import com.cyrira.http.HttpUtils;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.FocusListResponse;
import com.gallenor.http.ServiceInterface;
import com.gallenor.http.request.StartOffRequest;
import com.gallenor.utils.DataUtils;

import java.util.Map;

public class StartOffService implements ServiceInterface {
	/**
	 * 应用启止时间接口
	 */
	public static void doHttpStartOffLog(final Activity context, StartOffRequest startOffRequest) {
		String url = "http://collect.example/usrAction/userActionCollectServlet";
		Map<String, String> map = DataUtils.getBaseUserInfoMap(context);
		StringBuffer buffer = new StringBuffer();
		
		// Numbering starts at 2 because key 1 is the fixed DemoApp entry written into the data
		// prefix below.
		String map1 = "2=" + startOffRequest.startTime +",";
		buffer.append(map1);
		
		String map2 = "3=" + startOffRequest.offTime;
		buffer.append(map2);
		
		// With start 100 and off 200 the value is start,{1=DemoApp,2=100,3=200}.
		map.put("data","start,{1=DemoApp,"+ buffer + "}");
		HttpUtils.getInstance(context).doHttpGet(FocusListResponse.class, url, map, new OnRequestListener<FocusListResponse>() {
			@Override
			public void onSuccess(FocusListResponse t, String url) {
				// t fails this test only when it is null.
				if (t instanceof FocusListResponse) {
					Log.e("Tag", "success -> url: "+url);
				}
			}

			@Override
			public void onError(String errorMsg, String url) {

				Log.e("Tag", "fali -> errorMsg: "+errorMsg);

			}
		}, "startOff");
	}
}
