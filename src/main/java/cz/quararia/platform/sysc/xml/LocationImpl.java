/*
 * Holds a fixed position in a parsed XML document for the StAX Location interface. The constructor
 * sets all five values and the getters only return them, so an instance never changes after it is
 * created.
 */
package cz.quararia.platform.sysc.xml;

import javax.xml.stream.Location;

/**
 * Position in a parsed document; -1 marks an unknown number.
 */
public class LocationImpl implements Location {

	private final int lineNumber;
	private final int columnNumber;
	private final int characterOffset;
	private final String publicId;
	private final String systemId;

	public LocationImpl(int aLineNumber, int aColumnNumber, int aCharacterOffset, String aPublicId, String aSystemId) {
		this.lineNumber = aLineNumber;
		this.columnNumber = aColumnNumber;
		this.characterOffset = aCharacterOffset;
		this.publicId = aPublicId;
		this.systemId = aSystemId;
	}

	@Override
	public int getLineNumber() {
		return lineNumber;
	}

	@Override
	public int getColumnNumber() {
		return columnNumber;
	}

	@Override
	public int getCharacterOffset() {
		return characterOffset;
	}

	@Override
	public String getPublicId() {
		return publicId;
	}

	@Override
	public String getSystemId() {
		return systemId;
	}

	@Override
	public String toString() {
		return String.format("[line %d, column %d in %s]", lineNumber, columnNumber, systemId);
	}
}
