/*
 * Adds to the coded runtime exception a flag telling whether its text is the default message.
 */
package cz.quararia.platform.essentials.exception;

/**
 * Base of the application exceptions; remembers whether its text is the default message.
 */
public abstract class UESApplicationRTException extends UESRuntimeException {

	private static final long serialVersionUID = 3113170846352418961L;

	/**
	 * Starts true for every instance; neither constructor touches it, so only
	 * setDefaultMessage(false) clears it.
	 */
	private boolean defaultMessage = true;

	protected UESApplicationRTException() {
	}

	protected UESApplicationRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}

	public boolean isDefaultMessage() {
		return defaultMessage;
	}

	public void setDefaultMessage(boolean aDefaultMessage) {
		defaultMessage = aDefaultMessage;
	}
}
