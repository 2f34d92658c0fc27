/*
 * Abstract base shared by the chart module's runtime exceptions. It adds no behaviour and only
 * forwards to the platform runtime exception base.
 */
package cz.quararia.platform.chart;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

/**
 * Root abstract runtime exception of chart module
 */
public abstract class ChartModuleRTException extends UESPlatformRTException {

	private static final long serialVersionUID = -6686513472808353963L;

	private static final String EXCEPTION_SEQ = "E05M4x";

	protected ChartModuleRTException() {
		super();
	}

	/**
	 * Forwards the error code, message, cause and parameters unchanged; subclass convenience
	 * constructors pass null as the cause.
	 */
	protected ChartModuleRTException(ErrorCode errorCode, String defaultMessage, Exception cause,
			Object... parameters) {
		super(errorCode, defaultMessage, cause, parameters);
	}
}
