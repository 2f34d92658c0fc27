/*
 * Abstract base for persistence-layer runtime errors; subclasses forward an error code, default
 * message, cause and parameters to the platform runtime exception.
 */
package cz.quararia.platform.persistence;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

/**
 * Třída reprezentující běhové chyby na vrstvě persistence
 * 
 * Série: 05H 01
 * 
 */
public abstract class PersistenceRTException extends UESPlatformRTException {


	private static final long serialVersionUID = 686853092991737570L;

	/**
	 * Exception series identifier for subclasses, combining the module prefix 05H with series 01
	 * noted in the class comment.
	 */
	protected static final String EXCEPTION_SEQ = "E05H01";

	
	protected PersistenceRTException() {
		super();
	}

	protected PersistenceRTException(final ErrorCode code, final String defaultMessage, 
			final Exception cause, final Object... parameters) {
		super(code, defaultMessage, cause, parameters);
	}

}
