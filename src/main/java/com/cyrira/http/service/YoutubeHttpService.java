/*
 * Requests video info with the caller's params and parses it into YoutubeAndCdnUrlDataResponse.
 */
package com.cyrira.http.service;

import android.content.Context;

import com.cyrira.http.HttpUtils;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.YoutubeAndCdnUrlDataResponse;
import com.dorberen.tv.http.HttpUrl;

import java.util.Map;

/**
 * 按视频 id 取视频详情及播放源
 */
public class YoutubeHttpService {

    public static void doHttpYoutubeAndCdn(Context context, Map<String, String> params, OnRequestListener<YoutubeAndCdnUrlDataResponse> listener) {
        // Shares the URL and tag videoInfo with AlbnumHttpService.doHttpYoutubeUrl, so cancelling
        // that tag stops both.
        HttpUtils.getInstance(context).doHttpGet(YoutubeAndCdnUrlDataResponse.class, HttpUrl.URL_VIDEO_INFO, params, listener, "videoInfo");
    }
}
