package cz.quararia.platform.udds;

import cz.quararia.platform.udds.UESStorageServiceRTException.E05J00;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Class providing metadata for an object stored to the underlying repository (provided by UES Storage Service) naturally supporting the metadata
 * entry contained in the {@link UESStorageObject}.
 * <p>
 * <b>Note:</b> This class is <b>not thread safe</b>.
 * </p>
 * 
 * @see UESStorageObject#getMetadata()
 */
public class UESMetadata {

	/** The default count of expected metadata entries */
	private static final int DEFAULT_METADATA_ENTRIES_COUNT = 4;

	private String logicalName;
	private long contentLength;
	private String contentType;
	private UESOwner owner;
	private Date creationTime;
	/**
	 * Never null after construction, since setUserMetadata rejects null, so getUserMetadata and
	 * toString can copy it without a check.
	 */
	private Map<String, String> userMetadata = new HashMap<>(DEFAULT_METADATA_ENTRIES_COUNT);

	/**
	 * Constructor of this class to construct instance of UES metadata with automatically filled the {@link #creationTime}; all other members keep
	 * their default values.
	 */
	public UESMetadata() {
		// Creation time defaults to construction time; setCreationTime can replace it with any
		// value, null included.
		creationTime = new Date(System.currentTimeMillis());
	}

	/**
	 * Returns logical name, which should accompany an object saved into storage. Storage service uses this name for describing or identifying an
	 * object. <b>May be <code>null</code>.</b>
	 * 
	 * @return Logical Name of an object stored in the UES Storage service
	 */
	public String getLogicalName() {
		return logicalName;
	}

	/**
	 * Sets (desired) logical name of an object to be saved into storage.
	 * 
	 * @param name - Logical Name of an object to be stored, may be <code>null</code>.
	 */
	public void setLogicalName(final String name) {
		this.logicalName = name;
	}

	/**
	 * Returns length of content persisted into the UES storage service.
	 * 
	 * @return Length of represented object (content).
	 */
	public long getContentLength() {
		return contentLength;
	}

	/**
	 * Sets (only information or desired) size of the content stored into the repository.
	 * 
	 * @param length - the actual or guessed size of stored object.
	 */
	public void setContentLength(final long length) {
		this.contentLength = length;
	}

	/**
	 * Returns type of content stored in the UES storage service.
	 * 
	 * @return Type of object stored in the UES Storage service.
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * Sets type of content (file format etc.) to be stored to the storage service.
	 * 
	 * @param contentType - The docummenting type of content stored to the repository.
	 */
	public void setContentType(final String contentType) {
		this.contentType = contentType;
	}

	/**
	 * Returns {@link UESOwner owner} of an object, which identifies an user, who provided the object for storage service.
	 * 
	 * @return The description of an object owner.
	 * @see UESOwner
	 */
	public UESOwner getOwner() {
		return owner;
	}

	/**
	 * Sets <i>owner</i> of the object saved into the UES storage service.
	 * 
	 * @param owner - {@link UESOwner owner} of the object stored to the UES storage service.
	 * @see #getOwner()
	 */
	public void setOwner(final UESOwner owner) {
		this.owner = owner;
	}

	/**
	 * Returns timestamp of creation of the object.
	 * 
	 * @return timestamp, when this object was created; may be <code>null</code> if it was set so.
	 */
	public Date getCreationTime() {
		return creationTime;
	}

	/**
	 * Sets timestamp of creation of a file into the storage.
	 * 
	 * @param time - time to populate to the metadata - represents the timestamp of original creation of the object.
	 */
	public void setCreationTime(final Date time) {
		this.creationTime = time;
	}

	/**
	 * Returns copy of <b>the user part of metadata</b>.
	 * 
	 * @return copy of the map of metadata entries or an empty map if there is no metadata.
	 * @see #addUserMetadata(String, String)
	 */
	public Map<String, String> getUserMetadata() {
		// Safe copying to avoid contamination by external code.
		return new HashMap<>(userMetadata);
	}

	/**
	 * Adds entry to the user metadata (the {@link #userMetadata map}).
	 * 
	 * @param key - name (key) of a user metadata.
	 * @param value - value to be paired with the key param.
	 * @see #getUserMetadata()
	 * @throws UESStorageServiceRTException If the <i>key</i> or <i>value</i> is null or the <i>key</i> is an empty string.
	 */
	public void addUserMetadata(final String key, final String value) {
		// An empty key is rejected but an empty value is accepted; a duplicate key replaces the
		// earlier value silently.
		if (null == key || key.isEmpty() || null == value) {
			throw new UESStorageServiceRTException(E05J00.M18,
					"Cannot add user metadata entry, the key ({0}) for metadata is either null or an empty string or the metadata value ({1}) is null.",
					key, value);
		}
		this.userMetadata.put(key, value);
	}

	/**
	 * This setter rewrites whole user metadata content with provided argument.
	 * <p>
	 * <b>WARNING:</b> This method cannot be used for updating single entries - use {@link #getUserMetadata} to get the metadata, update them manually
	 * and use this setter to store them back to the metadata.
	 * </p>
	 * <p>
	 * Can also be used for <b>deleting all metadata entries</b> (eg. passing a reference to an empty map).
	 * </p>
	 * 
	 * @param userMetadata - new set of user metadata to be saved with the storage object instance.
	 */
	public void setUserMetadata(final Map<String, String> userMetadata) {
		// Validation runs before the copy, so a rejected map leaves the current entries untouched.
		checkNotNullValues(userMetadata);
		// Safe copying to avoid further external manipulation.
		this.userMetadata = new HashMap<>(userMetadata);
	}

	/**
	 * Passes when the map is non-null and has no null key or value; an empty map passes and clears
	 * all entries. The first null found stops the scan.
	 */
	private void checkNotNullValues(final Map<String, String> userMetadata) throws UESStorageServiceRTException {
		boolean isNull = userMetadata == null;
		if (!isNull) {
			final Set<String> keySet = userMetadata.keySet();
			Iterator<String> iterator = keySet.iterator();
			String key;
			while (iterator.hasNext()) {
				key = iterator.next();
				// The assignment inside the condition records a null key or value into isNull, so
				// the check after the loop throws M19.
				if (isNull |= key == null || userMetadata.get(key) == null) {
					break;
				}
			}
		}
		if (isNull) {
			throw new UESStorageServiceRTException(E05J00.M19,
					"Cannot set user metadata, the passed metadata contains some key or value that is null.");
		}
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(getClass().getSimpleName());
		sb.append(" [logicalName=").append(getLogicalName());
		sb.append(", contentLength=").append(getContentLength());
		sb.append(", contentType=").append(getContentType());
		sb.append(", owner=").append(getOwner());
		sb.append(", creationTime=").append(getCreationTime());
		// Goes through the getter, so every toString call copies the user map.
		sb.append(", userMetadata=").append(getUserMetadata());
		sb.append(']');
		return sb.toString();
	}
}
