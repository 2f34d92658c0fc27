/*
 * Runtime exception for UWT context handling, raised with E05N02 codes. Each code maps back to
 * this class, and both constructors forward to UWTModuleRTException; without a cause, null is
 * passed explicitly.
 */
package cz.quararia.platform.uwt;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

public final class UWTContextRTException extends UWTModuleRTException {

    private static final long serialVersionUID = -1153211286091686800L;

    public enum E05N02 implements ErrorCode {
        M00,
        M01,
        M02,
        M03,
        M04,
        M05,
        M06,
        /**
         * M07 is raised by UWTContextAttribute.readExternal when a value is flagged present but
         * its class is unknown.
         */
        M07;

        @Override
        public Class<? extends UESRuntimeException> getExceptionClass() {
            return UWTContextRTException.class;
        }        
    }
    
    public UWTContextRTException(final E05N02 aMsgCode, final String aDefaultMessage, final Object... aParameters) {
        super(aMsgCode, aDefaultMessage, (Exception) null, aParameters);
    }

    public UWTContextRTException(final E05N02 aMsgCode, final String aDefaultMessage, final Exception aCause, final Object... aParameters) {
        super(aMsgCode, aDefaultMessage, aCause, aParameters);
    }
}
