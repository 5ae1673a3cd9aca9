/*
 * Status fields plus a PathInfo, a non-static inner class holding a version, url and key.
 */
package com.cyrira.http.response;

/**
 * 数据接口
 */
public class CdnPathResponse {
    public String message;

    public String code;

    public String ts;

    public PathInfo data;

    public class PathInfo {
        public String version;
        public String url;
        public String key;
    }
}
