package cz.quararia.platform.security.vault.entity;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Secured object representing a single securely stored item - a basic storage unit - dictionary of
 * encrypted string entries.
 * 
 */
public class SecuredObjectEntity {

	/**
	 * Item identification.
	 */
	private String id;

	/**
	 * Container identification.
	 */
	private String containerID;

	/**
	 * Item name.
	 */
	private String name;

	/**
	 * Item creation timestamp.
	 */
	private Date createTime;

	/**
	 * Item creator's identification.
	 */
	private String createdByID;

	/**
	 * Item last modification timestamp.
	 */
	private Date lastModifyTime;

	/**
	 * Item last modifier's identification.
	 */
	private String modifiedByID;

	/**
	 * Map of secured object entries (string is used for storing security sensitive information).
	 */
	private Map<String, String> storageObjectEntries;

	/**
	 * Getter method for ID attribute
	 * 
	 * @return ID attribute
	 */
	public String getID() {
		return id;
	}

	/**
	 * Setter method for ID attribute
	 * 
	 * @param aId ID attribute
	 */
	public void setID(String aId) {
		id = aId;
	}

	/**
	 * Getter method for container ID attribute - container identification, which is this object part of
	 * 
	 * @return container ID attribute
	 */
	public String getContainerID() {
		return containerID;
	}

	/**
	 * Setter method for container ID attribute - container identification, which is this object part
	 * of
	 * 
	 * @param aContainerID container ID attribute
	 */
	public void setContainerID(String aContainerID) {
		containerID = aContainerID;
	}

	/**
	 * Getter method for name attribute
	 * 
	 * @return name attribute
	 */
	public String getName() {
		return name;
	}

	/**
	 * Setter method for name attribute
	 * 
	 * @param aName name attribute
	 */
	public void setName(String aName) {
		name = aName;
	}

	/**
	 * Getter method for create time attribute - value indicates, when object has been added to the
	 * container.
	 * 
	 * @return create time attribute
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Setter method for create time attribute - value indicates, when object has been added to the
	 * container.
	 * 
	 * @param aCreateTime create time attribute
	 */
	public void setCreateTime(Date aCreateTime) {
		createTime = aCreateTime;
	}

	/**
	 * Getter method for created-by attribute - identification of the user, which added this object to the
	 * container.
	 * 
	 * @return created-by identification
	 */
	public String getCreatedBy() {
		return createdByID;
	}

	/**
	 * Setter method for created-by attribute - identification of the user, which added this object to the
	 * container.
	 * 
	 * @param userID created-by identification
	 */
	public void setCreatedBy(String userID) {
		createdByID = userID;
	}

	/**
	 * Getter method for modify time attribute - value indicates, when was object updated for the last
	 * time.
	 * 
	 * @return modify time attribute
	 */
	public Date getModifyTime() {
		return lastModifyTime;
	}

	/**
	 * Setter method for modify time attribute - value indicates, when was object updated for the last
	 * time.
	 * 
	 * @param aLastModifyTime modify time attribute
	 */
	public void setModifyTime(Date aLastModifyTime) {
		lastModifyTime = aLastModifyTime;
	}

	/**
	 * Getter method for modified-by attribute - identification of the user, which updated this object
	 * for the last time.
	 * 
	 * @return modified-by identification
	 */
	public String getModifiedBy() {
		return modifiedByID;
	}

	/**
	 * Setter method for modified-by attribute - identification of the user, which updated this object
	 * for the last time.
	 * 
	 * @param userID modified-by identification
	 */
	public void setModifiedBy(String userID) {
		modifiedByID = userID;
	}

	/**
	 * Method provides updating of items map with new entry.
	 * 
	 * @param entryName name of the item entry
	 * @param encryptedValue entry itself - encrypted value
	 */
	public void setStorageEntryValue(String entryName, String encryptedValue) {
		// The entries map is created lazily on the first write, so an object that was never
		// written holds a null map, and every reader has to cope with that.
		if (storageObjectEntries == null) {
			storageObjectEntries = new HashMap<String, String>();
		}
		// A second write under the same entry name replaces the earlier encrypted value. HashMap
		// also accepts a null name and a null value.
		storageObjectEntries.put(entryName, encryptedValue);
	}

	/**
	 * Method returns object entry - encrypted string which represents this entry.
	 * 
	 * @param entryName name of object entry
	 * @return entry's encrypted value if such object entry exists; otherwise null
	 */
	public String getStorageEntryValue(String entryName) {
		// A null result means either that no such entry exists or that one was stored with a null
		// value; the two cases cannot be told apart here.
		return storageObjectEntries != null ? storageObjectEntries.get(entryName) : null;
	}

	/**
	 * Getter method for all storage object entries.
	 * 
	 * @return item entries map
	 */
	public Map<String, String> getStorageObjectEntries() {
		// With no entries yet, a shared immutable empty map is returned and writing to it throws.
		// Once entries exist, the live internal map is returned, so changes made through it alter
		// this object.
		return storageObjectEntries != null ? storageObjectEntries : Collections.emptyMap();
	}

	@Override
	public String toString() {
		// The output includes the whole entries map, so the encrypted values end up in any log
		// line that prints this object.
		StringBuilder builder = new StringBuilder();
		builder.append("SecuredObjectEntity [id=");
		builder.append(this.id);
		builder.append(", containerID=");
		builder.append(this.containerID);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", createTime=");
		builder.append(this.createTime);
		builder.append(", createdByID=");
		builder.append(this.createdByID);
		builder.append(", lastModifyTime=");
		builder.append(this.lastModifyTime);
		builder.append(", modifiedByID=");
		builder.append(this.modifiedByID);
		builder.append(", storageObjectEntries=");
		builder.append(this.storageObjectEntries);
		builder.append("]");
		return builder.toString();
	}

}
