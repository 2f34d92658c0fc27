package cz.quararia.platform.webcmd;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

public final class WebCommandConvertRTException extends WebCommandRTException {

	/**
	 * Fixed serial version keeps serialized instances compatible across builds.
	 */
	private static final long serialVersionUID = 6643528728202772196L;

	/**
	 * 
	 * Error Code
	 * 
	 * E 	platform exception
	 * 05 	WebCommand element
	 * I00 	exception
	 * XY	message ordering number
	 *
	 */
	public enum E05I00 implements ErrorCode {

		/**
		 * Webcommand context error
		 * {0}
		 * 
		 */
		M00,
		
		/**
		 * Webcommand formal parameters error
		 * 
		 */
		M01,
		
		/**
		 * Webcommand parameter unmarshalling error
		 * parameter {1} 
		 */
		M02,
		
		/**
		 * Parameter conversion error
		 * 
		 */
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M03;

		/**
		 * Ties each code to this class, which the client filter uses when rebuilding errors.
		 */
		@Override
		public Class<WebCommandConvertRTException> getExceptionClass() {
			return WebCommandConvertRTException.class;
		}
		
    
	}

	/**
	 * No-argument constructor kept for subclasses and deserialization.
	 */
	protected WebCommandConvertRTException() {
		
	}
	
	public WebCommandConvertRTException(E05I00 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}

}
