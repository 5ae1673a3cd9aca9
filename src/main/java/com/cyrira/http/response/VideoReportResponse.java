/*
 * Fields describing one play count report, all strings, covering content, device, client and SDK
 * identifiers.
 */
package com.cyrira.http.response;

/**
 * 上报播放次数
 */
public class VideoReportResponse {
    public String content;
    public String time;
    public String mac;
    public String code;
    public String source;
    /**
     * 硬件厂家以及型号
     */
    public String brand;
    public String name;
    public String did;
    public String wikiid;
    public String aid;
    public String third;
    public String clienttype;
    public String sfv;
    public String thirdid;
    public String sdkv;
}
