/*
 * Reports a playback error with the caller's params, sending the same URL, String response type
 * and videoError tag as AlbnumHttpService.doHttpPlayVideoError.
 */
package com.cyrira.http.service;

import android.content.Context;

import com.cyrira.http.HttpUtils;
import com.cyrira.http.OnRequestListener;
import com.dorberen.tv.http.HttpUrl;

import java.util.Map;

/**
 * 视频播放错误上报
 */
public class VideoErrorHttpService {

    public static void doHttpVideoError(Context context, Map<String, String> params, OnRequestListener<String> listener) {
        HttpUtils.getInstance(context).doHttpGet(String.class, HttpUrl.URL_VIDEO_ERROR, params, listener, "videoError");
    }
}
