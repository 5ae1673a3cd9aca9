/*
 * Static helpers that turn XML into app objects with SAX. Three methods get a parser from
 * newSAXParser, which turns off external entities and external DTD loading where the
 * implementation offers those features, then pass the input to a handler and return what it
 * collected. readColumnXML instead passes the stream to XmlColumnHandler's constructor and reads
 * its vodColumn field.
 */
package com.yl.task;

import com.yl.bean.P2PInfo;

import java.io.InputStream;
import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

public class SaxPersonService {
	
	public static VodColumn readColumnXML(InputStream inStream)
			throws Exception {
		XmlColumnHandler handler = new XmlColumnHandler(inStream);
		/* 得到读取结果 */
		VodColumn vodColumn = handler.vodColumn;
		// The stream is closed here, so callers must not reuse it.
		inStream.close();
		return vodColumn;
	}

	static SAXParser newSAXParser() throws Exception {
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// Needed because handlers such as XmlP2PInfoHandler match on localName, which SAX leaves
		// empty without namespace processing.
		spf.setNamespaceAware(true);
		disableFeature(spf, "http://xml.org/sax/features/external-general-entities");
		disableFeature(spf, "http://xml.org/sax/features/external-parameter-entities");
		disableFeature(spf, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
		return spf.newSAXParser();
	}

	/**
	 * Features the parser rejects are skipped, so parser creation still succeeds.
	 */
	private static void disableFeature(SAXParserFactory spf, String feature) throws Exception {
		try {
			spf.setFeature(feature, false);
		} catch (SAXNotRecognizedException e) {
			// feature not offered by this parser implementation
		} catch (SAXNotSupportedException e) {
			// feature not offered by this parser implementation
		}
	}

	public static String p2pLinkXML(InputStream inStream) throws Exception {
		SAXParser saxParser = newSAXParser();
		XmlP2PLinkHandler handler = new XmlP2PLinkHandler();
		saxParser.parse(inStream, handler);
		inStream.close();
		return handler.getlink();
	}
	
	public static List<VodColumn> parseColumnXML(InputStream input) throws Exception{
		SAXParser saxParser = newSAXParser();
		
		XmlVodColumnHandler handler = new XmlVodColumnHandler();
		saxParser.parse(input, handler);
		input.close();
		return handler.getColumnList();
	}
	
	public static P2PInfo readp2pinfoXML(String inStream)
	throws Exception {
		// Takes the XML text itself; an empty string makes the parse throw.
		StringReader read = new StringReader(inStream);
		InputSource source = new InputSource(read);
		SAXParser saxParser = newSAXParser();
		XmlP2PInfoHandler handler = new XmlP2PInfoHandler();
		saxParser.parse(source, handler);

		read.close();
		return handler.getP2PInfo();
	}
}
