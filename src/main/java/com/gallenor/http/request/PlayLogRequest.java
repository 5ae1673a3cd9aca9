/*
 * Plain holder of one play log report: time range, WIKIID, entrance, classID, play time,
 * installments, total and video identity, all strings.
 */
package com.gallenor.http.request;

public class PlayLogRequest {
	public String startTime;
	public String endTime;
	public String WIKIID;
	public String WIKIName;
	public String entranceID;
	public String classID;
	public String playTime;
	public String installments;
	public String total;
	public String videoID;
	public String videoName;
}
