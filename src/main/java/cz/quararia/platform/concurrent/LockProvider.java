/*
 * Declares the lock storage component: it stores a Lock and returns its id, loads or deletes
 * locks, registers or unregisters a process URI on a lock id with a timeout, lists locks by
 * resource and attribute, validates locks, and reports locks with queued or blocking processes.
 */
package cz.quararia.platform.concurrent;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.concurrent.entity.Lock;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.List;
import java.util.Set;

@UESComponent
public interface LockProvider {

	public Long store(Lock lock);

	public Lock getAttributes(Long id);

	public void delete(Lock lock);

	public void registerProcess(Long lockId, UESURI processUri, long timeOut);

	public void unregisterProcess(Long lockId, UESURI processUri);

	public List<Lock> getLockList(UESURI resourceUri, String attributeId);

	public void validateLocks(UESURI resourceUri);

	public void validateLocks();

	public List<Lock> getAllLocksWithWaitingProcesses();

	public List<Lock> getAllLocksBlockingProcesses(Set<String> processUris);

}
