/*
 * A focus group with its entries in data, plus images, ordering and identity strings, and a
 * startScroll flag that defaults to false; the fields match TopicDetailResponse, with ts and
 * message added.
 */
package com.cyrira.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * FileName: FocusListResponse
 */
public class FocusListResponse implements Serializable {
    public ArrayList<FocusItemDetail> data;
    public String ts;
    public String message;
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
