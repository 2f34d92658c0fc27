/*
 * Runtime exception whose codes come from E05462; its single constant M00 maps back to this class,
 * and the public constructors forward the code, default message, optional cause and parameters to
 * UUTokenRTException.
 */
package cz.quararia.platform.security.uutoken.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.security.uutoken.UUTokenRTException;

/**
 * A JWT token provider cannot give or refresh a token.
 */
public final class JWTTokenProviderRTException extends UUTokenRTException {

	private static final long serialVersionUID = 6617502941380271894L;

	public static enum E05462 implements ErrorCode {
		M00;

		@Override
		public Class<JWTTokenProviderRTException> getExceptionClass() {
			return JWTTokenProviderRTException.class;
		}
	}

	protected JWTTokenProviderRTException() {
	}

	public JWTTokenProviderRTException(E05462 aCode, String aDefaultMessage, Object... aParameters) {
		// Without a cause, null is passed up.
		super(aCode, aDefaultMessage, null, aParameters);
	}

	public JWTTokenProviderRTException(E05462 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
