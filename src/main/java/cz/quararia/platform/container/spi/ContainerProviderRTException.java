/*
 * Carries failures of container providers, each tagged with a ContainerProviderRTException.E05101
 * code whose getExceptionClass names this class, so a code leads back to the exception it is
 * thrown with.
 */
package cz.quararia.platform.container.spi;

import cz.quararia.platform.container.ContainerRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Failures of a {@link ContainerProvider}.
 */
public class ContainerProviderRTException extends ContainerRTException {

	private static final long serialVersionUID = -5290183746152830917L;

	/**
	 * M00 initialization, M01 component check, M02 component lookup, M03 unsupported context.
	 */
	public enum E05101 implements ErrorCode {
		M00, M01, M02, M03;

		@Override
		public Class<ContainerProviderRTException> getExceptionClass() {
			return ContainerProviderRTException.class;
		}
	}

	protected ContainerProviderRTException() {
	}

	/**
	 * Passes null as the cause; a call whose third argument is an Exception picks the other, more
	 * specific overload and keeps it as the cause.
	 */
	public ContainerProviderRTException(E05101 aCode, String aDefaultMessage, Object... aParameters) {
		super(aCode, aDefaultMessage, null, aParameters);
	}

	public ContainerProviderRTException(E05101 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
