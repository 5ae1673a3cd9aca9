/*
 * Order list with page info, where page number, total, page count and page size are all kept as
 * strings.
 */
package com.cyrira.http.response;

import java.util.ArrayList;

public class OrderListResponse {

    public PageResponse page;

    public ArrayList<UserPayInfoResponse> orderlist;

    public class PageResponse {
        public String pagenum;

        public String total;

        public String pagecount;

        public String pagesize;
    }
}
