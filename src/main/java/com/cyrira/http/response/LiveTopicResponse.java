/*
 * A single LiveTopicInfo with paging and status strings. The info carries a start time, a current
 * time and text as strings, plus LiveTopicList items, each with a name, picture, play URL and a
 * string isLive marker.
 */
package com.cyrira.http.response;

import java.util.ArrayList;

/**
 * 数据来自服务器的直播实体类
 */
public class LiveTopicResponse {
    public LiveTopicInfo data;

    public String message;

    public String total;

    public String size;

    public String status;

    public String page;

    public class LiveTopicList {
        public String name;

        public String isLive;

        public String picUrl;

        public String playUrl;
    }

    public class LiveTopicInfo {
        public String liveStartTime;

        public String text;

        public String picUrl;

        public String currentTime;

        public ArrayList<LiveTopicList> list;
    }
}
