package cz.quararia.platform.commons.validation;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.essentials.message.Message;
import cz.quararia.platform.essentials.message.MessageCode;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * The class is used for checking a validation of its attached validators group. In addition, a {@link Message} of each invalid particular
 * validator is saved.
 *
 */
public class GroupValidator implements Validator {

	private List<Validator> validators = new ArrayList<Validator>();
	private List<Message> messages = new ArrayList<Message>();
	private boolean valid = true;

	public static GroupValidator getInstance() {
		return new GroupValidator();
	}

	protected GroupValidator() {

	}

	// An alternative method. One message is saved for one invalid validator.
	public void add(final Validator aValidator) {
		validators.add(aValidator);
		// Each validator is evaluated once, when it is added; later changes to it do not update
		// the group.
		if (!aValidator.isValid()) {
			valid = false;
			if (aValidator.getMessage() != null) {
				messages.add(aValidator.getMessage());
			}
		}
	}

	/**
	 * Adds new {@link Validator} object into a whole group of validators and create a message for this validator (for invalid case).
	 * 
	 * @param aValidator
	 *            an added validator
	 * @param aMsgCode
	 *            generated message code
	 * @param aMessage
	 *            generated message text
	 * @param aParameters
	 *            generated message parameters
	 */
	public void add(final Validator aValidator, final MessageCode aMsgCode, final String aMessage, final Object... aParameters) {
		validators.add(aValidator);
		// A message is added for every invalid validator, even when both texts are null, giving an
		// empty text.
		if (!aValidator.isValid()) {
			valid = false;

			// The validator's own message text is followed by the given message text.
			StringBuilder msgText = new StringBuilder();
			if (aValidator.getMessage() != null) {
				// Texts are joined with no separator; aParameters are used for the combined text,
				// not the validator's own parameters.
				msgText.append(aValidator.getMessage().getMessage());
			}
			if (aMessage != null) {
				msgText.append(aMessage);
			}
			messages.add(Message.getInstance(aMsgCode, msgText.toString(), aParameters));
		}
	}

	public List<Message> getMessages() {
		return messages;
	}

	@Override
	public Message getMessage() {
		return null;
	}

	@Override
	public boolean isValid() {
		return valid;
	}

	/**
	 * Creates an exception {@link UESRuntimeException} according to a param <code>aException</code> parameter type and this exception
	 * adds the exception valued <code>messages</code> attribute of this object.
	 * 
	 * @param aException
	 *            an exception class.
	 * @throws UESRuntimeException
	 *             an user exception.
	 */
	public void validate(final Class<? extends UESRuntimeException> aException) {
		if (!isValid()) {
			UESRuntimeException exception;
			try {
				Constructor<? extends UESRuntimeException> constructor = aException.getDeclaredConstructor();
				constructor.setAccessible(true);
				exception = constructor.newInstance();
				// All collected messages go into the new exception; with no messages added, the
				// array is empty.
				exception.addMessages(getMessages().toArray(new Message[] {}));
			} catch (Exception e) {
				ValidationRTException errorException = new ValidationRTException(ValidationRTException.E05206.M00,
						"Unable to instatiate custom validation exception {0}. Validation messages:\n", e, aException.getName());
				errorException.addMessages(getMessages().toArray(new Message[] {}));
				throw errorException;
			}
			// Thrown after the try so the catch above does not rewrap it.
			throw exception;
		}
	}

	/**
	 * Creates an exception according to <code>aErrorCode</code> instance of {@link ErrorCode} interface. An exception class is specified by
	 * <code>aErrorCode</code> attribute.
	 * 
	 * @param aErrorCode
	 *            the custom exception
	 * @param aMessage
	 *            a message (custom)
	 * @param aParameters
	 *            an array of parameters
	 * @throws UESRuntimeException
	 *             the custom exception according to <code>aErrorCode</code> instance of {@link ErrorCode}.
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
						"Unable to instatiate custom validation exception {0}. Validation messages:\n", e,
						aErrorCode.getExceptionClass().getName());
				errorException.addMessages(Message.getInstance(aErrorCode, aMessage, aParameters));
				throw errorException;
			}
			throw exception;
		}
	}

}
