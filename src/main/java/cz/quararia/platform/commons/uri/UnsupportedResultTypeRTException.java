/*
 * Runtime exception for an unsupported result type. Its nested error-code enum has a single
 * constant, M00, that maps back to this class. The public constructor accepts only that code, a
 * default message and parameters, and passes no cause.
 */
package cz.quararia.platform.commons.uri;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

//@formatter:off
public class UnsupportedResultTypeRTException extends UESURIRTException {

	//@formatter:off
	public enum E05301 implements ErrorCode {
		M00;

		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UnsupportedResultTypeRTException.class;
		}
	}
	//@formatter:on
	
	private static final long serialVersionUID = -98572004769915927L;

	protected UnsupportedResultTypeRTException() {
		super();
	}

	public UnsupportedResultTypeRTException(
			E05301 aMsgCode,
			String aDefaultMessage, Object... aParameters) {
		super(aMsgCode, aDefaultMessage, null, aParameters);
	}

}
