/*
 * Abstract base shared by the OAuth account-manager, application and authentication exceptions. It
 * adds nothing of its own and hands the error code, message, cause and parameters to
 * AuthenticationRTException.
 */
package cz.quararia.platform.security.authn.oauth.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.security.authn.AuthenticationRTException;

/**
 * Generic exception for OAuth authentication
 * 
 */
public abstract class OAuthRTException extends AuthenticationRTException {
		
	private static final long serialVersionUID = 3388933825302668833L;
	
	protected OAuthRTException() {
		super();
	}
	
	public OAuthRTException(ErrorCode code, String defaultMessage, Exception cause, Object... parameters) {
		super(code, defaultMessage, cause, parameters);
	}
}
