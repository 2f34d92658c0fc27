package cz.quararia.platform.udds;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * Runtime exception to be thrown from {@link UESStorageService UES Storage Service}.
 */
public class UESStorageServiceRTException extends UDDSModuleRTException {

	private static final long serialVersionUID = -5081735033078541058L;

	/** List of responses/error messages used by whole service */
	public static enum E05J00 implements ErrorCode {

		/**
		 * Every code here maps to UESStorageServiceRTException; existing constants are referenced
		 * by name (for example M18, M19, M22, M24), so renaming or removing one breaks callers.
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
		M17, 
		M18, 
		M19, 
		M20, 
		M21, 
		M22, 
		M23, 
		M24, 
		M25, 
		;

		@SuppressWarnings("unchecked")
		@Override
		public Class<? extends UESRuntimeException> getExceptionClass() {
			// The double cast goes through Class<?> because this class is not statically known to
			// be a UESRuntimeException subtype; the unchecked warning is suppressed for that
			// reason.
			return (Class<? extends UESRuntimeException>) (Class<?>) UESStorageServiceRTException.class;
		}

	}

	/** Hidden constructor. */
	@SuppressWarnings("unused")
	protected UESStorageServiceRTException() {
	}

	/**
	 * Convenience constructor - cause is set to <code>null</code>
	 * 
	 * @param errorCode - error code, which identifies exception.
	 * @param defaultMessage - default message to be logged, for such case, it is required to desired parts of message to be parametrized (by using
	 *            pattern of <i>MessageFormat</i> class, eg. <i>{&lt;number&gt;}</i>, where &lt;number&gt; is using 0-based numbering).
	 * @param parameters - set of field values (for object formatting in message pattern).
	 */
	public UESStorageServiceRTException(final ErrorCode errorCode, final String defaultMessage, final Object... parameters) {
		// The cast to Exception picks the cause-taking constructor; without it a null would be
		// read as the first element of the varargs parameters.
		super(errorCode, defaultMessage, (Exception)null, parameters);
	}

	/**
	 * Constructor.
	 * 
	 * @param errorCode - error code, which identifies exception.
	 * @param defaultMessage - default message to be logged, for such case, it is required to desired parts of message to be parametrized (by using
	 *            pattern of <i>MessageFormat</i> class, eg. <i>{&lt;number&gt;}</i>, where &lt;number&gt; is using 0-based numbering).
	 * @param cause - the cause (which is saved for later retrieval by the <code>Throwable.getCause()</code> method). (A <code>null</code> value is
	 *            permitted, and indicates that the cause is nonexistent or unknown.)
	 * @param parameters - set of field values (for object formatting in message pattern).
	 */
	public UESStorageServiceRTException(final ErrorCode errorCode, final String defaultMessage, final Exception cause, final Object... parameters) {
		super(errorCode, defaultMessage, cause, parameters);
	}

}
