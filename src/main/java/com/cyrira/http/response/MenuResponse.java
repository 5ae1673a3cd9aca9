/*
 * Int code, menu list, timestamp string and message.
 */
package com.cyrira.http.response;

import java.util.ArrayList;

public class MenuResponse {
    public int code;
    public ArrayList<MenuListResponse> data;
    public String ts;
    public String message;
}
