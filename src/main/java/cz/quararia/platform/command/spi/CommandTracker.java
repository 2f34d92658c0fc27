package cz.quararia.platform.command.spi;

import cz.quararia.platform.command.internal.dto.UESAsyncCommandState;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Service used for tracking asynchronous commands executed on physical components level
 * in multi-node scenario.
 * 
 * In supreme-cyclic communication, from perspective of server the client executed command asynchronously.
 * In such situation the statuses of tasks executed remotely should be managed by both 
 * sides of communication relationship - caller and callee.   
 */
@UESComponent
public interface CommandTracker {
	
	/** 
	 * Creating new task or subscription to task execution on local side of 
	 * communication (client side). 
	 * 
	 * @return URI of newly created task 
	 */
	public UESURI createTask();
	
	/** 
	 * When callback was registered for some task,
	 * the ProcessChain URI will be send back to local component
	 * immediately after result or exception will be stored in
	 * local task. 
	 * When we don't know, if the task's execution will return immediately or not,
	 * registration of callback is also enabled subsequently to createTask method. 
	 * 
	 * @param taskURI - URI of task on local side. Surely there should be some task at this time
	 * @param callbackURI - a URI of ProcessChain which will be executed when
	 *                      a result of task of given {taskURI} will be stored
	 *                      As an input of given ProcessChain, the related task will be provided. 
	 */
	public void registerCallback(UESURI taskURI, UESURI callbackURI);

	/** 
	 * Store result of execution of remote task to task stored on side of
	 * system calling remote command. 
	 * 
	 * @param taskURI - URI of existing task on calling side  
	 * @param result  - serialized representation of result of command execution 
	 */
	public void storeResult(UESURI taskURI, Object result);
	
	/**
	 * 
	 *  @param taskURI - URI of existing task on calling side
	 *  @param result - external (ex.Xml) representation of result or exception persisted to task
	 */
	public void storeExtResult(UESURI taskURI, Object result);
	
	/** 
	 * Returns actual state
	 * Wrapping in this state the reason of failure can be obtained.
	 * @return null when task is not found  
	 */
	public UESAsyncCommandState getState(UESURI taskURI);
}
