/*
 * Reports video playback: eleven request fields, from start and end time through video id and
 * name, become numbered pairs wrapped as play,{...} under the data key of the base user-info map
 * and are posted to the collection servlet. The callbacks only log, so failures never reach the
 * caller.
 */
package com.gallenor.http.service;

import android.app.Activity;
import android.util.Log;

import com.cyrira.http.HttpUtils;
import com.cyrira.http.OnRequestListener;
import com.gallenor.http.ServiceInterface;
import com.gallenor.http.request.PlayLogRequest;
import com.gallenor.utils.DataUtils;

import java.util.Map;

public class playLogService implements ServiceInterface {
	/**
	 * 播放
	 */
	public static void doHttpostPlayLog(final Activity context, PlayLogRequest playLogRequest) {
		String url = "http://collect.example/usrAction/userActionCollectServlet";
		Map<String, String> map = DataUtils.getBaseUserInfoMap(context);
		StringBuffer buffer = new StringBuffer();
		
		// Keys 1 to 11 keep this order and every pair but the last ends with a comma; values are
		// concatenated as they are, so a null field becomes the text null.
		String map1 = "1=" + playLogRequest.startTime + ",";
		buffer.append(map1);
		
		String map2 = "2=" + playLogRequest.endTime + ",";
		buffer.append(map2);
		
		String map3 = "3=" + playLogRequest.classID + ",";
		buffer.append(map3);
		
		String map4 = "4=" + playLogRequest.WIKIID + ",";
		buffer.append(map4);
		
		String map5 = "5=" + playLogRequest.WIKIName + ",";
		buffer.append(map5);
		
		String map6 = "6=" + playLogRequest.entranceID + ",";
		buffer.append(map6);
		
		String map7 = "7=" + playLogRequest.total + ",";
		buffer.append(map7);
		
		String map8 = "8=" + playLogRequest.installments + ",";
		buffer.append(map8);
		
		String map9 = "9=" + playLogRequest.playTime + ",";
		buffer.append(map9);
		
		String map10 = "10=" + playLogRequest.videoID + ",";
		buffer.append(map10);
		
		String map11 = "11=" + playLogRequest.videoName;
		buffer.append(map11);
		
		// With startTime 1 and endTime 9, the value begins play,{1=1,2=9,.
		map.put("data","play,{"+ buffer + "}");
		
		Log.e("Tag", "success -> url: "+map.toString());
		HttpUtils.getInstance(context).doHttpPost(url, map, new OnRequestListener<String>() {
			@Override
			public void onSuccess(String t, String url) {
				
				if ("100".equals(t)) {
					Log.e("Tag", "success -> url: "+url);
				}
				
			}
			@Override
			public void onError(String errorMsg, String url) {
				Log.e("Tag", "errorMsg -> errorMsg: "+errorMsg);
			}
		}, "play");
	}
}
