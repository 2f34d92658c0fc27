/*
 * Runtime exception for failures while reading the annotation-processing model; its nested
 * error-code enum, holding the single code M01, maps back to this class, and the public
 * constructors pass code, default message, optional cause and message parameters to the
 * superclass.
 */
package cz.quararia.platform.apt.model;

import cz.quararia.platform.apt.APTRuntimeException;
import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Exception related to the APT model.
 * 
 * 
 */
public class APTModelRTException extends APTRuntimeException {

    private static final long serialVersionUID = -5584200216928525926L;
    
    protected APTModelRTException() {
    };
    

    /**
     * Error-Codes available for exceptions related to the APT model
     * 
     */
    public static enum E05603 implements ErrorCode {

        M01;

        @Override
        public Class<APTModelRTException> getExceptionClass() {
            return APTModelRTException.class;
        }
    }

    public APTModelRTException(E05603 aCode, String aDefaultMessage, Object... aParameters) {
        // Delegates with a null cause, for errors that have no underlying exception.
        this(aCode, aDefaultMessage, null, aParameters);
    }

    public APTModelRTException(E05603 aCode, String aDefaultMessage, Exception aCause,
            Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
