package cz.quararia.platform.sysinfo;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

/**
 * Abstract base for runtime exceptions of the system info module; only subclasses are thrown.
 */
public abstract class SystemInfoModuleRTException extends UESPlatformRTException {

	/**
	 * A fixed value keeps serialized instances compatible as long as the fields do not change.
	 */
	private static final long serialVersionUID = 3304918277465510934L;

	/** Exception sequence of the module. */
	private static final String EXCEPTION_SEQ = "E05F0x";

	/**
	 * Protected like the other constructor, so only subclasses can create instances.
	 */
	protected SystemInfoModuleRTException() {
	}

	protected SystemInfoModuleRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
