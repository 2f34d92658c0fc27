package cz.quararia.platform.concurrent;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.concurrent.dto.UESLockAttributes;
import cz.quararia.platform.concurrent.dto.UESLockCreate;
import cz.quararia.platform.concurrent.exception.UESLockRTException;
import cz.quararia.platform.concurrent.internal.OwnerIdProvider;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.process.UESProcessController;

/**
 * Class provides support for locking resource for complete duration of currently active process. Two or more process
 * cannot lock the same resource.
 * <p>
 * Lock is identified by UESURI generated during lock creation. This URI is also used internally to relate lock to
 * process. Look at {@link UESLockManager} interface for more details about its behaviour. There you can use this URI to
 * obtain more information about this specific lock or locks related to given process/resource.
 */
public class UESLock {
  /**
   * Both wait timeouts are in seconds and are multiplied by 1000 before sleeping, so 60 means one
   * minute and 30 * 60 = 1800 means thirty minutes.
   */
  private static final long DEFAULT_WAIT_TIMEOUT = 60;
  private static final long MAXIMUM_WAIT_TIMEOUT = 30 * 60;

  /**
   * Instance methods use this manager while create() looks up its own, because create() runs
   * before any instance exists.
   */
  private UESLockManager lockMng =
      UESComponentFactory.getComponent(UESLockManager.class);

  private UESURI lockUri;

  /**
   * Only the lock URI is kept; the other attributes are read once to confirm the lock exists and
   * are then dropped.
   */
  private UESLock(UESLockAttributes lock) {
    this.lockUri = lock.getUri();
  }

