/*
 * Plain holder of one buffering log report: time range, WIKIID, entrance, video type, totals and
 * bufferList, all strings.
 */
package com.gallenor.http.request;

public class BufferLogRequest {
	public String startTime;
	public String endTime;
	public String WIKIID;
	public String WIKIName;
	public String entranceID;
	public String videoType;
	public String videoTotalTime;
	public String bufferTotalTime;
	public String bufferTotalTimes;
	public String bufferList;
}
