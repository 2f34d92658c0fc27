/*
 * Specialises the async executor exception for validation failures with its own E05R04 code set.
 * Each constant carries an HTTP status mapping and reports this final class as its exception
 * class. Both public constructors end in the parent's protected ErrorCode constructor.
 */
package cz.quararia.platform.command.internal.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

public final class UESAsyncCommandExecutorValidationRTException extends UESAsyncCommandExecutorRTException {

	private static final long serialVersionUID = -2447598715761805743L;

	public enum E05R04 implements ErrorCode {
		
		@HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR)
        M00,
		
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M01,
        
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M02;
        
        @Override
        public Class<UESAsyncCommandExecutorValidationRTException> getExceptionClass() {

            return UESAsyncCommandExecutorValidationRTException.class;
            
        }
    }
	
	protected UESAsyncCommandExecutorValidationRTException() { }

	/* Public constructors */
	
	public UESAsyncCommandExecutorValidationRTException(E05R04 aErrorCode, String aMessage, Object... aParameters) {
		
		// Delegates to the cause-taking constructor with a null cause, so both paths share one
		// super call.
		this(aErrorCode, aMessage, null, aParameters);
	}
	
	public UESAsyncCommandExecutorValidationRTException(E05R04 aErrorCode, String aMessage, Exception aCause, Object... aParameters) {
		
		// Because E05R04 is not E05R03, this call resolves to the parent's protected constructor
		// that takes any ErrorCode.
		super(aErrorCode, aMessage, aCause, aParameters);
	}

}
