/*
 * Groups platform exceptions under one abstract type; the constructor hands code, default message,
 * cause and parameters to UESRuntimeException unchanged.
 */
package cz.quararia.platform.essentials.exception;

/**
 * Base of the platform exceptions.
 */
public abstract class UESPlatformRTException extends UESRuntimeException {

	private static final long serialVersionUID = 1652649595L;

	protected UESPlatformRTException() {
	}

	protected UESPlatformRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
