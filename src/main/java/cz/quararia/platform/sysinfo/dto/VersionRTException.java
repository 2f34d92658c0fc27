/*
 * Runtime exception for the system-info module's version data, raised only with E05F02 codes. The
 * enum reports this class as the exception type for each of its codes, and both constructors pass
 * code, default message, optional cause and message parameters unchanged to
 * SystemInfoModuleRTException.
 */
package cz.quararia.platform.sysinfo.dto;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.sysinfo.SystemInfoModuleRTException;

public final class VersionRTException extends SystemInfoModuleRTException {

    private static final long serialVersionUID = -8313892866792603171L;

    public enum E05F02 implements ErrorCode {
        M00,
        M01,
        M03;

        @Override
        public Class<? extends UESRuntimeException> getExceptionClass() {
            return VersionRTException.class;
        }

    }

    /**
     * The explicit cast binds null to the cause parameter, so every parameter given here stays in
     * the varargs array.
     */
    public VersionRTException(final E05F02 aMsgCode, final String aDefaultMessage, final Object... aParameters) {
        super(aMsgCode, aDefaultMessage, (Exception) null, aParameters);
    }

    public VersionRTException(final E05F02 aMsgCode, final String aDefaultMessage, final Exception aCause, final Object... aParameters) {
        super(aMsgCode, aDefaultMessage, aCause, aParameters);
    }
}
