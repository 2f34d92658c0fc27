package cz.quararia.platform.commons.pcb.monitor;

/**
 * Final state of a monitored process.
 */
public enum UESExitState {
	/**
	 * Stored per process through MonitorContext.setExitState, where null means no state has been
	 * set.
	 */
	OK, WARNING, FAILED, COMPLETED
}
