package cz.quararia.platform.command.internal.dto;

/**
 * Input of an asynchronous command invocation.
 */
public class UESAsyncCommandExecutorInvoke {

}
