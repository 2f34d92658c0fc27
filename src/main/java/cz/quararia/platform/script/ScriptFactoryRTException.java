/*
 * Defines the final exception for failures while creating scripts through ScriptFactory, with code
 * enum E05501 whose three constants all map back to this class. Both public constructors forward
 * to ScriptRTException, the shorter one with a null cause.
 */
package cz.quararia.platform.script;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Runtime exception class for invocation errors during script creation using
 * ScriptFactory.
 * 
 * 
 */
public final class ScriptFactoryRTException extends ScriptRTException {

    private static final long serialVersionUID = -585611329693426438L;

    public enum E05501 implements ErrorCode {
        //@formatter:off
        M00,
        M01,
        M02;
        //@formatter:on

        @Override
        public Class<ScriptFactoryRTException> getExceptionClass() {
            return ScriptFactoryRTException.class;
        }
    }

    /**
     * Empty constructor; the class is final, so only this package can call it.
     */
    protected ScriptFactoryRTException() {
    }

    public ScriptFactoryRTException(E05501 code, String defaultMessage, Object... parameters) {
        super(code, defaultMessage, null, parameters);
    }

    public ScriptFactoryRTException(E05501 code, String defaultMessage, Exception cause, Object... parameters) {
        super(code, defaultMessage, cause, parameters);
    }

}
