package cz.quararia.platform.process;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.process.dto.UESProcessEvent;
import cz.quararia.platform.process.exception.ProcessEventProcessorRTException;
import cz.quararia.platform.process.internal.UESProcessContext;

/**
 * Zajišťuje zpracování události procesu.
 */
@UESComponent
public interface ProcessEventProcessor {

	/**
	 * Zanalyzuje a zpracuje danou událost daného procesu.
	 * 
	 * @param aProcessEvent
	 *            událost procesu
	 * @param aProcessContext
	 *            kontext procesu
	 * 
	 * @throws ProcessEventProcessorRTException
	 *             obecná RT implementačně zavislá výjimka
	 */
	void fireEvent(UESProcessEvent aProcessEvent, UESProcessContext aProcessContext)
			throws ProcessEventProcessorRTException;

}
