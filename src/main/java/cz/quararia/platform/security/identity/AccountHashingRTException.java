package cz.quararia.platform.security.identity;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Account hashing problem.
 * 
 * @see AccountManagerRTException
 */
public class AccountHashingRTException extends IdentityRTException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7224189748572834829L;


    /**
     * Exception error codes.
     * 
     * UESDoc contains a file where the codes are summarized.
     * 
     */
    public enum E05443 implements ErrorCode {
        /** no principal to hash */
        M00,
        /** no credentials to hash */
        M01,
        /** numbers of principals and credentials to hash differ */
        M02,
        /** principal does not match the principal which is valid in the given environment */
        M03,
        /** credentials do not match the credentials which is valid in the given environment */
        M04;

        /**
         * Every code above maps to this class, so codes must stay within this enum to be reported
         * as hashing problems.
         */
        @Override
        public Class<AccountHashingRTException> getExceptionClass() {
            return AccountHashingRTException.class;
        }
    }


    /**
     * Not accessible.
     */
    protected AccountHashingRTException() {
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
    public AccountHashingRTException(final E05443 aCode, final String aDefaultMessage, final Object... aParameters) {
        // Null cause; the superclass receives the same arguments as the overload that takes a
        // cause.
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
    public AccountHashingRTException(final E05443 aCode, final String aDefaultMessage, final Exception aCause,
            final Object... aParameters) {
        // The cause is a separate argument before the varargs; an exception placed among the
        // parameters is only a message parameter.
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
