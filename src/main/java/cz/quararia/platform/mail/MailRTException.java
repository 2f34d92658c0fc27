/*
 * Abstract base for this package's runtime exceptions; it forwards the code, default message,
 * optional cause and parameters unchanged to UESPlatformRTException. MailHelperRTException and
 * UESMailServiceRTException extend it.
 */
package cz.quararia.platform.mail;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

public abstract class MailRTException extends UESPlatformRTException {
    private static final long serialVersionUID = 8912830637403620980L;
    private static final String EXCEPTION_SEQ = "E05K02";

    protected MailRTException() {
        super();
    }

    public MailRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
}
