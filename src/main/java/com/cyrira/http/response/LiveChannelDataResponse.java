/*
 * List of channel groups with paging and status kept as strings.
 */
package com.cyrira.http.response;

import java.util.ArrayList;

public class LiveChannelDataResponse {
    public ArrayList<LiveChannelResponse> data;

    public String message;

    public String total;

    public String size;

    public String status;

    public String page;
}
