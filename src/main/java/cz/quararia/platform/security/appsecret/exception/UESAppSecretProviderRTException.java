/*
 * Defines the exception declared by every UESAppSecretProvider method, with code enum E05471 whose
 * six constants all report this class from getExceptionClass. Constructors forward to
 * AppSecretRTException; the class is not final, so subclasses can also call the protected no-arg
 * constructor.
 */
package cz.quararia.platform.security.appsecret.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * Runtime exception for any errors that can occur in using the
 * {@link cz.quararia.platform.security.appsecret.UESAppSecretProvider}.
 * 
 * 
 */
public class UESAppSecretProviderRTException extends AppSecretRTException {

    private static final long serialVersionUID = 1738724038637040558L;

    public enum E05471 implements ErrorCode {
        //@formatter:off
        M00,
        M01,
        M02,
        M03,
        M04,
        M05;
        //@formatter:on

        @Override
        public Class<? extends UESRuntimeException> getExceptionClass() {
            return UESAppSecretProviderRTException.class;
        }
    }

    protected UESAppSecretProviderRTException() {
    }

    /**
     * Use this form for errors with no underlying exception; the cause passed on is null.
     */
    public UESAppSecretProviderRTException(E05471 code, String defaultMessage, Object... parameters) {
        super(code, defaultMessage, null, parameters);
    }

    public UESAppSecretProviderRTException(E05471 code, String defaultMessage, Exception cause, Object... parameters) {
        super(code, defaultMessage, cause, parameters);
    }

}
