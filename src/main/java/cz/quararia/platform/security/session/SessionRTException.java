/*
 * Abstract base for runtime errors in the session package. It forwards the code, default message,
 * cause and parameters to the security runtime exception.
 */
package cz.quararia.platform.security.session;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.security.SecurityRTException;

/**
 * RT výjimka generátu 05450
 */
public abstract class SessionRTException extends SecurityRTException {

	private static final long serialVersionUID = -2311604913121859047L;

	protected static final String EXCEPTION_SEQ = "E05450";
	
	protected SessionRTException() { }

	public SessionRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
	
}
