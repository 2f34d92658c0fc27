/*
 * Runtime exception for application log failures, with its own error code enum whose constants all
 * map back to this class. The E05B00 constructors serve direct callers. The ErrorCode constructor
 * lets subclasses pass their own code enums up the chain.
 */
package cz.quararia.platform.appl;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

public class UESApplicationLogRTException extends UESApplicationLogModuleRTException {

    private final static long serialVersionUID = 3887271240467549195L;

    /**
     * Through getExceptionClass, each of the codes M00 to M04 resolves to this exception type.
     */
    public static enum E05B00 implements ErrorCode {

	M00, M01, M02, M03, M04;

	public Class<? extends UESRuntimeException> getExceptionClass() {
	    return UESApplicationLogRTException.class;
	}
    };

    protected UESApplicationLogRTException() {
	super();
    }

    /**
     * This is the form without a cause; it passes null as the cause.
     */
    public UESApplicationLogRTException(E05B00 errCode, String defMsg,
	    Object... msgParams) {
	super(errCode, defMsg, null, msgParams);
    }

    public UESApplicationLogRTException(E05B00 errCode, String defMsg,
	    Exception cause, Object... msgParams) {
	super(errCode, defMsg, cause, msgParams);
    }

    /**
     * Subclass codes such as E05B01 and E05B02 are not E05B00, so their super calls resolve to
     * this overload.
     */
    public UESApplicationLogRTException(ErrorCode errCode, String defMsg,
	    Exception cause, Object... msgParams) {
	super(errCode, defMsg, cause, msgParams);
    }
}
