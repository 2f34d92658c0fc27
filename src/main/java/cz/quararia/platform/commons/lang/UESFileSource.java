/*
 * Serves a file as a javax.activation DataSource whose name defaults to the file's own name;
 * getContentType is left to subclasses.
 */
package cz.quararia.platform.commons.lang;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * A data source over a file; subclasses tell the content type.
 */
public abstract class UESFileSource implements DataSource {

	private final File file;

	private final String name;

	protected UESFileSource(File aFile) {
		this(aFile, aFile.getName());
	}

	protected UESFileSource(File aFile, String aName) {
		file = aFile;
		name = aName;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		// Each call opens a new stream on the file, which the caller must close.
		return new FileInputStream(file);
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		// A FileOutputStream replaces the file's existing contents.
		return new FileOutputStream(file);
	}

	@Override
	public String getName() {
		return name;
	}

	public File getFile() {
		return file;
	}

	public long getSize() {
		// File.length gives 0 when the file does not exist.
		return file.length();
	}
}
