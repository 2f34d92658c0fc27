/*
 * Runtime exception of the use-case registry module whose error codes are the ten constants M00 to
 * M09 of E05A46. Each constructor forwards code, default message, optional cause and message
 * parameters to UseCaseRegistryModuleRTException.
 */
package cz.quararia.platform.sysc.usecase.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

public class UESHTTPURLBuilderRTException extends UseCaseRegistryModuleRTException {

	private static final long serialVersionUID = -8985687390497941918L;

	/**
	 * Each constant maps back to this class through getExceptionClass, so code holding only an
	 * ErrorCode can tell which exception type it belongs to.
	 */
	public static enum E05A46 implements ErrorCode {
		M00,
		M01,
		M02,
		M03,
		M04,
		M05,
		M06, 
		M07,
		M08,		
		M09;
		
		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESHTTPURLBuilderRTException.class;
		}
	}

	protected UESHTTPURLBuilderRTException() {

	}

	/**
	 * Passes null as cause. An Exception given as the third argument selects the constructor below
	 * instead, because that is the more specific varargs overload.
	 */
	public UESHTTPURLBuilderRTException(ErrorCode errCode, String defaultMessage, Object... parameters) {
		super(errCode, defaultMessage, null, parameters);
	}

	public UESHTTPURLBuilderRTException(ErrorCode errCode, String defaultMessage, Exception cause,
			Object... parameters) {
		super(errCode, defaultMessage, cause, parameters);
	}
	
}
