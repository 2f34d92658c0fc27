/*
 * Runtime exception for territory switching, raised with E05300 codes. Each code maps back to this
 * class, and both codes are tagged with an HTTP error status. The constructors differ only in
 * whether a cause is given; without one, null is passed explicitly as the cause.
 */
package cz.quararia.platform.territory;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

public final class TerritorySwitchServiceRTException extends TerritoryRTException {

    private static final long serialVersionUID = -222630385888714100L;

    public enum E05300 implements ErrorCode {
        /**
         * Both codes map to BAD_REQUEST through HttpStatusCodeMapping.
         */
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M00,
        
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M01;

        /**
         * The return type is narrowed to this exact class, a covariant override that still
         * satisfies the ErrorCode contract.
         */
        @Override
        public Class<TerritorySwitchServiceRTException> getExceptionClass() {
            return TerritorySwitchServiceRTException.class;
        }
    }
    
    protected TerritorySwitchServiceRTException() {
    }

    public TerritorySwitchServiceRTException(final E05300 aCode, final String aDefaultMessage, final Object... aParameters) {
        super(aCode, aDefaultMessage, (Exception) null, aParameters);
    }

    public TerritorySwitchServiceRTException(final E05300 aCode, final String aDefaultMessage, final Exception aCause, final Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
}
