/*
 * Defines the final exception for QoS limits that cannot be met, together with its error code enum
 * E05C01, whose constants all name this class through getExceptionClass. Constructors pass the
 * code, default message, optional cause and format parameters straight to QoSModuleRTException.
 */
package cz.quararia.platform.qos;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

/**
 * Runtime exception describing that qos limit cannot be met.
 * 
 */
public final class QoSLimitExceededRTException extends QoSModuleRTException {

    private static final long serialVersionUID = 1006869518213013844L;

    public enum E05C01 implements ErrorCode {
        //@formatter:off
        M00,
        /**
         * M01 to M07 each carry a TOO_MANY_REQUESTS status mapping; M00 is the only constant
         * without one.
         */
        @HttpStatusCodeMapping(HttpErrorStatus.TOO_MANY_REQUESTS)
        M01,
        @HttpStatusCodeMapping(HttpErrorStatus.TOO_MANY_REQUESTS)
        M02,
        @HttpStatusCodeMapping(HttpErrorStatus.TOO_MANY_REQUESTS)
        M03,
        @HttpStatusCodeMapping(HttpErrorStatus.TOO_MANY_REQUESTS)
        M04,
        @HttpStatusCodeMapping(HttpErrorStatus.TOO_MANY_REQUESTS)
        M05,
        @HttpStatusCodeMapping(HttpErrorStatus.TOO_MANY_REQUESTS)
        M06,
        @HttpStatusCodeMapping(HttpErrorStatus.TOO_MANY_REQUESTS)
        M07;
        //@formatter:on

        @Override
        public Class<QoSLimitExceededRTException> getExceptionClass() {
            return QoSLimitExceededRTException.class;
        }

    }

    /**
     * The class is final, so only code in this package can call this empty constructor.
     */
    protected QoSLimitExceededRTException() {
        //do nothing
    }

    /**
     * Use this form for errors with no underlying exception; it passes null as the cause.
     */
    public QoSLimitExceededRTException(E05C01 aCode, String aDefaultMessage, Object... aParameters) {
        super(aCode, aDefaultMessage, null, aParameters);
    }

    public QoSLimitExceededRTException(E05C01 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
