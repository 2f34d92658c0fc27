package cz.quararia.platform.commons.pcb.monitor.internal;

import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.commons.pcb.monitor.UESExitState;
import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.message.Message;

/**
 * State of the monitoring of the active process, kept as local parameters of that process: a
 * forked process inherits it, and what it changes stays in its own process.
 */
@UESComponent
public class MonitorContext {

	/**
	 * Process parameter (Boolean) that disables monitoring of the process and of those forked from it.
	 */
	public static final String DISABLED = "ues.platform.monitor.disabled";

	/**
	 * Each key below must also be listed in removeContext, or its value carries over into the next
	 * monitoring of the process.
	 */
	private static final String INITIALIZED = "MonitorContext#initialized";
	private static final String CANCELED = "MonitorContext#canceled";
	private static final String TOTAL_UNITS = "MonitorContext#totalUnits";
	private static final String UNITS = "MonitorContext#units";
	private static final String EXIT_STATE = "MonitorContext#exitState";
	private static final String DONE_MESSAGE = "MonitorContext#doneMessage";

	/**
	 * Every getter and setter goes through the process manager, so the values belong to whichever
	 * process is active at the time of the call.
	 */
	@Inject
	private UESProcessManager prManager;

	/**
	 * Only an explicit Boolean.TRUE disables monitoring; a missing parameter counts as enabled.
	 */
	public boolean isDisabled() {
		return Boolean.TRUE.equals(prManager.getParameter(DISABLED, Boolean.class));
	}

	/**
	 * A missing parameter reads as not initialized, so a process starts uninitialized until
	 * setInitialized is called.
	 */
	public boolean isInitialized() {
		return Boolean.TRUE.equals(prManager.getParameter(INITIALIZED, Boolean.class));
	}

	public void setInitialized() {
		prManager.setParameter(INITIALIZED, Boolean.TRUE);
	}

	public void setCanceled() {
		prManager.setParameter(CANCELED, Boolean.TRUE);
	}

	/**
	 * Returns null when no total has been set or after it was cleared.
	 */
	public Integer getTotalUnits() {
		return prManager.getParameter(TOTAL_UNITS, Integer.class);
	}

	/**
	 * @param aTotalUnits total units, null to clear
	 */
	public void setTotalUnits(Integer aTotalUnits) {
		prManager.setParameter(TOTAL_UNITS, aTotalUnits);
	}

	public Integer getUnits() {
		return prManager.getParameter(UNITS, Integer.class);
	}

	/**
	 * @param aUnits done units, null to clear
	 */
	public void setUnits(Integer aUnits) {
		prManager.setParameter(UNITS, aUnits);
	}

	public UESExitState getExitState() {
		return prManager.getParameter(EXIT_STATE, UESExitState.class);
	}

	/**
	 * @param aExitState exit state, null to clear
	 */
	public void setExitState(UESExitState aExitState) {
		prManager.setParameter(EXIT_STATE, aExitState);
	}

	public Message getDoneMessage() {
		return prManager.getParameter(DONE_MESSAGE, Message.class);
	}

	public void setDoneMessage(Message aMessage) {
		prManager.setParameter(DONE_MESSAGE, aMessage);
	}

	/**
	 * Clears the monitoring state of the active process, so that a new monitoring may start.
	 */
	public void removeContext() {
		// Setting null clears each value, following the null-to-clear rule of the setters.
		for (String name : new String[] { INITIALIZED, CANCELED, TOTAL_UNITS, UNITS, EXIT_STATE, DONE_MESSAGE }) {
			prManager.setParameter(name, null);
		}
	}
}
