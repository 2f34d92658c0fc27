package cz.quararia.platform.webcmd;

import cz.quararia.platform.essentials.exception.ErrorCode;

public final class WebCommandInjectRTException extends WebCommandRTException {

	/**
	 * 
	 * Error Code
	 * 
	 * E 	platform exception
	 * 05 	WebCommand element
	 * I01 	exception
	 * XY	message ordering number
	 *
	 */
	public enum E05I01 implements ErrorCode {

		/**
		 * ThreadLocal not found
		 * 
		 */
		M00,
		
		/**
		 * Invalid state
		 * 
		 */
		M01,
		
		/**
		 * Injected field type not defined
		 * 
		 */
		M02, 
		
		/**
		 * Missing ThreadLocal get method
		 * 
		 */
		M03;

		/**
		 * Ties each code to this class so the exception type can be found from the code.
		 */
		@Override
		public Class<WebCommandInjectRTException> getExceptionClass() {
			return WebCommandInjectRTException.class;
		}
    
	}

	protected WebCommandInjectRTException() {
		
	}
	
	public WebCommandInjectRTException(E05I01 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}

}
