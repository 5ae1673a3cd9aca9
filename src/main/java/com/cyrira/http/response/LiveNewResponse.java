/*
 * A status, a server time as a long, and a list of live entries. Each LiveNewInfo has images, a
 * start time, a video URL, its videos and a string isLive marker.
 */
package com.cyrira.http.response;

import java.util.ArrayList;

/**
 * 数据来自服务器的直播实体类
 */
public class LiveNewResponse {
    public String status;

    public long serverTime;

    public ArrayList<LiveNewInfo> data;

    public String message;

    public class LiveNewInfo {
        public String name;

        public String imgFocus;

        public String imgPoster;

        public long startTime;

        public String videoUrl;

        public String description;

        public String imgbg;

        public String imgNormal;

        public String subName;

        public ArrayList<VideoDetailResponse> videoList;

        public String isLive;

        /**
         * Client-side play flag that defaults to false.
         */
        public boolean isPlay;
    }
}
