package cz.quararia.platform.commons.validation;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.essentials.message.Message;
import cz.quararia.platform.essentials.message.MessageCode;

import java.lang.reflect.Constructor;

/**
 * Base class for implementation of a {@link Validator}.
 * <p>
 * A class extends this abstract is responsible for implementation of custom method:
 * <ul>
 * <li> {@link Validator#isValid()} to perform validation over the particular object.
 * </ul>
 * 
 */
public abstract class BaseValidator implements Validator {

	private Message message;

	public BaseValidator() {
	}

	/**
	 * Sets particular attributes of a {@link Message} the object according to given parameters.
	 * 
	 * @param aCode
	 *            a message code
	 * @param aMessage
	 *            a message (custom)
	 * @param aParameters
	 *            message parameters
	 */
	public void setMessage(final MessageCode aCode, final String aMessage, final Object... aParameters) {
		message = Message.getInstance(aCode, aMessage, aParameters);
	}

	@Override
	public Message getMessage() {
		return message;
	}

	/**
	 * The implementation of the method creates an exception instance according to given <code>aErrorCode</code>. An exception class is
	 * given by the attribute of the <code>aErrorCode</code>, all rest attributes are used to instatiate the exception.
	 * 
	 * @param aErrorCode
	 *            an error code
	 * @param aMessage
	 *            a message (custom)
	 * @param aParameters
	 *            an array of parameters
	 * @throws UESRuntimeException
	 *             an exception specified by <code>aErrorCode</code>
	 */
	@Override
	public void validate(final ErrorCode aErrorCode, final String aMessage, final Object... aParameters) {
		if (!isValid()) {
			UESRuntimeException exception;
			try {
				Constructor<? extends UESRuntimeException> constructor = aErrorCode.getExceptionClass()
						.getConstructor(aErrorCode.getClass(), String.class, Exception.class, Object[].class);
				exception = constructor.newInstance(aErrorCode, aMessage, null, aParameters);
			} catch (Exception e) {
				ValidationRTException errorException = new ValidationRTException(ValidationRTException.E05206.M00,
						"Unable to instatiate custom validation exception {0}. Validation message:\n", e,
						aErrorCode.getExceptionClass().getName());
				errorException.addMessages(Message.getInstance(aErrorCode, aMessage, aParameters));
				throw errorException;
			}
			// Thrown outside the try so that it is not caught and rewrapped by the catch above.
			throw exception;
		}
	}

	@Override
	public abstract boolean isValid();

}
