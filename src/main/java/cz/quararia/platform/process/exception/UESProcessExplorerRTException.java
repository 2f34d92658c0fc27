package cz.quararia.platform.process.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

/**
 * Represents a {@link RuntimeException} that is throws by components that are using process engine.
 *
 */
public final class UESProcessExplorerRTException extends UESProcessRTException {

	/** Serialization UID. */
	private static final long serialVersionUID = -2946502916141736804L;

	/**
	 * Error codes of the Process persistent connector component.
	 */
	public enum E05P02 implements ErrorCode {

		M00,
		/**
		 * Only M01 maps to BAD_REQUEST; the other codes here use the default status.
		 */
		@HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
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
		 * Links these codes to this exception class for lookup by code.
		 */
		@Override
		public Class<UESProcessExplorerRTException> getExceptionClass() {	
			return UESProcessExplorerRTException.class;
		}
		
	}

	/**
	 * Protected no-argument constructor for {@link UESProcessExplorerRTException}.
	 */
	protected UESProcessExplorerRTException() {
		// Protected so that only subclasses, the package and serialization can create it without a
		// code.
		super();
	}
	
	/**
	 * Constructor for {@link UESProcessExplorerRTException}.
	 * 
	 * @param aCode
	 *            code of the exception
	 * @param aDefaultMessage
	 *            default message of the exception.
	 * @param aParameters
	 *            parameters associated with the message
	 */
	public UESProcessExplorerRTException(E05P02 aCode, String aDefaultMessage, Object... aParameters) {
		// No cause is chained here; use the other constructor to keep the underlying exception.
		super(aCode, aDefaultMessage, null, aParameters);
	}

	/**
	 * Constructor for {@link UESProcessExplorerRTException}.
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
	public UESProcessExplorerRTException(E05P02 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
