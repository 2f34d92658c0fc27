package cz.quararia.platform.process.repository;

import cz.quararia.platform.persistence.jpa.UESJPAEntityRepository;
import cz.quararia.platform.process.entity.ProcessEvent;

import java.util.List;

import javax.persistence.QueryHint;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.jpa.repository.QueryHints;
import org.springframework.transaction.annotation.Transactional;

/**
 * @hidden Repozitář pro entitu události procesu.
 */
public interface ProcessEventRepository extends UESJPAEntityRepository<ProcessEvent, Long> {

	/** název repozitáře */
	public static final String REPOSITORY_NAME = "cz.quararia.platform.process.repository.ProcessEventRepository";

	/**
	 * Vrátí všechny události procesu daného ID.
	 * 
	 * @param aProcessId
	 *            ID procesu
	 * @return seznam událostí procesu
	 * 
	 */
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".findByProcessId") })
	List<ProcessEvent> findByProcessId(Long aProcessId);

	/**
	 * Smaže všechny události neexistujících procesů.
	 * 
	 * @return počet smazaných událostí procesů
	 */
	@Transactional
	@Modifying
	@Query("delete from ProcessEvent e where not exists (select 1 from ProcessAttributes a where a.id = e.processId)")
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".deleteObsolete") })
	int deleteObsolete();

	/**
	 * Smaže události procesu daného ID.
	 * 
	 * @param aProcessId
	 *            ID procesu, jehož události mají být smazány
	 * @return počet smazaných událostí procesu
	 */
	@Transactional
	@Modifying
	@QueryHints(value = { @QueryHint(name = "org.hibernate.comment", value = REPOSITORY_NAME + ".deleteByProcessId") })
	int deleteByProcessId(Long aProcessId);

}
