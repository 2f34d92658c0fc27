/*
 * Runtime exception for use case logging failures, refining the application log exception with its
 * own E05B01 codes. Its constructors funnel into the parent's ErrorCode constructor, and the
 * protected one lets subclasses such as the validation exception pass their own code enums up.
 */
package cz.quararia.platform.appl;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

public class UESUseCaseLogRTException extends UESApplicationLogRTException {

    private final static long serialVersionUID = -6215403077060986577L;

    /**
     * Both codes, M00 and M01, resolve through getExceptionClass to this class.
     */
    public static enum E05B01 implements ErrorCode {

	M00, M01;

	public Class<? extends UESRuntimeException> getExceptionClass() {
	    return UESUseCaseLogRTException.class;
	}
    };

    protected UESUseCaseLogRTException() {
	super();
    }

    public UESUseCaseLogRTException(E05B01 errCode, String defMsg,
	    Object... msgParams) {
	// The cast makes null the cause argument, so this delegates to the E05B01 constructor that
	// takes a cause.
	this(errCode, defMsg, (Exception) null, msgParams);
    }

    public UESUseCaseLogRTException(E05B01 errCode, String defMsg,
	    Exception cause, Object... msgParams) {
	super(errCode, defMsg, cause, msgParams);
    }

    /**
     * Because it is protected, only subclasses can pass other ErrorCode enums here.
     */
    protected UESUseCaseLogRTException(ErrorCode errCode, String defMsg,
	    Exception cause, Object... msgParams) {
	super(errCode, defMsg, cause, msgParams);
    }
}
