package cz.quararia.platform.sysinfo.internal;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.sysinfo.SystemInfoModuleRTException;

/**
 * Runtime exception of the {@link SysInfoFromManifestProvider}.
 */
public class SysInfoProviderRTException extends SystemInfoModuleRTException {

	private static final long serialVersionUID = -6573476701488197269L;

	public enum E05F01 implements ErrorCode {
		/**
		 * M00 is a classpath scan failure and M01 is ambiguous manifest metadata; M02 is not
		 * raised in this class.
		 */
		M00, M01, M02;

		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return SysInfoProviderRTException.class;
		}
	}

	/**
	 * Creates the exception with the given message code, default message and
	 * message parameters.
	 */
	public SysInfoProviderRTException(E05F01 aMsgCode,
			String aDefaultMessage, Object... aParameters) {
		super(aMsgCode, aDefaultMessage, null, aParameters);
	}

	/**
	 * Creates the exception with the given message code, default message,
	 * cause and message parameters.
	 */
	public SysInfoProviderRTException(E05F01 aMsgCode,
			String aDefaultMessage, Exception aCause, Object... aParameters) {
		// The other constructor passes a null cause; this one keeps the cause for the chained
		// stack trace.
		super(aMsgCode, aDefaultMessage, aCause, aParameters);
	}

}
