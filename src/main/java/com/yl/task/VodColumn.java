/*
 * Mutable holder of one column's id, name and link strings; XmlColumnHandler.toColumn fills it
 * from element attributes.
 */
package com.yl.task;

/**
 * 点播栏目
 */
public class VodColumn {
	/** 栏目编号 */
	private String id;
	/** 栏目名称 */
	private String name;
	/** 栏目内容地址 */
	private String link;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
}
