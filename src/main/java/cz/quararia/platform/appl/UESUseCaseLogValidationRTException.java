/*
 * Runtime exception for validation failures of use case log data, the deepest level of the log
 * exception chain. It adds thirteen E05B02 codes, M00 to M12. Its constructors hand code, message,
 * cause and parameters up through the use case and application log exceptions to the platform
 * base.
 */
package cz.quararia.platform.appl;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

public class UESUseCaseLogValidationRTException extends UESUseCaseLogRTException {

	private final static long serialVersionUID = -9047537118915551048L;

	/**
	 * Every constant maps through getExceptionClass to this exception class.
	 */
	public static enum E05B02 implements ErrorCode {

		M00,
		M01,
		M02,
		M03,
		M04,
		M05,
		M06,
		M07,
		M08,
		M09,
		M10,
		M11,
		M12;

		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UESUseCaseLogValidationRTException.class;
		}
	};

	/**
	 * This constructor is public, unlike its parents' protected no-argument constructors.
	 */
	public UESUseCaseLogValidationRTException(){
		super();
	}

	public UESUseCaseLogValidationRTException(E05B02 errCode, String defMsg,
			Object... msgParams) {
		// The cast makes null the cause, so this call goes to the E05B02 constructor below.
		this(errCode, defMsg, (Exception) null, msgParams);
	}

	public UESUseCaseLogValidationRTException(E05B02 errCode, String defMsg,
			Exception cause, Object... msgParams) {
		super(errCode, defMsg, cause, msgParams);
	}

	/**
	 * Only subclasses can reach this protected form to supply another ErrorCode enum.
	 */
	protected UESUseCaseLogValidationRTException(ErrorCode errCode, String defMsg,
			Exception cause, Object... msgParams) {
		super(errCode, defMsg, cause, msgParams);
	}
}
