/*
 * Runtime exception for use-case definitions found invalid, with error codes M00 to M05 in enum
 * E05A40. Both public constructors pass code, default message, cause or null, and parameters on to
 * UseCaseRegistryModuleRTException.
 */
package cz.quararia.platform.sysc.usecase.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * Definice use case je z nejakeho duvodu nevalidni
 * 
 */
public class UESInvalidUseCaseDefinitionRTException extends UseCaseRegistryModuleRTException {

	private static final long serialVersionUID = 1350988800449324162L;

	/**
	 * getExceptionClass ties every code here back to this class, so an ErrorCode alone tells which
	 * exception type to expect.
	 */
	public static enum E05A40 implements ErrorCode {
		M00,
		M01,
		M02,
		M03,
		M04,		
		M05; // typ realizace by měl být 2 pro UC
		
		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESInvalidUseCaseDefinitionRTException.class;
		}
	}

	/**
	 * Creates an instance with no code, message or cause. It is protected, so only subclasses and
	 * code in this package can call it.
	 */
	protected UESInvalidUseCaseDefinitionRTException() {

	}

	/**
	 * Passes a null cause. A third argument typed Exception binds to the cause constructor rather
	 * than to the parameters.
	 */
	public UESInvalidUseCaseDefinitionRTException(ErrorCode errCode, String defaultMessage, Object... parameters) {
		super(errCode, defaultMessage, null, parameters);
	}

	public UESInvalidUseCaseDefinitionRTException(ErrorCode errCode, String defaultMessage, Exception cause,
			Object... parameters) {
		super(errCode, defaultMessage, cause, parameters);
	}
	
}
