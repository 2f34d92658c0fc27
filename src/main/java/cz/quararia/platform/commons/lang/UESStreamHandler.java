package cz.quararia.platform.commons.lang;

import java.io.IOException;
import java.io.InputStream;

import javax.activation.DataHandler;
import javax.activation.DataSource;

/**
 * Streamed content, e.g. an uploaded parameter or a rendered chart, read from its data source.
 */
public class UESStreamHandler {

	/** Not serialized: exception serialization skips this field. */
	private DataHandler dataHandler;

	public UESStreamHandler(DataSource aSource) {
		dataHandler = new DataHandler(aSource);
	}

	/**
	 * @return a stream of the content; the caller closes it
	 */
	public InputStream getStreamedContent() {
		try {
			// Each call opens a new stream from the data source.
			return dataHandler.getInputStream();
		} catch (IOException e) {
			// The IOException becomes unchecked; the data source name, which may be null, fills
			// {0}.
			throw new UESIORTException(UESIORTException.E05210.M00, "Cannot read the content of {0}.", e,
					dataHandler.getName());
		}
	}
}
