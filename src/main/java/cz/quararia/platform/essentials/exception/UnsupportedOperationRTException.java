/*
 * Reports an operation an implementation does not offer, always under the single code E05103.M00.
 */
package cz.quararia.platform.essentials.exception;

/**
 * An operation that this implementation does not offer.
 */
public class UnsupportedOperationRTException extends UESSystemRTException {

	private static final long serialVersionUID = 7905147432380226515L;

	public enum E05103 implements ErrorCode {
		M00;

		@Override
		public Class<UnsupportedOperationRTException> getExceptionClass() {
			return UnsupportedOperationRTException.class;
		}
	}

	protected UnsupportedOperationRTException() {
	}

	/**
	 * Passes a null cause; for example (M00, "No {0}", "save") gives the detail text "No save",
	 * and getMessage gives "E05103.M00: No save [id]".
	 */
	public UnsupportedOperationRTException(E05103 aCode, String aDefaultMessage, Object... aParameters) {
		super(aCode, aDefaultMessage, null, aParameters);
	}

	public UnsupportedOperationRTException(E05103 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
