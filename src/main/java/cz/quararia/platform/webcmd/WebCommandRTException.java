/*
 * Abstract base for the WebCommand exceptions that passes the error code, default message, cause
 * and parameters to UESPlatformRTException; the protected no-argument constructor leaves them
 * unset.
 */
package cz.quararia.platform.webcmd;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

public abstract class WebCommandRTException extends UESPlatformRTException {

	protected static final String EXCEPTION_SEQ = "E05I06"; 
	
	protected WebCommandRTException() {
		
	}
	
	protected WebCommandRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
	
	
	
}
