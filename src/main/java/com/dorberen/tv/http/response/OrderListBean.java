/*
 * Request body for the order list, meant to be turned into JSON by reflection, for example with
 * DataUtils.getJsonStringByEntity. It has only setters, so any field never set stays null and
 * default Gson leaves it out of the output.
 */
package com.dorberen.tv.http.response;

/**
 * 订单列表请求体（转为 JSON 提交）
 */
public class OrderListBean {
	private String clienttype;
	private String did;
	private String softwareid;
	private String stat;
	/**
	 * Serialized as a nested JSON object under the key page.
	 */
	private PageBean page;

	public void setClienttype(String clienttype) {
		this.clienttype = clienttype;
	}

	public void setDid(String did) {
		this.did = did;
	}

	public void setSoftwareid(String softwareid) {
		this.softwareid = softwareid;
	}

	public void setStat(String stat) {
		this.stat = stat;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}
}
