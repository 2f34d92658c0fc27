package cz.quararia.platform.persistence.jdbc;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.persistence.PersistenceRTException;

/**
 * Represents a {@link RuntimeException} that is throws by components that are using JDBC connections or in cases of
 * misconfiguration of connections.
 */
public class JDBCConnectionRTException extends PersistenceRTException {

	/** Serialization UID. */
	private static final long serialVersionUID = 467205660053293481L;

	/**
	 * Error codes for the PERSISTENCE submodule.
	 */
	public enum E05H00 implements ErrorCode {

		/** Unable to obtain database connection. */
	    M00,

		/** The {@link JNDIDatabaseConnectionInfo} is not valid. */
	    M01,

	    /** The databaseConnectionInfo object is null. */
	    M02,

	    /** Copying connection data from the entity-level connection to the team-level connection failed. */
	    M03,

	    /** Wrong db vendor for query. */
	    M04;

		/**
		 * Each constant reports this exception class, so code looked up by an error code can tell
		 * which exception type the code belongs to.
		 */
		@Override
		public Class<JDBCConnectionRTException> getExceptionClass() {
			return JDBCConnectionRTException.class;
		}
	}

	/**
	 * Protected no-argument constructor.
	 */
	protected JDBCConnectionRTException() {
	}

	/**
	 * Constructor for creating the exception.
	 *
	 * @param aCode
	 *            code of the exception.
	 * @param aDefaultMessage
	 *            default message of the exception.
	 * @param aParameters
	 *            parameters associated with the message.
	 */
	public JDBCConnectionRTException(E05H00 aCode, String aDefaultMessage, Object... aParameters) {
		// No cause is passed on, so the superclass receives null for it.
		super(aCode, aDefaultMessage, null, aParameters);
	}

	/**
	 * Constructor for creating the exceptions.
	 *
	 * @param aCode
	 *            code of the exception.
	 * @param aDefaultMessage
	 *            message of the exception.
	 * @param aCause
	 *            {@link Exception} that is cause of this one.
	 * @param aParameters
	 *            parameters associated with the message.
	 */
	public JDBCConnectionRTException(E05H00 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		// The cause is typed as Exception, not Throwable, so an Error cannot be chained through
		// this constructor.
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
