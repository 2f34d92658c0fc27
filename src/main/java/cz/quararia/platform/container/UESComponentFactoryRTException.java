/*
 * Defines the exception thrown by UESComponentFactory, with E05100 codes mapped back to this class
 * through getExceptionClass. The factory uses M07 when its implementation class cannot be
 * instantiated and M08 when getFactory finds no factory yet.
 */
package cz.quararia.platform.container;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * See {@link UESComponentFactory} for details
 */
public class UESComponentFactoryRTException extends ContainerRTException {
	private static final long serialVersionUID = 5332874702466859024L;

	public enum E05100 implements ErrorCode {
		M00, M01, M02, M03, M04, M05, M06, M07, M08, M09, M10;

		@Override
		public Class<UESComponentFactoryRTException> getExceptionClass() {
			return UESComponentFactoryRTException.class;
		}
	}

	protected UESComponentFactoryRTException() {
	}

	public UESComponentFactoryRTException(E05100 aCode, String aDefaultMessage, Object... aParameters) {
		// A null cause is passed up.
		super(aCode, aDefaultMessage, null, aParameters);
	}

	public UESComponentFactoryRTException(E05100 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