  /**
   * Creates lock for resource identified by {@code resourceUri}. You probably want to be already inside valid process
   * context pointing to existing process otherwise exception will be thrown. If parameter {@code lock.isReentrant} is
   * {@code false} then attempt to lock already locked resource will fail and exception will be thrown. If is set to
   * {@code true} currently active process can acquire lock even if it is already locked but it must be the very same
   * process.
   * <p>
   * If {@code lock.waitTimeout} > 0 this method will wait given amount of time for lock to become available. If still
   * lock is not acquired after given timeout exception is thrown. In case where this parameter is set to 0 no timeout
   * is taken into consideration and if resource is locked null is returned. If this parameter is null (default) wait
   * timeout of 60 seconds will be used.
   * <p>
   * Additionally requests to wait for more than 30 minutes will automatically be changed to wait only for 30 minutes.
   * If you really need to wait longer then it is recommended to chain multiple lock requests together.
   *
   * @param resourceUri resource identifier
   * @param lock        lock attributes
   * @return instance of this class or null if locking was not successfull
   * @throws cz.quararia.platform.concurrent.exception.UESLockRTException               general locking error
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerValidationRTException validation error (programmer error)
   */
  public static UESLock create(UESURI resourceUri, UESLockCreate lock) {
    // The lock is bound to the current process, so the process URI must be resolved before any
    // lock attributes are filled in.
    UESProcessController procCtrl =
        UESComponentFactory.getComponent(UESProcessController.class);
    UESURI processUri = procCtrl.getCurrentProcessUri();

    if (processUri == null) {
      throw new UESLockRTException(
          UESLockRTException.E05Q03.M01,
          "Cannot create lock because there is no active process for current context. Either make sure code is executed inside managed environment or use appropriate API to initialize new process."
      );
    }

    // the rest of the data is populated automatically (except those that can be null and thus must be explicitly passed by caller)
    if (lock == null) lock = new UESLockCreate();
    // Owner and process are always overwritten, so values the caller set in these fields are
    // ignored.
    lock.setOwnerId(getOwnerId());
    lock.setProcessUri(processUri);

    // A null timeout becomes 60 seconds and anything above 1800 is cut to 1800; zero and negative
    // values pass through unchanged.
    if (lock.getWaitTimeout() == null) {
      lock.setWaitTimeout(DEFAULT_WAIT_TIMEOUT);
    } else if (lock.getWaitTimeout() != null && lock.getWaitTimeout() > MAXIMUM_WAIT_TIMEOUT) {
      lock.setWaitTimeout(MAXIMUM_WAIT_TIMEOUT);
    }

    // Worked budget for the default 60 s: 60000 ms, with sleeps of 1000, 2000, 4000, 8000, 16000,
    // then the remaining 29000 ms.
    long remainingWait = lock.getWaitTimeout() * 1000;
    // The wait doubles before the first sleep, so the first pause is 1000 ms and never 500.
    long wait = 500;
    UESURI lockUri = null;

    UESLockManager lockMng = UESComponentFactory.getComponent(UESLockManager.class);
    // The manager is always asked at least once, so a zero timeout still gets one immediate
    // attempt. After the last sleep the budget is 0 and the loop makes one final attempt.
    while ((lockUri = lockMng.create(resourceUri, lock)) == null && remainingWait > 0) {
      wait = wait * 2;
      // The last sleep is cut to whatever budget is left, so the total sleep never exceeds the
      // requested timeout.
      if (wait > remainingWait) {
        wait = remainingWait;
        remainingWait = 0;
      } else {
        remainingWait -= wait;
      }

      // An interrupt is only printed and the loop carries on, so an interrupted thread keeps
      // waiting until its budget runs out.
      try {
        Thread.sleep(wait);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    // The lock is created first and then read back, so a lock that disappears between the two
    // calls shows up here as null attributes.
    if (lockUri != null) {
      UESLockAttributes lockAttr = lockMng.getAttributes(lockUri);
      if (lockAttr != null) {
        return new UESLock(lockAttr);
      }

      // lock was created and yet it could not be found => it was probably removed by concurrently executed process
      throw new UESLockRTException(
          UESLockRTException.E05Q03.M03,
          "The created lock with URI {0} was tampered by concurrent process. Resource {1} cannot be reliably locked.",
          lockUri,
          resourceUri
      );
    }

    // no lock URI was found so lock was unable to be acquired
    if (lock.getWaitTimeout() > 0) {
      // A positive timeout turns a failed attempt into an exception; only a zero or negative
      // timeout reaches the null return.
      throw new UESLockRTException(UESLockRTException.E05Q03.M02,
          "The lock for resource {0} was not created in given time of {1} seconds.", resourceUri, lock.getWaitTimeout());
    }

    return null;
  }

  /**
   * Determines whether lock is currently valid. That means it should have not yet expired and currently active process
   * should be the holder of the lock.
   *
   * @return {@code true} if it is ok to use lock else {@code false} is returned
   * @throws cz.quararia.platform.concurrent.exception.UESLockRTException               general locking error
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerValidationRTException validation error (programmer error)
   */
  public boolean isValid() {
    // A null URI means the lock has already been released or already failed validation.
    if (lockUri == null) return false;

    // The owner ID is looked up again on every call, so the result depends on the calling context
    // and not on whoever created the lock.
    boolean result = lockMng.isValid(lockUri, getOwnerId());

    // Clearing the URI makes later reallocate and unlock calls on this instance do nothing.
    if (!result) lockUri = null; // lock would not validate anymore even if checked again
    return result;
  }

  /**
   * Reallocates the lock and reapplies given timeout to be used during monitoring. If {@code lockTimeout} is null then
   * no change is made and the existing lock timeout value is kept.
   *
   * @param lockTimeout new timeout in seconds (or null = no change)
   * @throws cz.quararia.platform.concurrent.exception.UESLockRTException               general locking error
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerValidationRTException validation error (programmer error)
   */
  public void reallocate(Long lockTimeout) {
    // Once the lock is released or invalid, this call does nothing and does not contact the
    // manager.
    if (lockUri == null) return;

    lockMng.reallocate(lockUri, getOwnerId(), lockTimeout);
  }

  /**
   * Releases the lock. In case lock is already released nothing will happen.
   *
   * @throws cz.quararia.platform.concurrent.exception.UESLockRTException               general locking error
   * @throws cz.quararia.platform.concurrent.exception.UESLockManagerValidationRTException validation error (programmer error)
   */
  public void unlock() {
    if (lockUri == null) return;

    // The URI is cleared only after the manager returns, so if unlock throws, the instance still
    // holds the URI and unlock can be retried.
    lockMng.unlock(lockUri, getOwnerId());
    lockUri = null;
  }

  /**
   * Returns URI of this lock.
   *
   * @return lock URI
   */
  public UESURI getUri() {
    // Returns null after unlock() or after a failed isValid().
    return lockUri;
  }

  /**
   * The owner ID comes from the provider for the current context and is never cached in this
   * class.
   */
  private static String getOwnerId() {
    OwnerIdProvider ownerIdProvider =
        UESComponentFactory.getComponent(OwnerIdProvider.class);
    return ownerIdProvider.getOwnerId();
  }

}
