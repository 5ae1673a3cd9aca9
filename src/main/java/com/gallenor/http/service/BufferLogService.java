/*
 * Reports video buffering statistics: ten request fields, including the buffer list and the total
 * buffer count and time, become numbered pairs wrapped as cache,{...} under the data key of the
 * base user-info map, which is then posted to the collection servlet. The callbacks only log.
 */
package com.gallenor.http.service;

import android.app.Activity;
import android.util.Log;

import com.cyrira.http.HttpUtils;
import com.cyrira.http.OnRequestListener;
import com.gallenor.http.ServiceInterface;
import com.gallenor.http.request.BufferLogRequest;
import com.gallenor.utils.DataUtils;

import java.util.Map;

public class BufferLogService implements ServiceInterface {
	public static void doHttpostBufferLog(final Activity context, BufferLogRequest bufferLogRequest) {
		String url = "http://collect.example/usrAction/userActionCollectServlet";
		Map<String, String> map = DataUtils.getBaseUserInfoMap(context);
		StringBuffer buffer = new StringBuffer();
		
		String map1 = "1=" + bufferLogRequest.startTime +",";
		buffer.append(map1);
		
		String map2 = "2=" + bufferLogRequest.endTime +",";
		buffer.append(map2);
		
		// bufferList goes in through string concatenation, so its string conversion decides the
		// exact text sent under key 3.
		String map3 = "3=" + bufferLogRequest.bufferList +",";
		buffer.append(map3);
		
		String map4 = "4=" + bufferLogRequest.WIKIID +",";
		buffer.append(map4);
		
		String map5 = "5=" + bufferLogRequest.WIKIName +",";
		buffer.append(map5);
		
		String map6 = "6=" + bufferLogRequest.entranceID +",";
		buffer.append(map6);
		
		String map7 = "7=" + bufferLogRequest.videoTotalTime +",";
		buffer.append(map7);
		
		String map8 = "8=" + bufferLogRequest.bufferTotalTimes +",";
		buffer.append(map8);
		
		String map9 = "9=" + bufferLogRequest.bufferTotalTime +",";
		buffer.append(map9);
		
		// Key 10 is the last pair, so it has no trailing comma before the closing brace; a new
		// field needs a comma appended here first.
		String map10 = "10=" + bufferLogRequest.videoType;
		buffer.append(map10);
		
		map.put("data","cache,{"+ buffer + "}");
		
		Log.e("Tag", "success -> url: "+map.toString());
		HttpUtils.getInstance(context).doHttpPost(url, map, new OnRequestListener<String>() {
			@Override
			public void onSuccess(String t, String url) {
				// Replies other than exactly 100 are dropped without a log entry.
				if ("100".equals(t)) {
					Log.e("Tag", "success -> url: "+url);
				}
			}
			@Override
			public void onError(String errorMsg, String url) {
				Log.e("Tag", "errorMsg -> errorMsg: "+errorMsg);
			}
		}, "cache");
	}
}
