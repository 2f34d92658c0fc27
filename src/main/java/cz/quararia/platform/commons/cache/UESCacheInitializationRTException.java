package cz.quararia.platform.commons.cache;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 *
 * Used when initialization of a cache fails.
 */
public class UESCacheInitializationRTException extends UESCacheRTException {
    
    /**
     * A fixed serialVersionUID keeps serialized instances readable after the class changes.
     */
    private static final long serialVersionUID = 3667090895527177963L;
    
    /** Collection of exception error codes. */
    public enum E05209 implements ErrorCode {
        /**
         * None of these codes has an HttpStatusCodeMapping, unlike the codes in the command and
         * entity exceptions.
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
        M09;

        @Override
        public Class<? extends UESRuntimeException> getExceptionClass() {
            
            return UESCacheInitializationRTException.class;
        }
    }


    /**
     * Create an exception with given informations but no inner cause.
     *
     * @param aErrorCode code of this error
     * @param aMessage message describing this error
     * @param aParameters parameters used in a message
     */
    public UESCacheInitializationRTException(E05209 aErrorCode, String aMessage, Object... aParameters) {
        // Explicitly passes a null cause.
        super(aErrorCode, aMessage, null, aParameters);
    }

    /**
     * Create an exception with given informations and an inner cause.
     *
     * @param aErrorCode code of this error
     * @param aMessage message describing this error
     * @param aCause an exception causing this error
     * @param aParameters parameters used in a message
     */
    public UESCacheInitializationRTException(E05209 aErrorCode, String aMessage, Exception aCause,
            Object... aParameters) {
        super(aErrorCode, aMessage, aCause, aParameters);
    }
    
}
