package cz.quararia.platform.uwt.persist.spi;

import java.util.Date;

/**
 * DO for PersistentAttribute
 */
public class PersistentAttribute {

  /**
   * id
   */
  private Long   id;
  /**
   * code
   */
  private String code;
  /**
   * owner
   */
  private String owner;
  /**
   * ucCode
   */
  private String ucCode;
  /**
   * value
   */
  private String value;
  /**
   * valueClass
   */
  private String valueClass;
  /**
   * version
   */
  private Long   version;
  /**
   * creationTimestamp
   */
  private Date   creationTimestamp;
  /**
   * updateTimestamp
   */
  private Date   updateTimestamp;

  /**
   * Get an attribute's ID
   *
   * @return value of the attribute
   */
  public Long getId() {
    // Every field may be null until set; none of the accessors checks or defaults anything.
    return this.id;
  }

  /**
   * Set an attribute's ID
   *
   * @param aId id of an attribute
   */
  public void setId(Long aId) {
    this.id = aId;
  }

  /**
   * Get an attribute's identifier
   *
   * @return value of the attribute
   */
  public String getCode() {
    return this.code;
  }

  /**
   * Set an attribute's identifier
   *
   * @param aCode id of an attribute
   */
  public void setCode(String aCode) {
    this.code = aCode;
  }

  /**
   * Get an attribute's owner
   *
   * @return value of the attribute
   */
  public String getOwner() {
    return this.owner;
  }

  /**
   * Set an attribute's owner
   *
   * @param aOwner owner of the attribute
   */
  public void setOwner(String aOwner) {
    this.owner = aOwner;
  }

  /**
   * Get an attribute's UC code
   *
   * @return value of the attribute
   */
  public String getUcCode() {
    return this.ucCode;
  }

  /**
   * Set an attribute's UC code
   *
   * @param aUcCode uc code of the attribute
   */
  public void setUcCode(String aUcCode) {
    this.ucCode = aUcCode;
  }

  /**
   * Get an attribute's value
   *
   * @return value of the attribute
   */
  public String getValue() {
    // The value is kept as text; valueClass holds the class name needed to read it back.
    return this.value;
  }

  /**
   * Set an attribute's value
   *
   * @param aValue value of the attribute
   */
  public void setValue(String aValue) {
    this.value = aValue;
  }

  /**
   * Get an attribute's value class name
   *
   * @return value of the attribute
   */
  public String getValueClass() {
    return this.valueClass;
  }

  /**
   * Set an attribute's value class name
   *
   * @param aValueClass value class name of the attribute
   */
  public void setValueClass(String aValueClass) {
    this.valueClass = aValueClass;
  }

  /**
   * Get an attribute's version
   *
   * @return value of the attribute
   */
  public Long getVersion() {
    // The version is stored and returned as given; nothing in this class increments or compares
    // it.
    return this.version;
  }

  /**
   * Set an attribute's version
   *
   * @param aVersion version of the attribute
   */
  public void setVersion(Long aVersion) {
    this.version = aVersion;
  }

  /**
   * Get an attribute's creation timestamp
   *
   * @return value of the attribute
   */
  public Date getCreationTimestamp() {
    // The same Date instance is returned and stored, so changing it outside also changes this
    // attribute.
    return this.creationTimestamp;
  }

  /**
   * Set an attribute's creation timestamp
   *
   * @param aCreationTimestamp creation timestamp of the attribute
   */
  public void setCreationTimestamp(Date aCreationTimestamp) {
    this.creationTimestamp = aCreationTimestamp;
  }

  /**
   * Get an attribute's update timestamp
   *
   * @return value of the attribute
   */
  public Date getUpdateTimestamp() {
    return this.updateTimestamp;
  }

  /**
   * Set an attribute's update timestamp
   *
   * @param aUpdateTimestamp update timestamp of the attribute
   */
  public void setUpdateTimestamp(Date aUpdateTimestamp) {
    // No check ties this timestamp to the creation timestamp; callers keep them consistent.
    this.updateTimestamp = aUpdateTimestamp;
  }

}
