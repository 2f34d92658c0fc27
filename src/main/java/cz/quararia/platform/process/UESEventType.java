package cz.quararia.platform.process;

/**
 * Type of an event fired in a process.
 */
public enum UESEventType {
	/** work units done */
	PROGRESS,
	/**
	 * A plain notice; it precedes WARNING in declaration order.
	 */
	INFO,
	WARNING
}
