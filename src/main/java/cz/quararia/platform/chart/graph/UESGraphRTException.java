/*
 * Runtime exception for the graph submodule (prefix 05M4). It carries an E05M40 error code, a
 * trace message, an optional cause and message parameters, and hands them all unchanged to
 * ChartModuleRTException.
 */
package cz.quararia.platform.chart.graph;

import cz.quararia.platform.chart.ChartModuleRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

public class UESGraphRTException extends ChartModuleRTException {

	private static final long serialVersionUID = 185371234251916947L;

	/**
	 * Each code's getExceptionClass points back to this class, so a code tells which exception
	 * type raises it.
	 */
	public static enum E05M40 implements ErrorCode {
		M00, M01, M02, M03, M04;

		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESGraphRTException.class;
		}
	}

	protected UESGraphRTException() {
	}

	public UESGraphRTException(E05M40 errorCode, String traceMessage, Object... parameters) {
		// The cause passed up is null.
		super(errorCode, traceMessage, null, parameters);
	}

	public UESGraphRTException(E05M40 errorCode, String traceMessage, Exception cause, Object... parameters) {
		super(errorCode, traceMessage, cause, parameters);
	}
}
