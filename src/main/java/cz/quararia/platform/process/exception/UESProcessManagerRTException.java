package cz.quararia.platform.process.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Represents a {@link RuntimeException} that is throws by components that are using process engine.
 *
 */
public final class UESProcessManagerRTException extends UESProcessRTException {

	/** Serialization UID. */
	private static final long serialVersionUID = -2946502916141736804L;

	/**
	 * Error codes of the Process engine operation component.
	 */
	public enum E05P01 implements ErrorCode {

		/**
		 * None of these codes has an HTTP status mapping, unlike the Controller enum that has the
		 * same name.
		 */
		M00,
		M01,
		M02,
		M03,
		M04,
		M05,
		M06,
		M07,
		M08,
		M09,
		M10,
		M11,
		M12,
		M13,
		M14,
		M15,
		M16,
		M17;

		/**
		 * Binds these codes to the Manager exception even though the enum name matches the one in
		 * the Controller exception.
		 */
		@Override
		public Class<UESProcessManagerRTException> getExceptionClass() {	
			return UESProcessManagerRTException.class;
		}
		
	}

	/**
	 * Protected no-argument constructor for {@link UESProcessManagerRTException}.
	 */
	protected UESProcessManagerRTException() {
		// Protected so that only subclasses, the package and serialization can create it without a
		// code.
		super();
	}
	
	/**
	 * Constructor for {@link UESProcessManagerRTException}.
	 * 
	 * @param aCode
	 *            code of the exception
	 * @param aDefaultMessage
	 *            default message of the exception.
	 * @param aParameters
	 *            parameters associated with the message
	 */
	public UESProcessManagerRTException(E05P01 aCode, String aDefaultMessage, Object... aParameters) {
		// Passes null as the cause.
		super(aCode, aDefaultMessage, null, aParameters);
	}

	/**
	 * Constructor for {@link UESProcessManagerRTException}.
	 * 
	 * @param aCode
	 *            code of the exception
	 * @param aDefaultMessage
	 *            default message of the exception.
	 * @param aCause
	 *            cause of this exception
	 * @param aParameters
	 *            parameters associated with the message
	 */
	public UESProcessManagerRTException(E05P01 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
