/*
 * Runtime exception for XML parsing failures in the use-case registry, with codes M00 to M04 in
 * enum E05A44. Its constructors forward code, default message, optional cause and parameters to
 * UseCaseRegistryModuleRTException.
 */
package cz.quararia.platform.sysc.usecase.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

public class UESUseCaseRegistryXMLParsingRTException extends UseCaseRegistryModuleRTException {

	private static final long serialVersionUID = -7487828312098879710L;

	/**
	 * Each of the five codes maps back to this class through getExceptionClass, so an ErrorCode
	 * identifies its exception type.
	 */
	public static enum E05A44 implements ErrorCode {
		M00,
		M01,
		M02,		
		M03,
		M04;
		
		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESUseCaseRegistryXMLParsingRTException.class;
		}
	}

	protected UESUseCaseRegistryXMLParsingRTException() {

	}

	/**
	 * Forwards a null cause. Supplying an Exception as the third argument binds it as the cause
	 * through the overload below.
	 */
	public UESUseCaseRegistryXMLParsingRTException(ErrorCode errCode, String defaultMessage, Object... parameters) {
		super(errCode, defaultMessage, null, parameters);
	}

	public UESUseCaseRegistryXMLParsingRTException(ErrorCode errCode, String defaultMessage, Exception cause,
			Object... parameters) {
		super(errCode, defaultMessage, cause, parameters);
	}
	
}
