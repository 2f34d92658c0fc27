package cz.quararia.platform.udds;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

/**
 * Superclass of UES' runtime exceptions from module UDDS (code 05J).
 * <p>
 * Derived classes uses exception sequence <i>05J02</i>.
 * </p>
 */
public class UDDSModuleRTException extends UESPlatformRTException {

	private static final long serialVersionUID = 775510633247224280L;

	/**
	 * Sequence string kept on this class; nothing here reads it, so derived exceptions do not pick
	 * it up through these constructors.
	 */
	private static final String EXCEPTION_SEQ = "E05J02";

	/** Hidden constructor. */
	@SuppressWarnings("unused")
	protected UDDSModuleRTException() {
	}

	/**
	 * Constructor.
	 * <p>
	 * If default message should depend on parameter, provide message as <code>MessageFormat</code> pattern, in order to have the parameters effective
	 * concreted to the message.
	 * </p>
	 * 
	 * @param code - error code, which identifies exception.
	 * @param defaultMessage - default message to be logged, for such case, it is required to desired parts of message to be parametrized (by using
	 *            pattern of <i>MessageFormat</i> class, eg. <i>{&lt;number&gt;}</i>, where &lt;number&gt; is using 0-based numbering).
	 * @param cause - the cause (which is saved for later retrieval by the <code>Throwable.getCause()</code> method). (A <code>null</code> value is
	 *            permitted, and indicates that the cause is nonexistent or unknown.)
	 * @param parameters - set of field values (for object formatting in message pattern).
	 */
	protected UDDSModuleRTException(final ErrorCode code, final String defaultMessage, final Exception cause, final Object... parameters) {
		// The message pattern and parameters pass unchanged to the platform superclass; a null
		// cause is allowed and means no cause.
		super(code, defaultMessage, cause, parameters);
	}

}
