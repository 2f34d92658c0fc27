package cz.quararia.platform.security.uutoken.internal;

import cz.quararia.platform.container.UESSystem;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

/**
 * Opens and closes the files of the token services.
 */
public final class ResourceHelper {

	private static final String UES_HOME = "${ues.home}";

	private ResourceHelper() {
	}

	/**
	 * Opens a file; <code>${ues.home}</code> in the path stands for the UES home folder.
	 */
	public static InputStream getInputStream(String aPath) throws IOException {
		// Every occurrence of the placeholder is replaced; a path without it is opened as given.
		String path = aPath.replace(UES_HOME, String.valueOf(UESSystem.getUesHome()));
		// The caller owns the stream and must close it, for example with closeQuietly.
		return new FileInputStream(path);
	}

	/**
	 * Closes the stream, ignoring a failure.
	 */
	public static void closeQuietly(InputStream aStream) {
		IOUtils.closeQuietly(aStream);
	}
}
