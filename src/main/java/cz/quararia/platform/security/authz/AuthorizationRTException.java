/*
 * Abstract base for authorization runtime exceptions. Subclasses such as
 * UESAuthorizationServiceRTException bring their own ErrorCode enum, and the constructor passes
 * the code, default message, optional cause and message parameters straight to
 * SecurityRTException.
 */
package cz.quararia.platform.security.authz;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.security.SecurityRTException;

public abstract class AuthorizationRTException extends SecurityRTException
{

    /**
     * Serial version number.
     */
    private static final long serialVersionUID = 3321489732156342757L;

    /**
     * Exception sequence prefix.
     */
    private static final String EXCEPTION_SEQ = "E0541x";


    /**
     * Constructor of the class.
     */
    protected AuthorizationRTException()
    {
    }


    /**
     * The cause may be null, since subclass constructors that take no cause pass null here.
     */
    public AuthorizationRTException(
            ErrorCode aCode,
            String aDefaultMessage,
            Exception aCause,
            Object... aParameters)
    {
        super(aCode, aDefaultMessage, aCause, aParameters);

    }

}
