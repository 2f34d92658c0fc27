package cz.quararia.platform.command.spi;

import cz.quararia.platform.command.internal.dto.UESAsyncCommandExecutorInvoke;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Service used for emulation of containers used when executing command called in
 * client-server relationship.
 */
@UESComponent
public interface CommandExecutionContainer {

	/**
	 * Prepare execution target inside emulated execution environment
	 * @param target - Target resource to be executed
	 * @param task - Task object with input params of command
	 * @return URI token used for cancellation of execution
	 */
	public UESURI orderExecute(UESURI target, UESAsyncCommandExecutorInvoke task);

	/**
	 * Execute command (was already ordered inside command container).
	 * @param target - Target resource to be executed
	 * @param input - Inputs for command  
	 * @param exeTime - Time after which the command should finish its execution. 
	 *                  Ignored in case, that the cancellation token has been set 
	 *                  before, by orderExecute method. 
	 * @param exeDelay - Delay after which the command is executed.
	 */
	public void execute(final UESURI target, final UESAsyncCommandExecutorInvoke input, final long exeTime, long exeDelay);	
}
