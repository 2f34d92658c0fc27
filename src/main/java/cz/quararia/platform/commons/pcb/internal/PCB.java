package cz.quararia.platform.commons.pcb.internal;

import java.util.List;

/**
 * Process control block: the identity of a process and its properties. Plain properties are
 * inherited by forked processes but changed only in the process that sets them; retained ones are
 * shared with the ancestors that hold them.
 */
public interface PCB {

	PID getPID();

	/**
	 * In PCBImpl a root process reports its own PID here.
	 */
	PID getParentPID();

	/**
	 * @return the process representing the client (user), or null
	 */
	PID getClientPID();

	/**
	 * @return the process representing the session, or null for a system process
	 */
	PID getSessionPID();

	/**
	 * PCBImpl rejects a key that already exists as the other kind of property.
	 */
	void setProperty(String aKey, Object aValue);

	void setRetainedProperty(String aKey, Object aValue);

	/**
	 * @return the property of this process or the nearest ancestor that has it
	 */
	Object getProperty(String aKey);

	/**
	 * @return whether the property comes from an ancestor
	 */
	boolean isInheritedProperty(String aKey);

	/**
	 * @return the values of the property from this process up through its ancestors
	 */
	@SuppressWarnings("rawtypes")
	List getPropertyChain(String aKey);
}
