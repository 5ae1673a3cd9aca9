/*
 * playVideo starts at the first play source, and playSource sends each source either to the CDN
 * lookup or to the remotevid lookup. Every request takes a new requestId, and its callbacks are
 * dropped if another request has started since, so only the newest source can report. Moving to
 * the next source is up to the caller, usually from the fail listener, through rePlayVideo.
 * videoType holds the siteId of the source last requested.
 */
package com.velrevan.player;

import android.content.Context;
import android.text.TextUtils;

import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.CdnPathResponse;
import com.cyrira.http.response.PlayInfoResponse;
import com.cyrira.http.response.VideoDetailResponse;
import com.cyrira.http.response.YoutubeUrlDataResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.cyrira.http.service.CDNHttpService;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析视频的播放地址：
 * 逐个尝试视频的片源(playInfo)，CDN 片源经 CDN 接口取带签名的地址，其余片源按 remotevid 取真实地址；
 * 取到后通知 OnVideoSuccessListener，失败通知 OnVideoFailListener，rePlayVideo() 换下一个片源
 */
public class VideoPlayUtils {
	/** CDN 片源的站点编号 */
	public static final int SITE_CDN = 6;
	/** 错误类型：播放地址为空 */
	public static final int ERROR_EMPTY_URL = 1;
	/** 错误类型：网络请求失败 */
	public static final int ERROR_REQUEST = 2;
	/** 错误类型：没有片源 */
	public static final int ERROR_NO_SOURCE = 3;

	private Context context;
	private VideoDetailResponse videoDetail;
	/**
	 * Index into videoDetail.playInfo of the source being tried; playVideo resets it to 0.
	 */
	private int sourceIndex;
	private int videoType;
	/** 每次请求的编号，旧请求的回应不再通知 */
	private int requestId;
	private OnVideoSuccessListener onVideoSuccessListener;
	private OnVideoFailListener onVideoFailListener;

	private VideoPlayUtils(Context context) {
		this.context = context;
	}

	/** 每个播放页面各用一个实例 */
	public static VideoPlayUtils getInstance(Context context) {
		// Returns a new object on every call, so listeners and request numbers are not shared
		// between callers.
		return new VideoPlayUtils(context);
	}

	/** 从第一个片源开始播放视频 */
	public void playVideo(VideoDetailResponse videoDetailResponse) {
		videoDetail = videoDetailResponse;
		sourceIndex = 0;
		// A null detail or a null or empty source list is reported as ERROR_NO_SOURCE, with an
		// empty third and, when detail is null, an empty id.
		if (videoDetail == null || videoDetail.playInfo == null || videoDetail.playInfo.isEmpty()) {
			notifyFail(ERROR_NO_SOURCE, "no play source", "", videoDetail == null ? "" : videoDetail.vid);
			return;
		}
		playSource(videoDetail.playInfo.get(sourceIndex));
	}

	/** 按 CDN 片源取带签名的地址 */
	public void playCDNVideo(final PlayInfoResponse playInfo) {
		videoType = playInfo.siteId;
		// Incrementing invalidates any earlier pending reply: if rePlayVideo starts request 2
		// while request 1 is in flight, request 1's reply is ignored.
		final int id = ++requestId;
		Map<String, String> params = new HashMap<String, String>();
		params.put("url", playInfo.remotevid);
		CDNHttpService.doHttpGetCdnPathEncryption(context, params, new OnRequestListener<CdnPathResponse>() {
			@Override
			public void onSuccess(CdnPathResponse response, String url) {
				if (id != requestId) {
					return;
				}
				// A null response, null data or an empty url all count as ERROR_EMPTY_URL.
				if (response == null || response.data == null || TextUtils.isEmpty(response.data.url)) {
					notifyFail(ERROR_EMPTY_URL, "empty play url", String.valueOf(playInfo.siteId), playInfo.remotevid);
				} else {
					notifySuccess(response.data.url);
				}
			}

			@Override
			public void onError(String code, String msg) {
				if (id == requestId) {
					notifyFail(ERROR_REQUEST, "request failed: " + code, String.valueOf(playInfo.siteId), playInfo.remotevid);
				}
			}
		});
	}

	/** 换下一个片源，没有更多片源时返回 false */
	public boolean rePlayVideo() {
		// With 3 sources the indexes are 0, 1 and 2; at index 2, 3 >= 3, so it returns false and
		// requests nothing.
		if (videoDetail == null || videoDetail.playInfo == null || sourceIndex + 1 >= videoDetail.playInfo.size()) {
			return false;
		}
		sourceIndex++;
		playSource(videoDetail.playInfo.get(sourceIndex));
		return true;
	}

	/** 当前片源的站点编号 */
	public int getVideoType() {
		return videoType;
	}

	private void playSource(final PlayInfoResponse playInfo) {
		if (playInfo.siteId == SITE_CDN) {
			playCDNVideo(playInfo);
			return;
		}
		// Set before the request is sent, so getVideoType reports the source in flight even before
		// it answers.
		videoType = playInfo.siteId;
		final int id = ++requestId;
		Map<String, String> params = new HashMap<String, String>();
		params.put("videoId", playInfo.remotevid);
		AlbnumHttpService.doHttpYoutubeUrl(context, params, new OnRequestListener<YoutubeUrlDataResponse>() {
			@Override
			public void onSuccess(YoutubeUrlDataResponse response, String url) {
				if (id != requestId) {
					return;
				}
				String realUrl = null;
				if (response != null && response.data != null && response.data.playInfo != null
						&& !response.data.playInfo.isEmpty()) {
					// Only the first entry of the returned play list is used.
					realUrl = response.data.playInfo.get(0).reSourceURL;
				}
				if (TextUtils.isEmpty(realUrl)) {
					notifyFail(ERROR_EMPTY_URL, "empty play url", String.valueOf(playInfo.siteId), playInfo.remotevid);
				} else {
					notifySuccess(realUrl);
				}
			}

			@Override
			public void onError(String code, String msg) {
				if (id == requestId) {
					notifyFail(ERROR_REQUEST, "request failed: " + code, String.valueOf(playInfo.siteId), playInfo.remotevid);
				}
			}
		});
	}

	private void notifySuccess(String url) {
		if (onVideoSuccessListener != null) {
			onVideoSuccessListener.onVideoSuccess(url);
		}
	}

	/**
	 * third carries the source's siteId as text and thirdId its remotevid; for ERROR_NO_SOURCE
	 * they are "" and the video's vid.
	 */
	private void notifyFail(int errorTag, String desc, String third, String thirdId) {
		if (onVideoFailListener != null) {
			onVideoFailListener.onVideoFail(errorTag, desc, third, thirdId);
		}
	}

	public void setOnVideoSuccessListener(OnVideoSuccessListener onVideoSuccessListener) {
		this.onVideoSuccessListener = onVideoSuccessListener;
	}

	public void setOnVideoFailListener(OnVideoFailListener onVideoFailListener) {
		this.onVideoFailListener = onVideoFailListener;
	}

	public interface OnVideoSuccessListener {
		void onVideoSuccess(String url);
	}

	public interface OnVideoFailListener {
		void onVideoFail(int errorTag, String desc, String third, String thirdId);
	}
}
