/*
 * Runtime exception for suggest errors. The public constructors accept only this class's three
 * codes, while the protected ones take any error code or no arguments at all, for use by
 * subclasses.
 */
package cz.quararia.platform.uwt.searchbox;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.uwt.UWTModuleRTException;

public class SuggestRTException extends UWTModuleRTException {

    private static final long serialVersionUID = -1757493383591973711L;

    public enum E05N10 implements ErrorCode {
        M00, M01, M02;
        @Override
        public Class<SuggestRTException> getExceptionClass() {
            return SuggestRTException.class;
        }
    }

    protected SuggestRTException() {
    }

    /**
     * Accepts any ErrorCode, not only E05N10, so subclasses can pass their own codes.
     */
    protected SuggestRTException(
            final ErrorCode aCode,
            final String aDefaultMessage,
            final Exception aCause,
            final Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

    public SuggestRTException(E05N10 aCode, String aDefaultMessage, Object... aParameters) {
        // Passes a null cause to the parent.
        super(aCode, aDefaultMessage, null, aParameters);
    }

    public SuggestRTException(E05N10 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
}
