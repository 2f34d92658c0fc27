package cz.quararia.platform.security.uutoken.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.security.uutoken.UUTokenRTException;

/**
 * Failure of the JWT token service: its settings, or a token it cannot create, parse or hold. The
 * service raises it with a message alone, so all its errors share one code.
 */
public final class JWTTokenServiceRTException extends UUTokenRTException {

	private static final long serialVersionUID = -2184015327745418316L;

	/**
	 * The only code; every error of the service is raised with it.
	 */
	public static enum E05461 implements ErrorCode {
		M00;

		@Override
		public Class<JWTTokenServiceRTException> getExceptionClass() {
			return JWTTokenServiceRTException.class;
		}
	}

	protected JWTTokenServiceRTException() {
	}

	/**
	 * Always uses M00, so errors differ only by message and parameters.
	 */
	public JWTTokenServiceRTException(String aDefaultMessage, Object... aParameters) {
		super(E05461.M00, aDefaultMessage, null, aParameters);
	}

	/**
	 * The cause goes to the base exception as given.
	 */
	public JWTTokenServiceRTException(String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(E05461.M00, aDefaultMessage, aCause, aParameters);
	}
}
