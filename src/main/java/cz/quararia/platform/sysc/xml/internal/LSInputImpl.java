/*
 * Carries a schema resource as a DOM Load and Save LSInput. The constructor fills the public and
 * system ids, the base URI and the byte stream. The character stream, string data and encoding
 * start as null and certified text starts as false until a setter is called. Every getter returns
 * its field as last set, with no checks.
 */
package cz.quararia.platform.sysc.xml.internal;

import java.io.InputStream;
import java.io.Reader;

import org.w3c.dom.ls.LSInput;

/**
 * Schema resource found by {@link ResourceResolver}: the ids it was asked for, the URI it was found at and the
 * stream with its content.
 */
class LSInputImpl implements LSInput {

	private String publicId;
	private String systemId;
	private String baseURI;
	private InputStream byteStream;
	/**
	 * This stays null unless it is set. Under the LSInput rules, a character stream set here is
	 * read before the byte stream.
	 */
	private Reader characterStream;
	private String stringData;
	private String encoding;
	/**
	 * This is false unless it is set. It tells the parser whether the text is certified as fully
	 * normalized.
	 */
	private boolean certifiedText;

	LSInputImpl(String aPublicId, String aSystemId, String aBaseURI, InputStream aByteStream) {
		this.publicId = aPublicId;
		this.systemId = aSystemId;
		this.baseURI = aBaseURI;
		this.byteStream = aByteStream;
	}

	@Override
	public Reader getCharacterStream() {
		return characterStream;
	}

	@Override
	public void setCharacterStream(Reader aCharacterStream) {
		this.characterStream = aCharacterStream;
	}

	@Override
	public InputStream getByteStream() {
		return byteStream;
	}

	@Override
	public void setByteStream(InputStream aByteStream) {
		// This only replaces the reference, so the stream given to the constructor is not closed
		// here.
		this.byteStream = aByteStream;
	}

	@Override
	public String getStringData() {
		return stringData;
	}

	@Override
	public void setStringData(String aStringData) {
		this.stringData = aStringData;
	}

	@Override
	public String getSystemId() {
		return systemId;
	}

	@Override
	public void setSystemId(String aSystemId) {
		this.systemId = aSystemId;
	}

	@Override
	public String getPublicId() {
		return publicId;
	}

	@Override
	public void setPublicId(String aPublicId) {
		this.publicId = aPublicId;
	}

	@Override
	public String getBaseURI() {
		return baseURI;
	}

	@Override
	public void setBaseURI(String aBaseURI) {
		// The base URI is used to resolve relative references inside the resource. Changing it
		// leaves the system id as it was.
		this.baseURI = aBaseURI;
	}

	@Override
	public String getEncoding() {
		return encoding;
	}

	@Override
	public void setEncoding(String aEncoding) {
		this.encoding = aEncoding;
	}

	@Override
	public boolean getCertifiedText() {
		return certifiedText;
	}

	@Override
	public void setCertifiedText(boolean aCertifiedText) {
		this.certifiedText = aCertifiedText;
	}
}
