/*
 * Runtime exception for naming-convention failures, with error codes M00 to M02 that name this
 * class as their exception class. UESNamespaceHelper throws M01 when no System package encloses a
 * class, and M02 when a required annotated package is missing.
 */
package cz.quararia.platform.container.utils;

import cz.quararia.platform.container.ContainerRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;

public final class NamingConventionRTException extends ContainerRTException {
	private static final long serialVersionUID = 6013074092856268181L;

	/**
	 * Error codes for {@link NamingConventionRTException}.
	 */
	public static enum E05104 implements ErrorCode {
		M00,
		M01,
		M02;
		/**
		 * {@inheritDoc}
		 */
		@Override
		public Class<NamingConventionRTException> getExceptionClass() {
			return NamingConventionRTException.class;
		}
	}


	protected NamingConventionRTException() {
		super();
	}

	public NamingConventionRTException(final E05104 aCode, String aDefaultMessage, final Object... aParameters) {
		// Passes null as the cause; the other public constructor takes one.
		super(aCode, aDefaultMessage, null, aParameters);
	}

	public NamingConventionRTException(final E05104 aCode, String aDefaultMessage, final Exception aCause, final Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
