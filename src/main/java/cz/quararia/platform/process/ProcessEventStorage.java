package cz.quararia.platform.process;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.process.entity.ProcessEvent;

import java.util.List;

/**
 * Úložiště událostí procesů.
 */
@UESComponent
public interface ProcessEventStorage {

	/**
	 * Uloží instanci hlášení procesu do úložiště.
	 * 
	 * @param aProcessEvent
	 *            instance události procesu
	 * @param aReReleiveLastProcessEvents
	 *            příznak, zda mají být asynchronně načteny poslední události
	 *            procesu
	 */
	void createEvent(ProcessEvent aProcessEvent, boolean aReReleiveLastProcessEvents);

	/**
	 * Vrátí události procesu.
	 * 
	 * @param aPid
	 *            PID procesu
	 * @return seznam událostí procesu
	 */
	List<ProcessEvent> getEvents(UESURI aPid);

}
