/*
 * Defines the gauge component's runtime exception and its error code enum. The class carries a
 * bad-request status mapping, while M00 carries an internal-server-error mapping.
 */
package cz.quararia.platform.chart.gauge;

import cz.quararia.platform.chart.ChartModuleRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

/**
 * Root gauge module runtime exception. All exceptions related to unified gauge
 * chart component are thrown using {@code E05M20} error code enum. 
 */
@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
public class UESGaugeRTException extends ChartModuleRTException {

	private static final long serialVersionUID = 1634078112368608327L;

	/**
	 * Four codes, M00 to M03; each resolves back to this exception class.
	 */
	public enum E05M20 implements ErrorCode {

		@HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR)
		M00, 
		M01, 
		M02, 
		M03;

		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESGaugeRTException.class;
		}

	}

	/**
	 * Protected no-argument constructor, reachable only from subclasses and this package.
	 */
	protected UESGaugeRTException() {
		super();
	}

	/**
	 * Typed to E05M20 so only gauge codes can be passed; the cause is null.
	 */
	public UESGaugeRTException(E05M20 errorCode, String traceMessage, Object... parameters) {
		super(errorCode, traceMessage, null, parameters);
	}

	public UESGaugeRTException(E05M20 errorCode, String traceMessage, Exception cause, Object... parameters) {
		super(errorCode, traceMessage, cause, parameters);
	}

}
