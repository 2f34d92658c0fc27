/*
 * Concrete authentication-service exception whose constructors accept only E05400 codes, so it
 * cannot be paired with another module's error code. The cause and message parameters go unchanged
 * to AuthenticationRTException.
 */
package cz.quararia.platform.security.authn;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

public final class UESAuthenticationServiceRTException extends AuthenticationRTException {

	private static final long serialVersionUID = -3421832053272955150L;

	/**
	 * Six constants carry an UNAUTHORIZED HTTP status mapping: M00, M03, M10, M11, M12 and M14.
	 * The remaining fifteen carry no mapping annotation.
	 */
	public static enum E05400 implements ErrorCode {
		@HttpStatusCodeMapping(HttpErrorStatus.UNAUTHORIZED)
		M00,
		M01,
		M02,
		@HttpStatusCodeMapping(HttpErrorStatus.UNAUTHORIZED)
		M03,
		M04,
		M05,
		M06,
		M07,
		M08,
		M09,
		@HttpStatusCodeMapping(HttpErrorStatus.UNAUTHORIZED)
		M10,
		@HttpStatusCodeMapping(HttpErrorStatus.UNAUTHORIZED)
		M11,
		@HttpStatusCodeMapping(HttpErrorStatus.UNAUTHORIZED)
		M12,
		M13,
		@HttpStatusCodeMapping(HttpErrorStatus.UNAUTHORIZED)
		M14,
		M15,
		M16,
		M17,
		M18,
		M19,
		M20
		;

		public Class<UESAuthenticationServiceRTException> getExceptionClass() {
			return UESAuthenticationServiceRTException.class;
		}

	}

	protected UESAuthenticationServiceRTException() {
		super();
	}
	
	/**
	 * Form without a cause; it passes null as the cause.
	 */
	public UESAuthenticationServiceRTException(E05400 aCode, String aDefaultMessage, Object... aParameters) {
		super(aCode, aDefaultMessage, null, aParameters);
	}

	public UESAuthenticationServiceRTException(E05400 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}

}
