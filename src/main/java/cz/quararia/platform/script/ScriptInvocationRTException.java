/*
 * Defines the final exception declared by Script.invoke, with code enum E05500 whose six constants
 * all resolve to this class through getExceptionClass. Public constructors forward code, message,
 * optional cause and parameters to ScriptRTException; the form without a cause passes null.
 */
package cz.quararia.platform.script;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Runtime exception class for invocation errors during script invocation.
 * 
 * 
 */
public final class ScriptInvocationRTException extends ScriptRTException {

    private static final long serialVersionUID = 166577989204063379L;

    public enum E05500 implements ErrorCode {
        //@formatter:off
        M00,
        M01,
        M02,
        M03,
        M04,
        M05;
        //@formatter:on

        @Override
        public Class<ScriptInvocationRTException> getExceptionClass() {
            return ScriptInvocationRTException.class;
        }
    }

    /**
     * The class is final, so only this package can call this constructor.
     */
    protected ScriptInvocationRTException() {
    }

    public ScriptInvocationRTException(E05500 code, String defaultMessage, Object... parameters) {
        super(code, defaultMessage, null, parameters);
    }

    public ScriptInvocationRTException(E05500 code, String defaultMessage, Exception cause, Object... parameters) {
        super(code, defaultMessage, cause, parameters);
    }

}
