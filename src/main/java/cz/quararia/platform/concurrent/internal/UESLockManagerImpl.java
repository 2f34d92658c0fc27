package cz.quararia.platform.concurrent.internal;

import cz.quararia.platform.commons.lang.UESResultList;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIPart;
import cz.quararia.platform.concurrent.LockProvider;
import cz.quararia.platform.concurrent.UESLockManager;
import cz.quararia.platform.concurrent.dto.UESLockAttributes;
import cz.quararia.platform.concurrent.dto.UESLockCreate;
import cz.quararia.platform.concurrent.dto.UESLockGetList;
import cz.quararia.platform.concurrent.entity.Lock;
import cz.quararia.platform.concurrent.entity.LockQueue;
import cz.quararia.platform.concurrent.exception.UESLockManagerRTException;
import cz.quararia.platform.concurrent.exception.UESLockManagerValidationRTException;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Lock manager over the lock storage ({@link LockProvider}). Each call runs in one transaction of
 * the lock database. A create is refused while the resource has a live lock of another owner, or
 * one of the same owner where the lock or the request is not reentrant, whatever its code. A lock
 * is stored once per resource and code (a lock created without a code gets {@link #DEFAULT_CODE}):
 * of two concurrent creates with the same code, one fails on that unique key and gets null; two
 * concurrent creates with different codes can both pass the check, and then two owners lock the
 * resource at once. An expired lock is invalidated, and deleted unless processes wait for it; such
 * a lock is reallocated to the next owner that locks the resource with its code. A lock's URI is
 * {@code ues:#{system}:lock[id]}.
 */
@UESComponent
public class UESLockManagerImpl implements UESLockManager {

	/** The code of a lock created without one. */
	private static final String DEFAULT_CODE = "default";

	/**
	 * Shared by toUri and toId; changing it makes URIs already handed out unreadable as lock URIs.
	 */
	private static final String LOCK_CODE = "lock";

	@Inject
	private LockProvider lockProvider;

	@Inject
	@Named("ues-platform-concurrent-TransactionManager")
	private PlatformTransactionManager transactionManager;

	/**
	 * Returns null when the resource is held by another owner, or by the same owner under a lock
	 * that is not reentrant; the process then waits in the queue of that lock for the wait timeout
	 * of {@code lock}. A reentrant request of the owner of a reentrant lock with the same code
	 * gets that lock's URI. A lock timeout of 0 or null never expires.
	 */
	public UESURI create(UESURI resourceUri, UESLockCreate lock) throws UESLockManagerRTException {
		// All checks run before any transaction, so invalid input never touches the database.
		require(resourceUri, UESLockManagerValidationRTException.E05Q02.M00, "resource URI");
		require(lock, UESLockManagerValidationRTException.E05Q02.M01, "lock attributes");
		require(lock.getOwnerId(), UESLockManagerValidationRTException.E05Q02.M02, "owner ID");
		require(lock.getProcessUri(), UESLockManagerValidationRTException.E05Q02.M03, "process URI");
		// Only the lock timeout is checked. A null or non-positive wait timeout just means the
		// process is not queued.
		checkTimeout(lock.getLockTimeout());
		Long id;
		try {
			// The unique-key and concurrency failures can surface at commit, so the catch wraps
			// the whole transaction, not the store alone.
			id = inTransaction(aStatus -> createLock(resourceUri, lock));
		} catch (DataIntegrityViolationException | ConcurrencyFailureException e) {
			// another owner has just locked the resource with the same code, or taken the expired lock over
			return null;
		}
		return id != null ? toUri(id) : null;
	}

	private Long createLock(UESURI resourceUri, UESLockCreate lock) {
		String code = lock.getCode() != null ? lock.getCode() : DEFAULT_CODE;
		// Null counts as reentrant; only an explicit FALSE turns reentrancy off.
		boolean reentrant = !Boolean.FALSE.equals(lock.isReentrant());
		// Must run before the scan: otherwise a lock of another owner that has expired but is
		// still marked valid would block the create.
		lockProvider.validateLocks(resourceUri);
		Lock expired = null;
		Lock own = null;
		for (Lock held : lockProvider.getLockList(resourceUri, null)) {
			// State 0 marks an invalidated lock still kept because processes wait on it. Only one
			// with the same code is taken over.
			if (held.getState() == 0) {
				if (code.equals(held.getCode())) {
					expired = held;
				}
			} else if (reentrant && held.isReentrant() && held.getOwnerId().equals(lock.getOwnerId())) {
				if (code.equals(held.getCode())) {
					own = held;
				}
			} else {
				if (lock.getWaitTimeout() != null && lock.getWaitTimeout() > 0) {
					lockProvider.registerProcess(held.getId(), lock.getProcessUri(), lock.getWaitTimeout());
				}
				// The process is queued only on the first blocking lock found; later locks are not
				// examined.
				return null;
			}
		}
		if (own != null) {
			return own.getId();
		}
		// A reused lock keeps its ID, so the entries of the processes waiting on it stay attached.
		Lock created = expired != null ? expired : new Lock();
		long now = System.currentTimeMillis();
		// A null timeout becomes 0, which expiration() turns into Long.MAX_VALUE.
		long timeout = lock.getLockTimeout() != null ? lock.getLockTimeout() : 0;
		created.setOwnerId(lock.getOwnerId());
		created.setResourceUri(resourceUri.toString());
		created.setProcessUri(lock.getProcessUri().toString());
		created.setCode(code);
		created.setName(lock.getName());
		created.setTimestamp(now);
		created.setLockTimeout(timeout);
		// For example, now = 1000 ms and a timeout of 30 s give 31000 ms.
		created.setExpirationTime(expiration(now, timeout));
		created.setReentrant(reentrant);
		created.setState(1);
		Long id = lockProvider.store(created);
		// The new owner's process leaves the queue of the lock it now holds.
		if (expired != null) {
			lockProvider.unregisterProcess(id, lock.getProcessUri());
		}
		return id;
	}

	/**
	 * Without a lock URI the filter must name the resource; its code and process narrow the list.
	 */
	public UESResultList<UESLockAttributes, UESLockGetList> getLockList(UESURI lockUri, UESLockGetList filter)
			throws UESLockManagerRTException {
		if (lockUri == null && (filter == null || filter.getResourceUri() == null)) {
			throw new UESLockManagerValidationRTException(UESLockManagerValidationRTException.E05Q02.M06,
					"Either the lock URI or the resource URI of the filter must be given.");
		}
		// A URI that is not a lock URI fails here with M05, before the transaction starts.
		Long id = lockUri != null ? toId(lockUri) : null;
		List<UESLockAttributes> items = inTransaction(aStatus -> {
			List<Lock> locks = new ArrayList<Lock>();
			if (id != null) {
				locks.add(lockProvider.getAttributes(id));
			} else {
				locks.addAll(lockProvider.getLockList(filter.getResourceUri(), filter.getCode()));
			}
			List<UESLockAttributes> result = new ArrayList<UESLockAttributes>();
			for (Lock lock : locks) {
				// isAlive drops a missing, invalidated or expired lock, and the filter also
				// narrows a lock found by its URI.
				if (isAlive(lock) && matches(lock, filter)) {
					result.add(toAttributes(lock));
				}
			}
			return result;
		});
		// The total equals the number of returned items, and the filter handed back may be null.
		return new UESResultList<UESLockAttributes, UESLockGetList>(items, filter, items.size());
	}

	private static boolean matches(Lock aLock, UESLockGetList aFilter) {
		return aFilter == null || ((aFilter.getResourceUri() == null || aFilter.getResourceUri().toString().equals(aLock.getResourceUri()))
				&& (aFilter.getCode() == null || aFilter.getCode().equals(aLock.getCode()))
				&& (aFilter.getProcessUri() == null || aFilter.getProcessUri().toString().equals(aLock.getProcessUri())));
	}

	public UESLockAttributes getAttributes(UESURI lockUri) throws UESLockManagerRTException {
		Long id = toId(lockUri);
		return inTransaction(aStatus -> {
			Lock lock = lockProvider.getAttributes(id);
			// Null for a lock that is missing, invalidated or expired.
			return isAlive(lock) ? toAttributes(lock) : null;
		});
	}

	/**
	 * The new expiration counts from now; a lock that has expired or is held by another owner
	 * cannot be reallocated.
	 */
	public void reallocate(UESURI lockUri, String ownerId, Long lockTimeout) throws UESLockManagerRTException {
		Long id = toId(lockUri);
		require(ownerId, UESLockManagerValidationRTException.E05Q02.M02, "owner ID");
		checkTimeout(lockTimeout);
		inTransaction(aStatus -> {
			Lock lock = lockProvider.getAttributes(id);
			if (!isAlive(lock) || !ownerId.equals(lock.getOwnerId())) {
				throw new UESLockManagerRTException(UESLockManagerRTException.E05Q01.M00,
						"The lock {0} cannot be reallocated: the owner {1} does not hold it (it has been released or has expired).",
						lockUri, ownerId);
			}
			// Null keeps the stored timeout; 0 makes the lock never expire.
			if (lockTimeout != null) {
				lock.setLockTimeout(lockTimeout);
			}
			// Counted from now, not from the lock's timestamp, which stays unchanged.
			lock.setExpirationTime(expiration(System.currentTimeMillis(), lock.getLockTimeout()));
			return lockProvider.store(lock);
		});
	}

	public boolean isValid(UESURI lockUri, String ownerId) throws UESLockManagerRTException {
		Long id = toId(lockUri);
		require(ownerId, UESLockManagerValidationRTException.E05Q02.M02, "owner ID");
		return inTransaction(aStatus -> {
			Lock lock = lockProvider.getAttributes(id);
			return isAlive(lock) && ownerId.equals(lock.getOwnerId());
		});
	}

	/**
	 * Deletes the owner's lock, expired or not, with its queue; a lock that no longer exists or
	 * that has been reallocated to another owner is left alone.
	 */
	public void unlock(UESURI lockUri, String ownerId) throws UESLockManagerRTException {
		Long id = toId(lockUri);
		require(ownerId, UESLockManagerValidationRTException.E05Q02.M02, "owner ID");
		inTransaction(aStatus -> {
			Lock lock = lockProvider.getAttributes(id);
			// An expired lock that is still stored can be deleted by its owner; any other owner's
			// call does nothing and raises no error.
			if (lock != null && ownerId.equals(lock.getOwnerId())) {
				lockProvider.delete(lock);
			}
			return id;
		});
	}

	private <T> T inTransaction(TransactionCallback<T> aCallback) {
		// A new template per call with the default PROPAGATION_REQUIRED: it joins an active
		// transaction of this manager, and a runtime exception from the callback rolls it back.
		return new TransactionTemplate(transactionManager).execute(aCallback);
	}

	private static boolean isAlive(Lock aLock) {
		// An expiration equal to the current millisecond still counts as alive.
		return aLock != null && aLock.getState() > 0 && aLock.getExpirationTime() >= System.currentTimeMillis();
	}

	private static long expiration(long aNow, long aTimeout) {
		return aTimeout == 0 ? Long.MAX_VALUE : aNow + aTimeout * 1000;
	}

	private static void require(Object aValue, UESLockManagerValidationRTException.E05Q02 aCode, String aName) {
		if (aValue == null) {
			throw new UESLockManagerValidationRTException(aCode, "The {0} must be given.", aName);
		}
	}

	private static void checkTimeout(Long aLockTimeout) {
		if (aLockTimeout != null && aLockTimeout < 0) {
			throw new UESLockManagerValidationRTException(UESLockManagerValidationRTException.E05Q02.M04,
					"The lock timeout {0} is negative.", aLockTimeout);
		}
	}

	private static UESURI toUri(Long aId) {
		// The ID becomes the ID of a final entity part with code "lock", which toId reads back.
		return UESURI.parseURI("ues:#{system}:" + LOCK_CODE + "[" + aId + "]");
	}

	private static Long toId(UESURI aLockUri) {
		require(aLockUri, UESLockManagerValidationRTException.E05Q02.M05, "lock URI");
		List<UESURIPart> parts = aLockUri.getEntityPartList();
		// Only the last entity part is examined.
		UESURIPart part = parts.isEmpty() ? null : parts.get(parts.size() - 1);
		try {
			if (part != null && LOCK_CODE.equals(part.getCode())) {
				// A null or non-numeric ID throws NumberFormatException and is reported as not a
				// lock URI.
				return Long.valueOf(part.getId());
			}
		} catch (NumberFormatException e) {
			// not a lock ID, reported below
		}
		throw new UESLockManagerValidationRTException(UESLockManagerValidationRTException.E05Q02.M05,
				"The URI {0} is not a lock URI.", aLockUri);
	}

	private static UESURI toUriOrNull(String aUri) {
		return aUri != null ? UESURI.parseURI(aUri) : null;
	}

	private static UESLockAttributes toAttributes(Lock aLock) {
		UESLockAttributes attributes = new UESLockAttributes();
		attributes.setUri(toUri(aLock.getId()));
		attributes.setResourceUri(toUriOrNull(aLock.getResourceUri()));
		attributes.setPrincipalUri(toUriOrNull(aLock.getPrincipalUri()));
		attributes.setAuthorityUri(toUriOrNull(aLock.getAuthorityUri()));
		attributes.setUsecaseUri(toUriOrNull(aLock.getUsecaseUri()));
		attributes.setProcessUri(toUriOrNull(aLock.getProcessUri()));
		attributes.setCode(aLock.getCode());
		attributes.setName(aLock.getName());
		attributes.setTimestamp(aLock.getTimestamp());
		attributes.setLockTimeout(aLock.getLockTimeout());
		attributes.setReentrant(aLock.isReentrant());
		List<UESURI> waiting = new ArrayList<UESURI>();
		long now = System.currentTimeMillis();
		for (LockQueue entry : aLock.getLockQueue()) {
			// Uses the same at-or-after rule as isAlive, so entries that have expired but are not
			// yet deleted are left out.
			if (entry.getExpirationTime() >= now) {
				waiting.add(UESURI.parseURI(entry.getProcessUri()));
			}
		}
		attributes.setWaitingProcessesUri(waiting);
		return attributes;
	}

}
