package cz.quararia.platform.concurrent.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.XMLBindable;

/**
 * Filter of {@link cz.quararia.platform.concurrent.UESLockManager#getLockList}: the locked resource,
 * the lock code and the process holding the lock. A null value does not filter.
 */
@XMLBindable
public class UESLockGetList {

  /**
   * Matched against a lock by string form, so two URIs match only when they are written
   * identically.
   */
  private UESURI resourceUri;
  /**
   * A lock created without a code is stored under the code "default", so that value selects it.
   */
  private String code;
  private UESURI processUri;

  public UESURI getResourceUri() {
    return resourceUri;
  }

  public void setResourceUri(UESURI resourceUri) {
    this.resourceUri = resourceUri;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public UESURI getProcessUri() {
    return processUri;
  }

  public void setProcessUri(UESURI processUri) {
    this.processUri = processUri;
  }
}
