/*
 * Spring Data repository for LockQueue rows, the entries that tie a process URI to a lock id. The
 * derived finders read entries by lock and process, and the bulk JPQL deletes remove them by lock,
 * by process, or by expiry. Each delete joins the caller's transaction or starts one, and as a
 * bulk query it skips the persistence context.
 */
package cz.quararia.platform.concurrent.repository;

import cz.quararia.platform.concurrent.entity.LockQueue;
import cz.quararia.platform.persistence.jpa.UESJPAEntityRepository;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface LockQueueRepository extends UESJPAEntityRepository<LockQueue, Long> {

	List<LockQueue> findAllByLockId(Long lockId);

	/**
	 * Returns null when no entry matches; Spring Data throws if more than one row matches.
	 */
	LockQueue findByLockIdAndProcessUri(Long lockId, String processUri);

	@Modifying
	@Transactional(propagation=Propagation.REQUIRED)
	@Query("delete from LockQueue where lockId = :lockId")
	void deleteByLockId(@Param("lockId") Long lockId);

	@Modifying
	@Transactional(propagation=Propagation.REQUIRED)
	@Query("delete from LockQueue where lockId = :lockId and processUri = :processUri")
	void deleteByLockIdAndProcessUri(@Param("lockId") Long lockId, @Param("processUri") String processUri);

	/**
	 * The comparison is strict: with a cutoff of 1000, an entry expiring at 1000 stays and one
	 * expiring at 999 is removed.
	 */
	@Modifying
	@Transactional(propagation=Propagation.REQUIRED)
	@Query("delete from LockQueue where expirationTime < :expirationTime")
	void deleteByExpirationTime(@Param("expirationTime") long expirationTime);

	/**
	 * Only removes expired entries whose lock belongs to the given resource, found through the
	 * Lock table by id; entries on other resources are left alone even when expired.
	 */
	@Modifying
	@Transactional(propagation=Propagation.REQUIRED)
	@Query("delete from LockQueue where expirationTime < :expirationTime and lockId in (select id from Lock where resourceUri = :resourceUri)")
	void deleteByResourceAndExpirationTime(@Param("resourceUri") String resourceUri, @Param("expirationTime") long expirationTime);

}
