/*
 * Defines the lock manager's validation exception, a subtype of UESLockManagerRTException whose
 * E05Q02 codes map back to this class through getExceptionClass.
 */
package cz.quararia.platform.concurrent.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Validation runtime exception of the lock manager.
 */
public class UESLockManagerValidationRTException extends UESLockManagerRTException {
	private static final long serialVersionUID = -4109828138190521647L;

	public enum E05Q02 implements ErrorCode {
		M00, M01, M02, M03, M04, M05, M06, M07;

		@Override
		public Class<UESLockManagerValidationRTException> getExceptionClass() {
			return UESLockManagerValidationRTException.class;
		}
	}

	protected UESLockManagerValidationRTException() {
		// UNSUPPORTED BY DEFAULT CONSTRUCTOR
	}

	public UESLockManagerValidationRTException(E05Q02 code, String message, Object... parameters) {
		// An E05Q02 code matches neither E05Q01 constructor of the parent, so this call resolves
		// to the parent's protected ErrorCode constructor with a null cause.
		super(code, message, null, parameters);
	}

	public UESLockManagerValidationRTException(E05Q02 code, String message, Exception cause, Object... parameters) {
		super(code, message, cause, parameters);
	}
}
