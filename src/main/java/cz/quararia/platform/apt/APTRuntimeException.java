/*
 * Abstract base for this package's runtime exceptions; the full constructor passes code, default
 * message, cause and message parameters unchanged to UESRuntimeException.
 */
package cz.quararia.platform.apt;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

public abstract class APTRuntimeException extends UESRuntimeException {

	private static final long serialVersionUID = -7854758985197947969L;
	
	private static final String EXCEPTION_SEQ = "E05603";

	protected APTRuntimeException() {
		// do not use!
	}

	/**
	 * Subclasses such as InvalidOptionsRTException delegate their public constructors here.
	 */
	protected APTRuntimeException(ErrorCode aCode, String aDefaultMessage,
			Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}

}
