/*
 * A paged list of video details; page, size, total and timestamp are strings.
 */
package com.cyrira.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 文件名：VideoDetailListResponse
 */
public class VideoDetailListResponse implements Serializable {

    public String page;
    public String timestamp;
    public String size;
    public String status;
    public String total;
    public String message;
    public ArrayList<VideoDetailResponse> data;
}
