package cz.quararia.platform.qos;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * Runtime exception for any errors that can occur in poorly configured or
 * implemented qos check mechanisms.
 * 
 */
public class QoSCheckerRTException extends QoSModuleRTException {

    private static final long serialVersionUID = 8732965377381138327L;

    /**
     * Each constant is an error code whose exception class is QoSCheckerRTException.
     */
    public enum E05C03 implements ErrorCode {
        //@formatter:off
        M00,
        M01,
        M02;
        //@formatter:on

        @Override
        public Class<? extends UESRuntimeException> getExceptionClass() {
            return QoSCheckerRTException.class;
        }

    }

    /**
     * No-argument constructor for subclasses and serialization frameworks. It sets no code or
     * message.
     */
    protected QoSCheckerRTException() {
        //do nothing
    }

    /**
     * The cause is passed through as given, so callers without one pass null.
     */
    public QoSCheckerRTException(E05C03 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
}
