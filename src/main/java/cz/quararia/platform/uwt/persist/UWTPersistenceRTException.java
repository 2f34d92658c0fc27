/*
 * Runtime exception for this persistence package. It is raised with one of the seven codes in its
 * nested enum, a default message, an optional cause and message parameters.
 */
package cz.quararia.platform.uwt.persist;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.uwt.UWTModuleRTException;

public final class UWTPersistenceRTException extends UWTModuleRTException {

    private static final long serialVersionUID = 3065879669966199234L;
	
	public enum E05N03 implements ErrorCode {
        M00,
        M01,
        M02,
        M03,
        M04,
        M05,
        M06;
		/**
		 * Every code in this enum reports this exception class.
		 */
		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			return UWTPersistenceRTException.class;
		}
	}
	public UWTPersistenceRTException(E05N03 aMsgCode, String aDefaultMessage,
			Object... aParameters) {
		// Passes a null cause to the parent, for errors with no underlying exception.
		super(aMsgCode, aDefaultMessage, null, aParameters);
	}
	public UWTPersistenceRTException(E05N03 aMsgCode, String aDefaultMessage,
			Exception aCause, Object... aParameters) {
		super(aMsgCode, aDefaultMessage, aCause, aParameters);
	}
}
