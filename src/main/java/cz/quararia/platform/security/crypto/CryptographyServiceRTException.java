package cz.quararia.platform.security.crypto;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Indicates problems during using cryptography services.
 * 
 */
public final class CryptographyServiceRTException extends CryptographyRTException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3421832053272955150L;


    /**
     * Exception error codes.
     * 
     * UESDoc contains a file where the codes are summarized.
     * 
     */
    public enum E05420 implements ErrorCode {
        /**
         * Constants carry no description here; each name is an error code within the E05420
         * sequence, so new codes should go at the end and existing ones should not be renamed.
         */
        M00, M01, M02, M03, M04, M05, M06, M07, M08, M09, M10, M11, M12, M13, M14, M15, M16, M17, M18;
        @Override
        public Class<CryptographyServiceRTException> getExceptionClass() {
            // Links every code in this enum back to this exception class, so a code cannot be
            // paired with another exception type.
            return CryptographyServiceRTException.class;
        }
    }


    /**
     * Not accessible
     */
    protected CryptographyServiceRTException() {
        // not accessible
    }


    /**
     * Constructor.
     * 
     * @param aCode
     *            - error code
     * @param aDefaultMessage
     *            - default message
     * @param aParameters
     *            - parameters
     */
    public CryptographyServiceRTException(final E05420 aCode, final String aDefaultMessage, final Object... aParameters) {
        // Calls the cause-taking superclass constructor with a null cause, so both constructors
        // share one path.
        super(aCode, aDefaultMessage, null, aParameters);
    }


    /**
     * Constructor.
     * 
     * @param aCode
     *            - error code
     * @param aDefaultMessage
     *            - default message
     * @param aCause
     *            - cause
     * @param aParameters
     *            - parameters
     */
    public CryptographyServiceRTException(final E05420 aCode, final String aDefaultMessage, final Exception aCause,
            final Object... aParameters) {
        // Accepts only E05420 codes, which keeps this exception tied to its own code set.
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
