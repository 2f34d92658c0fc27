package cz.quararia.platform.commons.query;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * Exceptions when processing the query. This exception is thrown by {@link UESQuerySQLBuilder} when processing query
 * fails, usually because of possible performance problems.
 */
public class UESQueryProcessingRTException extends UESQueryModuleRTException {

	private static final long serialVersionUID = 2144617779197011674L;

	/**
	 * Message codes for {@link UESQueryProcessingRTException}. For more information about message code see {@link ErrorCode}.
	 * 
	 */
	public enum E053B3 implements ErrorCode {

		/**
		 * Error codes for query processing failures.
		 */
		M00(
				"Unknown error."),
		M01(
				"The processing of UES query \"{0}\" has timed out in {1} seconds. The query is probably too complex.");

		private final String msg;

		private E053B3(String msg) {
			this.msg = msg;
		}

		public String getMessage() {
			return msg;
		}

		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESQueryProcessingRTException.class;
		}

	}

	protected UESQueryProcessingRTException() {
		super();
	}

	public UESQueryProcessingRTException(E053B3 aMsgCode, String aDefaultMessage, Object... aParameters) {
		super(aMsgCode, aDefaultMessage, null, aParameters);
	}

	public UESQueryProcessingRTException(E053B3 aMsgCode, String aDefaultMessage, Exception aCause,
			Object... aParameters) {
		super(aMsgCode, aDefaultMessage, aCause, aParameters);
	}

}
