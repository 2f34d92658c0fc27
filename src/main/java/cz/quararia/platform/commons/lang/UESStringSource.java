/*
 * Adapts a text to the activation DataSource contract so that it can back a DataHandler, such as
 * the one UESStreamHandler builds.
 */
package cz.quararia.platform.commons.lang;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.activation.DataSource;

/**
 * A read-only data source over a text, read as UTF-8.
 */
public class UESStringSource implements DataSource {

	private final String content;

	private final String contentType;

	public UESStringSource(String aContent, String aContentType) {
		content = aContent;
		contentType = aContentType;
	}

	@Override
	public InputStream getInputStream() {
		// Each call encodes the text again into a new stream, so the content can be read any
		// number of times; a null text gives an empty stream.
		return new ByteArrayInputStream(content != null ? content.getBytes(StandardCharsets.UTF_8) : new byte[0]);
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		throw new IOException("A string source is read-only.");
	}

	@Override
	public String getContentType() {
		return contentType;
	}

	@Override
	public String getName() {
		// There is no name, so a DataHandler over this source reports null as its name.
		return null;
	}
}
