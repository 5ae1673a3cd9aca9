/*
 * Paged album-list result: data holds the albums, and total, ts and timestamp are kept as raw
 * strings next to the int code.
 */
package com.cyrira.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 根据条件获取专辑列表响应
 */
public class AlbumListByLabelResponse implements Serializable {
    private static final long serialVersionUID = 1341891870982004104L;

    public int code;
    public ArrayList<AlbumDetailResponse> data;
    public String total;
    public String ts;
    public String timestamp;
    public String message;
}
