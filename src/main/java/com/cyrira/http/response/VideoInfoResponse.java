/*
 * Holds a VideoInfoArr with a video id and its play sources. Each VideoInfo gives a duration,
 * source URL, remote id and site id, all as strings.
 */
package com.cyrira.http.response;

import java.util.ArrayList;

/**
 * FileName: VideoInfoResponse
 */
public class VideoInfoResponse {
    public String total;

    public VideoInfoArr data;

    public String timestamp;

    public String size;

    public String message;

    public String status;

    public String page;

    public class VideoInfoArr {

        public ArrayList<VideoInfo> playInfo;

        public String videoId;

    }

    public class VideoInfo {

        public String duration;

        public String sourceURL;

        public String remotevid;

        public String siteId;

    }
}
