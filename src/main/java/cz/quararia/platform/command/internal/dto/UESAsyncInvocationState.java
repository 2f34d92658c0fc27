/*
 * Lifecycle states reported for an asynchronous invocation and its callback.
 */
package cz.quararia.platform.command.internal.dto;

public enum UESAsyncInvocationState {
    WAITING,
    RUNNING,
    FINISHED,
    ERROR
}
