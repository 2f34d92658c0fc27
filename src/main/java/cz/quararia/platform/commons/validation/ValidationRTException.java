package cz.quararia.platform.commons.validation;

import cz.quararia.platform.commons.CommonsRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Thrown if a validation fails and the requested validation exception cannot be instantiated.
 *
 */
public class ValidationRTException extends CommonsRTException {

	private static final long serialVersionUID = -2143703010121725602L;

	/**
	 * The error code for this exception; BaseValidator and GroupValidator use it when the
	 * requested exception cannot be created.
	 */
	public static enum E05206 implements ErrorCode {

		M00;

		@Override
		public Class<ValidationRTException> getExceptionClass() {
			return ValidationRTException.class;
		}
	}

	/**
	 * Creates the exception without any attributes.
	 */
	protected ValidationRTException() {
		super();
	}

	/**
	 * Creates the exception.
	 * 
	 * @param aCode
	 *            error code.
	 * @param aDefaultMessage
	 *            default message.
	 * @param aCause
	 *            cause exception if any.
	 * @param aParameters
	 *            parameters of the message.
	 */
	public ValidationRTException(E05206 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}

}
