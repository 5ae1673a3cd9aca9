/*
 * Holds one P2P channel query reply as raw strings. XmlP2PInfoHandler copies XML attributes into
 * it, and P2PAsyncTask parses avg_packet_size, begin and end as longs and reads cmsinfo as a
 * status code. A field stays null when its attribute was absent.
 */
package com.yl.bean;

public class P2PInfo {
	/**
	 * 内容长度
	 */
	private String timesize;
	/*
	 * 平均包大小
	 */
	private String avg_packet_size;
	/** 
	 * 最小序列号
	 */
	private String begin;
	/**
	 * 最大序列号
	 */
	private String end;
	/**
	 * cms信息
	 */
	private String cmsinfo;
	/*
	 * 返回码
	 */
	private String result;
	
	public String getTimesize() {
		return timesize;
	}
	public void setTimesize(String timesize) {
		this.timesize = timesize;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	/**
	 * Text as received; P2PAsyncTask treats null or empty here as no data yet.
	 */
	public String getAvg_packet_size() {
		return avg_packet_size;
	}
	public void setAvg_packet_size(String avg_packet_size) {
		this.avg_packet_size = avg_packet_size;
	}
	public String getBegin() {
		return begin;
	}
	public void setBegin(String begin) {
		this.begin = begin;
	}
	public String getEnd() {
		return end;
	}
	public void setEnd(String end) {
		this.end = end;
	}
	public String getCmsinfo() {
		return cmsinfo;
	}
	public void setCmsinfo(String cmsinfo) {
		this.cmsinfo = cmsinfo;
	}
	
	
}
