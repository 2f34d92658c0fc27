package cz.quararia.platform.process.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

/**
 * Abstract base for runtime exceptions of the process module; only subclasses are thrown.
 */
public abstract class UESProcessRTException extends UESPlatformRTException {

	/**
	 * Keep the value fixed so serialized instances stay readable by other builds.
	 */
	private static final long serialVersionUID = -1937482019563840172L;

	/** Exception sequence of the module. */
	private static final String EXCEPTION_SEQ = "E05P0x";

	protected UESProcessRTException() {
	}

	/**
	 * Only an Exception can be the cause, not any Throwable.
	 */
	protected UESProcessRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
