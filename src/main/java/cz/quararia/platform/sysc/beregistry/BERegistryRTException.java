package cz.quararia.platform.sysc.beregistry;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.sysc.SyscRTException;

/**
 * Abstract base for runtime exceptions of the business entity registry; only subclasses are thrown.
 */
public abstract class BERegistryRTException extends SyscRTException {

	private static final long serialVersionUID = 8402917365529184710L;

	/** Exception sequence of the module. */
	private static final String EXCEPTION_SEQ = "E05A1x";

	/**
	 * No-argument form for subclasses; it sets no code, message or cause.
	 */
	protected BERegistryRTException() {
	}

	/**
	 * Each subclass passes its own error code to the base.
	 */
	protected BERegistryRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
