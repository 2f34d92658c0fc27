package cz.quararia.platform.concurrent.internal;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.concurrent.LockProvider;
import cz.quararia.platform.concurrent.entity.Lock;
import cz.quararia.platform.concurrent.entity.LockQueue;
import cz.quararia.platform.concurrent.repository.LockQueueRepository;
import cz.quararia.platform.concurrent.repository.LockRepository;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Lock storage over the JPA repositories of locks and of their queues. Times are in milliseconds,
 * timeouts in seconds.
 */
@UESComponent
public class LockProviderImpl implements LockProvider {

	@Inject
	private LockRepository lockRepository;

	@Inject
	private LockQueueRepository lockQueueRepository;

	public Long store(Lock lock) {
		return lockRepository.save(lock).getId();
	}

	/**
	 * Returns null when no lock has this ID; callers check for it through isAlive or a null test.
	 */
	public Lock getAttributes(Long id) {
		return lockRepository.findOne(id);
	}

	/**
	 * Deletes the lock together with its queue.
	 */
	public void delete(Lock lock) {
		// The queue entries go first, so no entry is left holding the ID of a deleted lock.
		lockQueueRepository.deleteByLockId(lock.getId());
		lockRepository.delete(lock.getId());
	}

	/**
	 * The entry of a process already queued on the lock gets the new expiration time.
	 */
	public void registerProcess(Long lockId, UESURI processUri, long timeOut) {
		// Keyed by the string form of the process URI, so each lock keeps one entry per process
		// URI as written.
		LockQueue entry = lockQueueRepository.findByLockIdAndProcessUri(lockId, processUri.toString());
		if (entry == null) {
			entry = new LockQueue();
			entry.setLockId(lockId);
			entry.setProcessUri(processUri.toString());
		}
		// The timeout is in seconds: a timeout of 30 at now = 1000 ms gives an expiration at 31000
		// ms.
		entry.setExpirationTime(System.currentTimeMillis() + timeOut * 1000);
		lockQueueRepository.save(entry);
	}

	public void unregisterProcess(Long lockId, UESURI processUri) {
		lockQueueRepository.deleteByLockIdAndProcessUri(lockId, processUri.toString());
	}

	/**
	 * Returns the locks of the resource, valid or not; the attribute is the lock code (null: any).
	 */
	public List<Lock> getLockList(UESURI resourceUri, String attributeId) {
		if (attributeId == null) {
			// Without a code, the locks of every code on the resource are returned.
			return lockRepository.findAllByResourceUri(resourceUri.toString());
		}
		return lockRepository.findAllByResourceUriAndCode(resourceUri.toString(), attributeId);
	}

	/**
	 * Drops the expired queue entries, invalidates the expired locks and deletes the invalid locks
	 * that no process waits for.
	 */
	public void validateLocks(UESURI resourceUri) {
		// One instant serves all three steps. Expired entries are dropped first, so the last step
		// sees only live waiters. Locks are invalidated before the delete, so an expired lock with
		// no waiters goes in the same call.
		long now = System.currentTimeMillis();
		lockQueueRepository.deleteByResourceAndExpirationTime(resourceUri.toString(), now);
		lockRepository.invalidateByResourceUriAndExpirationTime(resourceUri.toString(), now);
		lockRepository.deleteInvalidByResourceUri(resourceUri.toString());
	}

	/**
	 * Same three steps in the same order, over all resources.
	 */
	public void validateLocks() {
		long now = System.currentTimeMillis();
		lockQueueRepository.deleteByExpirationTime(now);
		lockRepository.invalidateByExpirationTime(now);
		lockRepository.deleteInvalid();
	}

	public List<Lock> getAllLocksWithWaitingProcesses() {
		return lockRepository.findAllWithWaitingProcesses();
	}

	public List<Lock> getAllLocksBlockingProcesses(Set<String> processUris) {
		return lockRepository.findAllBlocking(processUris);
	}

}
