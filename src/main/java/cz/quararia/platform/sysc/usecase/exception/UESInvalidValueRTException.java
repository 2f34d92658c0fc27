/*
 * Runtime exception for invalid values in the use-case registry module, with codes M00 to M03 and
 * M99 in enum E05A41. Its constructors only forward code, message, optional cause and parameters
 * to the module base class.
 */
package cz.quararia.platform.sysc.usecase.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

public class UESInvalidValueRTException extends UseCaseRegistryModuleRTException {

	private static final long serialVersionUID = -5214192438913980021L;

	/**
	 * The five constants all report this class from getExceptionClass, linking each code to the
	 * exception that carries it.
	 */
	public static enum E05A41 implements ErrorCode {
		M00,
		M01,
		M02,		
		M03,
		M99;
		
		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESInvalidValueRTException.class;
		}
	}

	protected UESInvalidValueRTException() {

	}

	/**
	 * Uses null as the cause; pass an Exception as the third argument to reach the cause
	 * constructor below.
	 */
	public UESInvalidValueRTException(ErrorCode errCode, String defaultMessage, Object... parameters) {
		super(errCode, defaultMessage, null, parameters);
	}

	public UESInvalidValueRTException(ErrorCode errCode, String defaultMessage, Exception cause,
			Object... parameters) {
		super(errCode, defaultMessage, cause, parameters);
	}
	
}
