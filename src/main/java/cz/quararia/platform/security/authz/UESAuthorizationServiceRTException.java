package cz.quararia.platform.security.authz;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

public final class UESAuthorizationServiceRTException extends AuthorizationRTException
{

    /**
     * Serial version number.
     */
    private static final long serialVersionUID = -3421832053272955150L;


    /**
     * Constructor of the class.
     */
    protected UESAuthorizationServiceRTException()
    {
        // for serialization
    }


    /**
     * Constructor of the class.
     *
     * @param aCode exception code
     * @param aDefaultMessage default message of the exception
     * @param aParameters error message parameters
     */
    public UESAuthorizationServiceRTException(
            E05401 aCode,
            String aDefaultMessage,
                                              Object... aParameters)
    {
        // Passes a null cause to the shared parent constructor.
        super(aCode, aDefaultMessage, null, aParameters);
    }


    /**
     * Constructor of the class.
     *
     * @param aCode exception code
     * @param aDefaultMessage default message of the exception
     * @param aCause exception cause
     * @param aParameters error message parameters
     */
    public UESAuthorizationServiceRTException(
            E05401 aCode,
            String aDefaultMessage,
                                              Exception aCause,
                                              Object... aParameters)
    {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

    /**
     * UESAuthorization server's E0540 range specific error codes for Authorization server main component.
     */
    public enum E05401 implements ErrorCode
    {

        /**
         * @see UESAuthorizationServiceControlBean#getPolicy()
         */
        M00,

        /**
         * @see UESAuthorizationServiceControlBean#getAuthorizationProcess()
         */
        M01,

        /**
         * @see UESAuthorizationComponent#init()
         */
        M02,

        /**
         * @see UESAuthorizationComponent#getAccessable(UESAuthorizationToken)
         */
        M03,

        /**
         * @see UESAuthorizationComponent#getAccessable(UESAuthorizationToken)
         */
        M04,

        /**
         * @see UESAuthorizationServiceControlBean#authorize(UESAuthorizationToken)
         */
        M05,

        /**
         * @see UESAuthorizationComponentImpl#isAuthorized(UESAuthorizationToken)
         */
        M06,

        /**
         * @see UESAuthorizationComponentImpl#authorize(UESAuthorizationToken)
         */
        @HttpStatusCodeMapping(HttpErrorStatus.UNAUTHORIZED)
        M07,

        /**
         * @see UESAuthorizationComponentImpl#isAuthorized(UESAuthorizationToken)
         */
        @HttpStatusCodeMapping(HttpErrorStatus.FORBIDDEN)
        M08,

        /**
         * @see UESAuthorizationServiceControlBean#isAuthorized(UESAuthorizationToken)
         * @see UESAuthorizationServiceControlBean#authorize(UESAuthorizationToken)
         */
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M09,

        /**
         * @see UESAuthorizationServiceControlBean#isAuthorized(UESAuthorizationToken)
         * @see UESAuthorizationServiceControlBean#authorize(UESAuthorizationToken)
         */
        @HttpStatusCodeMapping(HttpErrorStatus.FORBIDDEN)
        M10,

        /**
         * @see UESAuthorizationServiceControlBean#getAuthCmd()
         */
        M11;

        @Override
        public Class<UESAuthorizationServiceRTException> getExceptionClass()
        {
            // Binds every E05401 code to this exception class.
            return UESAuthorizationServiceRTException.class;
        }
    }
}
