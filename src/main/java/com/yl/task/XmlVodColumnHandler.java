/*
 * Turns every column element of a SAX parse, at any depth, into a VodColumn through
 * XmlColumnHandler.toColumn, and keeps them in document order for getColumnList.
 */
package com.yl.task;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析栏目列表：每个 &lt;column id= name= link=&gt; 为一个栏目
 */
public class XmlVodColumnHandler extends DefaultHandler {
	/* 栏目列表 */
	private List<VodColumn> columnList = null;

	@Override
	public void startDocument() throws SAXException {
		columnList = new ArrayList<VodColumn>();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Parsers that are not namespace-aware leave localName empty, so the qualified name is
		// used instead.
		String tagName = localName == null || localName.length() == 0 ? qName : localName;
		if (tagName.equals("column")) {
			columnList.add(XmlColumnHandler.toColumn(attributes));
		}
	}

	public List<VodColumn> getColumnList() {
		return columnList;
	}
}
