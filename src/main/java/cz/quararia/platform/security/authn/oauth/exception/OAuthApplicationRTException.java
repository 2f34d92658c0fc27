/*
 * OAuth application exception limited by its constructors to the twenty-six E054211 codes M00 to
 * M25. The cause and parameters pass unchanged to OAuthRTException.
 */
package cz.quararia.platform.security.authn.oauth.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

public class OAuthApplicationRTException extends OAuthRTException {

	private static final long serialVersionUID = -9032072349433231512L;

	public static enum E054211 implements ErrorCode {
		M00,
		M01,
		M02,
		M03,
		M04,
		M05,
		M06,
		M07,
		M08,
		M09,
		M10,
		M11,
		M12,
		M13,
		M14,
		M15,
		M16,
		M17,
		M18,
		M19,
		M20,
		M21,
		M22,
		M23,
		M24,
		M25;
		
		/**
		 * Links each E054211 constant back to this exception class through the ErrorCode contract.
		 */
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return OAuthApplicationRTException.class;
		}
	}
	
	
	protected OAuthApplicationRTException() {
		super();
	}
	
	public OAuthApplicationRTException(E054211 code, String defaultMessage, Object... parameters) {
		// Cause-less form; it forwards a null cause to the full constructor.
		this(code, defaultMessage, null, parameters);
	}

	public OAuthApplicationRTException(E054211 code, String defaultMessage, Exception cause,
			Object... parameters) {
		super(code, defaultMessage, cause, parameters);
	}

}
