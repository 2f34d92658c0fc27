/*
 * Defines the barcode component's runtime exception and its error code enum. Unlike the chart and
 * gauge exceptions, neither the class nor its codes carry HTTP status mapping annotations.
 */
package cz.quararia.platform.chart.barcode;

import cz.quararia.platform.chart.ChartModuleRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * Root barcode module runtime exception. All exceptions related to unified
 * barcode component are thrown using {@code E05M00} error code enum.
 */
public class UESBarcodeRTException extends ChartModuleRTException {

	private static final long serialVersionUID = -495900472194619900L;

	/**
	 * Every constant returns this class as its exception class.
	 */
	public enum E05M00 implements ErrorCode {

		M00, 
		M01, 
		M02, 
		M03,
		M04,
		M05,
		M06;

		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESBarcodeRTException.class;
		}

	}

	protected UESBarcodeRTException() {
		super();
	}

	/**
	 * Both public constructors accept any ErrorCode, not only E05M00 constants. This one forwards
	 * a null cause.
	 */
	public UESBarcodeRTException(ErrorCode errorCode, String defaultMessage, Object... parameters) {
		super(errorCode, defaultMessage, null, parameters);
	}

	public UESBarcodeRTException(ErrorCode errorCode, String defaultMessage, Exception cause, Object... parameters) {
		super(errorCode, defaultMessage, cause, parameters);
	}

}
