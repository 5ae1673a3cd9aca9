/*
 * Reports a browse event: the request's seven fields become numbered key=value pairs, wrapped as
 * browser,{...} under the data key of the base user-info map and posted to the collection servlet.
 * The callbacks only log, so the caller learns nothing of the outcome.
 */
package com.gallenor.http.service;

import android.app.Activity;
import android.util.Log;

import com.cyrira.http.HttpUtils;
import com.cyrira.http.OnRequestListener;
import com.gallenor.http.ServiceInterface;
import com.gallenor.http.request.BrowserLogRequest;
import com.gallenor.utils.DataUtils;

import java.util.Map;

public class BrowserLogService implements ServiceInterface {
	public static void doHttpBrowserLog(final Activity context, BrowserLogRequest browserLogRequest) {
		String url = "http://collect.example/usrAction/userActionCollectServlet";
		Map<String, String> map = DataUtils.getBaseUserInfoMap(context);
		StringBuffer buffer = new StringBuffer();
		
		// Pairs keep a fixed 1 to 7 order and each but the last ends in a comma; values are
		// concatenated as they are, so a null field is sent as the text null.
		String map1 = "1=" + browserLogRequest.startTime +",";
		buffer.append(map1);
		
		String map2 = "2=" + browserLogRequest.endTime +",";
		buffer.append(map2);
		
		String map3 = "3=" + browserLogRequest.WIKIID +",";
		buffer.append(map3);
		
		String map4 = "4=" + browserLogRequest.WIKIName +",";
		buffer.append(map4);
		
		String map5 = "5=" + browserLogRequest.entranceID +",";
		buffer.append(map5);
		
		String map6 = "6=" + browserLogRequest.classID +",";
		buffer.append(map6);
		
		String map7 = "7=" + browserLogRequest.type;
		buffer.append(map7);
		
		map.put("data","browser,{"+ buffer + "}");
		
		Log.e("Tag", "success -> url: "+map.toString());
		HttpUtils.getInstance(context).doHttpPost(url, map, new OnRequestListener<String>() {
			@Override
			public void onSuccess(String t, String url) {
				// Only a reply of exactly 100 is logged; any other reply is ignored.
				if ("100".equals(t)) {
					Log.e("Tag", "success -> url: "+url);
				}
			}
			@Override
			public void onError(String errorMsg, String url) {
				Log.e("Tag", "errorMsg -> errorMsg: "+errorMsg);
			}
		}, "browser");
	}
}
