/*
 * System runtime exception for a request that is larger than allowed. Its single code carries an
 * annotation that maps it to the HTTP request-entity-too-large status.
 */
package cz.quararia.platform.webcmd;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.essentials.exception.UESSystemRTException;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

public class RequestSizeExceecedRTException extends UESSystemRTException {

    private static final long serialVersionUID = 9178535245827170237L;

    public enum E05I06 implements ErrorCode {

        @HttpStatusCodeMapping(HttpErrorStatus.REQUEST_ENTITY_TOO_LARGE)
        M00;

        /**
         * Returns the general UESRuntimeException class rather than this subclass.
         */
        @Override
        public Class<UESRuntimeException> getExceptionClass() {
            return UESRuntimeException.class;
        }
    }

    /**
     * No-argument constructor, open only to subclasses and to this package.
     */
    protected RequestSizeExceecedRTException() {
    }

    public RequestSizeExceecedRTException(
	    E05I06 aCode,
            String aDefaultMessage,
            Object... aParameters) {
	// Passes a null cause to the parent, for a size error with no underlying exception.
	super(aCode, aDefaultMessage, null, aParameters);
    }

    public RequestSizeExceecedRTException(
	    E05I06 aCode,
            String aDefaultMessage,
            Exception aCause,
            Object... aParameters) {
	super(aCode, aDefaultMessage, aCause, aParameters);
    }
}
