package cz.quararia.platform.persistence.marshalling;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.persistence.PersistenceRTException;

/**
 * Represents a {@link RuntimeException} that is thrown by components that are marshalling or unmarshalling objects.
 */
public class MarshallingRTException extends PersistenceRTException {

    /** Serialization UID. */
    private static final long serialVersionUID = -4554764164394592752L;

    /**
     * Error codes for the PERSISTENCE submodule.
     */
    public enum E05H30 implements ErrorCode {

    	/** Cannot marshall an object of class {0} due to a missing marshaller! */
    	M00,

    	/** Cannot unmarshall a class {0} from the input stream due to a missing marshaller! */
    	M01,

    	/** Parsing error: {0} -> {1} */
    	M02,

    	/** Invalid format of date-time field `{0}`, expected format accepted by ISO formatter is: {1}! */
    	M03,

    	/** JSON object {0} cannot be treated as LocalDate, it does not contain either ''datetime'' key or ''date'' key! */
    	M04,

    	/** JSON object {0} contains data which cannot be parsed by ISO date/time formatter!. */
    	M05,
    	
    	/** {0}: end tag missing */
    	M06;

        /**
         * Ties every code in this enum to this exception class for lookup by code.
         */
        @Override
        public Class<MarshallingRTException> getExceptionClass() {
            return MarshallingRTException.class;
        }

    }

	protected MarshallingRTException() {
		super();
	}

	public MarshallingRTException(E05H30 aCode, String aDefaultMessage, Object... aParameters) {
		// The parameters fill the numbered placeholders such as {0} and {1} in the message of the
		// code.
		super(aCode, aDefaultMessage, null, aParameters);
	}

	public MarshallingRTException(E05H30 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
		super(aCode, aDefaultMessage, aCause, aParameters);
	}
}
