package cz.quararia.platform.concurrent;

import cz.quararia.platform.commons.lang.UESResultList;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.concurrent.dto.UESLockAttributes;
import cz.quararia.platform.concurrent.dto.UESLockCreate;
import cz.quararia.platform.concurrent.dto.UESLockGetList;
import cz.quararia.platform.concurrent.exception.UESLockManagerRTException;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.webservices.annotations.WebServiceAccessible;

/**
 * Service provides support for locking shared resources across multiple processors, machines or processes. Resources
 * are identified via {@code resourceUri} which forms the key for the locking registry. Multiple locks might be present
 * on single resource so each one is furthermore identified by the associated owner ID.
 * <p>
 * Once lock is created this resource cannot be locked anymore until associated lock is released. If lock is not
 * released but its timeout is exceeded then the lock also gets unlocked.
 * <p>
 * If parameter {@code lockTimeout} is 0 then the lock is open-ended. The given lock is then unlocked only upon call of
 * {@code unlock} method or reallocated to given amount of seconds using {@code reallocate} method.
 */
@UESComponent
@WebServiceAccessible(wspHandlerChain = "ues/platform/concurrent/UESLockManagerHandlerChain.xml")
public interface UESLockManager {

  /**
   * Creates lock for resource identified by {@code resourceUri}. If parameter {@code lock.isReentrant} is {@code false}
   * then attempt to lock already locked resource will fail and null is returned. If is set {@code true} currentOwner can
   * ask for locking even if it is already locked by the very same owner. In all other cases null will be returned.
   *
   * @param resourceUri object identifier
   * @param lock        lock attributes
   * @return lock URI or null if lock was not created
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerRTException         general locking error
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerValidationRTException validation error (programmer error)
   */
  public UESURI create(UESURI resourceUri, UESLockCreate lock) throws UESLockManagerRTException;

  /**
   * Returns locks that match the passed filter attributes.
   *
   * @param lockUri lock URI
   * @param filter  filter for locks
   * @return list of locks for currently valid locks matched by given filter
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerRTException         general locking error
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerValidationRTException validation error (programmer error)
   */
  public UESResultList<UESLockAttributes, UESLockGetList> getLockList(UESURI lockUri, UESLockGetList filter)
      throws UESLockManagerRTException;

  /**
   * Returns lock attributes identified by given lock URI. Only locks that are still active (not unlocked and alive) will
   * be included.
   *
   * @param lockUri lock URI
   * @return lock attributes or null if no such active lock exists
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerRTException         general locking error
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerValidationRTException validation error (programmer error)
   */
  public UESLockAttributes getAttributes(UESURI lockUri) throws UESLockManagerRTException;

  /**
   * Reallocates the existing lock and reapplies given timeout to be used during monitoring. If {@code lockTimeout} is
   * null then no change is made and the existing timeout value is kept.
   *
   * @param lockUri     lock URI
   * @param ownerId     owner ID
   * @param lockTimeout new timeout in seconds (or null = no change)
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerRTException         general locking error
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerValidationRTException validation error (programmer error)
   */
  public void reallocate(UESURI lockUri, String ownerId, Long lockTimeout) throws UESLockManagerRTException;

  /**
   * Determines whether lock for given lock URI is currently valid. That means it should have not yet expired and current
   * owner should hold the lock.
   *
   * @param lockUri lock URI
   * @param ownerId owner ID
   * @return {@code true} if is possible to use this lock otherwise {@code false} is returned
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerRTException         general locking error
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerValidationRTException validation error (programmer error)
   */
  public boolean isValid(UESURI lockUri, String ownerId) throws UESLockManagerRTException;

  /**
   * Releases the lock for given lock URI.
   *
   * @param lockUri lock URI
   * @param ownerId owner ID
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerRTException         general locking error
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerValidationRTException validation error (programmer error)
   */
  public void unlock(UESURI lockUri, String ownerId) throws UESLockManagerRTException;

}
