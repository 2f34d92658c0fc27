package cz.quararia.platform.process;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.process.entity.ProcessProgress;

/**
 * Úložiště průběhu zpracování procesů.
 */
@UESComponent
public interface ProcessProgressStorage {

	/**
	 * Uloží instanci stavu procesu do úložiště.
	 * 
	 * @param aProcessProgress
	 *            instance stavu procesu
	 */
	void storeProgress(ProcessProgress aProcessProgress);

	/**
	 * Vrátí poslední stav procesu.
	 * 
	 * @param aPid
	 *            PID procesu
	 * @return instance ProcessProgress
	 */
	ProcessProgress getProgress(UESURI aPid);

}
