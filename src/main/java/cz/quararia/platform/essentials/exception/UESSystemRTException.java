/*
 * Groups system exceptions, unexpected errors and unsupported operations among them, under one
 * abstract type; the constructor passes everything on unchanged.
 */
package cz.quararia.platform.essentials.exception;

/**
 * Base of the system exceptions.
 */
public abstract class UESSystemRTException extends UESRuntimeException {

	private static final long serialVersionUID = 417112530L;

	protected UESSystemRTException() {
	}

	protected UESSystemRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
