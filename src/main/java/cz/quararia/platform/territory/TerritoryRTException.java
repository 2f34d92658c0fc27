/*
 * Abstract base for the territory module's runtime exceptions. It adds no state and only forwards
 * code, message, cause and parameters to UESPlatformRTException.
 */
package cz.quararia.platform.territory;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

/**
 * Base class for {@link RuntimeException} thrown by the 'Territory' module
 */
public abstract class TerritoryRTException extends UESPlatformRTException {
    private static final long serialVersionUID = 7899659335593152719L;
    
    /**
     * Same string as the name of the error-code enum in ExecutionInTerritoryFailedRTException.
     */
    public static final String EXCEPTION_SEQ = "E05D00";

    protected TerritoryRTException() {
    }

    protected TerritoryRTException(final ErrorCode aCode, final String aDefaultMessage, final Exception aCause, final Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
}
