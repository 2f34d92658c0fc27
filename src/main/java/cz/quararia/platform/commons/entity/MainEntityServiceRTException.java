package cz.quararia.platform.commons.entity;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

/**
 * A runtime exception with error codes, used to throw exceptions (relevant to main entity services) that occur
 * at object change actions.
 */
public final class MainEntityServiceRTException extends EntityRTException {
    
    private static final long serialVersionUID = -7768797653664460511L;
    
    
    /** Collection of exception error codes. */
    public enum E05205 implements ErrorCode {
        
        /**
         * M00, M02 and M04 map to 400. M01, M03 and M05 carry no mapping, so their status depends
         * on how unmapped codes are handled.
         */
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M00,
        M01,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M02,
        M03,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M04,
        M05;

        /**
         * The return type is narrowed to this class; this is allowed because the class is final.
         */
        @Override
        public Class<MainEntityServiceRTException> getExceptionClass() {
            
            return MainEntityServiceRTException.class;
        }
    }
    

    /**
     * Protected, although the final class has no subclasses.
     */
    protected MainEntityServiceRTException() { }
    
    /* Public constructors */

    /**
     * Create an exception with given informations but no inner cause.
     * 
     * @param aCode
     *            code of this error
     * @param aDefaultMessage
     *            message describing this error
     * @param aParameters
     *            parameters used in a message
     */
    public MainEntityServiceRTException(E05205 aCode, String aDefaultMessage, Object... aParameters) {
        // Forwards a null cause explicitly.
        super(aCode, aDefaultMessage, null, aParameters);
    }

    /**
     * Create an exception with given informations and an inner cause.
     * 
     * @param aCode
     *            code of this error
     * @param aDefaultMessage
     *            message describing this error
     * @param aCause
     *            an exception causing this error
     * @param aParameters
     *            parameters used in a message
     */
    public MainEntityServiceRTException(E05205 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
    
}
