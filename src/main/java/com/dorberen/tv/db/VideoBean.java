/*
 * Holds one album's details as plain public String fields with no methods or checks. Any field a
 * caller leaves unset stays null. Values that look numeric, such as episodes, displayOrder and the
 * time fields, are kept as text, so whoever reads them must parse them and handle null or
 * malformed values.
 */
package com.dorberen.tv.db;

/**
 * 专辑各字段（由 Tools 从 AlbumDetailResponse 转来）
 */
public class VideoBean {
	public String age;
	public String aid;
	public String albumContent;
	public String albumKind;
	public String albumType;
	public String albumTypeName;
	public String broadcastTime;
	public String columnName;
	public String copyrightcompanyName;
	public String ctime;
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
	public String isUpdate;
	public String isdisplay;
	public String isend;
	public String language;
	public String mtime;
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
	public String postOrgin;
	public String serialType;
	public String showtimes;
	public String standardPic;
	public String starring;
	public String tag;
	public String television;
	public String update;
	public String updateFre;
	public String url;
	public String videoName;
	public String ystandar1;
	public String ystandar2;
	public String ystandar3;
	public String ystandardPic;
}
