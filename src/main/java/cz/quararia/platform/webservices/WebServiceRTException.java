/*
 * Abstract base for web service runtime exceptions. Its constructors are protected, so only
 * subclasses create instances, passing code, default message, cause and parameters up to the
 * platform exception.
 */
package cz.quararia.platform.webservices;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

public abstract class WebServiceRTException extends UESPlatformRTException {
	private static final long serialVersionUID = 5952248173257288268L;
	protected static final String EXCEPTION_SEQ = "E05801";
	
	protected WebServiceRTException() {
		super();
	}

	protected WebServiceRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
