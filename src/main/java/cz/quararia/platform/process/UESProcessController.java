package cz.quararia.platform.process;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessEvent;

/**
 * Drives processes: creates them, reports their progress and events and ends them.
 */
@UESComponent
public interface UESProcessController {

	/**
	 * Creates a process, which becomes the current one.
	 * 
	 * @param parentProcessUri parent process, null for the current one
	 * @return URI of the new process
	 */
	UESURI create(UESURI useCaseUri, UESURI mainEntityUri, UESURI parentProcessUri, UESMessage message);

	/**
	 * Sets a parameter of the process context.
	 */
	void setContextParameter(UESURI processUri, String name, String value);

	/**
	 * Takes an existing process over as the current one.
	 */
	void allocate(UESURI processUri, UESMessage message);

	/**
	 * @return the current process, or null
	 */
	UESURI getCurrentProcessUri();

	/**
	 * Starts the work of the process of the given number of units.
	 */
	void start(UESURI processUri, UESMessage message, int totalWorkUnits);

	/**
	 * Records an event in the process. By the event type's contract, a PROGRESS event reports its
	 * units as work done, while other types report only their message and data.
	 */
	void fireEvent(UESURI processUri, UESProcessEvent processEvent);

	/**
	 * Marks the work of the process done in the given state.
	 */
	void done(UESURI processUri, UESProcessState exitState, UESProcessEvent processEvent);

	/**
	 * Ends the process in the given state.
	 */
	void release(UESURI processUri, UESProcessState exitState, UESProcessEvent processEvent);
}
