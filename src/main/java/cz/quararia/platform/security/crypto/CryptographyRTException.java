package cz.quararia.platform.security.crypto;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.security.SecurityRTException;

/**
 * Superclass for the cryptography module's runtime exceptions.
 * </p> This class exists solely to provide exception serial sequence automatically.
 *
 */
public abstract class CryptographyRTException extends SecurityRTException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2513315750372021023L;

    /**
     * Exception serial sequence.
     */
    private static final String EXCEPTION_SEQ = "E05420";


    /**
     * Not accessible.
     */
    protected CryptographyRTException() {
        // not accessible
    }


    /**
     * Creates new exception.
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
    public CryptographyRTException(final ErrorCode aCode, final String aDefaultMessage, final Exception aCause,
            final Object... aParameters) {
        // Cause and parameters pass through unchanged; only the error code's enum decides the
        // concrete exception class reported.
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
