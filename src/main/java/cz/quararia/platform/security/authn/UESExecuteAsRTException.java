/*
 * Exception for executeAs failures, restricted by its constructors to the four E05401 codes M00 to
 * M03, none of which carries an HTTP status mapping.
 */
package cz.quararia.platform.security.authn;

import cz.quararia.platform.essentials.exception.ErrorCode;

public final class UESExecuteAsRTException extends AuthenticationRTException {

	private static final long serialVersionUID = -2639192809237717941L;

	public static enum E05401 implements ErrorCode {
		M00,
		M01,
		M02,
		M03
		;

		/**
		 * Links each E05401 constant back to this exception class through the ErrorCode contract.
		 */
		public Class<UESExecuteAsRTException> getExceptionClass() {
			return UESExecuteAsRTException.class;
		}

	}

	protected UESExecuteAsRTException() {
		super();
	}

	public UESExecuteAsRTException(E05401 aCode, String aDefaultMessage, Object... aParameters) {
		super(aCode, aDefaultMessage, null, aParameters);
	}

	public UESExecuteAsRTException(E05401 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}

}
