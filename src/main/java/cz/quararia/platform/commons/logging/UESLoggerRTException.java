package cz.quararia.platform.commons.logging;

import cz.quararia.platform.commons.CommonsRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Custom run-time exception 
 */
public final class UESLoggerRTException extends CommonsRTException {
    /**
     * Fixed so serialized instances stay readable while the class fields are unchanged.
     */
    private static final long serialVersionUID = -2038327210295635524L;    
    
    /**
     * Single error code. getExceptionClass ties the code back to this exception type.
     */
    public static enum E05200 implements ErrorCode {
        M00;        
        public Class<UESLoggerRTException> getExceptionClass() {
            return UESLoggerRTException.class;
        }
    }    

    /**
     * Creates new UESLoggerRTException with specified {@link E05200} code, detail message and
     * cause of this exception.
     * 
     * @param aCode error code
     * @param aDefaultMessage default message
     * @param aCause cause of this exception
     * @param aParameters parameters for insertion into default message or message retrieved
     *                    from bundle
     */
    public UESLoggerRTException(E05200 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        // Every public constructor here takes a cause argument. There is no form without one.
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

    /**
     * Creates new UESLoggerRTException
     */
    protected UESLoggerRTException() {
    }   
}
