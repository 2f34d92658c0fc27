package cz.quararia.platform.webcmd;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

public class UESHttpHeadersRTException extends WebCommandRTException {

	private static final long serialVersionUID = 3597816719837389358L;
	
	/**
	 * Each annotated code maps to the named HTTP status. M01 to M03 and M05 to M07 give 400 Bad
	 * Request, and M04 gives 406 Not Acceptable.
	 */
	public enum E05I04 implements ErrorCode {
		/**
		 * M00 has no HttpStatusCodeMapping.
		 */
		M00, 
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M01, //invalid accept ext
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M02, //etUri param required
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M03, //principalUri param required
		@HttpStatusCodeMapping(HttpErrorStatus.NOT_ACCEPTABLE)
		M04, //not acceptable error
		//validation errors
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M05, //missing Content-Length header (use Transfer-Encoding: chunked if streaming)
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M06, //Content-Type header mismatch
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M07; //Content-Type header not supported for command execution
		
		@Override public Class<UESHttpHeadersRTException> getExceptionClass() {
			return UESHttpHeadersRTException.class;
		}
	}
	
	public UESHttpHeadersRTException() { }
	public UESHttpHeadersRTException(E05I04 aMsgCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aMsgCode, aDefaultMessage, aCause, aParameters);
	}

}
