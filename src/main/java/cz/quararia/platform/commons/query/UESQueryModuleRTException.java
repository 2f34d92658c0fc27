package cz.quararia.platform.commons.query;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESApplicationRTException;

/**
 * Represented module root UES exception. All exceptions, belonging to the UES query general service module must be subclasses of this exception.
 *
 */
public class UESQueryModuleRTException extends UESApplicationRTException{
	
	private static final long serialVersionUID = 6412422826813855224L;

	
	/**
	 * No-argument constructor reserved for subclasses.
	 */
	protected UESQueryModuleRTException() {
		super();
	}

	
	/**
	 * Protected, so only module subclasses carrying their own error code can be created.
	 */
	protected UESQueryModuleRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}

}
