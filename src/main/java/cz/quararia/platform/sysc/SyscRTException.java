/*
 * Abstract base for the sysc module's runtime exceptions, extended by
 * EntityTypeRegistryRTException. It passes an error code, default message, optional cause and
 * message parameters to UESPlatformRTException, and its constructors can only be reached through
 * subclasses.
 */
package cz.quararia.platform.sysc;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

/**
 * Obecná výjimkovací třída.
 *
 *
 */
public abstract class SyscRTException extends UESPlatformRTException {

    private static final long serialVersionUID = -777827785567645269L;

    /** Prefix každé výjimky */
    protected static final String EXCEPTION_SEQ = "E05Axx";

    protected SyscRTException() {
    }

    protected SyscRTException(ErrorCode aCode, String aDefaultMessage,
            Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
}
