package cz.quararia.platform.process.repository;

import cz.quararia.platform.persistence.jpa.UESJPAEntityRepository;
import cz.quararia.platform.process.entity.ProcessProgress;

import java.util.List;

import javax.persistence.QueryHint;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.jpa.repository.QueryHints;
import org.springframework.transaction.annotation.Transactional;

/**
 * @hidden Repozitář pro entitu stavu procesu.
 */
public interface ProcessProgressRepository extends UESJPAEntityRepository<ProcessProgress, Long> {

	/** název repozitáře */
	public static final String REPOSITORY_NAME = "cz.quararia.platform.process.repository.ProcessProgressRepository";

	/**
	 * Vrátí všechny stavy procesu daného ID.
	 * 
	 * @param aProcessId
	 *            ID procesu
	 * @return seznam stavů procesu
	 * 
	 */
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".findByProcessId") })
	List<ProcessProgress> findByProcessId(Long aProcessId);

	/**
	 * Smaže všechny stavy neexistujících procesů.
	 * 
	 * @return počet smazaných stavů procesů
	 */
	@Transactional
	@Modifying
	@Query("delete from ProcessProgress p where not exists (select 1 from ProcessAttributes a where a.id = p.processId)")
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".deleteObsolete") })
	int deleteObsolete();

	/**
	 * Smaže stavy procesu daného ID.
	 * 
	 * @param aProcessId
	 *            ID procesu, jehož stav má být smazán
	 * @return počet smazaných stavů procesů
	 */
	@Transactional
	@Modifying
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".deleteByProcessId") })
	int deleteByProcessId(Long aProcessId);

}
