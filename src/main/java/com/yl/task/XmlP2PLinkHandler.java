/*
 * Pulls out the trimmed text of the first link element met during a SAX parse and returns it from
 * getlink, or null if no link element started.
 */
package com.yl.task;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析 P2P 播放地址：&lt;link&gt;地址&lt;/link&gt; 的文字
 */
public class XmlP2PLinkHandler extends DefaultHandler {
	private StringBuilder link = null;
	/**
	 * Any end tag clears this, including the end of a nested child, so text after a child element
	 * inside link is not collected.
	 */
	private boolean flag = false;

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if (flag) {
			link.append(ch, start, length);
		}
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		String tagName = localName == null || localName.length() == 0 ? qName : localName;
		// The null check keeps only the first link element; later ones neither reset the buffer
		// nor restart collection.
		if (link == null && tagName.equals("link")) {
			link = new StringBuilder();
			flag = true;
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		flag = false;
	}

	public String getlink() {
		return link == null ? null : link.toString().trim();
	}
}
