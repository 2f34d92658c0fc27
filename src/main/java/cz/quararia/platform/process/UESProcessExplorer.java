package cz.quararia.platform.process;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.process.dto.UESProcessAttributes;
import cz.quararia.platform.process.dto.UESProcessProgress;
import cz.quararia.platform.process.dto.UESProcessResult;

import java.util.List;

/**
 * Reads the processes of the process controller.
 */
@UESComponent
public interface UESProcessExplorer {

	/**
	 * Total and done work units of the process, with its last message.
	 */
	UESProcessProgress getProcessProgress(UESURI processUri);

	/**
	 * URI, parent, use case, main entity and state of the process.
	 */
	UESProcessAttributes getProcessAttributes(UESURI processUri);

	/**
	 * @param eventCodes codes of the events to return
	 */
	UESProcessResult getProcessResult(UESURI processUri, List<String> eventCodes);

	/**
	 * @return the processes of the main entity that have not ended
	 */
	List<UESProcessAttributes> getActiveProcessesByMainEntity(UESURI mainEntityUri);

	/**
	 * @return all processes under the process
	 */
	List<UESProcessAttributes> getSubprocesses(UESURI processUri);

	/**
	 * @return the children of the process
	 */
	List<UESProcessAttributes> getDirectSubprocesses(UESURI processUri);
}
