/*
 * Runtime exception reporting an error from a running use case, with codes M00 to M21 in enum
 * E05A45. Unlike most siblings it has no no-argument constructor, so each instance is built
 * through a constructor taking an ErrorCode.
 */
package cz.quararia.platform.sysc.usecase.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * Vykazuje za behu platformy ziskanou vyjimku od SAPu na bezici use-case
 * 
 */
public class UESUseCaseRTException extends UseCaseRegistryModuleRTException {

	private static final long serialVersionUID = 3340658182599731325L;

	/**
	 * Twenty-two codes, each mapping back to this class through getExceptionClass so the code
	 * identifies which exception type it belongs to.
	 */
	public static enum E05A45 implements ErrorCode {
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
		M16,
		M17,
		M18,
		M19,
		M20,		
		M21; // sap se nepovedlo vytvorit

		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESUseCaseRTException.class;
		}
	}


	/**
	 * Supplies null as the cause. With an Exception-typed third argument Java picks the more
	 * specific cause constructor instead.
	 */
	public UESUseCaseRTException(ErrorCode errCode, String defaultMessage, Object... parameters) {
		super(errCode, defaultMessage, null, parameters);
	}

	public UESUseCaseRTException(ErrorCode errCode, String defaultMessage, Exception cause,
			Object... parameters) {
		super(errCode, defaultMessage, cause, parameters);
	}
	
}
