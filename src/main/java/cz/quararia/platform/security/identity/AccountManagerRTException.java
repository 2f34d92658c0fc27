/*
 * Signals an account manager failure as a runtime identity exception. The nested enum E05440 holds
 * the codes, each naming this class as the one it raises, and the public constructors pass that
 * code, a default message, an optional cause and the message parameters up to IdentityRTException.
 */
package cz.quararia.platform.security.identity;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Account manager problem.
 * 
 * @see AccountManager
 */
public class AccountManagerRTException extends IdentityRTException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2261793570853624208L;


    /**
     * Exception error codes.
     */
    public enum E05440 implements ErrorCode {
        M00;

        @Override
        public Class<AccountManagerRTException> getExceptionClass() {
            return AccountManagerRTException.class;
        }
    }


    /**
     * Not accessible.
     */
    protected AccountManagerRTException() {
        // not accessible
    }


    public AccountManagerRTException(final E05440 aCode, final String aDefaultMessage, final Object... aParameters) {
        // No cause is given here, so null is passed up in its place.
        super(aCode, aDefaultMessage, null, aParameters);
    }


    public AccountManagerRTException(final E05440 aCode, final String aDefaultMessage, final Exception aCause,
            final Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
