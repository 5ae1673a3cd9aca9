/*
 * A single video detail with paging and status strings.
 */
package com.cyrira.http.response;

public class YoutubeAndCdnUrlDataResponse {
    public String message;

    public VideoDetailResponse data;

    public String total;

    public String size;

    public String status;

    public String page;
}
