package cz.quararia.platform.commons.pcb.monitor.internal;

import cz.quararia.platform.commons.pcb.monitor.UESExitState;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.message.MessageCode;

import java.util.Properties;

/**
 * Monitor of the active process: its start, progress in work units, notifications and end.
 */
@UESComponent
public interface UESProcessMonitor {

	void setProperties(Properties aProperties);

	/**
	 * Starts monitoring of the active process.
	 */
	void start(MessageCode aMsgCode, String aMsg, Object... aParams);

	/**
	 * Begins the work of the given number of units.
	 */
	void beginProcess(int aTotalUnits, MessageCode aMsgCode, String aMsg, Object... aParams);

	/**
	 * Adds done units.
	 */
	void progress(int aUnits, MessageCode aMsgCode, String aMsg, Object... aParams);

	/**
	 * Each method takes a message code, a default text and the parameters for that text.
	 */
	void notifyInfo(MessageCode aMsgCode, String aMsg, Object... aParams);

	void notifyWarning(MessageCode aMsgCode, String aMsg, Object... aParams);

	/**
	 * Marks the work done with the given exit state.
	 */
	void done(UESExitState aExitState, MessageCode aMsgCode, String aMsg, Exception aException, Object... aParams);

	/**
	 * Ends monitoring of the active process.
	 */
	void finish(MessageCode aMsgCode, String aMsg, Exception aException, Object... aParams);

	/**
	 * Unlike done and finish, cancel takes no exit state and no exception.
	 */
	void cancel(MessageCode aMsgCode, String aMsg, Object... aParams);
}
