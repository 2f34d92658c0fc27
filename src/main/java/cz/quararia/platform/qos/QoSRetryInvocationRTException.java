/*
 * Defines the final QoS exception for retried invocations with its two-constant code enum E05C04,
 * whose getExceptionClass ties both codes back to this class. Constructors forward code, message,
 * optional cause and parameters to QoSModuleRTException.
 */
package cz.quararia.platform.qos;

import cz.quararia.platform.essentials.exception.ErrorCode;

public final class QoSRetryInvocationRTException extends QoSModuleRTException {

    private static final long serialVersionUID = 1881718939862263358L;

    public enum E05C04 implements ErrorCode {
        //@formatter:off
        M00,
        M01;
        //@formatter:on

        @Override
        public Class<QoSRetryInvocationRTException> getExceptionClass() {
            return QoSRetryInvocationRTException.class;
        }

    }

    protected QoSRetryInvocationRTException() {
        //do nothing
    }

    /**
     * Passes null as the cause, for errors with no underlying exception.
     */
    public QoSRetryInvocationRTException(E05C04 aCode, String aDefaultMessage, Object... aParameters) {
        super(aCode, aDefaultMessage, null, aParameters);
    }

    public QoSRetryInvocationRTException(E05C04 aCode, String aDefaultMessage, Exception aCause,
            Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
