/*
 * Signals that compiler options could not be read; its only error code, E05602.M01, reports this
 * class as its exception type, so code holding just the code can build the matching exception.
 */
package cz.quararia.platform.apt;

import cz.quararia.platform.essentials.exception.ErrorCode;

public class InvalidOptionsRTException extends APTRuntimeException {

	private static final long serialVersionUID = -245808601932012202L;

	protected InvalidOptionsRTException() {
		// do not use!
	}
	
	public enum E05602 implements ErrorCode {
		M01;

		@Override
		public Class<InvalidOptionsRTException> getExceptionClass() {
			return InvalidOptionsRTException.class;
		}

	}

	/**
	 * Passes a null cause, for callers with no underlying exception.
	 */
	public InvalidOptionsRTException(E05602 aCode,
			String aDefaultMessage, Object... aParameters) {
		this(aCode, aDefaultMessage, null, aParameters);
	}

	/**
	 * Matches the (code, String, Exception, Object[]) constructor signature that
	 * UseCaseLogEnumAdapter looks up reflectively.
	 */
	public InvalidOptionsRTException(E05602 aCode,
			String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}

}
