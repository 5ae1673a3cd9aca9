/*
 * Holds one album's detail as public fields, plus a client-only scroll flag and a privately held
 * insertTime reached through its accessor pair. Every data field is a String, so counts, prices,
 * flags and times arrive as text and must be parsed by whoever reads them.
 */
package com.cyrira.http.response;

import java.io.Serializable;

/**
 * 专辑详情
 */
public class AlbumDetailResponse implements Serializable {
    /**
     * Pinned to 1 so adding or dropping fields keeps earlier serialized instances readable;
     * changing a field's type does not.
     */
    private static final long serialVersionUID = 1L;

    public String age;
    public String ageLevelDesc;
    public String aid;
    public String albumContent;
    public String albumKind;
    public String albumType;
    public String albumTypeName;
    /**
     * album_price and preview_url keep underscores unlike their neighbours, and Java serialization
     * records fields by name, so renaming one changes the serialized form.
     */
    public String album_price;
    public String areaName;
    public String broadcastTime;
    public String categoryName;
    public String channelId;
    public String columnName;
    public String copyrightName;
    public String createTime;
    public String description;
    public String destination;
    public String directory;
    public String displayOrder;
    public String englishname;
    public String episodes;
    public String firstVideoInstallments;
    public String guest;
    public String host;
    public String img;
    public String installment;
    public String isNeedPay;
    public String isUpdate;
    public String ischarge;
    public String isdisplay;
    public String isend;
    public String language;
    public String modifyTime;
    public String name;
    public String nearUpdateTime;
    public String newImg;
    public String newVideoId;
    public String newVideoImg;
    public String newVideoInstallments;
    public String newVideoMtime;
    public String newVideoName;
    public String newVideoPostPic;
    public String newVideoYvid;
    public String oldVideoInstallments;
    public String platform;
    public String playDuration;
    public String postOrgin;
    public String preview_url;
    public String roleName;
    public String score;
    public String serialType;
    public String showtimes;
    public String standardPic;
    public String starring;
    public String tag;
    public String television;
    public String update;
    public String updateFre;
    public String url;
    public String vid;
    public String videoFlag;
    public String videoName;
    public String ystandar1;
    public String ystandar2;
    public String ystandar3;
    public String ystandardPic;
    /**
     * 标题是否滚动显示（客户端使用）
     */
    public boolean startScroll = false;

    /**
     * Private unlike every other data field, so it is read and written only through getInsertTime
     * and setInsertTime; it starts null.
     */
    private String insertTime;

    public AlbumDetailResponse() {
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }
}
