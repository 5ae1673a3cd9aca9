package com.dorberen.tv.http;

public class HttpUrl {
	// Base URl
	private static final String BASE_HTTP_URL = "http://api.streamco.example";
	private static final String NEW_BASE_HTTP_URL = "http://api.videohub.example";
	private static final String PAY_BASE_HTTP_URL = "http://vp.videohub.example";
	//get home menu adresses 
	public final static String URL_MEUMLIST =  NEW_BASE_HTTP_URL+"/menu_v1/menuList";
	//get home menu video list by focus
	public final static String URL_FOCUS_LIST = NEW_BASE_HTTP_URL+"/focus_v1/focusList";
	//get android app update info
	public final static String URL_CHECK_UPDATE = "http://apk.streamco.example/api/queryApkUpdateVersion";
	public final static String URL_UPDATE_STATUS = "http://apk.streamco.example/api/saveUpdateLog";
	//get album detail info
	public final static String URL_ALBNUM_DETAIL = NEW_BASE_HTTP_URL+"/album_v1/albumDetail";
	//get webview play youtube
	public final static String URL_WEBVIEW_YOUTUBE = "http://corp.streamco.example/cn/androidPlayer/player.html?youtubePlayId=";
	//get record page video list
	public final static String URL_VIDEO_LIST = NEW_BASE_HTTP_URL+"/video_v1/videoList";
	//get current album video list versino1
	public final static String URL_VIDEO_RETRIEVE = NEW_BASE_HTTP_URL+"/album_v1/retrieveList";
	//get current album video list new
	public final static String URL_ALBUM_RETRIEVE = NEW_BASE_HTTP_URL+"/album_v1/getRetrieve";
	//get video palyer info video id
	public final static String URL_VIDEO_INFO = NEW_BASE_HTTP_URL+"/video_v1/playinfo";
	//get place video list
	public final static String URL_ALBNUM_LIST_BY_INDEX = NEW_BASE_HTTP_URL+"/album_v1/albumListByIndex.json";
	//get personage video list
	public final static String URL_ALBNUM_LIST_BY_LABEL = NEW_BASE_HTTP_URL+"/album_v1/albumListByLabel.json";
	//get video of the day recommendation list
	public final static String URL_GET_VIDEO_RECOMMEND_LIST = NEW_BASE_HTTP_URL+"/album_v1/recommendation";
	//get live tv channels list
	public final static String URL_LIVE_LIST = NEW_BASE_HTTP_URL+"/live_v1/getLiveList";
	//get live topic list (专题直播)
	public final static String URL_LIVE_NEW = NEW_BASE_HTTP_URL+"/live_v1/liveNew";
	//get live match info (赛事直播)
	public final static String URL_LIVE_TOPIC = NEW_BASE_HTTP_URL+"/live_v1/liveTopic";
	//get topic list
	public final static String URL_TOPIC_LIST = NEW_BASE_HTTP_URL+"/focus_v1/topicList";
	//report video play error
	public final static String URL_VIDEO_ERROR = NEW_BASE_HTTP_URL+"/video_v1/videoError";
	//get cdn key / cdn play address
	public final static String URL_CDN_PATH = NEW_BASE_HTTP_URL+"/cdn_v1/getCdnPath";
	public final static String URL_CDN_PATH_ENCRYPTION = NEW_BASE_HTTP_URL+"/cdn_v1/getCdnPathEncryption";
	//get server time
	public final static String URL_CURRENT_TIME = "http://time-server.example:8080/date.jsp?o=0";
	
	//get user current pay infomation
	public final static String URL_CHECK_PAY_STATUS = PAY_BASE_HTTP_URL+ "/checkPayStat.html";
	public final static String URL_CHECK_USER_PAY_INFO = PAY_BASE_HTTP_URL +"/getCurrentOrder.html";
	public final static String URL_COMMIT_PAY_INFO = PAY_BASE_HTTP_URL + "/toPay.html";
	public final static String URL_GET_ORDER_LIST = PAY_BASE_HTTP_URL +"/getPayHistory.html";
	
		
	//热门专辑
	public final static String URL_HOT_ALBUM_LIST = BASE_HTTP_URL + "/album/hostAlbumList";

	
}
