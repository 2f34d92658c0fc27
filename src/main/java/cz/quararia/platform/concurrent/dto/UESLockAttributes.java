/*
 * Holds the state of one lock as a mutable, XML-bindable bean: the lock's own URI, the resource
 * and process it is tied to, a caller-supplied code and name, timing values and the reentrant
 * flag. UESLockManager returns it from getAttributes and getLockList, and UESLock keeps only its
 * uri. Identity rests on the lock URI alone, because equals and hashCode both use its string form.
 * Two snapshots of the same lock taken at different times therefore compare equal even if their
 * other fields differ.
 */
package cz.quararia.platform.concurrent.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.XMLBindable;

import java.util.List;

/**
 * This POJO represents one lock flowing through the platform.
 */
@XMLBindable
public class UESLockAttributes {

  private UESURI uri;
  private UESURI resourceUri;
  private UESURI principalUri;
  private UESURI authorityUri;
  private UESURI usecaseUri;
  private UESURI processUri;
  private String code;
  private String name;
  private Long timestamp;
  private Long lockTimeout;
  /**
   * Boxed, so it can be null; callers that unbox isReentrant() must handle that case.
   */
  private Boolean reentrant;

  /**
   * The setter stores the given list itself, so later changes made by the caller show through the
   * getter.
   */
  private List<UESURI> waitingProcessesUri;

  public UESURI getUri() {
    return uri;
  }

  public void setUri(UESURI uri) {
    this.uri = uri;
  }

  public UESURI getResourceUri() {
    return resourceUri;
  }

  public void setResourceUri(UESURI resourceUri) {
    this.resourceUri = resourceUri;
  }

  public UESURI getPrincipalUri() {
    return principalUri;
  }

  public void setPrincipalUri(UESURI principalUri) {
    this.principalUri = principalUri;
  }

  public UESURI getAuthorityUri() {
    return authorityUri;
  }

  public void setAuthorityUri(UESURI authorityUri) {
    this.authorityUri = authorityUri;
  }

  public UESURI getUsecaseUri() {
    return usecaseUri;
  }

  public void setUsecaseUri(UESURI usecaseUri) {
    this.usecaseUri = usecaseUri;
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

  public Long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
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

  public List<UESURI> getWaitingProcessesUri() {
    return waitingProcessesUri;
  }

  public void setWaitingProcessesUri(List<UESURI> waitingProcessesUri) {
    this.waitingProcessesUri = waitingProcessesUri;
  }

  /**
   * Leaves out the authority, usecase and waiting-process fields, and a null field prints as null.
   */
  public String toString() {
    StringBuffer buf = new StringBuffer("UESLock [");
    buf.append("uri=").append(uri).append(", ");
    buf.append("name=").append(name).append(", ");
    buf.append("code=").append(code).append(", ");
    buf.append("resourceUri=").append(resourceUri).append(", ");
    buf.append("processUri=").append(processUri).append(", ");
    buf.append("principalUri=").append(principalUri).append(", ");
    buf.append("timestamp=").append(timestamp).append(", ");
    buf.append("lockTimeout=").append(lockTimeout).append(", ");
    buf.append("reentrant=").append(reentrant).append("]");

    return buf.toString();
  }

  /**
   * Equals is based primarily on URIs of the lock.
   */
  public boolean equals(Object o) {
    // Also rejects null, since instanceof is false for it.
    if (!(o instanceof UESLockAttributes)) return false;

    // Two objects without a URI count as equal, which matches hashCode returning 0 for both.
    if (((UESLockAttributes) o).getUri() == null && uri == null) return true;
    if (((UESLockAttributes) o).getUri() == null || uri == null) return false;

    // Compares string forms rather than calling equals on UESURI itself.
    return ((UESLockAttributes) o).getUri().toString().equals(uri.toString());
  }

  public int hashCode() {
    if (uri == null) return 0;

    // Uses the same string form as equals, so equal objects always hash alike.
    return uri.toString().hashCode();
  }
}
