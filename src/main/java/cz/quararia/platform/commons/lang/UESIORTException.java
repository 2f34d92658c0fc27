package cz.quararia.platform.commons.lang;

import cz.quararia.platform.commons.CommonsRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;

public final class UESIORTException extends CommonsRTException {
    /**
     * Fixed so serialized instances stay readable while the class fields are unchanged.
     */
    private static final long serialVersionUID = 700696866495803931L;

    /**
     * Error codes usable with this exception. Each constant reports UESIORTException as its
     * exception class.
     */
    public static enum E05210 implements ErrorCode {
        M00, M01, M02, M03, M04, M05, M06, M07, M08, M09, M10,
        M11, M12, M13, M14;
        public Class<UESIORTException> getExceptionClass() {
            return UESIORTException.class;
        }
    }

    /**
     * Creates new UESIORTException with specified {@link E05210} code, detail message
     * and parameters.
     * 
     * @param aCode error code
     * @param aDefaultMessage default message
     * @param aParameters parameters for insertion into default message or message retrieved
     *                    from bundle
     */
    public UESIORTException(E05210 aCode, String aDefaultMessage, Object... aParameters) {
        // No cause is given here, so null is passed to the superclass as the cause.
        super(aCode, aDefaultMessage, null, aParameters);
    }

    /**
     * Creates new UESIORTException with specified {@link E05210} code, detail message
     * and cause of this exception.
     * 
     * @param aCode error code
     * @param aDefaultMessage default message
     * @param aCause cause of this exception
     * @param aParameters parameters for insertion into default message or message retrieved
     *                    from bundle
     */
    public UESIORTException(E05210 aCode, String aDefaultMessage, Exception aCause,
            Object... aParameters) {
        // The parameters fill the default message or the message taken from the bundle.
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

    /**
     * Creates new UESIORTException.
     */
    protected UESIORTException() {
    }
}
