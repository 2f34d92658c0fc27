/*
 * Concrete session runtime exception whose codes come from the nested enum E05450, and each code
 * reports this class as its exception class. The constructors accept only those codes, and one of
 * them passes a null cause.
 */
package cz.quararia.platform.security.session;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * RT výjimka generátu 05450
 */
public final class UESSessionRTException extends SessionRTException {
	
	private static final long serialVersionUID = -3421832053272955150L;
	
	protected UESSessionRTException() { }

	public static enum E05450 implements ErrorCode {
		M00,
		M01;
		
		@Override
		public Class<UESSessionRTException> getExceptionClass() {
			return UESSessionRTException.class;
		}
	}

	public UESSessionRTException(E05450 aCode, String aDefaultMessage, Object... aParameters) {
		super(aCode, aDefaultMessage, null, aParameters);
	}
	
	public UESSessionRTException(E05450 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
	
}
