/*
 * Defines the chart component's runtime exception and its error code enum. The class carries a
 * bad-request status mapping, while code M00 carries an internal-server-error mapping of its own.
 */
package cz.quararia.platform.chart;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

/**
 * Root chart module runtime exception. All exceptions related to unified chart
 * component are thrown using {@code E05M0} error code enum. 
 */
@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
public class UESChartRTException extends ChartModuleRTException {

	private static final long serialVersionUID = -7410135587051647645L;

	/**
	 * Each constant reports this class as its exception class, which ties every code back to the
	 * exception type that carries it.
	 */
	public enum E05M0 implements ErrorCode {

		@HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR)
		M00, 
		M01, 
		M02, 
		M03,
		M04,
		M05,
		M06;

		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESChartRTException.class;
		}

	}

	protected UESChartRTException() {
		super();
	}

	/**
	 * Convenience form with no cause; it delegates with a null cause.
	 */
	public UESChartRTException(E05M0 errorCode, String traceMessage, Object... parameters) {
		super(errorCode, traceMessage, null, parameters);
	}

	public UESChartRTException(E05M0 errorCode, String traceMessage, Exception cause, Object... parameters) {
		super(errorCode, traceMessage, cause, parameters);
	}

}
