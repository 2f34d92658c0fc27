package cz.quararia.platform.sysc.xml;

import java.io.PrintWriter;
import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.xml.sax.SAXParseException;

/**
 * This class represents exception occured during parsing of data stored in XML format and reported during creation of
 * XMLEvent. This event should be returned in sequence of XMLEvents, when there is no way how to map this problem in
 * method XMLEventReader.next() or XMLEventReader.nextEvent().
 */
public class ExceptionEvent implements XMLEvent {
	/**
	 * Type of this event. Negative number should ensure that there is no conflict in values with related interface.
	 */
	public static final int ERROR_EVENT_TYPE = Integer.MIN_VALUE;

	/**
	 * The exception related to this event.
	 */
	private XMLStreamException exception;

	/**
	 * Constructor of this event.
	 * 
	 * @param exception
	 *            exception, which is represented by the event.
	 */
	public ExceptionEvent(XMLStreamException exception) {
		this.exception = exception;
	}

	/**
	 * Gets exception.
	 * 
	 * @return value of this event.
	 */
	public XMLStreamException getException() {
		return this.exception;
	}

	/**
	 * Integer.MIN_VALUE is not one of the XMLStreamConstants event types, so code that switches on
	 * the type cannot mistake this event for a standard one.
	 */
	public int getEventType() {
		return ERROR_EVENT_TYPE;
	}

	public Location getLocation() {
		// The exception's own location is preferred. The SAX cause is used only as a fallback.
		Location loc = this.exception.getLocation();
		if (loc == null) {
			// -1 marks an unknown position
			if (this.exception.getCause() instanceof SAXParseException) {
				SAXParseException spx = (SAXParseException) this.exception.getCause();
				// A SAX parse exception carries line and column but no character offset, so the
				// offset is -1.
				loc = new LocationImpl(spx.getLineNumber(), spx.getColumnNumber(), -1, spx
						.getPublicId(), spx.getSystemId());
			} else {
				// With neither source available, every position field is -1 and both ids are null.
				loc = new LocationImpl(-1, -1, -1, null, null);
			}
		}
		return loc;
	}

	/**
	 * All type queries return false, so consumers that dispatch on them never try to cast this
	 * event.
	 */
	public boolean isStartElement() {
		return false;
	}

	public boolean isAttribute() {
		return false;
	}

	public boolean isNamespace() {
		return false;
	}

	public boolean isEndElement() {
		return false;
	}

	public boolean isEntityReference() {
		return false;
	}

	public boolean isProcessingInstruction() {
		return false;
	}

	public boolean isCharacters() {
		return false;
	}

	public boolean isStartDocument() {
		return false;
	}

	public boolean isEndDocument() {
		return false;
	}

	public StartElement asStartElement() {
		throw new UnsupportedOperationException("Method asStartElement in class ErrorEvent is not implemented!");
	}

	public EndElement asEndElement() {
		throw new UnsupportedOperationException("Method asEndElement in class ErrorEvent is not implemented!");
	}

	public Characters asCharacters() {
		throw new UnsupportedOperationException("Method asCharacters in class ErrorEvent is not implemented!");
	}

	public QName getSchemaType() {
		throw new UnsupportedOperationException("Method getSchemaType in class ErrorEvent is not implemented!");
	}

	public void writeAsEncodedUnicode(Writer writer) throws XMLStreamException {
		// The stack trace is written instead of XML text, so serializing a stream that contains
		// this event puts the error into the output.
		this.exception.printStackTrace(new PrintWriter(writer));
	}

	public String toString() {
		// getLocation() is called here, so the string always includes a location, even if it is
		// only the -1 placeholder.
		return String.format("ExceptionEvent: Location:%s, Exception: %s", this.getLocation(), this.getException());
	}
}
