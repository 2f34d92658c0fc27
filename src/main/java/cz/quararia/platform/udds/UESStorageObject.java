package cz.quararia.platform.udds;

import cz.quararia.platform.commons.validation.GroupValidator;
import cz.quararia.platform.commons.validation.RequiredValidator;
import cz.quararia.platform.udds.UESStorageServiceRTException.E05J00;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Represents particular object (stored into the storage service).
 */
public class UESStorageObject {

	/** id of interacting object */
	private String objectId;

	/** File to be stored to the UES Storage Service */
	private File inputFile;

	/** Input stream of an object to be stored to the UES Storage Service */
	private InputStream inputStream;

	/** Metadata of interacting object */
	private UESMetadata metadata = new UESMetadata();

	/**
	 * Construct instance of this class.
	 * 
	 * @param objectId - objects identification (within current bucket), such as hash of content.
	 * @param file - source (local) file to be stored into the storage service.
	 * @param contentLength - the actual size of the stored object.
	 * @param contentType - the docummenting type of content stored to the repository.
	 */
	public UESStorageObject(final String objectId, final File file, final long contentLength, final String contentType) {
		super();
		// Only the source reference is validated; objectId, contentType and contentLength are
		// stored as given, so the id may be null.
		final GroupValidator gv = GroupValidator.getInstance();
		gv.add(RequiredValidator.checkNotNull(file), E05J00.M22, "Cannot create instance of UES storage object, the reference to the input file is null.",
				new Object[] { "file" });
		// Throws UESStorageServiceRTException here when the check added above failed, before any
		// field is assigned.
		gv.validate(UESStorageServiceRTException.class);
		setID(objectId);
		setFile(file);
		// Length and type go into the default metadata; a later setMetadata call replaces them
		// together with every other metadata field.
		metadata.setContentLength(contentLength);
		metadata.setContentType(contentType);
	}

	/**
	 * Construct instance of this class.
	 * 
	 * @param objectId - objects identification (within current bucket), such as hash of content.
	 * @param inputStream - input stream of object to be stored to the storage service.
	 * @param contentLength - the actual or guessed size of the stored object.
	 * @param contentType - the docummenting type of content stored to the repository.
	 */
	public UESStorageObject(final String objectId, final InputStream inputStream, final long contentLength, final String contentType) {
		super();
		final GroupValidator gv = GroupValidator.getInstance();
		// Same check as the file constructor but reported under code M00.
		gv.add(RequiredValidator.checkNotNull(inputStream), E05J00.M00,
				"Cannot create instance of UES storage object, the reference to the input stream is null.", new Object[] { "inputStream" });
		gv.validate(UESStorageServiceRTException.class);
		setID(objectId);
		setInputStream(inputStream);
		metadata.setContentLength(contentLength);
		metadata.setContentType(contentType);
	}

	/**
	 * Returns id of a UES object, which is saved to the storage and might be used for its retrieve. So considered to be its instance identification.
	 * The ID might be <code>null</code> until the instance is saved into the UES Storage.
	 * 
	 * @return <b>objects identification</b> (within current bucket)
	 */
	public String getID() {
		return objectId;
	}

	/**
	 * Sets ID of the object.
	 * 
	 * @param id - object id to be set.
	 */
	public void setID(final String id) {
		this.objectId = id;
	}

	/**
	 * Getter for a stream of the object (allowing its complete reading). If the object was created from a file, a new stream of that file is opened.
	 * 
	 * @return input stream for concrete object.
	 * @throws UESStorageServiceRTException - If cannot get an input stream for file object.
	 * @see #inputStream
	 */
	public InputStream getInputStream() {
		// A file-backed object opens a new stream on every call and the caller must close each
		// one; a stream-backed object returns the same single stream every time.
		if (inputStream == null && inputFile != null) {
			try {
				return new FileInputStream(inputFile);
			} catch (final FileNotFoundException e) {
				// The message names a missing file, but FileNotFoundException is also thrown when
				// an existing file cannot be opened.
				throw new UESStorageServiceRTException(E05J00.M12, "Cannot open input stream for file \"{0}\" - it does not exist", e,
						inputFile.getAbsolutePath());
			}
		}
		return inputStream;
	}

	private void setInputStream(final InputStream is) {
		this.inputStream = is;
	}

	/**
	 * Returns source file, used to create and store the storage object, this instance should represent (if was instanced that way, otherwise returns
	 * <code>null</code>).
	 * 
	 * @return a file representing content of stored object, only if the file wasn't modified in the filesystem after creation of this object and was
	 *         used for storing an object instead of input stream.
	 * @see #UESStorageObject(String, File, long, String)
	 */
	public File getFile() {
		return inputFile;
	}

	private void setFile(final File file) {
		this.inputFile = file;
	}

	/**
	 * Returns metadata of interacting object, such as name of object, content length, its owner etc.
	 * 
	 * @return metadata of a UES storage object.
	 * @see UESMetadata
	 */
	public UESMetadata getMetadata() {
		// Returns the live instance rather than a copy, so changes made by the caller alter this
		// object.
		return metadata;
	}

	/**
	 * Sets new metadata, such as name of object, content length, its owner etc.
	 * 
	 * @param metadata - metadata of a UES storage object.
	 * @throws UESStorageServiceRTException If the param is null.
	 * @see UESMetadata
	 */
	public void setMetadata(final UESMetadata metadata) throws UESStorageServiceRTException {
		// Rejecting null keeps getMetadata and toString free of null checks.
		if (null == metadata) {
			throw new UESStorageServiceRTException(E05J00.M24, "Cannot set metadata to UESStorageObject, the reference to the metadata is null.");
		}
		this.metadata = metadata;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(getClass().getSimpleName());
		sb.append(" [id=").append(getID());
		sb.append(", file=").append(getFile());
		// Reads the field directly, because getInputStream would open a new file stream just to
		// print it.
		sb.append(", inputStream=").append(inputStream);
		sb.append(", metadata=").append(getMetadata());
		sb.append(']');
		return sb.toString();
	}
}
