/*
 * OAuth authentication exception limited by its constructors to the ten E054212 codes M00 to M09.
 * The cause and message parameters go unchanged to OAuthRTException.
 */
package cz.quararia.platform.security.authn.oauth.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

public class OAuthAuthenticationRTException extends OAuthRTException {

	private static final long serialVersionUID = 2162560476813376382L;

	public static enum E054212 implements ErrorCode {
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
		 * Ties each E054212 constant to this exception class through the ErrorCode contract.
		 */
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return OAuthAuthenticationRTException.class;
		}
	}
	
	
	protected OAuthAuthenticationRTException() {
		super();
	}

	public OAuthAuthenticationRTException(E054212 code, String defaultMessage, Object... parameters) {
		// Passes a null cause to the full constructor.
		this(code, defaultMessage, null, parameters);
	}

	
	public OAuthAuthenticationRTException(E054212 code, String defaultMessage, Exception cause,
			Object... parameters) {
		super(code, defaultMessage, cause, parameters);
	}
}
