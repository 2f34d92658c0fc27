package cz.quararia.platform.security;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

/**
 * Abstract base for runtime exceptions of the security modules; only subclasses are thrown.
 */
public abstract class SecurityRTException extends UESPlatformRTException {

	private static final long serialVersionUID = 4736291058374610293L;

	/** Exception sequence of the module. */
	private static final String EXCEPTION_SEQ = "E054xx";

	/**
	 * Needed by subclasses that have no code or message.
	 */
	protected SecurityRTException() {
	}

	/**
	 * aParameters fill the {0}, {1} placeholders of the default message, in order.
	 */
	protected SecurityRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
