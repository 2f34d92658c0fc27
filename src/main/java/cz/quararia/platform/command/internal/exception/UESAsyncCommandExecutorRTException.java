/*
 * Runtime exception for the asynchronous command executor, built on the command module's base
 * exception. Its nested enum lists the error codes, and each constant is annotated with the HTTP
 * status it is paired with. Each code reports this class as its exception class. The public
 * constructors accept only these codes, while a protected one accepts any ErrorCode so that
 * subclasses can supply their own enums.
 */
package cz.quararia.platform.command.internal.exception;

import cz.quararia.platform.command.exception.UESCommandModuleRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

public class UESAsyncCommandExecutorRTException extends UESCommandModuleRTException {

	private static final long serialVersionUID = -9096773879669212854L;
	public enum E05R03 implements ErrorCode {
        
		@HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR)
        M00,
        
        @HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR)
        M01,
        
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M02,
        
        @HttpStatusCodeMapping(HttpErrorStatus.SERVICE_UNAVAILABLE)
        M03,
        
        @HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR)
        M04,
        
        @HttpStatusCodeMapping(HttpErrorStatus.NOT_FOUND)
        M05,
        
        @HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR)
        M06;
        
        @Override
        public Class<UESAsyncCommandExecutorRTException> getExceptionClass() {

            return UESAsyncCommandExecutorRTException.class;
            
        }
        
    }

	protected UESAsyncCommandExecutorRTException() { }
	
	public UESAsyncCommandExecutorRTException(E05R03 aErrorCode, String aMessage, Object... aParameters) {
		
		// No underlying cause is recorded here; null is passed to the parent in the cause
		// position.
		super(aErrorCode, aMessage, null, aParameters);
	}
	
	public UESAsyncCommandExecutorRTException(E05R03 aErrorCode, String aMessage, Exception aCause, Object... aParameters) {
		
		super(aErrorCode, aMessage, aCause, aParameters);
	}
	
	/**
	 * The validation subclass relies on this constructor, because the public constructors would
	 * reject its E05R04 codes at compile time.
	 */
	protected UESAsyncCommandExecutorRTException(ErrorCode aErrorCode, String aMessage, Exception aCause, Object... aParameters) {
		
		super(aErrorCode, aMessage, aCause, aParameters);
	}

}
