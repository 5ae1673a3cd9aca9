/*
 * Paging values nested inside OrderListBean; both are strings, so they serialize as JSON strings,
 * not numbers.
 */
package com.dorberen.tv.http.response;

/**
 * 分页参数（转为 JSON 提交）
 */
public class PageBean {
	private String pagenum;
	private String pagesize;

	public void setPagenum(String pagenum) {
		this.pagenum = pagenum;
	}

	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}
}
