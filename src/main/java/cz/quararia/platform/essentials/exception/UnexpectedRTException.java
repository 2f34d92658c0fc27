/*
 * Reports an error the code did not expect; its only public constructor always takes a cause
 * argument, which may be null.
 */
package cz.quararia.platform.essentials.exception;

/**
 * An error that the code did not expect.
 */
public class UnexpectedRTException extends UESSystemRTException {

	private static final long serialVersionUID = -2035406381473542338L;

	/**
	 * The same nested name exists in ContainerProviderRTException; getExceptionClass tells the two
	 * enums apart.
	 */
	public enum E05101 implements ErrorCode {
		M00, M01, M02, M03;

		@Override
		public Class<UnexpectedRTException> getExceptionClass() {
			return UnexpectedRTException.class;
		}
	}

	protected UnexpectedRTException() {
	}

	public UnexpectedRTException(E05101 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
