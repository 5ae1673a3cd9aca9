package com.dorberen.tv.db;

/**
 * 观看历史记录（专辑各字段，由 Tools 与 AlbumDetailResponse 互转）
 */
public class HistoryRecord {
	/**
	 * No constructor sets anything, so every field starts null and each getter returns null until
	 * its setter runs.
	 */
	private String age;
	private String aid;
	private String albumContent;
	private String albumKind;
	private String albumType;
	private String albumTypeName;
	private String broadcastTime;
	private String columnName;
	private String copyrightcompanyName;
	/**
	 * ctime and mtime are text, so comparing them as strings orders them by character: 9 sorts
	 * after 10 unless the values share a fixed width.
	 */
	private String ctime;
	private String description;
	private String destination;
	private String directory;
	private String displayOrder;
	private String englishname;
	/**
	 * episodes is text as well; parse it before doing arithmetic, and expect a failure on null or
	 * non-numeric text.
	 */
	private String episodes;
	private String firstVideoInstallments;
	private String guest;
	private String host;
	private String img;
	/**
	 * Flag fields such as isUpdate, isdisplay and isend hold strings, not booleans; comparing with
	 * a constant's equals gives false on null instead of throwing.
	 */
	private String isUpdate;
	private String isdisplay;
	private String isend;
	private String language;
	private String mtime;
	private String name;
	private String nearUpdateTime;
	private String newImg;
	private String newVideoId;
	private String newVideoImg;
	private String newVideoInstallments;
	private String newVideoMtime;
	private String newVideoName;
	private String newVideoPostPic;
	private String newVideoYvid;
	private String oldVideoInstallments;
	private String platform;
	/**
	 * postOrgin and the ystandar fields are used as spelled, and their accessors follow the same
	 * spelling, so renaming one means renaming its pair.
	 */
	private String postOrgin;
	private String serialType;
	private String showtimes;
	private String standardPic;
	private String starring;
	private String tag;
	private String television;
	private String update;
	private String updateFre;
	private String url;
	private String videoName;
	private String ystandar1;
	private String ystandar2;
	private String ystandar3;
	private String ystandardPic;

	/**
	 * Getters return the stored reference with no copy or default.
	 */
	public String getAge() {
		return age;
	}

	/**
	 * Setters store whatever is passed, null included, with no trimming or checks; passing null
	 * clears the field.
	 */
	public void setAge(String age) {
		this.age = age;
	}

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public String getAlbumContent() {
		return albumContent;
	}

	public void setAlbumContent(String albumContent) {
		this.albumContent = albumContent;
	}

	public String getAlbumKind() {
		return albumKind;
	}

	public void setAlbumKind(String albumKind) {
		this.albumKind = albumKind;
	}

	public String getAlbumType() {
		return albumType;
	}

	public void setAlbumType(String albumType) {
		this.albumType = albumType;
	}

	public String getAlbumTypeName() {
		return albumTypeName;
	}

	public void setAlbumTypeName(String albumTypeName) {
		this.albumTypeName = albumTypeName;
	}

	public String getBroadcastTime() {
		return broadcastTime;
	}

