/*
 * A video identified by aid and vid, with its name, description and play sources. Each PlayInfo
 * holds start and end times, a remote id, a site id, a URL and a duration, all as strings.
 */
package com.cyrira.http.response;

import java.util.ArrayList;

/**
 * FileName: YoutubeUrlResponse
 */
public class YoutubeUrlResponse {
    public ArrayList<PlayInfo> playInfo;

    public String aid;

    public String vid;

    public String name;

    public String description;

    public class PlayInfo {

        public String hvEndTime;

        public String hvStartTime;

        public String remotevid;

        public String siteId;

        public String reSourceURL;

        public String duration;
    }
}
