/*
 * Abstract base for the module's runtime exceptions. It adds no behaviour and only passes code,
 * default message, cause and parameters to SyscRTException.
 */
package cz.quararia.platform.sysc.usecase.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.sysc.SyscRTException;

/**
 * General exception for UseCaseRegistry module.</br>
 * </p>
 * <b>Exception numbering: E05A*</b></br>
 * 
 */
public abstract class UseCaseRegistryModuleRTException extends SyscRTException {

	private static final long serialVersionUID = -8404132502534749258L;

	/**
	 * Common prefix for all exceptions
	 */
	protected static final String EXCEPTION_SEQ = "E05A46";

	/**
	 * Builds an instance with nothing set; subclasses use it from their own protected no-argument
	 * constructors.
	 */
	protected UseCaseRegistryModuleRTException() {

	}

	/**
	 * Only subclass constructors reach this one. They pass null as cause when none is given.
	 */
	protected UseCaseRegistryModuleRTException(ErrorCode errCode, String defaultMessage, Exception cause,
			Object... parameters) {
		super(errCode, defaultMessage, cause, parameters);
	}
	
}
