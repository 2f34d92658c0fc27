package cz.quararia.platform.process;

import cz.quararia.platform.commons.pcb.internal.PID;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.process.entity.ProcessAttributes;

import java.util.List;

/**
 * Úložiště atributů procesů.
 */
@UESComponent
public interface ProcessAttributesStorage {

	/**
	 * Uloží či updatuje dané atributy procesu.
	 * 
	 * @param aProcessAttributes
	 *            atributy procesu
	 * @return id atributů
	 */
	Long storeProcessAttributes(ProcessAttributes aProcessAttributes);

	/**
	 * Vrátí atributy procesu identifikovaného daným PID.
	 * 
	 * @param aPid
	 *            PID procesu
	 * @return atributy procesu
	 */
	ProcessAttributes getProcessAttributes(PID aPid);

	/**
	 * Vrátí atributy procesu identifikovaného daným URI.
	 * 
	 * @param aPidUri
	 *            URI řádku v tabulce instancí procesů
	 * @return atributy procesu
	 */
	ProcessAttributes getProcessAttributes(UESURI aPidUri);

	/**
	 * Vrátí atributy procesu daného id.
	 * 
	 * @param aId
	 *            id procesu
	 * @return atributy procesu
	 */
	ProcessAttributes getProcessAttributes(long aId);

	/**
	 * Vrátí seznam aktivních procesů spouštěných daným případem užití.
	 * 
	 * @param aUseCaseId
	 *            URI případu užití, pro který chci získat seznam aktivních
	 *            procesů
	 * @return seznam aktivních procesů
	 */
	List<ProcessAttributes> getActiveProcessesByUseCase(UESURI aUseCaseId);

	/**
	 * Vrátí seznam aktivních procesů mající jako svou hlavní entitu danou hlavní
	 * entitu, tj. entitu ve prospěch které proces pracuje.
	 * 
	 * @param aMainEntity
	 *            URI hlavní entity procesu v konzumentu
	 * @return seznam aktivních procesů
	 */
	List<ProcessAttributes> getActiveProcessesByMainEntity(UESURI aMainEntity);

	/**
	 * Vrátí všechny subprocesy daného procesu, tj. všechny child procesy (i child
	 * child...)
	 * 
	 * @param aParentId
	 *            id procesu, jehož subprocesy jsou požadovány
	 * @return seznam procesů
	 */
	List<ProcessAttributes> getSubprocesses(UESURI aParentId);

	/**
	 * Vrátí přímé subprocesy procesu, tj. subprocesy 1. úrovně.
	 * 
	 * @param aParentId
	 *            id procesu, jehož subprocesy 1. úrovně jsou požadovány
	 * @return seznam procesů
	 */
	List<ProcessAttributes> getDirectSubprocesses(UESURI aParentId);

}
