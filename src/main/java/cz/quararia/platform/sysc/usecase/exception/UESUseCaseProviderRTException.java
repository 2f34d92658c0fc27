/*
 * Runtime exception for topic data that could not be processed, with codes M00 to M05 in enum
 * E05A42. Both public constructors hand code, default message, optional cause and parameters to
 * UseCaseRegistryModuleRTException.
 */
package cz.quararia.platform.sysc.usecase.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * Vykazuje za behu platformy, ze na topicu jsou data ktera nemohla byt zpracovana 
 * 
 */
public class UESUseCaseProviderRTException extends UseCaseRegistryModuleRTException {

	private static final long serialVersionUID = -5932475966967470188L;

	/**
	 * Every constant returns this class from getExceptionClass, so an ErrorCode from this enum
	 * always names this exception type.
	 */
	public static enum E05A42 implements ErrorCode {
		M00,
		M01,
		M02,		
		M03,
		M04,
		M05; // napr. pro dotazovani sc-modulu komponenty
		
		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESUseCaseProviderRTException.class;
		}
	}

	/**
	 * Protected no-argument constructor that leaves code, message and cause unset, reachable only
	 * from subclasses and this package.
	 */
	protected UESUseCaseProviderRTException() {

	}

	/**
	 * Forwards with a null cause. An argument typed Exception in third place is taken as the cause
	 * by the overload below.
	 */
	public UESUseCaseProviderRTException(ErrorCode errCode, String defaultMessage, Object... parameters) {
		super(errCode, defaultMessage, null, parameters);
	}

	public UESUseCaseProviderRTException(ErrorCode errCode, String defaultMessage, Exception cause,
			Object... parameters) {
		super(errCode, defaultMessage, cause, parameters);
	}
	
}
