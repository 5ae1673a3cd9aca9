/*
 * Wraps each content endpoint in one static call that hands HttpUtils a response class to parse
 * into, a URL constant, the caller's params, the listener and a tag string. The calls keep no
 * state of their own; the tag is the only handle a caller has afterwards, through
 * doHttpCancelRequests. Some tags are also used outside this class, and two methods here hit the
 * same URL under different tags, so the choice of tag decides which requests a cancel affects.
 */
package com.cyrira.http.service;

import android.content.Context;

import com.cyrira.http.HttpUtils;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.AlbumListByLabelResponse;
import com.cyrira.http.response.DetailResponse;
import com.cyrira.http.response.FocusListResponse;
import com.cyrira.http.response.LiveChannelDataResponse;
import com.cyrira.http.response.LiveNewResponse;
import com.cyrira.http.response.LiveTopicResponse;
import com.cyrira.http.response.MenuResponse;
import com.cyrira.http.response.TopicListResponse;
import com.cyrira.http.response.UpdateResponse;
import com.cyrira.http.response.VideoDetailListResponse;
import com.cyrira.http.response.YoutubeUrlDataResponse;
import com.dorberen.tv.http.HttpUrl;

import java.util.Map;

/**
 * 专辑、菜单、焦点图、专题、直播、升级等内容接口
 */
public class AlbnumHttpService {

    /**
     * 分类菜单
     */
    public static void doHttpMeumList(Context context, Map<String, String> params, OnRequestListener<MenuResponse> listener) {
        // Parsed as MenuResponse; params go through untouched, so the caller builds every query
        // value.
        HttpUtils.getInstance(context).doHttpGet(MenuResponse.class, HttpUrl.URL_MEUMLIST, params, listener, "menu");
    }

    /**
     * 首页焦点图
     */
    public static void doHttpFocusList(Context context, Map<String, String> params, OnRequestListener<FocusListResponse> listener) {
        // Same URL and response class as doHttpTopicDetail, but tagged focus, so cancelling
        // topicDetail leaves this request alone.
        HttpUtils.getInstance(context).doHttpGet(FocusListResponse.class, HttpUrl.URL_FOCUS_LIST, params, listener, "focus");
    }

    /**
     * 子菜单对应的专辑列表（tag "hot"，切换子菜单时取消）
     */
    public static void doHttpAlbnumList(Context context, Map<String, String> params, OnRequestListener<AlbumListByLabelResponse> listener) {
        // Tag hot is used by no other call in these services, so doHttpCancelRequests with hot
        // stops only album lists by sub-menu.
        HttpUtils.getInstance(context).doHttpGet(AlbumListByLabelResponse.class, HttpUrl.URL_ALBNUM_LIST_BY_INDEX, params, listener, "hot");
    }

    /**
     * 推荐专辑列表
     */
    public static void doHttpRecommentAlbnumList(Context context, Map<String, String> params, OnRequestListener<AlbumListByLabelResponse> listener) {
        // Recommended, filtered and by-sub-menu lists all parse into AlbumListByLabelResponse, so
        // one consumer can take any of them.
        HttpUtils.getInstance(context).doHttpGet(AlbumListByLabelResponse.class, HttpUrl.URL_GET_VIDEO_RECOMMEND_LIST, params, listener, "recommend");
    }

    /**
     * 按筛选条件（频道、类型、地区、年龄、付费）检索专辑
     */
    public static void doHttpVipAndSearchAlbumList(Context context, Map<String, String> params, OnRequestListener<AlbumListByLabelResponse> listener) {
        // Differs from the two calls above only in URL and tag; the filter values travel as
        // params.
        HttpUtils.getInstance(context).doHttpGet(AlbumListByLabelResponse.class, HttpUrl.URL_VIDEO_RETRIEVE, params, listener, "retrieve");
    }

    /**
     * 专辑详情
     */
    public static void doHttpAlbumInfoNew(Context context, Map<String, String> params, OnRequestListener<DetailResponse> listener) {
        // Parses into DetailResponse, not the AlbumDetailResponse type in the response package.
        HttpUtils.getInstance(context).doHttpGet(DetailResponse.class, HttpUrl.URL_ALBNUM_DETAIL, params, listener, "albumDetail");
    }

