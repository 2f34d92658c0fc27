package cz.quararia.platform.process;

/**
 * State of a process of the process controller.
 */
public enum UESProcessState {
	/** created, not started yet */
	CREATED,
	/** started, its work goes on */
	RUNNING,
	/** its work ended successfully */
	FINISHED,
	/** its work failed */
	FAILED,
	/** it ended with an error */
	ERROR,
	/** it was canceled */
	TERMINATED
}
