/*
 * Defines the exception thrown by UESLock, with E05Q03 codes mapped back to this class. UESLock
 * uses M01 when there is no current process, M02 when creation times out with a positive wait, and
 * M03 when the created lock has no attributes.
 */
package cz.quararia.platform.concurrent.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Runtime exception of {@code UESLock}.
 */
public class UESLockRTException extends UESConcurrentRTException {
	private static final long serialVersionUID = -317987790051113380L;

	public enum E05Q03 implements ErrorCode {
		M00, M01, M02, M03;

		@Override
		public Class<UESLockRTException> getExceptionClass() {
			return UESLockRTException.class;
		}
	}

	protected UESLockRTException() {
		// UNSUPPORTED BY DEFAULT CONSTRUCTOR
	}

	public UESLockRTException(E05Q03 code, String message, Object... parameters) {
		// A null cause is passed up.
		super(code, message, null, parameters);
	}

	public UESLockRTException(E05Q03 code, String message, Exception cause, Object... parameters) {
		super(code, message, cause, parameters);
	}

	protected UESLockRTException(ErrorCode code, String message, Exception cause, Object... parameters) {
		super(code, message, cause, parameters);
	}
}
