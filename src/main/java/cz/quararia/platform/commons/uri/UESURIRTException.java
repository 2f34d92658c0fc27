/*
 * Abstract base runtime exception for UESURI errors, built on CommonsRTException; its protected
 * constructors pass an error code, a default message, an optional cause and message parameters
 * straight to the parent.
 */
package cz.quararia.platform.commons.uri;

import cz.quararia.platform.commons.CommonsRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;

public abstract class UESURIRTException extends CommonsRTException {

	private static final long serialVersionUID = 3204006525974801284L;

	/**
	 * Code of this exception class. See {@link ErrorCode}.
	 */
	private static final String EXCEPTION_SEQ = "E05305";

	protected UESURIRTException() {
		super();
	}

	protected UESURIRTException(ErrorCode aCode, String aDefaultMessage,
			Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}

}
