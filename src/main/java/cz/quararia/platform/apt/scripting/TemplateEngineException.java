/*
 * Runtime exception for template and script-engine failures, tagged with one of five error codes,
 * M01 to M05, whose enum maps back to this class; the public constructors pass code, default
 * message, optional cause and message parameters to the superclass.
 */
package cz.quararia.platform.apt.scripting;

import cz.quararia.platform.apt.APTRuntimeException;
import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Exception related to scripting code.
 * 
 * 
 */
public class TemplateEngineException extends APTRuntimeException {

    private static final long serialVersionUID = -247867480218157459L;

    protected TemplateEngineException() {
    };

    /**
     * Error-Codes available for exceptions related to the scripting
     * 
     */
    public static enum E05601 implements ErrorCode {

        M01,M02,M03,M04,M05;

        @Override
        public Class<TemplateEngineException> getExceptionClass() {
            return TemplateEngineException.class;
        }
    }

    public TemplateEngineException(E05601 aCode, String aDefaultMessage, Object... aParameters) {
        // Delegates with a null cause, for errors that have no underlying exception.
        this(aCode, aDefaultMessage, null, aParameters);
    }

    public TemplateEngineException(E05601 aCode, String aDefaultMessage, Exception aCause,
            Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
