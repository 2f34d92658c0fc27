/*
 * Territory exception with its own error code enum of two codes, M00 and M01.
 */
package cz.quararia.platform.territory;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

public class TerritoryNotRegisteredRTException extends TerritoryRTException {

    private static final long serialVersionUID = -3705625723195126134L;

    public static enum E05303 implements ErrorCode {
        /**
         * Unlike the sector exception, neither code carries an HTTP status mapping annotation.
         */
        M00, M01;

        @Override
        public Class<? extends UESRuntimeException> getExceptionClass() {
            return TerritoryNotRegisteredRTException.class;
        }
    }

    protected TerritoryNotRegisteredRTException() {
    };

    /**
     * Accepts only E05303 codes and passes all arguments to the superclass unchanged.
     */
    public TerritoryNotRegisteredRTException(E05303 aErrCode, String aDefaultMessage, Exception aCause,
            Object... aParameters) {
        super(aErrCode, aDefaultMessage, aCause, aParameters);
    }
}
