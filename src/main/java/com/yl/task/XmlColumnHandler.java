/*
 * A SAX handler that runs the whole parse inside its constructor and keeps the attributes of the
 * first column element in vodColumn. Later column elements are ignored, and vodColumn stays null
 * if the document has none.
 */
package com.yl.task;

import java.io.InputStream;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析单个栏目：文档中的第一个 &lt;column id= name= link=&gt;，构造时即解析
 */
public class XmlColumnHandler extends DefaultHandler {
	/* 栏目信息 */
	public VodColumn vodColumn = null;

	public XmlColumnHandler(InputStream inStream) throws Exception {
		// Parser and I/O errors propagate out of the constructor, so no handler object is returned
		// when parsing fails.
		SaxPersonService.newSAXParser().parse(inStream, this);
	}

	/**
	 * Attributes.getValue returns null for a missing attribute, so any of the three fields may be
	 * null.
	 */
	static VodColumn toColumn(Attributes attributes) {
		VodColumn column = new VodColumn();
		column.setId(attributes.getValue("id"));
		column.setName(attributes.getValue("name"));
		column.setLink(attributes.getValue("link"));
		return column;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// A parser that is not namespace-aware reports an empty localName, so qName is used
		// instead.
		String tagName = localName == null || localName.length() == 0 ? qName : localName;
		if (vodColumn == null && tagName.equals("column")) {
			vodColumn = toColumn(attributes);
		}
	}
}
