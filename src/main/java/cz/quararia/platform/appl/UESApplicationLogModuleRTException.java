/*
 * Abstract base for the application log module's runtime exceptions. Its protected constructors
 * pass the error code, default message, cause and parameters unchanged to the platform exception.
 */
package cz.quararia.platform.appl;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

abstract public class UESApplicationLogModuleRTException extends UESPlatformRTException{
    
	private final static long serialVersionUID = 1109553811478051401L;
    
    private final static String EXCEPTION_SEQ = "E05B02";
    
    protected UESApplicationLogModuleRTException(){
        super();
    }

    /**
     * The cause may be null; subclasses pass null when they have none.
     */
    protected UESApplicationLogModuleRTException(ErrorCode errCode , String defMsg , Exception cause, Object... msgParams) {
        super(errCode,defMsg,cause,msgParams);
    }
}