	public void setBroadcastTime(String broadcastTime) {
		this.broadcastTime = broadcastTime;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getCopyrightcompanyName() {
		return copyrightcompanyName;
	}

	public void setCopyrightcompanyName(String copyrightcompanyName) {
		this.copyrightcompanyName = copyrightcompanyName;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getDirectory() {
		return directory;
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}

	public String getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(String displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getEnglishname() {
		return englishname;
	}

	public void setEnglishname(String englishname) {
		this.englishname = englishname;
	}

	public String getEpisodes() {
		return episodes;
	}

	public void setEpisodes(String episodes) {
		this.episodes = episodes;
	}

	public String getFirstVideoInstallments() {
		return firstVideoInstallments;
	}

	public void setFirstVideoInstallments(String firstVideoInstallments) {
		this.firstVideoInstallments = firstVideoInstallments;
	}

	public String getGuest() {
		return guest;
	}

	public void setGuest(String guest) {
		this.guest = guest;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	/**
	 * The property is isUpdate, so its getter reads getIsUpdate; a String field gets no
	 * is-prefixed boolean getter.
	 */
	public String getIsUpdate() {
		return isUpdate;
	}

	public void setIsUpdate(String isUpdate) {
		this.isUpdate = isUpdate;
	}

	public String getIsdisplay() {
		return isdisplay;
	}

	public void setIsdisplay(String isdisplay) {
		this.isdisplay = isdisplay;
	}

	public String getIsend() {
		return isend;
	}

	public void setIsend(String isend) {
		this.isend = isend;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Like ctime, returns whatever text was stored; no format is checked on the way in or out.
	 */
	public String getMtime() {
		return mtime;
	}

	public void setMtime(String mtime) {
		this.mtime = mtime;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNearUpdateTime() {
		return nearUpdateTime;
	}

	public void setNearUpdateTime(String nearUpdateTime) {
		this.nearUpdateTime = nearUpdateTime;
	}

	public String getNewImg() {
		return newImg;
	}

	public void setNewImg(String newImg) {
		this.newImg = newImg;
	}

	/**
	 * newVideoId, newVideoYvid and the other newVideo fields are independent strings; setting one
	 * leaves the rest as they were.
	 */
	public String getNewVideoId() {
		return newVideoId;
	}

	public void setNewVideoId(String newVideoId) {
		this.newVideoId = newVideoId;
	}

	public String getNewVideoImg() {
		return newVideoImg;
	}

	public void setNewVideoImg(String newVideoImg) {
		this.newVideoImg = newVideoImg;
	}

	public String getNewVideoInstallments() {
		return newVideoInstallments;
	}

	public void setNewVideoInstallments(String newVideoInstallments) {
		this.newVideoInstallments = newVideoInstallments;
	}

	public String getNewVideoMtime() {
		return newVideoMtime;
	}

	public void setNewVideoMtime(String newVideoMtime) {
		this.newVideoMtime = newVideoMtime;
	}

	public String getNewVideoName() {
		return newVideoName;
	}

	public void setNewVideoName(String newVideoName) {
		this.newVideoName = newVideoName;
	}

	public String getNewVideoPostPic() {
		return newVideoPostPic;
	}

	public void setNewVideoPostPic(String newVideoPostPic) {
		this.newVideoPostPic = newVideoPostPic;
	}

	public String getNewVideoYvid() {
		return newVideoYvid;
	}

	public void setNewVideoYvid(String newVideoYvid) {
		this.newVideoYvid = newVideoYvid;
	}

	/**
	 * oldVideoInstallments and newVideoInstallments are separate fields, so any difference between
	 * them must be computed by the caller after parsing both.
	 */
	public String getOldVideoInstallments() {
		return oldVideoInstallments;
	}

	public void setOldVideoInstallments(String oldVideoInstallments) {
		this.oldVideoInstallments = oldVideoInstallments;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getPostOrgin() {
		return postOrgin;
	}

	public void setPostOrgin(String postOrgin) {
		this.postOrgin = postOrgin;
	}

	public String getSerialType() {
		return serialType;
	}

	public void setSerialType(String serialType) {
		this.serialType = serialType;
	}

	public String getShowtimes() {
		return showtimes;
	}

	public void setShowtimes(String showtimes) {
		this.showtimes = showtimes;
	}

	public String getStandardPic() {
		return standardPic;
	}

	public void setStandardPic(String standardPic) {
		this.standardPic = standardPic;
	}

	public String getStarring() {
		return starring;
	}

	public void setStarring(String starring) {
		this.starring = starring;
	}

	/**
	 * tag is a plain album field here, unrelated to the request tags used by the http services.
	 */
	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTelevision() {
		return television;
	}

	public void setTelevision(String television) {
		this.television = television;
	}

	/**
	 * update and updateFre are separate strings; neither getter derives anything from the other.
	 */
	public String getUpdate() {
		return update;
	}

	public void setUpdate(String update) {
		this.update = update;
	}

	public String getUpdateFre() {
		return updateFre;
	}

	public void setUpdateFre(String updateFre) {
		this.updateFre = updateFre;
	}

	/**
	 * url is stored as given; nothing here checks that it is well formed.
	 */
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getVideoName() {
		return videoName;
	}

	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}

	public String getYstandar1() {
		return ystandar1;
	}

	public void setYstandar1(String ystandar1) {
		this.ystandar1 = ystandar1;
	}

	public String getYstandar2() {
		return ystandar2;
	}

	public void setYstandar2(String ystandar2) {
		this.ystandar2 = ystandar2;
	}

	public String getYstandar3() {
		return ystandar3;
	}

	public void setYstandar3(String ystandar3) {
		this.ystandar3 = ystandar3;
	}

	public String getYstandardPic() {
		return ystandardPic;
	}

	/**
	 * A new field follows the same pattern, a private String with one getter and one setter;
	 * without them, nothing outside the class can reach it.
	 */
	public void setYstandardPic(String ystandardPic) {
		this.ystandardPic = ystandardPic;
	}
}
