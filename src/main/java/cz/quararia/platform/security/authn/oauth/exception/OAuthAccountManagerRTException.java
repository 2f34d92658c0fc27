/*
 * Account-manager OAuth exception whose constructors accept only the ten E054213 codes M00 to M09.
 * Unlike its sibling OAuth exceptions, it has no protected no-argument constructor.
 */
package cz.quararia.platform.security.authn.oauth.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

public class OAuthAccountManagerRTException extends OAuthRTException {

	private static final long serialVersionUID = 5467857435013691325L;

	public static enum E054213 implements ErrorCode {
		M00,
		M01,
		M02,
		M03,
		M04,
		M05,
		M06,
		M07,
		M08,
		M09;

		/**
		 * Ties each E054213 constant to this exception class through the ErrorCode contract.
		 */
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return OAuthAccountManagerRTException.class;
		}
	}
	
	public OAuthAccountManagerRTException(E054213 code, String defaultMessage, Object... parameters) {
		// Delegates to the full constructor with a null cause.
		this(code, defaultMessage, null, parameters);
	}

	
	public OAuthAccountManagerRTException(E054213 code, String defaultMessage, Exception cause,
			Object... parameters) {
		super(code, defaultMessage, cause, parameters);
	}
}
