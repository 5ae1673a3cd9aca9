/*
 * Reports a search by sending search,{1=time,2=keyword,3=result} under the data key of the base
 * user-info map as a GET to the collection servlet, with the reply parsed as a FocusListResponse.
 * Unlike the posting services, it does not log the map before sending.
 */
package com.gallenor.http.service;

import android.app.Activity;
import android.util.Log;

import com.cyrira.http.HttpUtils;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.FocusListResponse;
import com.gallenor.http.ServiceInterface;
import com.gallenor.http.request.SearchLogRequest;
import com.gallenor.utils.DataUtils;

import java.util.Map;

public class SearchLogService implements ServiceInterface {
	/**
	 * 搜索
	 */
	public static void doHttpSearchLog(final Activity context, SearchLogRequest searchLogRequest) {
		String url = "http://collect.example/usrAction/userActionCollectServlet";
		Map<String, String> map = DataUtils.getBaseUserInfoMap(context);
		StringBuffer buffer = new StringBuffer();
		String map1 = "1=" + searchLogRequest.time +",";
		buffer.append(map1);
		
		// Values are joined as they are; a null keyword is sent as the text null.
		String map2 = "2=" + searchLogRequest.keyword + ",";
		buffer.append(map2);
		
		String map3 = "3=" + searchLogRequest.result;
		buffer.append(map3);
		
		map.put("data","search,{"+ buffer + "}");
		
		HttpUtils.getInstance(context).doHttpGet(FocusListResponse.class, url, map, new OnRequestListener<FocusListResponse>() {
			@Override
			public void onSuccess(FocusListResponse t, String url) {
				// The instanceof test fails only when t is null, so a null parsed reply is not
				// logged.
				if (t instanceof FocusListResponse) {
					
					Log.e("Tag", "success -> url: "+url);
				}
			}
			@Override
			public void onError(String errorMsg, String url) {
				Log.e("Tag", "fali -> errorMsg: "+errorMsg);
			}
		}, "search");
	}
}
