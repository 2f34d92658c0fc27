package cz.quararia.platform.commons.pcb.internal;

import cz.quararia.platform.commons.pcb.UESProcessManagerRTException;
import cz.quararia.platform.container.annotations.UESComponent;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Manages the tree of processes; each thread runs in its active process.
 */
@UESComponent
public interface UESProcessManager {

	/**
	 * @return PID of the active process of the current thread
	 */
	PID getPID();

	/**
	 * Creates a child of the active process and makes it active.
	 */
	void forkProcess();

	/**
	 * Ends the active process and makes its parent active.
	 */
	void exitProcess();

	/**
	 * Ends the process and all its descendants.
	 */
	void killProcessSubtree(PID aPID);

	/**
	 * Writes the active process, which must be a leaf, to the stream.
	 */
	void storeProcess(OutputStream aOut);

	/**
	 * Merges a stored process into the active process.
	 */
	void restoreProcess(InputStream aIn);

	/**
	 * All parameter methods act on the active process of the calling thread. The implementation in
	 * this package only warns when a value's type differs from the stored one, and still stores
	 * it.
	 */
	void setParameter(String aName, Object aValue) throws UESProcessManagerRTException;

	void setRetainedParameter(String aName, Object aValue) throws UESProcessManagerRTException;

	<T> T getParameter(String aName, Class<T> aParamClass) throws UESProcessManagerRTException;

	<T> List<T> getParameterChain(String aName, Class<T> aParamClass) throws UESProcessManagerRTException;

	boolean isInheritedParameter(String aName);
}
