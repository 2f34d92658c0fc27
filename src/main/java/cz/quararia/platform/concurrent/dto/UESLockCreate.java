package cz.quararia.platform.concurrent.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.XMLBindable;

/**
 * POJO to create new lock. If some values are not populated library defaults are used.
 */
@XMLBindable
public class UESLockCreate {

  private String ownerId;
  private UESURI processUri;
  private String code;
  private String name;
  private Long lockTimeout;

  // use reentrant by default
  private Boolean reentrant = true;

  // wait timeout of null can be used to denote default timeout while 0 can be used to not wait at all
  private Long waitTimeout;

  public UESLockCreate() {
  }

  /**
   * ownerId and processUri given here are overwritten when the object is passed through
   * UESLock.create().
   */
  public UESLockCreate(String ownerId, String code, Boolean reentrant, Long lockTimeout, String name, UESURI processUri,
      Long waitTimeout) {
    this.ownerId = ownerId;
    this.code = code;
    this.reentrant = reentrant;
    this.lockTimeout = lockTimeout;
    this.name = name;
    this.processUri = processUri;
    this.waitTimeout = waitTimeout;
  }

  public String getOwnerId() {
    return ownerId;
  }

  public void setOwnerId(String ownerId) {
    this.ownerId = ownerId;
  }

  public UESURI getProcessUri() {
    return processUri;
  }

  public void setProcessUri(UESURI processUri) {
    this.processUri = processUri;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Long getLockTimeout() {
    return lockTimeout;
  }

  public void setLockTimeout(Long lockTimeout) {
    this.lockTimeout = lockTimeout;
  }

  public Boolean isReentrant() {
    return reentrant;
  }

  public void setReentrant(Boolean reentrant) {
    this.reentrant = reentrant;
  }

  public Long getWaitTimeout() {
    return waitTimeout;
  }

  public void setWaitTimeout(Long waitTimeout) {
    this.waitTimeout = waitTimeout;
  }
}
