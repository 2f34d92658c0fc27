package cz.quararia.platform.security.identity;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Account policy configuration problem.
 * 
 * @see AccountPolicyManagerRTException
 */
public class AccountConfigurationRTException extends IdentityRTException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8721288148643282961L;


    /**
     * Exception error codes.
     * 
     * UESDoc contains a file where the codes are summarized.
     * 
     */
    public enum E05441 implements ErrorCode {
        /** account policy is undefined for a given account */
        M00,
        /** account policy is defined but no history defined */
        M01,
        /** illegal password lifetime defined */
        M02,
        /** illegal session lifetime defined */
        M03,
        /** illegal inactivity period defined */
        M04,
        /** illegal lockout within given time period rules defined */
        M05;

        /**
         * Every code listed above maps to this class, whichever message or parameters are used.
         */
        @Override
        public Class<AccountConfigurationRTException> getExceptionClass() {
            return AccountConfigurationRTException.class;
        }
    }


    /**
     * Not accessible.
     */
    protected AccountConfigurationRTException() {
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
    public AccountConfigurationRTException(final E05441 aCode, final String aDefaultMessage, final Object... aParameters) {
        // Delegates with a null cause; the overload taking a cause uses the same superclass
        // constructor.
        super(aCode, aDefaultMessage, null, aParameters);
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
     * @param aCause
     *            - cause
     */
    public AccountConfigurationRTException(final E05441 aCode, final String aDefaultMessage, final Exception aCause,
            final Object... aParameters) {
        // Parameter order differs from the javadoc: cause comes before the parameter varargs, so a
        // trailing Exception argument passed only in the varargs is not treated as the cause.
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