    /**
     * 专辑的剧集列表
     */
    public static void doHttpAlbnumEpisodesList(Context context, Map<String, String> params, OnRequestListener<VideoDetailListResponse> listener) {
        // Episodes parse into VideoDetailListResponse; cancelling episodes stops only this call.
        HttpUtils.getInstance(context).doHttpGet(VideoDetailListResponse.class, HttpUrl.URL_VIDEO_LIST, params, listener, "episodes");
    }

    /**
     * 轮播频道列表
     */
    public static void doHttpCarousel(Context context, OnRequestListener<LiveChannelDataResponse> listener) {
        // Takes no params, so null is passed in their place.
        HttpUtils.getInstance(context).doHttpGet(LiveChannelDataResponse.class, HttpUrl.URL_LIVE_LIST, null, listener, "carousel");
    }

    /**
     * 专题直播列表
     */
    public static void doHttpLiveNew(Context context, Map<String, String> params, OnRequestListener<LiveNewResponse> listener) {
        HttpUtils.getInstance(context).doHttpGet(LiveNewResponse.class, HttpUrl.URL_LIVE_NEW, params, listener, "liveNew");
    }

    /**
     * 赛事直播信息
     */
    public static void doHttpLiveTopic(Context context, OnRequestListener<LiveTopicResponse> listener) {
        // Also passes null params; tag liveTopic keeps it apart from liveNew.
        HttpUtils.getInstance(context).doHttpGet(LiveTopicResponse.class, HttpUrl.URL_LIVE_TOPIC, null, listener, "liveTopic");
    }

    /**
     * 专题列表
     */
    public static void doHttpTopicList(Context context, Map<String, String> params, OnRequestListener<TopicListResponse> listener) {
        HttpUtils.getInstance(context).doHttpGet(TopicListResponse.class, HttpUrl.URL_TOPIC_LIST, params, listener, "topicList");
    }

    /**
     * 专题详情：按 focusId 取该专题的焦点列表
     */
    public static void doHttpTopicDetail(Context context, Map<String, String> params, OnRequestListener<FocusListResponse> listener) {
        HttpUtils.getInstance(context).doHttpGet(FocusListResponse.class, HttpUrl.URL_FOCUS_LIST, params, listener, "topicDetail");
    }

    /**
     * 检查升级
     */
    public static void doHttpUpdateApk(Context context, Map<String, String> params, OnRequestListener<UpdateResponse> listener) {
        // Check and feedback both parse into UpdateResponse but carry separate tags, so either can
        // be cancelled alone.
        HttpUtils.getInstance(context).doHttpGet(UpdateResponse.class, HttpUrl.URL_CHECK_UPDATE, params, listener, "update");
    }

    /**
     * 升级结果反馈
     */
    public static void doHttpUpdateFeedback(Context context, Map<String, String> params, OnRequestListener<UpdateResponse> listener) {
        HttpUtils.getInstance(context).doHttpGet(UpdateResponse.class, HttpUrl.URL_UPDATE_STATUS, params, listener, "updateFeedback");
    }

    /**
     * 上报播放错误
     */
    public static void doHttpPlayVideoError(Context context, Map<String, String> params, OnRequestListener<String> listener) {
        // String.class asks for the body as text; VideoErrorHttpService.doHttpVideoError sends the
        // same URL under the same tag, so one cancel hits both.
        HttpUtils.getInstance(context).doHttpGet(String.class, HttpUrl.URL_VIDEO_ERROR, params, listener, "videoError");
    }

    /**
     * 按视频 id 取播放信息
     */
    public static void doHttpYoutubeUrl(Context context, Map<String, String> params, OnRequestListener<YoutubeUrlDataResponse> listener) {
        // YoutubeHttpService uses this URL and tag too but parses into
        // YoutubeAndCdnUrlDataResponse; cancelling videoInfo stops requests from either.
        HttpUtils.getInstance(context).doHttpGet(YoutubeUrlDataResponse.class, HttpUrl.URL_VIDEO_INFO, params, listener, "videoInfo");
    }

    /**
     * 取消 tag 下的请求
     */
    public static void doHttpCancelRequests(Context context, String tag) {
        // The tag must equal the string a request was sent under, for example hot for
        // doHttpAlbnumList.
        HttpUtils.getInstance(context).cancelRequests(tag);
    }
}
