package cz.quararia.platform.qos;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

/**
 * Abstract base for runtime exceptions of the QoS module; only subclasses are thrown.
 */
public abstract class QoSModuleRTException extends UESPlatformRTException {

	/**
	 * Keep the value fixed so serialized instances stay readable by other builds.
	 */
	private static final long serialVersionUID = 6120934857730192846L;

	/** Exception sequence of the module. */
	private static final String EXCEPTION_SEQ = "E05C0x";

	protected QoSModuleRTException() {
	}

	/**
	 * Only an Exception can be the cause, not any Throwable.
	 */
	protected QoSModuleRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
