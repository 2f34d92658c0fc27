/*
 * Adapts StAX sources and results to their SAX counterparts using the JDK's internal Xalan bridge
 * classes, so StAX streams can be fed to SAX-based APIs such as schema validation; both methods
 * return null for null input.
 */
package cz.quararia.platform.sysc.xml.internal;

import com.sun.org.apache.xalan.internal.xsltc.trax.SAX2StAXEventWriter;
import com.sun.org.apache.xalan.internal.xsltc.trax.SAX2StAXStreamWriter;
import com.sun.org.apache.xalan.internal.xsltc.trax.StAXEvent2SAX;
import com.sun.org.apache.xalan.internal.xsltc.trax.StAXStream2SAX;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stax.StAXResult;
import javax.xml.transform.stax.StAXSource;

import org.xml.sax.ContentHandler;
import org.xml.sax.XMLReader;

final class Stax2SaxHelper {

	public static SAXSource getSAXSource(StAXSource source) {
		if (source == null)
			return null;

		XMLReader reader = null;

		// An event reader takes precedence over a stream reader when the source carries both.
		if (source.getXMLEventReader() != null) {
			XMLEventReader xmlEventReader = source.getXMLEventReader();
			reader = new StAXEvent2SAX(xmlEventReader);
		} else if (source.getXMLStreamReader() != null) {
			XMLStreamReader xmlStreamReader = source.getXMLStreamReader();
			reader = new StAXStream2SAX(xmlStreamReader);
		}

		return new SAXSource(reader, null);
	}

	public static SAXResult getSAXResult(StAXResult result) {
		if (result == null)
			return null;

		ContentHandler handler = null;

		// SAX callbacks are replayed as StAX writes, preferring an event writer over a stream
		// writer.
		if (result.getXMLEventWriter() != null)
			handler = new SAX2StAXEventWriter(result.getXMLEventWriter());
		else if (result.getXMLStreamWriter() != null)
			handler = new SAX2StAXStreamWriter(result.getXMLStreamWriter());

		SAXResult res = new SAXResult(handler);

		return res;
	}

}
