/*
 * Two calls that fetch CDN data into CdnPathResponse, one without params and one with the caller's
 * params.
 */
package com.cyrira.http.service;

import android.content.Context;

import com.cyrira.http.HttpUtils;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.CdnPathResponse;
import com.dorberen.tv.http.HttpUrl;

import java.util.Map;

/**
 * CDN 地址接口
 */
public class CDNHttpService {

    /**
     * 取 CDN 的 key 与地址
     */
    public static void doHttpGetCdnPath(Context context, OnRequestListener<CdnPathResponse> listener) {
        // Passes null params; both calls share tag cdn, so one cancel stops either.
        HttpUtils.getInstance(context).doHttpGet(CdnPathResponse.class, HttpUrl.URL_CDN_PATH, null, listener, "cdn");
    }

    /**
     * 按视频地址（url 参数）取带校验的 CDN 播放地址
     */
    public static void doHttpGetCdnPathEncryption(Context context, Map<String, String> params, OnRequestListener<CdnPathResponse> listener) {
        // Only the URL and the params differ from doHttpGetCdnPath.
        HttpUtils.getInstance(context).doHttpGet(CdnPathResponse.class, HttpUrl.URL_CDN_PATH_ENCRYPTION, params, listener, "cdn");
    }
}
