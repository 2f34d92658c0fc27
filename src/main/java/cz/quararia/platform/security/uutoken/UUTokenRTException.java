/*
 * Abstract base runtime exception of the token module; it extends the platform security exception
 * and forwards error code, default message, cause and message parameters unchanged to that
 * superclass.
 */
package cz.quararia.platform.security.uutoken;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.security.SecurityRTException;

/**
 * Základní výjimka u modulů uuToken.
 */
public abstract class UUTokenRTException extends SecurityRTException {

	private static final long serialVersionUID = 4235568015005172210L;
	private static final String EXCEPTION_SEQ = "E05461";

    protected UUTokenRTException() {
    	// prazdny konstruktor
    }

	public UUTokenRTException(ErrorCode code, String defaultMessage, Exception cause, Object... parameters) {
		super(code, defaultMessage, cause, parameters);
	}

}
