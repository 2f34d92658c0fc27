package cz.quararia.platform.security.identity;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.security.SecurityRTException;

/**
 * Superclass for the identity module's runtime exceptions.
 * <br/> This class exists solely to provide exception serial sequence automatically.
 * 
 */
public abstract class IdentityRTException extends SecurityRTException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3797339741918547917L;

    /**
     * Exception serial sequence.
     */
    protected static final String EXCEPTION_SEQ = "E05444";


    /**
     * Not accessible.
     */
    protected IdentityRTException() {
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
    public IdentityRTException(final ErrorCode aCode, final String aDefaultMessage, final Exception aCause, final Object... aParameters) {
        // All identity exceptions go through here; subclasses choose the code, and this class adds
        // nothing.
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
