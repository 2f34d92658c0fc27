/*
 * Abstract base for authentication exceptions. It passes the error code, default message, cause
 * and message parameters unchanged to SecurityRTException. The execute-as, authentication-service
 * and OAuth exceptions extend it.
 */
package cz.quararia.platform.security.authn;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.security.SecurityRTException;

/**
 * Generic exception for Authentication service
 * 
 */
public abstract class AuthenticationRTException extends SecurityRTException {

	private static final long serialVersionUID = -3163748441258909728L;
	private static final String EXCEPTION_SEQ = "E0542x";

	protected AuthenticationRTException() {
		super();
	}

	public AuthenticationRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}


}
