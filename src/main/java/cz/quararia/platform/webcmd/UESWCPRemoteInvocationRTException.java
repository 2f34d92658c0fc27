package cz.quararia.platform.webcmd;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Thrown on the client side when a remote web command fails and the server's error cannot be
 * rebuilt as its own exception type.
 */
public class UESWCPRemoteInvocationRTException extends WebCommandRTException {

	/**
	 * Fixed serial version keeps serialized instances compatible across builds.
	 */
	private static final long serialVersionUID = -3713091698162803515L;

	/**
	 * 
	 * Error Code
	 * 
	 * E 	platform exception
	 * 05 	WebCommand element
	 * I02 	exception
	 * XY	message ordering number
	 *
	 */
	public enum E05I02 implements ErrorCode {

		/**
		 * %s
		 * 
		 */
		M00,
		
		/**
		 * Unexpected error occurred: {0}
		 * 
		 */
		M01;

		/**
		 * Ties each code back to this class so the error can be rebuilt from its code alone.
		 */
		@Override
		public Class<UESWCPRemoteInvocationRTException> getExceptionClass() {
			return UESWCPRemoteInvocationRTException.class;
		}
     
	}

	/**
	 * No-argument constructor kept for subclasses and deserialization.
	 */
	protected UESWCPRemoteInvocationRTException() {
		
	}
	
	public UESWCPRemoteInvocationRTException(E05I02 errorCode, String traceMessage, Exception cause, Object... params) {
		super(errorCode, traceMessage, cause, params);
	}

}
