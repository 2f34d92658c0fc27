/*
 * Defines a mail runtime exception with error codes M00 to M03, each naming this class as its
 * exception class. Both public constructors pass the code, default message, optional cause and
 * parameters to MailRTException.
 */
package cz.quararia.platform.mail;

import cz.quararia.platform.essentials.exception.ErrorCode;

public final class MailHelperRTException extends MailRTException {
    private static final long serialVersionUID = -2858458114608592134L;

    public enum E05K02 implements ErrorCode {
        M00,
        M01,
        M02,
        M03,
        ;

        @Override
        public Class<MailHelperRTException> getExceptionClass() {
            return MailHelperRTException.class;
        }

    }

    protected MailHelperRTException() {
        super();
    }

    /**
     * Passes a null cause, for failures raised without an underlying exception.
     */
    public MailHelperRTException(E05K02 aCode, String aDefaultMessage, Object... aParameters) {
        super(aCode, aDefaultMessage, null, aParameters);
    }

    public MailHelperRTException(E05K02 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
}
