package cz.quararia.platform.security.authn.webtoken;

/**
 * Declares only the parameter name shared by filters that accept an access token in the request.
 */
public interface AccessTokenBasedAuthenticationFilter
{
    /**
     * Name of the request parameter (its http param representation) containing access token/signatures if this type of
     * security is used.
     */
    public static final String REQUEST_AUTHN_TOKEN_PARAM_NAME = "ues.psat";

}
