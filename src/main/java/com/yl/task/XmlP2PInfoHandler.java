/*
 * SAX handler that reads a P2P query reply from attributes only: channel gives timesize,
 * avg_packet_size and cmsinfo, result gives ret, datainfo gives begin and end, and other elements
 * are ignored. startDocument makes a fresh P2PInfo, so each parse yields a new object.
 */
package com.yl.task;

import com.yl.bean.P2PInfo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlP2PInfoHandler extends DefaultHandler {
	/* P2P信息 */
	private P2PInfo p2pinfo = null;
	private boolean flag = false;
	private String tagName = null;

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		flag = false;
	}

	@Override
	public void startDocument() throws SAXException {
		p2pinfo = new P2PInfo();
	}

	/**
	 * A repeated element overwrites earlier values, and an absent attribute stores null.
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		tagName = localName;
		if (tagName.equals("channel")) {
			p2pinfo.setTimesize(attributes.getValue("timesize"));
			p2pinfo.setAvg_packet_size(attributes.getValue("avg_packet_size"));
			p2pinfo.setCmsinfo(attributes.getValue("cmsinfo"));
		} else if (tagName.equals("result")) {
			p2pinfo.setResult(attributes.getValue("ret"));
		} else if (tagName.equals("datainfo")) {
			p2pinfo.setBegin(attributes.getValue("begin"));
			p2pinfo.setEnd(attributes.getValue("end"));
		}
		flag = true;
	}

	/**
	 * Null until a parse has reached startDocument.
	 */
	public P2PInfo getP2PInfo() {
		return p2pinfo;
	}

}
