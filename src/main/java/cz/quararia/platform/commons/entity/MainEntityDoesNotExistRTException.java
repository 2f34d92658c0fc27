package cz.quararia.platform.commons.entity;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

/**
 * A runtime exception with error codes, used to throw exceptions (relevant to main entity services) that occur
 * at object find/get/load actions (when the requested object does not exist the service can not execute the action).
 */
public class MainEntityDoesNotExistRTException extends EntityRTException {
        
    private static final long serialVersionUID = -164327355318900286L;
    
    /** Collection of exception error codes. */
    public enum E05207 implements ErrorCode {
        
        /**
         * The single code maps to 400 Bad Request, not 404, when the requested entity is missing.
         */
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M00;

        @Override
        public Class<? extends UESRuntimeException> getExceptionClass() {
            
            return MainEntityDoesNotExistRTException.class;
        }
    }
    

    /**
     * Protected no-arg constructor, available to subclasses only; the class is not final.
     */
    protected MainEntityDoesNotExistRTException() { }

    /**
     * Create an exception with given informations but no inner cause.
     *
     * @param aErrorCode code of this error
     * @param aMessage message describing this error
     * @param aParameters parameters used in a message
     */
    public MainEntityDoesNotExistRTException(E05207 aErrorCode, String aMessage, Object... aParameters) {
        // No cause; the null is passed explicitly to the parent constructor.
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
    public MainEntityDoesNotExistRTException(E05207 aErrorCode, String aMessage, Exception aCause, Object... aParameters) {
        // The cause must be an Exception; Errors and other Throwables cannot be attached.
        super(aErrorCode, aMessage, aCause, aParameters);
    }
    
}
