package cz.quararia.platform.commons.pcb;

import cz.quararia.platform.commons.CommonsRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;

public final class UESProcessManagerRTException extends CommonsRTException {
    /**
     * Fixed so serialized instances stay readable while the class fields are unchanged.
     */
    private static final long serialVersionUID = 4449534775197013439L;    

    /**
     * Error codes usable with this exception. Each constant reports UESProcessManagerRTException
     * as its exception class.
     */
    public static enum E05202 implements ErrorCode {
        M00, M01, M02, M03, M04, M05, M06, M07, M08, M09, M10,
        M11, M12, M13, M14;
        public Class<UESProcessManagerRTException> getExceptionClass() {
            return UESProcessManagerRTException.class;
        }
    }

    /**
     * Creates new UESProcessManagerRTException with specified {@link E05202} code, detail message
     * and parameters.
     * 
     * @param aCode error code
     * @param aDefaultMessage default message
     * @param aParameters parameters for insertion into default message or message retrieved
     *                    from bundle
     */
    public UESProcessManagerRTException(E05202 aCode, String aDefaultMessage, Object... aParameters) {
        // No cause is given here, so null is passed to the superclass as the cause.
        super(aCode, aDefaultMessage, null, aParameters);
    }

    /**
     * Creates new UESProcessManagerRTException with specified {@link E05202} code, detail message
     * and cause of this exception.
     * 
     * @param aCode error code
     * @param aDefaultMessage default message
     * @param aCause cause of this exception
     * @param aParameters parameters for insertion into default message or message retrieved
     *                    from bundle
     */
    public UESProcessManagerRTException(E05202 aCode, String aDefaultMessage, Exception aCause,
            Object... aParameters) {
        // The parameters fill the default message or the message taken from the bundle.
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

    /**
     * Creates new UESProcessManagerRTException.
     */
    protected UESProcessManagerRTException() {
    }
}
