/*
 * Holds the outcome of an asynchronous command run and of the callback task tied to it, as a
 * mutable bean with a no-arg constructor, a full constructor, getters and setters. The first group
 * of fields (state, exception, result) describes the command itself. The callback fields repeat
 * the same shape and add the URI that identifies the callback task. No method checks that the
 * fields agree, so callers decide which of result or exception is filled for a given state.
 */
package cz.quararia.platform.command.internal.dto;

import cz.quararia.platform.commons.uri.UESURI;

public class UESAsyncCommandState {


    private UESAsyncInvocationState state;
    /**
     * Failure is kept as text, not as a Throwable, so no cause object or stack travels with it.
     */
    private String exception;
    private Object result;
    private UESURI callbackTaskUri;
    private UESAsyncInvocationState callbackState;
    private String callbackException;
    private Object callbackResult;


    public UESAsyncCommandState() { }

    /**
     * Assigns all seven values exactly as given, without checks; null is accepted for any of them.
     */
    public UESAsyncCommandState(UESAsyncInvocationState state, String exception, Object result, UESURI callbackTaskUri, UESAsyncInvocationState callbackState, String callbackException, Object callbackResult) {
        this.state = state;
        this.exception = exception;
        this.result = result;
        this.callbackTaskUri = callbackTaskUri;
        this.callbackState = callbackState;
        this.callbackException = callbackException;
        this.callbackResult = callbackResult;
    }


    public UESAsyncInvocationState getState() {
        return state;
    }

    public void setState(UESAsyncInvocationState state) {
        this.state = state;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public UESURI getCallbackTaskUri() {
        return callbackTaskUri;
    }

    public void setCallbackTaskUri(UESURI callbackTaskUri) {
        this.callbackTaskUri = callbackTaskUri;
    }

    public UESAsyncInvocationState getCallbackState() {
        return callbackState;
    }

    public void setCallbackState(UESAsyncInvocationState callbackState) {
        this.callbackState = callbackState;
    }

    public String getCallbackException() {
        return callbackException;
    }

    public void setCallbackException(String callbackException) {
        this.callbackException = callbackException;
    }

    public Object getCallbackResult() {
        return callbackResult;
    }

    public void setCallbackResult(Object callbackResult) {
        this.callbackResult = callbackResult;
    }


}
