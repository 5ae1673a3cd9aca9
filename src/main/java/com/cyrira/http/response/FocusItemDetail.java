/*
 * One focus entry with title, picture, redirect target and source; startScroll defaults to false.
 */
package com.cyrira.http.response;

import java.io.Serializable;

/**
 * FileName: FocusItemDetail
 */
public class FocusItemDetail implements Serializable {
    public String title;
    public String desc;
    public String type;
    public String picUrl;
    public String redirectUrl;
    public String sourceSite;
    public boolean startScroll = false;
}
