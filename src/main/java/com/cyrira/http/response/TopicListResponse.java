/*
 * A paged list of topics; page, total and size stay strings and are not parsed.
 */
package com.cyrira.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * FileName: TopicListResponse
 */
public class TopicListResponse implements Serializable {
    public ArrayList<TopicDetailResponse> data;
    public String message;
    public String page;
    public String total;
    public String status;
    public String size;
}
