/*
 * Holds one videoinfo row's fields, all as strings, keyed by aid.
 */
package com.dorberen.tv.db;

public class VideoInfoRecord {
	public String aid;
	public String videoId;
	public String installment;
	public String videoFlag;
	public String duration;
	public String youtubeId;
}
