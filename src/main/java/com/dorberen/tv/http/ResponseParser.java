/*
 * Turns a successful JSON response into a typed object chosen by the URL the response came from.
 * parseSuccess compares the request URL with the HttpUrl constants in a fixed order, and the first
 * match picks the parser. An unmatched URL gives null. Most parsers first check an envelope field
 * ("status" for content endpoints, "error.info" for payment endpoints) and return null when it
 * reports failure. Otherwise Gson maps either the whole body or one member of it onto a response
 * class, and JSON exceptions are printed and turned into null.
 */
package com.dorberen.tv.http;

import static com.dorberen.tv.http.HttpUrl.*;

import android.text.TextUtils;

import com.cyrira.http.response.AlbumDetailResponse;
import com.cyrira.http.response.AlbumListByLabelResponse;
import com.cyrira.http.response.FocusListResponse;
import com.cyrira.http.response.LiveChannelResponse;
import com.cyrira.http.response.MenuListResponse;
import com.cyrira.http.response.OrderListResponse;
import com.cyrira.http.response.UpdateResponse;
import com.cyrira.http.response.UserPayInfoResponse;
import com.cyrira.http.response.VideoDetailResponse;
import com.cyrira.http.response.VideoInfoResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {
	/**
	 * One Gson instance reused for every parse. Gson instances can be shared across the client's
	 * callback threads.
	 */
	private static Gson gson = new Gson();
	
	/**
	 * Returns null for an empty URL or a null body before any matching is done.
	 */
	public static Object parseSuccess(String requestUrl, JSONObject resultJson) {
		if (TextUtils.isEmpty(requestUrl) || resultJson == null) {
			return null;
		}
		Object response = null;
		//get menu list data
		if (URL_MEUMLIST.contains(requestUrl)) {
			response = parseMenuList(resultJson);
		//get focus picture list data
		} else if (URL_FOCUS_LIST.contains(requestUrl)) {
			response = parseFocusList(resultJson);
		//get album list by label data
		} else if (requestUrl.contains(URL_ALBNUM_LIST_BY_LABEL)) {
			response = parseAlumnListByLabel(resultJson);
		//get album list by index data
		} else if(requestUrl.contains(URL_ALBNUM_LIST_BY_INDEX)) {
			// Index lists share the label parser and the AlbumListByLabelResponse type.
			response = parseAlumnListByLabel(resultJson);
			
		//get update info
		} else if (URL_CHECK_UPDATE.contains(requestUrl)) {
			response = parseUpdate(resultJson);
		//get recommend video List recommendList
		} else if (URL_GET_VIDEO_RECOMMEND_LIST.contains(requestUrl)) {
			response = parseGetRecommendVideoList(resultJson);
		//get album detail 
		} else if(URL_ALBNUM_DETAIL.contains(requestUrl)) {
			response = parseJsonTOAlbumDetail(resultJson);
		//get video list by album id
		} else if(URL_VIDEO_LIST.contains(requestUrl)) { //根据专辑ID获取视频列表
			response = parseVideoList(resultJson);
		//get video info video id
		} else if(URL_VIDEO_INFO.contains(requestUrl)) {//根据视频ID获取视频信息 
			response = parseVideoInfo(resultJson);
		//get live channels info
		} else if(URL_LIVE_LIST.contains(requestUrl)) {//获取在线电视列表
			response = parseLiveChannels(resultJson);
		//get album retrieve info, returned as raw json
		} else if(URL_ALBUM_RETRIEVE.contains(requestUrl)) {
			// Passed back as the raw JSONObject without any status check, so a failing response
			// still reaches the caller.
			response = resultJson;
		//get album list by retrieve conditions
		} else if(URL_VIDEO_RETRIEVE.contains(requestUrl)) {
			response = parseAlumnListByLabel(resultJson);
		//checkout pay status 
		} else if(URL_CHECK_PAY_STATUS.contains(requestUrl)) {
			// Both pay-status endpoints use the same "order" parser and result type.
			response = parseCheckPayStat(resultJson);
		//check user pay info
		} else if(URL_CHECK_USER_PAY_INFO.contains(requestUrl)) {
			response = parseCheckPayStat(resultJson);
		//get user order list
		} else if(URL_GET_ORDER_LIST.contains(requestUrl)) {
			response = parseOrderList(resultJson);
		//commit user pay order
		} else if(URL_COMMIT_PAY_INFO.contains(requestUrl)) {
			response = parseCommitPayInfo(resultJson);
		}
		return response;	
	}
	
	/**
	 * Returns true when the body reports failure, meaning "status" is present and its string form
	 * is not "1". Numeric 1 and string "1" both pass, while 0 or "fail" fail. A body with no
	 * "status" counts as success.
	 */
	private static boolean getJsonStatus(JSONObject resultJson) {
		boolean isFailure = false;
		if (resultJson.has("status")) {
			try {
				if (!"1".equals(String.valueOf(resultJson.get("status"))))
					isFailure = true;
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		return isFailure;

	}
	
	private static Object parseVideoInfo(JSONObject resultJson) {
		return getJsonStatus(resultJson) ? null : gson.fromJson(resultJson.toString(), VideoInfoResponse.class);
	}
	
	private static Object parseGetRecommendVideoList(JSONObject resultJson) {
		return getJsonStatus(resultJson) ? null : gson.fromJson(resultJson.toString(), AlbumListByLabelResponse.class);
	}
	
	//update
	private static Object parseUpdate(JSONObject resultJson) {
		if (getJsonStatus(resultJson)) {
			return null;
		}
		try {
			// The update payload is the string form of "resultForApk", decoded a second time by
			// Gson. An empty string gives null.
			String result = resultJson.getString("resultForApk");
			if (!TextUtils.isEmpty(result)) {
				return gson.fromJson(result, UpdateResponse.UpdateInfoResponse.class);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	//get focus picture list
	private static Object parseFocusList(JSONObject resultJson) {
		return getJsonStatus(resultJson) ? null : gson.fromJson(resultJson.toString(), FocusListResponse.class);
	}
	//get menu list 
	private static Object parseMenuList(JSONObject resultJson) {
		if (getJsonStatus(resultJson)) {
			return null;
		}
		try {
			JSONArray ja = resultJson.getJSONArray("data");
			// TypeToken carries the generic ArrayList<MenuListResponse> type to Gson, which a
			// plain class literal cannot. A missing or non-array "data" throws JSONException and
			// yields null.
			return gson.fromJson(ja.toString(),new TypeToken<ArrayList<MenuListResponse>>() {}.getType());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private static Object parseAlumnListByLabel(JSONObject resultJson) {
		return getJsonStatus(resultJson) ? null : gson.fromJson(resultJson.toString(), AlbumListByLabelResponse.class);
	}
	
	//get album detail info
	private static Object parseJsonTOAlbumDetail(JSONObject resultJson) {
		if (getJsonStatus(resultJson)) {
			return null;
		}
		try {
			// Only the "data" object is mapped, not the surrounding envelope.
			JSONObject object = resultJson.getJSONObject("data");
			return gson.fromJson(object.toString(), new TypeToken<AlbumDetailResponse>() {}.getType());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	//get video list by album id
	private static Object parseVideoList(JSONObject resultJson) {
		if (getJsonStatus(resultJson)) {
			return null;
		}
		try {
			// Same pattern as the menu list: the "data" array becomes an
			// ArrayList<VideoDetailResponse>.
			JSONArray ja = resultJson.getJSONArray("data");
			return gson.fromJson(ja.toString(), new TypeToken<ArrayList<VideoDetailResponse>>() {}.getType());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	//get live tv channels info
	private static Object parseLiveChannels(JSONObject resultJson) {
		if (getJsonStatus(resultJson)) {
			return null;
		}
		try {
			JSONArray ja = resultJson.getJSONArray("data");
			return gson.fromJson(ja.toString(), new TypeToken<ArrayList<LiveChannelResponse>>() {}.getType());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	
	/**
	 * Payment envelope check that returns true when an "error" object exists and its "info" is not
	 * "success". No "error" key counts as success. If "error" is not an object or lacks "info",
	 * the exception is printed and the result stays false.
	 */
	private static boolean getJsoninfo(JSONObject resultJson) {
		boolean isFailure = false;
		if (resultJson.has("error")) {
			try {
				if (!"success".equals(String.valueOf(resultJson.getJSONObject("error").get("info"))))
					isFailure = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} 
		return isFailure;

	}
	//get user pay info
	private static Object parseCheckPayStat(JSONObject resultJson) {
		if (getJsoninfo(resultJson)) {
			return null;
		}
		try {
			// The user pay info lives under "order". A body without it yields null after the
			// exception is printed.
			JSONObject jo = resultJson.getJSONObject("order");
			return gson.fromJson(jo.toString(), new TypeToken<UserPayInfoResponse>() {}.getType());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private static Object parseOrderList(JSONObject resultJson) {
		// Unlike the other pay parsers, this one maps the whole body onto OrderListResponse.
		return getJsoninfo(resultJson) ? null :gson.fromJson(resultJson.toString(), OrderListResponse.class);
	}
	
	private static Object parseCommitPayInfo(JSONObject resultJson) {
		if (getJsoninfo(resultJson)) {
			return null;
		}
		return null;
	}
}
