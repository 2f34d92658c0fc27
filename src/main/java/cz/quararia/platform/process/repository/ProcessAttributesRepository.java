package cz.quararia.platform.process.repository;

import cz.quararia.platform.persistence.jpa.UESJPAEntityRepository;
import cz.quararia.platform.process.entity.ProcessAttributes;

import java.util.List;

import javax.persistence.QueryHint;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.jpa.repository.QueryHints;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Transactional;

/**
 * @hidden Repozitář pro entitu atributů procesu.
 */
public interface ProcessAttributesRepository extends UESJPAEntityRepository<ProcessAttributes, Long> {

	/** název repozitáře */
	public static final String REPOSITORY_NAME = "cz.quararia.platform.process.repository.ProcessAttributesRepository";

	/**
	 * Vrátí všechny atributy procesů s daným PID.
	 * 
	 * @param aPid
	 *            PID procesu
	 * @return atributy procesů
	 */
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".findByPid") })
	List<ProcessAttributes> findByPid(String aPid);

	/**
	 * Vrátí všechny atributy procesů s daným ID.
	 * 
	 * @param aId
	 *            ID procesu
	 * @return atributy procesů
	 */
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".findById") })
	List<ProcessAttributes> findById(Long aId);

	/**
	 * Vrátí všechny child procesy procesu daného ID - metoda dle strukturálního ID procesu.
	 * 
	 * @param aParentId
	 *            strukturální ID parent procesu
	 * @return atributy procesů
	 */
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".findByParentId") })
	List<ProcessAttributes> findByParentId(Long aParentId);

	/**
	 * Vrátí všechny atributy procesů daného případu užití a daného času ukončení.
	 * 
	 * @param aUseCaseId
	 *            URI případu užití
	 * @param aEndTime
	 *            čas ukončení, := 0 pro aktivní, >0 neaktivní
	 * @return atributy procesů
	 */
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".findByUseCaseAndEndTime") })
	List<ProcessAttributes> findByUseCaseAndEndTime(String aUseCaseId, long aEndTime);

	/**
	 * Vrátí všechny atributy procesů s danou hlavní entitou a daným časem ukončení.
	 * 
	 * @param aMainEntity
	 *            hlavní entita procesu
	 * @param aEndTime
	 *            čas ukončení, := 0 pro aktivní, >0 neaktivní
	 * @return atributy procesů
	 */
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".findByMainEntityAndEndTime") })
	List<ProcessAttributes> findByMainEntityAndEndTime(String aMainEntity, long aEndTime);

	/**
	 * Vrátí procesy ke smazání (subprocesy se vybírají ze subtree).
	 * 
	 * @param aEndedBefore
	 *            čas ukončení, po kterém jsou procesy ke smazání
	 * @param aAllowedStates
	 *            ukončovací stavy, pro které se zpracovávají procesy
	 * @param aPage
	 *            stránka/velikost hledaných výsledků
	 * @return seznam atributů procesů
	 */
	@Query("from ProcessAttributes p where p.state in (:states) and p.endTime > 0 and p.endTime < :endTime" +
			" and not exists (select 1 from ProcessAttributes cp where cp.parentId = p.id)")
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".findObsolete") })
	List<ProcessAttributes> findObsolete(@Param("endTime") long aEndedBefore,
			@Param("states") List<String> aAllowedStates, Pageable aPage);

	/**
	 * Vrátí procesy ke smazání (subprocesy se nebudou rozpoznávat).
	 * 
	 * @param aEndedBefore
	 *            čas ukončení, po kterém jsou procesy ke smazání
	 * @param aAllowedStates
	 *            ukončovací stavy, pro které se zpracovávají procesy
	 * @param aPage
	 *            stránka/velikost hledaných výsledků
	 * @return seznam atributů procesů
	 */
	@Query("from ProcessAttributes p where p.state in (:states) and p.endTime > 0 and p.endTime < :endTime")
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".findObsoleteIgnoreTree") })
	List<ProcessAttributes> findObsoleteIgnoreTree(@Param("endTime") long aEndedBefore,
			@Param("states") List<String> aAllowedStates, Pageable aPage);

	/**
	 * Smaže procesy ke smazání (subprocesy se vybírají ze subtree).
	 * 
	 * @param aEndedBefore
	 *            čas ukončení, po kterém jsou procesy ke smazání
	 * @param aAllowedStates
	 *            ukončovací stavy, pro které se zpracovávají procesy
	 * @return počet smazaných procesů
	 */
	@Transactional
	@Modifying
	@Query("delete from ProcessAttributes p where p.state in (:states) and p.endTime > 0 and p.endTime < :endTime" +
			" and not exists (select 1 from ProcessAttributes cp where cp.parentId = p.id)")
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".deleteObsolete") })
	int deleteObsolete(@Param("endTime") long aEndedBefore, @Param("states") List<String> aAllowedStates);

	/**
	 * Smaže procesy ke smazání (subprocesy se nebudou rozpoznávat).
	 * 
	 * @param aEndedBefore
	 *            čas ukončení, po kterém jsou procesy ke smazání
	 * @param aAllowedStates
	 *            ukončovací stavy, pro které se zpracovávají procesy
	 * @return počet smazaných procesů
	 */
	@Transactional
	@Modifying
	@Query("delete from ProcessAttributes p where p.state in (:states) and p.endTime > 0 and p.endTime < :endTime")
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME
			+ ".deleteObsoleteIgnoreTree") })
	int deleteObsoleteIgnoreTree(@Param("endTime") long aEndedBefore, @Param("states") List<String> aAllowedStates);

}
