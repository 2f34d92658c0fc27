/*
 * Runtime exception raised when the use-case manager cannot handle a topic, with codes M00 to M16
 * in enum E05A43. It has no no-argument constructor, so every instance is created with an error
 * code, message and optional cause passed to the module base class.
 */
package cz.quararia.platform.sysc.usecase.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * Vykazuje za behu platformy ze spravce use case nevi jak s topicem naloudovat
 * 
 */
public class UESUseCaseRealizationRTException extends UseCaseRegistryModuleRTException {

	private static final long serialVersionUID = -2177671920389888885L;

	/**
	 * Seventeen codes; getExceptionClass returns this class for each one, linking code and
	 * exception type.
	 */
	public static enum E05A43 implements ErrorCode {
		M00,
		M01,
		M02, 
		M03,
		M04,
		M05,
		M06,
		M07,
		M08,		
		M09,
		M10,
		M11,
		M12,
		M13,
		M14,
		M15,
		M16;		
		
		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESUseCaseRealizationRTException.class;
		}
	}


	/**
	 * Passes null as cause. A third argument statically typed Exception goes to the cause
	 * constructor below rather than into parameters.
	 */
	public UESUseCaseRealizationRTException(ErrorCode errCode, String defaultMessage, Object... parameters) {
		super(errCode, defaultMessage, null, parameters);
	}

	public UESUseCaseRealizationRTException(ErrorCode errCode, String defaultMessage, Exception cause,
			Object... parameters) {
		super(errCode, defaultMessage, cause, parameters);
	}
	
}
