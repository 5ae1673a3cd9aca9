/*
 * Payment status query body whose four fields are fixed at construction, with no setters or
 * getters, so its only use is reflective JSON serialization.
 */
package com.dorberen.tv.http.response;

/**
 * 支付状态查询请求体（转为 JSON 提交）
 */
public class PayBean {
	private String clienttype;
	private String did;
	private String softwareid;
	private String itemid;

	public PayBean(String clienttype, String did, String softwareid, String itemid) {
		this.clienttype = clienttype;
		this.did = did;
		this.softwareid = softwareid;
		this.itemid = itemid;
	}
}
