package cz.quararia.platform.udds;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * Runtime exceptions thrown by UES Unified Data Storage service.
 * 
 */
public class UESStorageServiceRTException extends UDDSModuleRTException {

    private static final long serialVersionUID = -5081735033078541058L;

    /**
     * Codes M00 to M25 of the storage service; each one maps back to this class.
     */
    public enum E05J00 implements ErrorCode {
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
        M12,
        M13,
        M14,
        M15,
        M16,
        M17,
        M18,
        M19,
        M20,
        M21,
        M22,
        M23,
        M24,
        M25;

        /**
         * {@inheritDoc}
         */
        @Override
        public Class<? extends UESRuntimeException> getExceptionClass() {
            return UESStorageServiceRTException.class;
        }
    }

    /**
     * No-argument constructor, kept protected for subclasses and the framework.
     */
    protected UESStorageServiceRTException() {
    }

    /**
     * @param errorCode unique identifier of error
     * @param defaultMessage default message (can contain placeholders i.e. {0}, {1}, etc.)
     * @param parameters field of message parameters that will be used to replace placeholders
     */
    public UESStorageServiceRTException(final ErrorCode errorCode, final String defaultMessage, final Object... parameters) {
        // The null cause is cast to Exception so the call binds to the parent constructor that
        // takes a cause rather than being taken as a vararg.
        super(errorCode, defaultMessage, (Exception) null, parameters);
    }

    /**
     * @param errorCode unique identifier of error
     * @param defaultMessage default message (can contain placeholders i.e. {0}, {1}, etc.)
     * @param cause The cause (which is saved for later retrieval by the
     *        {@link #getCause()} method). {@code null} value is permitted, and
     *        indicates that the cause is nonexistent or unknown.
     * @param parameters field of message parameters that will be used to replace placeholders
     */
    public UESStorageServiceRTException(
        final ErrorCode errorCode,
        final String defaultMessage,
        final Exception cause,
        final Object... parameters) {
        super(errorCode, defaultMessage, cause, parameters);
    }
}
