package cz.quararia.platform.commons.entity;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.commons.CommonsRTException;

/**
 * Abstract base for runtime exceptions of the main entity support; only subclasses are thrown.
 */
public abstract class EntityRTException extends CommonsRTException {

	/**
	 * Keep this fixed when fields change, so instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -2873401926153847211L;

	/** Exception sequence of the module. */
	private static final String EXCEPTION_SEQ = "E0520x";

	protected EntityRTException() {
	}

	/**
	 * All four arguments are passed unchanged to the superclass constructor.
	 */
	protected EntityRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
