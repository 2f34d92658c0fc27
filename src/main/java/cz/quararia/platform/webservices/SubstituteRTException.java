/*
 * Runtime exception that keeps a remote exception's message as text and puts it in front of its
 * own message.
 */
package cz.quararia.platform.webservices;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

import java.util.List;

public class SubstituteRTException extends UESPlatformRTException {

	private static final long serialVersionUID = 6424674238941922430L;

	public static enum E05801 implements ErrorCode {
		M00;
		
		@Override
		public Class<SubstituteRTException> getExceptionClass() {
			return SubstituteRTException.class;
		}
	}
	
	private String originalException;
	private List<Object> orphanAttributes;

	/**
	 * Only the text is stored, not the remote exception object.
	 */
	public SubstituteRTException(String originalExceptionMessage) {
		super();
		this.originalException = originalExceptionMessage;
	}
	
	public String getOriginalException() {
		return originalException;
	}
	
	/**
	 * Uses the full inherited message when containsMessages() is true and the simple message
	 * otherwise. For example, "Timeout" becomes "Timeout: " followed by that text.
	 */
	@Override
	public String getMessage() {
		if (containsMessages())
			return originalException + ": " + super.getMessage();
		else
			return originalException + ": " + super.getSimpleMessage();
	}
}
