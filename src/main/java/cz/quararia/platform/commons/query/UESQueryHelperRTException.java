package cz.quararia.platform.commons.query;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * UES query helper exceptions.
 * Each exception of this type encapsulates specific message code defined in the enumerator {@link UESQueryHelperRTException.E053B2}.
 * @see ErrorCode
 *
 */
public class UESQueryHelperRTException extends UESQueryModuleRTException{
	
	/**
	 * Fixed serial version so serialized instances stay compatible.
	 */
	private static final long serialVersionUID = 7149107495994054123L;

	/**
	 * Message codes for {@link UESQueryHelperRTException}. 
	 * For more information about message code see {@link ErrorCode}.
	 *
	 */
	public enum E053B2 implements ErrorCode {

		M00("unexpected exception"),
		/**
		 * {0} is the number of passed parameters and {1} is the query stub, matching the arguments
		 * passed in bindParameters.
		 */
		M01("Not enough parameters for the UES query binding. There must be a parameter in the helper call for every question " +
				"mark character. Passed parameters count: {0}; query: \"{1}\"."),
		/**
		 * {0} is the canonical class name of the rejected value.
		 */
		M02("Value class {0} is not supported in UES query parameters binding. Supported java types: [UESURI, String, Enum, Date, Boolean, " +
				"Byte, Short, Integer, Long].");
		
		
		private final String msg;
		
		
		private E053B2(String msg) {
			this.msg = msg;
		}

		
		public String getMessage() {
			return msg;
		}

		
		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESQueryHelperRTException.class;
		}
		
	}

	
	protected UESQueryHelperRTException() {
		super();
	}
	
	
	/**
	 * Convenience form that passes no cause.
	 */
	public UESQueryHelperRTException(E053B2 aMsgCode, String aDefaultMessage, Object... aParameters) {
		super(aMsgCode, aDefaultMessage, null, aParameters);
	}
	

	
	public UESQueryHelperRTException(E053B2 aMsgCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aMsgCode, aDefaultMessage, aCause, aParameters);
	}
	
}
