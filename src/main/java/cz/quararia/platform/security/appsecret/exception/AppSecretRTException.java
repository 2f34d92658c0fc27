/*
 * Abstract base for application secret exceptions that forwards code, message, cause and
 * parameters unchanged to SecurityRTException.
 */
package cz.quararia.platform.security.appsecret.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.security.SecurityRTException;

/**
 * Runtime exception for any errors that can occur in application secret
 * management.
 * 
 * 
 */
public abstract class AppSecretRTException extends SecurityRTException {

    private static final long serialVersionUID = -6653280270306226410L;

    /**
     * Its value matches the name of the E05471 code enum in UESAppSecretProviderRTException.
     */
    private static final String EXCEPTION_SEQ = "E05471";

    protected AppSecretRTException() {
    }

    public AppSecretRTException(ErrorCode code, String defaultMessage, Exception cause, Object... parameters) {
        super(code, defaultMessage, cause, parameters);
    }

}
