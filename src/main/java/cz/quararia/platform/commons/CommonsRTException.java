/*
 * Abstract base for the commons module's runtime exceptions; it adds no behaviour and forwards
 * code, message, cause and parameters to the platform exception.
 */
package cz.quararia.platform.commons;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

public abstract class CommonsRTException extends UESPlatformRTException {

	/** Exception sequence for the java module. */
    private static final String EXCEPTION_SEQ = "E05210";
    private static final String UESURI_EXCEPTION_SEQ= "E0530x";
    
	/** SUID **/
	private static final long serialVersionUID = 2647807848715852355L;

    
    /**
     * Protected no-arg form used by subclasses such as the cache exceptions.
     */
    protected CommonsRTException() { }

    protected CommonsRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
    
}
