package cz.quararia.platform.concurrent;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.concurrent.dto.UESLockAttributes;
import cz.quararia.platform.concurrent.dto.UESLockCreate;
import cz.quararia.platform.concurrent.exception.UESLockRTException;
import cz.quararia.platform.concurrent.exception.UESLockRTException.E05Q03;
import cz.quararia.platform.concurrent.internal.OwnerIdProvider;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.process.UESProcessController;

/**
 * Synchronization objects which is responsible for unique resource execution. Each lock is owned
 * with the owner context with which the lock was created.</br> The object itself provides means for
 * synchronization. The resource will be locked until the object or it descendants are marked valid
 * adn are located in the same context as when lock was created.</br> The object contains simple
 * logic for re-acquiring lock in case it is not available. The underlying service in
 * {@link UESLockManager} obtains lock to underlying resource atomatically and hold it for short
 * period of time. It is necessary to obtain this lock only when there is some data modification
 * under lock i.e. unlocking, expiration... This makes it possible for application components to
 * synchronously lock access to resources for long period of times.
 * 
 */
public class UESLock {
	private final static long DEFAULT_WAIT_TIMEOUT = 60; // 1 min
	private final static long MAXIMUM_WAIT_TIMEOUT = 30 * 60; // 30 min

	private UESLockManager lockMng;
	private UESURI lockUri;

	private UESLock(UESLockAttributes lock) {
		this.lockMng = UESComponentFactory.getComponent(UESLockManager.class);
		this.lockUri = lock.getUri();
	}

	/**
	 * Creates new lock with given <b>owner context</b> (from {@link OwnerIdProvider
	 * OwnerIdProvider.getOwnerId()}) and the <b>current process URI</b> from process controller.
	 * <p>
	 * If the lock cannot be created, creation is retried until the wait timeout elapses. When the
	 * wait timeout is greater than zero an exception is thrown after it elapses, otherwise
	 * <code>null</code> is returned.
	 */
	public static UESLock create(UESURI resourceUri, UESLockCreate lock) {
		UESProcessController procCtrl = UESComponentFactory.getComponent(UESProcessController.class);
		UESURI processUri = procCtrl.getCurrentProcessUri();
		if (processUri == null) {
			throw new UESLockRTException(E05Q03.M01, "Cannot create lock because there is no active process for current context. Either make sure code is executed inside managed environment or use appropriate API to initialize new process.");
		}
		if (lock == null) {
			lock = new UESLockCreate();
		}
		// Owner and process are always overwritten, so values set by the caller are ignored.
		lock.setOwnerId(getOwnerId());
		lock.setProcessUri(processUri);
		if (lock.getWaitTimeout() == null) {
			// set default one minute
			lock.setWaitTimeout(DEFAULT_WAIT_TIMEOUT);
		} else {
			// Timeouts above 30 minutes are clamped so a caller cannot block for longer.
			if (lock.getWaitTimeout() != null && lock.getWaitTimeout() > MAXIMUM_WAIT_TIMEOUT) {
				lock.setWaitTimeout(MAXIMUM_WAIT_TIMEOUT);
			}
		}
		// The timeout is in seconds and is converted to milliseconds; a 60 second timeout gives
		// 60000 ms of total sleep budget.
		long remainingWait = lock.getWaitTimeout() * 1000;
		long wait = 500; // 500 ms
		UESURI lockUri = null;
		UESLockManager lockMng = UESComponentFactory.getComponent(UESLockManager.class);

		// A null URI means the manager did not create the lock, so another attempt follows while
		// sleep budget remains.
		while ((lockUri = lockMng.create(resourceUri, lock)) == null && remainingWait > 0) {
			// The sleep doubles each round, so the first sleep is 1000 ms, then 2000, 4000, and so
			// on.
			wait *= 2; // increase wait time
			// The last sleep is cut to what remains of the budget, so the total sleep never
			// exceeds the wait timeout; with 60000 ms the sleeps are 1000, 2000, 4000, 8000, 16000
			// and 29000.
			if (wait > remainingWait) {
				wait = remainingWait;
				remainingWait = 0;
			} else {
				remainingWait -= wait;
			}
			try {
				// An interrupt only ends the current sleep and the retry loop continues, so the
				// interrupted status is not kept.
				Thread.sleep(wait);
			} catch (InterruptedException e) {
				// TODO: process interruption, re-aquire lock ?
				e.printStackTrace();
			}
		}
		if (lockUri != null) {
			// Attributes are read back at once; a null here means the lock vanished between
			// creation and lookup.
			UESLockAttributes lockAttr = lockMng.getAttributes(lockUri);
			if (lockAttr != null) {
				return new UESLock(lockAttr);
			}
			throw new UESLockRTException(E05Q03.M03, "The created lock with URI {0} was tampered by concurrent process. Resource {1} cannot be reliably locked.", lockUri, resourceUri);
		} else {
			// A zero timeout is the only way a caller gets null back instead of an exception.
			if (lock.getWaitTimeout() > 0) {
				throw new UESLockRTException(E05Q03.M02, "The lock for resource {0} was not created in given time of {1} seconds.", resourceUri, lock.getWaitTimeout());
			}
		}
		return null;
	}

	/**
	 * Returns true if the lock is still valid. This means, the lock was not released or was not
	 * expired. The valid flag does not distinguish if the lock is demarcated to the current process
	 * or unrelated valid lock by other process.
	 * 
	 */
	public boolean isValid() {
		if (lockUri == null) {
			// removed
			return false;
		}
		// Validity is checked against the current owner context, which may differ from the context
		// that created the lock.
		boolean result = this.lockMng.isValid(lockUri, getOwnerId());
		if (!result) {
			// Once reported invalid the URI is dropped, so later calls act as if the lock were
			// removed and never ask the manager again.
			lockUri = null; // mark lock removed
		}
		return result;
	}

	/**
	 * Reallocates lock expiration time
	 */
	public void reallocate(Long lockTimeout) {
		if (lockUri == null) {
			// removed
			return;
		}
		// A removed lock silently ignores reallocation.
		this.lockMng.reallocate(lockUri, getOwnerId(), lockTimeout);
	}

	/**
	 * Unlocks resource by deleting locked resource. This deletes given resource, so the resource
	 * will be unlocked.
	 */
	public void unlock() {
		if (lockUri == null) {
			// removed
			return;
		}
		this.lockMng.unlock(lockUri, getOwnerId());
		// Cleared after the manager call, so if unlock throws the URI is kept and unlock can be
		// retried.
		lockUri = null;
	}

	/**
	 * Returns server managed URI. The lock can be fast accessed using this URI.
	 */
	public UESURI getUri() {
		return lockUri;
	}

	private static String getOwnerId() {
		OwnerIdProvider ownerIdProvider = UESComponentFactory.getComponent(OwnerIdProvider.class);
		return ownerIdProvider.getOwnerId();
	}
}
