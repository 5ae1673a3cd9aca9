/*
 * A topic holding focus entries in data, images, ordering and identity strings, and a startScroll
 * flag that defaults to false.
 */
package com.cyrira.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * FileName: TopicDetailResponse
 */
public class TopicDetailResponse implements Serializable {
    public ArrayList<FocusItemDetail> data;
    public String image;
    public String backImage;
    public String description;
    public String sort;
    public String displayOrder;
    public String focusId;
    public String focusName;
    public String type;
    public boolean startScroll = false;
}
