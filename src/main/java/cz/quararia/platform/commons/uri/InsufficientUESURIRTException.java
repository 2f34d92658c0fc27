package cz.quararia.platform.commons.uri;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * Runtime exception that can be used for all runtime exceptions generated in this package.
 *
 */
public class InsufficientUESURIRTException extends UESURIRTException {

	private static final long serialVersionUID = 1583287674721349278L;

	/**
	 * Error codes for comparisons that need IDs where only codes are present; M02 is used by
	 * UESURI equals() and hashCode().
	 */
	public static enum E05305 implements ErrorCode {
		M00,
		M01,
		/**
		 * At least one of the compared UESURI instances has its territory specified by code only. When comparing UESURI instances, all
		 * parts must contain ID. The first UESURI being compared: {0}, the other UESURI: {1}.
		 */
		M02;

		/*
		 * (non-Javadoc)
		 *
		 * @see cz.quararia.platform.essentials.exception.ErrorCode#getExceptionClass()
		 */
		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			// Ties every code of this enum to this exception class, so a code maps back to the
			// type thrown.
			return InsufficientUESURIRTException.class;
		}
	}

	/**
	 * <p>
	 * Creates a new instance of <code>InsufficientUESURIRTException</code> that is not initiated.
	 * </p>
	 */
	protected InsufficientUESURIRTException() {
		// Bare instance with no code or message; protected so only subclasses and the package use
		// it.
		super();
	}

	/**
	 *
	 * <p>
	 * Creates a new instance of <code>InsufficientUESURIRTException</code> with given {@code aMsgCode ErrorCode} and {@code aDefaultMessage}.
	 * The message to the user will be formatted by the MessageFormat of {@code java.text} package using {@code aParameters} parameters.
	 * </p>
	 *
	 * @param aMsgCode
	 *            ErrorCode of this exception instance.
	 * @param aDefaultMessage
	 *            Message for user with format parameters specified in MessageFormat style.
	 * @param aParameters
	 *            Parameters to format the message.
	 */
	public InsufficientUESURIRTException(E05305 aMsgCode, String aDefaultMessage, Object... aParameters) {
		// No cause is passed; the message is a MessageFormat pattern filled from aParameters.
		super(aMsgCode, aDefaultMessage, null, aParameters);
	}
}
