package cz.quararia.platform.uwt;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

/**
 * Base class for RuntimeExceptions thrown in the UWT Module 
 * 
 */
public abstract class UWTModuleRTException extends UESPlatformRTException {
    
    private static final long serialVersionUID = 7350460034904359967L;
    
    /** String representation of the Group of Exceptions */
    protected static final String EXCEPTION_SEQ = "05N03";
    
    protected UWTModuleRTException() {
    }
    
    protected UWTModuleRTException(final ErrorCode aCode, final String aDefaultMessage, final Exception aCause, final Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
}
