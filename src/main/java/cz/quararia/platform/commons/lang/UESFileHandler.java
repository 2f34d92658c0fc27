package cz.quararia.platform.commons.lang;

/**
 * Streamed content of a file.
 */
public class UESFileHandler extends UESStreamHandler {

	/**
	 * Content type and name come from the given file source.
	 */
	public UESFileHandler(UESFileSource aSource) {
		super(aSource);
	}
}
