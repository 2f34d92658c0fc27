/*
 * Abstract base for the command module's runtime exceptions. It passes the error code, default
 * message, cause and parameters unchanged to UESPlatformRTException.
 */
package cz.quararia.platform.command.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

/**
 * Odvozene typy (tzn. vsechny chybove tridy) definujici
 * RT vyjimky spadajici do E05R modulu
 *
 */
public abstract class UESCommandModuleRTException extends UESPlatformRTException {

	private static final long serialVersionUID = 4254875488916468724L;

	public static final String EXCEPTION_SEQ = "E05R05";

    /**
     * Leaves all state at superclass defaults, so subclasses can be built without a code.
     */
    protected UESCommandModuleRTException() {
    }

    protected UESCommandModuleRTException(ErrorCode code, String defaultMessage, Exception cause, Object... parameters) {
        super(code, defaultMessage, cause, parameters);
    }    
}
