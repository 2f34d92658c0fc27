package cz.quararia.platform.process.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

/**
 * Represents a {@link RuntimeException} that is throws by components that are using process engine.
 *
 */
public final class UESProcessControllerRTException extends UESProcessRTException {

	/** Serialization UID. */
	private static final long serialVersionUID = -2946502916141736804L;

	/**
	 * Error codes of the Process engine operation component.
	 */
	public enum E05P01 implements ErrorCode {

		/**
		 * Codes without a mapping use the default HTTP status; the annotated ones report
		 * BAD_REQUEST.
		 */
		M00,
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M01,
		M02,
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M03,
		M04,
		M05,
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M06,
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M07,
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M08,
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M09,
		M10,
		M11,
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M12,
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M13,
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M14,
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M15,
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M16,
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
		M17;

		/**
		 * Binds these codes to this exception class; the Manager exception also has an enum named
		 * E05P01, so qualify the name when both are in use.
		 */
		@Override
		public Class<UESProcessControllerRTException> getExceptionClass() {	
			return UESProcessControllerRTException.class;
		}
		
	}

	/**
	 * Protected no-argument constructor for {@link UESProcessControllerRTException}.
	 */
	protected UESProcessControllerRTException() {
		// Protected so that only subclasses, the package and serialization can create it without a
		// code.
		super();
	}
	
	/**
	 * Constructor for {@link UESProcessControllerRTException}.
	 * 
	 * @param aCode
	 *            code of the exception
	 * @param aDefaultMessage
	 *            default message of the exception.
	 * @param aParameters
	 *            parameters associated with the message
	 */
	public UESProcessControllerRTException(E05P01 aCode, String aDefaultMessage, Object... aParameters) {
		// Passes null as the cause so the superclass records no chained exception.
		super(aCode, aDefaultMessage, null, aParameters);
	}

	/**
	 * Constructor for {@link UESProcessControllerRTException}.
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
	public UESProcessControllerRTException(E05P01 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		// The cause is kept for chaining together with the code and the message parameters.
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
