/*
 * Abstract base for container exceptions that passes error code, default message, optional cause
 * and message parameters unchanged to UESPlatformRTException; UESComponentFactoryRTException
 * extends it.
 */
package cz.quararia.platform.container;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

/**
 * Base class for container exceptions
 * 
 */
public abstract class ContainerRTException extends UESPlatformRTException {

	private static final long serialVersionUID = -1446231099213473785L;

	private static final String EXCEPTION_SEQ = "E05104";

	protected ContainerRTException() {
		super();
	}

	/**
	 * Subclasses narrow the code type, for example UESComponentFactoryRTException accepts only
	 * E05100.
	 */
	protected ContainerRTException(final ErrorCode aCode, final String aDefaultMessage, final Exception aCause, final Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
