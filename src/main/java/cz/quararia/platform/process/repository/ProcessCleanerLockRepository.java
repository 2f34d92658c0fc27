package cz.quararia.platform.process.repository;

import cz.quararia.platform.persistence.jpa.UESJPAEntityRepository;
import cz.quararia.platform.process.entity.ProcessCleanerLock;

import javax.persistence.QueryHint;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.jpa.repository.QueryHints;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Transactional;

/**
 * @hidden Repozitář pro entitu zámku procesů.
 */
public interface ProcessCleanerLockRepository extends UESJPAEntityRepository<ProcessCleanerLock, String> {

	/** název repozitáře */
	public static final String REPOSITORY_NAME = "cz.quararia.platform.process.repository.ProcessCleanerLockRepository";

	/**
	 * Převezme existující zámek pro daného id serveru.
	 * 
	 * @param aOrigCleanerId
	 *            původně přiřazení vlastník zámku
	 * @param aNewCleanerId
	 *            nový přebírající vlastník zámku
	 * @param aTimeStamp
	 *            aktuální čas UTC [ms] přběru
	 * @return počet převzatých zámků, tj. 1 (pokud nový) nebo 0 (neznámý ani id vlastníka)
	 */
	@Transactional
	@Modifying(clearAutomatically = true)
	@Query("update ProcessCleanerLock l set l.cleanerId = :newCleanerId, l.timestamp = :timestamp where l.cleanerId = :origCleanerId")
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".impoundLock") })
	int impoundLock(@Param("origCleanerId") String aOrigCleanerId, @Param("newCleanerId") String aNewCleanerId,
			@Param("timestamp") long aTimeStamp);

	/**
	 * Aktualizuje timestamp zámku pro daný servru.
	 * 
	 * @param aCleanerId
	 *            id servru
	 * @param aTimeStamp
	 *            aktuální čas UTC [ms] update
	 * @return počet aktualizovaných zámků, tj. 1 pro owner, 0 pro nikoho
	 */
	@Transactional
	@Modifying(clearAutomatically = true)
	@Query("update ProcessCleanerLock l set l.timestamp = :timestamp where l.cleanerId = :cleanerId")
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".updateLock") })
	int updateLock(@Param("cleanerId") String aCleanerId, @Param("timestamp") long aTimeStamp);

}
