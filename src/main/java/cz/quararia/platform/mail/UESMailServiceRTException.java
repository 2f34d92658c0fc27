/*
 * Defines a second mail runtime exception with error codes M00 to M02, each naming this class as
 * its exception class. Its public constructors forward the code, default message, optional cause
 * and parameters to MailRTException.
 */
package cz.quararia.platform.mail;

import cz.quararia.platform.essentials.exception.ErrorCode;

public final class UESMailServiceRTException extends MailRTException {
    private static final long serialVersionUID = -2600940756743834919L;

    public enum E05K01 implements ErrorCode {
        M00,
        M01,
        M02,
        ;

        @Override
        public Class<UESMailServiceRTException> getExceptionClass() {
            return UESMailServiceRTException.class;
        }

    }

    protected UESMailServiceRTException() {
        super();
    }

    /**
     * This variant passes a null cause.
     */
    public UESMailServiceRTException(E05K01 aCode, String aDefaultMessage, Object... aParameters) {
        super(aCode, aDefaultMessage, null, aParameters);
    }

    public UESMailServiceRTException(E05K01 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
}
