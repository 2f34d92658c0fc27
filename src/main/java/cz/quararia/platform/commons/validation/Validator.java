package cz.quararia.platform.commons.validation;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.message.Message;

/**
 * The usage of this interface is to design a validator which is responsible for checking of one condition
 * (or several ones) over the particular object. A return value of a method {@link #isValid()} specifies a result of
 * the check.
 * 
 */
public interface Validator {

	/**
	 * This method checks a one or several conditions of some object. If the test is valid, then <code>true</code> is
	 * returned, otherwise <code>false</code>.
	 * 
	 * @return valid status of the validation
	 */
	boolean isValid();

	/**
	 * Throws an exception with the message according to <code>aErrorCode</code> in case of not valid status,
	 * otherwise does nothing.
	 * 
	 * @param aErrorCode
	 *            error code of an exception
	 * @param aMessage
	 *            a message
	 * @param aParameters
	 *            message's parameters
	 */
	void validate(ErrorCode aErrorCode, String aMessage, Object... aParameters);

	/**
	 * Returns the actual {@link Message} the object.
	 * 
	 * @return {@link Message} the object
	 */
	Message getMessage();
}
