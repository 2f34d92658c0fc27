package cz.quararia.platform.security.identity;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Account policy manager problem.
 * 
 * @see AccountPolicyManager
 */
public class AccountPolicyManagerRTException extends IdentityRTException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4870353310847099147L;


    /**
     * Exception error codes.
     * 
     * UESDoc contains a file where the codes are summarized.
     * 
     */
    public enum E05442 implements ErrorCode {
        /** account policy is undefined for a given account */
        M00,
        /** account policy is defined but no history defined */
        M01,
        /** given principal is invalid */
        M02,
        /** given principal is expired */
        M03,
        /** maximum principal lifetime is ignored and must be undefined */
        M04,
        /** minimum principal lifetime is expressed in minutes while maximum principal lifetime is expressed in days */
        M05,
        /** given password is invalid */
        M06,
        /** given password is expired */
        M07,
        /** maximum password lifetime is ignored and must be undefined */
        M08,
        /** maximum password lifetime must be less than the lockout observation time period */
        M09,
        /** minimum password lifetime is expressed in minutes while maximum password lifetime is expressed in days */
        M10;

        /**
         * Codes M00 and M01 repeat the meanings of the configuration codes but belong to this
         * class through this mapping.
         */
        @Override
        public Class<AccountPolicyManagerRTException> getExceptionClass() {
            return AccountPolicyManagerRTException.class;
        }
    }


    /**
     * Not accessible.
     */
    protected AccountPolicyManagerRTException() {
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
    public AccountPolicyManagerRTException(final E05442 aCode, final String aDefaultMessage, final Object... aParameters) {
        // Delegates with a null cause, so the cause-taking superclass constructor is the single
        // path.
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
    public AccountPolicyManagerRTException(final E05442 aCode, final String aDefaultMessage, final Exception aCause,
            final Object... aParameters) {
        // The code type is E05442, so codes from other enums cannot be passed here.
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
