/*
 * Territory exception with its own error code enum, whose single code M00 is mapped to HTTP
 * service unavailable.
 */
package cz.quararia.platform.territory;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

public class SectorNotActiveRTException extends TerritoryRTException {

    private static final long serialVersionUID = 8948731284468955969L;

    /**
     * getExceptionClass ties every constant of this enum back to this exception class.
     */
    public static enum E05301 implements ErrorCode {
        @HttpStatusCodeMapping(HttpErrorStatus.SERVICE_UNAVAILABLE)
        M00;

        @Override
        public Class<? extends UESRuntimeException> getExceptionClass() {
            return SectorNotActiveRTException.class;
        }
    }

    protected SectorNotActiveRTException() {
    };

    /**
     * Typed to E05301, so only this class's codes can be passed; all arguments go unchanged to the
     * superclass.
     */
    public SectorNotActiveRTException(E05301 aErrCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aErrCode, aDefaultMessage, aCause, aParameters);
    }
}
