/*
 * Final exception for failed validation of command input parameters, with its own E05R02 codes:
 * M00 maps to internal server error and M01 to bad request. These codes reach the parent through
 * UESCommandRTException's protected ErrorCode constructor, because the parent's public
 * constructors accept only E05R01.
 */
package cz.quararia.platform.command.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

/**
 * Exception indikuje, ze validace vstupnich parametru commandu byla neuspesna.
 *
 */
public final class UESCommandValidationRTException extends UESCommandRTException {

	private static final long serialVersionUID = -2447598715761805743L;

	/** 05R02 */
    public static enum E05R02 implements ErrorCode {
        @HttpStatusCodeMapping(HttpErrorStatus.INTERNAL_SERVER_ERROR)M00,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST) M01;     
        @Override
        public Class<UESCommandValidationRTException> getExceptionClass() {
            return UESCommandValidationRTException.class;
        }
    }

    protected UESCommandValidationRTException() {
    }

    public UESCommandValidationRTException(E05R02 code, String defaultMessage, Object... parameters) {
        // Passes a null cause to the four-argument constructor.
        this(code, defaultMessage, null, parameters);
    }

    public UESCommandValidationRTException(E05R02 code, String defaultMessage, Exception cause, Object... parameters) {
        super(code, defaultMessage, cause, parameters);
    }    
}
