package cz.quararia.platform.persistence.mongo;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.persistence.PersistenceRTException;

/**
 * Represents a {@link RuntimeException} that is thrown by components that are using the Mongo database.
 */
public class UESMongoDBRTException extends PersistenceRTException {

    /** Serialization UID. */
    private static final long serialVersionUID = -6714142956834976529L;

    /**
     * Error codes for the PERSISTENCE submodule.
     */
    public enum E05H4 implements ErrorCode {

    	/** A {@link Method} associated with the method proxy intercepted a call but was unable to be invoked. */
    	M00,

    	/** The {@link UESMongoEntityRepository} was unable to find an adapter ID. */
    	M01,

    	/** The {@link UESMongoEntityRepository} was unable to find a method with an ID type parameter on Mongo DAO. */
    	M02,

    	/** The {@link UESMongoEntityRepository} was unable to find an old order of passed parameters. */
    	M03,
    	
    	/** The {@link UESMongoEntityRepository} was unable to find entity class. */
        M04;

        /**
         * Links these codes to this exception class so a code alone can name the exception type.
         */
        @Override
        public Class<UESMongoDBRTException> getExceptionClass() {
            return UESMongoDBRTException.class;
        }

    }

	/**
	 * Protected no-argument constructor.
	 */
	protected UESMongoDBRTException() {
	    // Needed for subclasses and for serialization frameworks that need a no-argument
	    // constructor.
	    super();
    }

	/**
	 * Constructor that builds the exception from the given arguments.
	 *
	 * @param code The code for this exception. Must not be {@code null}
	 * @param message The default message for the exception logging purposes.
	 * 			Must not be {@code null} or empty {@code String}.
	 * @param parameters Parameters for the message of the error code. Not
	 * 			mandatory, can be an empty list or {@code null}.
	 */
	public UESMongoDBRTException(final E05H4 code, final String message, final Object... parameters) {
		// Delegates with a null cause; the doc requires a non-null code and a non-empty message,
		// but nothing here enforces it.
		super(code, message, null, parameters);
	}

	/**
	 * Constructor that builds the exception from the given arguments.
	 *
	 * @param code The code for this exception. Must not be {@code null}
	 * @param message The default message for the exception logging purposes.
	 * 			Must not be {@code null} or empty {@code String}.
	 * @param cause The original cause of this exception. May be {@code null}.
	 * @param parameters Parameters for the message of the error code. Not
	 * 			mandatory, can be an empty list or {@code null}.
	 */
	public UESMongoDBRTException(final E05H4 code, final String message, final Exception cause, final Object... parameters) {
		// The cause may be null, which gives the same result as the constructor without a cause.
		super(code, message, cause, parameters);
	}

}
