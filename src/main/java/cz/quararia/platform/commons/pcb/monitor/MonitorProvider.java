package cz.quararia.platform.commons.pcb.monitor;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.message.MessageCode;

import java.util.Properties;

/**
 * Component, which sends progress monitor information
 */
@UESComponent
public interface MonitorProvider {

	/**
	 * Set and save properties for Monitor.
	 * Properties are optional.
	 * If properties are not set, the defaultProperties need all to be defined 
	 * in the DefaultPropertiesFactory.
	 * @param properties - Monitor properties
	 */
	void setProperties(Properties properties);
	
	/**
	 * Every notification takes a message code, a default text and parameters for substitution into
	 * that text.
	 */
	void notifyStart(MessageCode aMessageCode, String aMessage, 
			Object... aParameterValues);
	
	/**
	 * aTotal sets the scale that later notifyProgress values are counted against.
	 */
	void notifyBeginProcess(int aTotal,
			MessageCode aMessageCode, String aMessage,
			Object... aParameterValues);

	void notifyProgress(int aProgress, MessageCode aMessageCode, 
			String aMessage, Object... aParameterValues);

	void notifyInfo(MessageCode aMessageCode, 
			String aMessage, Object... aParameterValues);

	void notifyWarning(MessageCode aMessageCode, 
			String aMessage, Object... aParameterValues);

	/**
	 * Done and finish both carry an exit state and an optional exception for the failure case.
	 */
	void notifyDone(UESExitState aExitState, MessageCode aMessageCode, 
			String aMessage, Exception aException,
			Object... aParameterValues);
	
	void notifyFinish(UESExitState aExitState, MessageCode aMessageCode, 
			String aMessage, Exception aException,
			Object... aParameterValues);
	
	void notifyCancel(MessageCode aMessageCode, 
			String aMessage, Object... aParameterValues);

}
