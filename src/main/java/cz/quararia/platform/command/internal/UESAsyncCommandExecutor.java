/*
 * Deprecated component contract for asynchronous commands. invoke takes a target URI and a request
 * and returns a URI; getState takes the invoked command's URI and returns its state. Both throw
 * UESAsyncCommandExecutorRTException.
 */
package cz.quararia.platform.command.internal;

import cz.quararia.platform.command.internal.dto.UESAsyncCommandExecutorInvoke;
import cz.quararia.platform.command.internal.dto.UESAsyncCommandState;
import cz.quararia.platform.command.internal.exception.UESAsyncCommandExecutorRTException;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Interface zajisti exekuci asynchronniho commandu a zjisteni jeho stavu.
 * 
 */
@Deprecated
@UESComponent
public interface UESAsyncCommandExecutor {

	public UESURI invoke(UESURI targetUri, UESAsyncCommandExecutorInvoke executorInvoke)
			throws UESAsyncCommandExecutorRTException;

	public UESAsyncCommandState getState(UESURI invokeCmdUri) throws UESAsyncCommandExecutorRTException;

}
