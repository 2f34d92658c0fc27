/*
 * Defines the lock manager's runtime exception and its E05Q01 codes, each of which maps back to
 * this class through getExceptionClass. Every constructor hands code, message, optional cause and
 * format parameters up to UESConcurrentRTException.
 */
package cz.quararia.platform.concurrent.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Runtime exception of the lock manager.
 */
public class UESLockManagerRTException extends UESConcurrentRTException {
	private static final long serialVersionUID = 607674142226220793L;

	public enum E05Q01 implements ErrorCode {
		M00, M01, M02, M03, M04, M05, M06, M07, M08, M09, M10, M11;

		@Override
		public Class<UESLockManagerRTException> getExceptionClass() {
			return UESLockManagerRTException.class;
		}
	}

	protected UESLockManagerRTException() {
		// UNSUPPORTED BY DEFAULT CONSTRUCTOR
	}

	public UESLockManagerRTException(E05Q01 code, String message, Object... parameters) {
		// Without a cause argument, null is passed up as the cause.
		super(code, message, null, parameters);
	}

	public UESLockManagerRTException(E05Q01 code, String message, Exception cause, Object... parameters) {
		super(code, message, cause, parameters);
	}

	/**
	 * Accepts any ErrorCode so a subclass can pass codes from its own enum, as
	 * UESLockManagerValidationRTException does with E05Q02.
	 */
	protected UESLockManagerRTException(ErrorCode code, String message, Exception cause, Object... parameters) {
		super(code, message, cause, parameters);
	}
}
