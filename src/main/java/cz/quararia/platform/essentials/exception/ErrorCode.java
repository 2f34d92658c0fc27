package cz.quararia.platform.essentials.exception;

import cz.quararia.platform.essentials.message.MessageCode;

/**
 * Code of an error; each code belongs to one exception class.
 */
public interface ErrorCode extends MessageCode {

	/**
	 * @return the exception class that this code is thrown with
	 */
	Class<? extends UESRuntimeException> getExceptionClass();
}
