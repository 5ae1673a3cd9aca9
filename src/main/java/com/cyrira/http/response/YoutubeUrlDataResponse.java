/*
 * Wraps one YoutubeUrlResponse with paging and status strings.
 */
package com.cyrira.http.response;

/**
 * 数据接口
 */
public class YoutubeUrlDataResponse {
    public YoutubeUrlResponse data;

    public String page;

    public String size;

    public String total;

    public String message;

    public String status;
}
