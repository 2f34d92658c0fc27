/*
 * Spring Data repository for Lock rows. It finds locks by resource and code, marks expired locks
 * invalid by setting state to 0, and later deletes invalid locks that have no LockQueue entries
 * left. That deletion depends on the queue entries being removed first, for example through
 * LockQueueRepository's expiry deletes.
 */
package cz.quararia.platform.concurrent.repository;

import cz.quararia.platform.concurrent.entity.Lock;
import cz.quararia.platform.persistence.jpa.UESJPAEntityRepository;

import java.util.List;
import java.util.Set;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface LockRepository extends UESJPAEntityRepository<Lock, Long> {

	List<Lock> findAllByResourceUri(String resourceUri);

	/**
	 * The unique constraint on resourceUri and code allows this list at most one element.
	 */
	List<Lock> findAllByResourceUriAndCode(String resourceUri, String code);

	/**
	 * Invalidates instead of deleting, so locks that still have queued entries survive until
	 * deleteInvalid can remove them.
	 */
	@Modifying
	@Transactional(propagation=Propagation.REQUIRED)
	@Query("update Lock set state = 0 where expirationTime < :expirationTime")
	void invalidateByExpirationTime(@Param("expirationTime") long expirationTime);

	@Modifying
	@Transactional(propagation=Propagation.REQUIRED)
	@Query("update Lock set state = 0 where resourceUri = :resourceUri and expirationTime < :expirationTime")
	void invalidateByResourceUriAndExpirationTime(@Param("resourceUri") String resourceUri, @Param("expirationTime") long expirationTime);

	/**
	 * A lock at state 0 that still has any LockQueue row is kept; it goes only after its queue
	 * entries are gone.
	 */
	@Modifying
	@Transactional(propagation=Propagation.REQUIRED)
	@Query("delete from Lock l where l.state = 0 and not exists (from LockQueue lq where lq.lockId = l.id)")
	void deleteInvalid();

	@Modifying
	@Transactional(propagation=Propagation.REQUIRED)
	@Query("delete from Lock l where l.resourceUri = :resourceUri and l.state = 0 and not exists (from LockQueue lq where lq.lockId = l.id)")
	void deleteInvalidByResourceUri(@Param("resourceUri") String resourceUri);

	@Query("from Lock l where l.state > 0 and exists (from LockQueue lq where lq.lockId = l.id)")
	List<Lock> findAllWithWaitingProcesses();

	/**
	 * Returns active locks that have a queue entry for any of the given process URIs.
	 */
	@Query("from Lock l where l.state > 0 and l.id in (select lockId from LockQueue where processUri in :processUriList)")
	List<Lock> findAllBlocking(@Param("processUriList") Set<String> processUriList);

}
