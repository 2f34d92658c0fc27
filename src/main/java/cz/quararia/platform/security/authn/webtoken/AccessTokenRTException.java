package cz.quararia.platform.security.authn.webtoken;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.security.authn.AuthenticationRTException;

/**
 * Carries E05410 codes for access token failures. The code enum is also the link to the exception
 * class through getExceptionClass.
 */
public final class AccessTokenRTException extends AuthenticationRTException
{

    /**
     * Serial version number.
     */
    private static final long serialVersionUID = 44234911212655495L;


    /**
     * Constructor of the class.
     */
    protected AccessTokenRTException()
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
    public AccessTokenRTException(
            E05410 aCode,
            String aDefaultMessage,
            Object... aParameters)
    {
        // A null cause is passed so the parent constructor is shared with the overload that takes
        // a cause.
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
    public AccessTokenRTException(
            E05410 aCode,
            String aDefaultMessage,
            Exception aCause,
            Object... aParameters)
    {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

    /**
     * Specific error codes for Personal Security Access Token.
     */
    public enum E05410 implements ErrorCode
    {

        /**
         * M00 and M01 have no documented use here; keep the constant order and names stable,
         * because codes are referenced by name.
         */
        M00,

        M01,

        /**
         * @see AccessTokenHelper#checkBuildUrlParams(CharSequence, Object)
         */
        M02,

        /**
         * @see AccessTokenHelper#buildUrl(CharSequence, CharSequence)
         */
        M03;

        @Override
        public Class<AccessTokenRTException> getExceptionClass()
        {
            // Ties every E05410 code to this exception type.
            return AccessTokenRTException.class;
        }
    }
}
