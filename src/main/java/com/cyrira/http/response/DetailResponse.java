/*
 * Wraps a single album detail with paging and status strings.
 */
package com.cyrira.http.response;

public class DetailResponse {
    public DetailResponse() {

    }

    public String status;
    public String page;
    public String size;
    public String total;
    public AlbumDetailResponse data;
    public String message;
}
